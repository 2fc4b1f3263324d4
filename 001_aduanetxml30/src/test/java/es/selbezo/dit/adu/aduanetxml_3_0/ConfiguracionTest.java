/*
 * Checks the configuration window: it opens ConfigDialog for a fresh working folder, finds its
 * frame by title and reads its fields in component order. A first Aceptar with two different
 * passwords must leave the window open and the file unchanged. A second Aceptar with matching
 * passwords and a changed third combo must close the window and rewrite the file, leaving the
 * object with the new password and the same name.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Configuración (J5): la ventana abre con los valores actuales; Aceptar con dos claves distintas se rechaza y
 * con claves iguales reescribe aduanetxml.properties (clave en su forma guardada) y vuelve a cargarlo.
 */
public class ConfiguracionTest {

	@Test
	public void guardaConClavesIgualesYRecargaSinEstropearElNombre() throws Exception {
		AduanetXmlObj axo = Entorno.preparar("configuracion");
		File propiedades = new File(axo.dirAduanetxml, "aduanetxml.properties");
		String antes = Files.readString(propiedades.toPath());
		SwingUtilities.invokeAndWait(() -> new ConfigDialog(axo, propiedades));
		JFrame ventana = null;
		// isShowing and the exact title pick the open configuration frame among all windows; if
		// several match, the last one listed wins.
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof JFrame && "aduanetxml.properties".equals(((JFrame) w).getTitle())) {
				ventana = (JFrame) w;
			}
		}
		// Field indices follow buscar's depth-first walk of the content pane, so reordering the
		// frame's fields breaks them; index 2 is only filled in the clicks below.
		List<JTextField> campos = Entorno.buscar(ventana.getContentPane(), JTextField.class);
		assertEquals(axo.ficKeyStore, campos.get(0).getText());
		assertEquals("changeit", new String(((JPasswordField) campos.get(1)).getPassword()));
		assertEquals("JUAN ESPA\u00d1OL ESPA\u00d1OL", campos.get(3).getText());
		assertEquals("99999999R", campos.get(4).getText());
		JButton aceptar = Entorno.buscar(ventana.getContentPane(), JButton.class).stream()
				.filter(b -> "Aceptar".equals(b.getText())).findFirst().get();
		List<JComboBox> listas = Entorno.buscar(ventana.getContentPane(), JComboBox.class);

		SwingUtilities.invokeAndWait(() -> {
			campos.get(1).setText("nueva1");
			campos.get(2).setText("nueva2");
			aceptar.doClick();
		});
		// The answering thread in Entorno records and dismisses the JOptionPane raised by the
		// mismatch; the recorded list is printed on failure.
		assertTrue(Entorno.mensajes.contains("Clave no tecleada correctamente."), Entorno.mensajes.toString());
		assertTrue(ventana.isShowing());
		// Matching the text read before the window opened shows the rejected attempt wrote
		// nothing.
		assertEquals(antes, Files.readString(propiedades.toPath()));

		SwingUtilities.invokeAndWait(() -> {
			campos.get(2).setText("nueva1");
			// The index counts every JComboBox in depth-first order, so a combo added earlier in
			// the frame would shift which setting this changes.
			listas.get(2).setSelectedItem("Alto (Muchas trazas)");
			aceptar.doClick();
		});
		assertFalse(ventana.isShowing());
		String despues = Files.readString(propiedades.toPath());
		assertTrue(despues.contains("keyStorePassword=xEmdlVnb\n"), despues); // "nueva1" en Base64, al revés
		assertTrue(despues.contains("debug=1\n"), despues);
		assertEquals("nueva1", axo.keyStorePassword);
		assertEquals("JUAN ESPA\u00d1OL ESPA\u00d1OL", axo.nombre);
		assertEquals(Level.INFO, Logger.getLogger("es.selbezo.dit.adu.aduanetxml1").getLevel()); // recargado
	}
}
