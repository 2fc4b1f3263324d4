package es.selbezo.dit.suministros.recursos.imagenes;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * La clase <code>Imagenes</code> implementa un repositorio de recursos de tipo
 * <i>Im&aacute;genes</i>.
 */
public final class Imagenes {

	/**
	 * Instancia el objeto de tipo <b>Imagenes</b>.
	 */
	private Imagenes() {
	}

	/**
	 * Obtiene la ruta relativa formada por el nombre del paquete y el nombre
	 * recibido.
	 * 
	 * @param nombre
	 *            Nombre de archivo.
	 * @return la ruta relativa formada.
	 */
	public static String getRutaRelativa(final String nombre) {
		// Built from this class's package, so "x.png" maps to
		// "es/selbezo/dit/suministros/recursos/imagenes/x.png".
		return Imagenes.class.getPackage().getName().replace('.', '/')
				.concat("/").concat(nombre);
	}

	/**
	 * Obtiene la {@code URL} del nombre de archivo especificado.
	 * 
	 * @param nombre
	 *            Nombre de archivo.
	 * @return la {@code URL} del archivo.
	 */
	public static URL getURL(final String nombre) {
		// The leading slash makes the lookup absolute from the classpath root.
		return Imagenes.class.getResource("/".concat(Imagenes.getRutaRelativa(nombre)));
	}

	/**
	 * Devuelve un valor que indica si existe el archivo especificado.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return {@code true} si existe el archivo, {@code false} en caso
	 *         contrario.
	 */
	public static boolean exists(final String nombre) {
		return (Imagenes.getURL(nombre) != null) ? true : false;
	}

	/**
	 * Obtiene el {@code ImageIcon} del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return el {@code ImageIcon} del archivo.
	 */
	public static ImageIcon getIcon(final String nombre) {
		final URL url = Imagenes.getURL(nombre);
		// Returns null when the image is missing, so callers must check before use.
		return (url != null) ? new ImageIcon(url) : null;
	}

	/**
	 * Obtiene la {@code Image} del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return la {@code Image} del archivo.
	 */
	public static Image getImage(final String nombre) {
		final ImageIcon icon = Imagenes.getIcon(nombre);
		// Passes on null for a missing image instead of failing.
		return (icon != null) ? icon.getImage() : null;
	}

	/**
	 * Obtiene el stream del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return el stream del archivo.
	 */
	public static InputStream getStream(final String nombre) {
		return Imagenes.class.getResourceAsStream("/".concat(Imagenes
				.getRutaRelativa(nombre)));
	}

	/**
	 * Obtiene el tama&ntilde;o del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return el tama&ntilde;o del archivo.
	 */
	public static int getSize(final String nombre) {
		// 0 is returned both for a missing image and for a failed available() call.
		int size = 0;
		final InputStream is = Imagenes.getStream(nombre);
		if (is != null) {
			try {
				size = is.available();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return size;
	}

	/**
	 * Obtiene los bytes del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return los bytes del archivo.
	 */
	public static byte[] getBytes(final String nombre) {
		// Never returns null; a missing image gives an empty array.
		byte[] bytes = new byte[0];
		final InputStream is = Imagenes.getStream(nombre);
		if (is != null) {
			try {
				// Reads until the end of the stream, since one read call may return only part of the data.
				bytes = is.readAllBytes();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}

}
