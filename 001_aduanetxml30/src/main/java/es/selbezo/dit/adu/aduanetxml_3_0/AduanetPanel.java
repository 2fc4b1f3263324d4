package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import javax.swing.JPanel;

/**
 * Pequeño panel para mostrar una imagen jpg ubicada en el jar de la clase
 */
public class AduanetPanel extends JPanel{
	
	/**
	 * Null until the constructor finds and decodes the jar entry; paint then draws nothing.
	 */
	Image img;
	
	private Logger log = Logger.getLogger("es.selbezo.dit.adu.aduanetxml1");

	public AduanetPanel() {
		try {
			// Obtenemos el nombre del paquete donde está esta clase

			String paquete = this.getClass().getPackage().getName();
			// Only the last package segment names the jar, so the file must sit in the working
			// directory as aduanetxml_3_0.jar.
			String nomJar = paquete.substring(paquete.lastIndexOf('.') + 1);
			paquete = paquete.replaceAll("\\.", "/");
			
			log.severe("clase: " + nomJar);
			log.severe("paquete: " + paquete);

			// Apuntamos a nuestro jar y obtenemos una entrada que tenga el nombre paquete/portada.jpg
			JarFile zippy = new JarFile(nomJar + ".jar");
			// Entry path is the package with dots turned into slashes, e.g.
			// es/selbezo/dit/adu/aduanetxml_3_0/portada.jpg.
			ZipEntry entry = zippy.getEntry(paquete + "/portada.jpg");
			if (entry != null) {
				InputStream is = zippy.getInputStream(entry);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] b = new byte[10000];
				int bytesleidos;
				// A read of 0 or -1 ends the copy; 10000 bytes is only the chunk size, not a limit
				// on the image.
				while ((bytesleidos = is.read(b)) > 0) {
					baos.write(b, 0, bytesleidos);
				}
				baos.close();
				is.close();
				byte[] ba = baos.toByteArray();
				// y lo aplicamos al panel, y si no ocupa pues lo deja suelto.

				img = this.getToolkit().createImage(ba);
				return;
			}
		} catch (Exception e) {
			// Any failure (missing jar or entry) leaves img null and the panel empty instead of
			// aborting construction.
			e.printStackTrace();
		}

	}

	@Override
	public void paint(Graphics g) {
		super.paint(g); // delega la mayor parte en el painter
		// dibuja la imagen a partir del inset superior izquierdo y se adapta al tamaño del panel
		Dimension d = getSize();
		Insets i = getInsets();
		if (img != null) {
			// The image is stretched to the area inside the insets, so its aspect ratio follows
			// the panel.
			g.drawImage(img, i.left, i.top, d.width - i.left - i.right,
					d.height - i.top - i.bottom, this);
		}
	}
}
