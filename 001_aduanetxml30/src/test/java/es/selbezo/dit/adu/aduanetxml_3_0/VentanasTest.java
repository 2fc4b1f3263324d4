/*
 * Starts the program, moves the first monitor window and the second log window, then calls
 * windowClosing. A security manager that throws on exit blocks its System.exit call. The saved
 * ventanas.properties is checked, and a second AduanetXmlObj on the same folder must restore both
 * rectangles when it starts.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Distribución de ventanas (J10): al cerrar se guarda en ventanas.properties y ventanasloggers.properties, y el
 * siguiente arranque la recupera.
 */
public class VentanasTest {

	@Test
	public void laDistribucionSeGuardaAlCerrarYSeRecuperaAlArrancar() throws Exception {
		AduanetXmlObj axo = Entorno.preparar("ventanas");
		axo.iniciar();
		Rectangle monitor = new Rectangle(11, 22, 333, 144);
		Rectangle logger = new Rectangle(44, 55, 366, 177);
		// Bounds are changed on the event thread, where Swing components must be touched.
		SwingUtilities.invokeAndWait(() -> {
			monitor(axo, 0).setBounds(monitor);
			logger(axo, 1).setBounds(logger);
		});

		// windowClosing guarda y sale con System.exit, que aquí se impide
		System.setSecurityManager(new SecurityManager() {
			// Granting every permission keeps the rest of the test running; only exit is refused.
			public void checkPermission(Permission p) {
			}

			public void checkExit(int estado) {
				throw new SecurityException("exit " + estado);
			}
		});
		try {
			assertThrows(SecurityException.class, () -> axo.windowClosing(null));
		} finally {
			System.setSecurityManager(null);
		}
		axo.frame.dispose();
		String ventanas = Files.readString(new File(axo.dirAduanetxml, "ventanas.properties").toPath());
		assertTrue(ventanas.startsWith("posiciones=11-22-"), ventanas);
		// The second line holds dash-separated values, two per window, so halving the count gives
		// the number of windows saved.
		assertEquals(6, ventanas.split("\n")[1].split("-").length / 2, ventanas); // 5 monitores y Estadisticas

		AduanetXmlObj otra = new AduanetXmlObj(axo.dirAduanetxml.getPath());
		otra.iniciar();
		assertEquals(monitor, monitor(otra, 0).getBounds());
		assertEquals(logger, logger(otra, 1).getBounds());
		otra.frame.dispose();
	}

	private static MyInternalFrame monitor(AduanetXmlObj axo, int i) {
		return (MyInternalFrame) axo.dm.getVentanas().get(i);
	}

	private static MyInternalFrame logger(AduanetXmlObj axo, int i) {
		return ((TextAreaLog) axo.frame.getVentanasLog().get(i)).getMiFrameInterno();
	}
}
