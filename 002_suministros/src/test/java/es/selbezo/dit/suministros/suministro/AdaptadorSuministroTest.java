/*
 * Tests that supply files are read into Suministro objects and shown in the certificate viewer for
 * each family, and that the viewer's navigation buttons move between certificates. It also checks
 * that malformed files are rejected, and that fixed-width record lines are cut at the right
 * offsets. When a reading error shows a DialogoAceptar, a daemon thread runs contestaAceptar to
 * poll for that dialog, click Aceptar and hand back its "title: message" text. The helpers pulsa,
 * nifMostrado and busca find and drive Swing components depth-first, doing the work on the EDT
 * where the viewer is touched.
 */
package es.selbezo.dit.suministros.suministro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.entidades.Suministro;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadorRegistro;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadorRegistro204;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadorRegistro320;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadorRegistro686;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadorRegistro696;
import es.selbezo.dit.suministros.suministro.certificados.Certificado101;
import es.selbezo.dit.suministros.suministro.certificados.Certificado120;
import es.selbezo.dit.suministros.suministro.certificados.Certificado121;
import es.selbezo.dit.suministros.suministro.certificados.Certificado131;
import es.selbezo.dit.suministros.suministro.certificados.Certificado320;
import es.selbezo.dit.suministros.suministro.registros.Registro101;
import es.selbezo.dit.suministros.suministro.registros.Registro120;
import es.selbezo.dit.suministros.suministro.registros.Registro121;
import es.selbezo.dit.suministros.suministro.registros.Registro131;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Ver suministros: lectura del archivo, certificado de cada familia y navegación con los botones
 * del visor.
 */
class AdaptadorSuministroTest {

	/**
	 * The name is resolved under the classpath folder /suministros/ and the URL is turned into a
	 * File, so the resource must be a plain file on disk for the URI conversion to succeed.
	 */
	static Suministro lee(String nombre) throws Exception {
		return AdaptadorSuministro.getSuministro(new File(AdaptadorSuministroTest.class.getResource("/suministros/" + nombre).toURI()));
	}

	@Test
	void leeCadaFamiliaYNavegaPorSusCertificados() throws Exception {
		// archivo, modelo, registro, certificado, NIF primero, NIF último, texto del primer certificado
		Object[][] casos = {
				{ "sum101.txt", "101", Registro101.class, Certificado101.class, "12345678Z", "11111111H", "15/03/2024" },
				{ "sum120.txt", "120", Registro120.class, Certificado120.class, "12345678Z", "11111111H", "MADRID" },
				{ "sum121.txt", "121", Registro121.class, Certificado121.class, "E12345674", "G87654321", "PEREZ RUIZ ANA" },
				{ "sum131.txt", "131", Registro131.class, Certificado131.class, "12345678Z", "11111111H", "Nivel de renta" } };
		for (Object[] caso : casos) {
			Suministro suministro = lee((String) caso[0]);
			assertEquals(caso[1], suministro.getModelo().getCodigo());
			// Every fixture holds exactly two records, which the " 1 / 2 " and " 2 / 2 " counters
			// below rely on.
			assertEquals(2, suministro.getRegistros().size(), (String) caso[0]);
			suministro.getRegistros().forEach(r -> assertInstanceOf((Class<?>) caso[2], r));

			// A one-element array lets the lambda assign the viewer, because a captured local must
			// be effectively final; invokeAndWait blocks until construction on the EDT has
			// finished.
			VisorCertificados[] visor = new VisorCertificados[1];
			SwingUtilities.invokeAndWait(() -> visor[0] = new VisorCertificados(suministro));
			assertInstanceOf((Class<?>) caso[3], visor[0].getCertificado());
			Document pagina = visor[0].getCertificado().paginas.get(0).getDocument();
			assertTrue(pagina.getText(0, pagina.getLength()).contains((String) caso[6]), (String) caso[0]);

			// Trace: the viewer starts at 1/2, last goes to 2/2, next at the end stays at 2/2,
			// previous returns to 1/2, and next followed by first ends at 1/2 again.
			assertEquals(caso[4], nifMostrado(visor[0], " 1 / 2 "));
			pulsa(visor[0], "TOOLTIP_BTNULTIMO");
			assertEquals(caso[5], nifMostrado(visor[0], " 2 / 2 "));
			pulsa(visor[0], "TOOLTIP_BTNSIGUIENTE");
			assertEquals(caso[5], nifMostrado(visor[0], " 2 / 2 "));
			pulsa(visor[0], "TOOLTIP_BTNANTERIOR");
			assertEquals(caso[4], nifMostrado(visor[0], " 1 / 2 "));
			pulsa(visor[0], "TOOLTIP_BTNSIGUIENTE");
			pulsa(visor[0], "TOOLTIP_BTNPRIMERO");
			assertEquals(caso[4], nifMostrado(visor[0], " 1 / 2 "));
		}
		// El 121 ocupa varias líneas por registro: cabecera y un partícipe por línea
		assertEquals(2, ((Registro121) lee("sum121.txt").getRegistros().get(0)).getParticipes().size());
	}

	@Test
	void rechazaArchivoConLineasDeLongitudErronea() throws Exception {
		// The reading error is reported through a DialogoAceptar; this daemon thread waits for it,
		// answers it and stores its text here. The daemon flag keeps it from holding the JVM open
		// if no dialog ever appears.
		String[] aviso = new String[1];
		Thread contestador = new Thread(() -> aviso[0] = contestaAceptar());
		contestador.setDaemon(true);
		contestador.start();
		assertNull(lee("sum101-mal.txt"));
		// After 10 seconds the join gives up, leaving aviso[0] null, and the assertion below then
		// fails.
		contestador.join(10000);
		assertEquals(Literales.get("ETIQUETA_ERRORARCHIVOERRONEO") + ": " + Literales.get("MSJ_ERRORARCHIVOERRONEO"), aviso[0]);
	}

	@Test
	void rechazaArchivoConSoloLaCabecera(@TempDir File carpeta) throws Exception {
		File cabecera = new File(carpeta, "cabecera.txt");
		// Only the header line followed by CRLF, with no record lines after it.
		Files.writeString(cabecera.toPath(), "INTWEB101\r\n");
		String[] aviso = new String[1];
		Thread contestador = new Thread(() -> aviso[0] = contestaAceptar());
		contestador.setDaemon(true);
		contestador.start();
		assertNull(AdaptadorSuministro.getSuministro(cabecera));
		contestador.join(10000);
		assertEquals(Literales.get("ETIQUETA_ERRORARCHIVOSINREGISTROS") + ": " + Literales.get("MSJ_ERRORSUMINISTROSINREGISTROS"), aviso[0]);
	}

	@Test
	void leeEnteroElImporte27TrasElNifDeLaEntidad2() throws Exception {
		// 541 spaces, then the 13 digits, then 185 spaces give 739 characters, which must match
		// each adapter's line length; the amount starts at offset 541.
		String linea = " ".repeat(541) + "1234567890123" + " ".repeat(185);
		for (AdaptadorRegistro adaptador : new AdaptadorRegistro[] { new AdaptadorRegistro204(), new AdaptadorRegistro686(), new AdaptadorRegistro696() }) {
			assertEquals(adaptador.getLongitudLinea(), linea.length());
			assertTrue(((RegistroIRPF) adaptador.getRegistro(linea)).getImportes().contains("1234567890123"), adaptador.getClass().getSimpleName());
		}
	}

	@Test
	void muestraElNifDelFondoEnElCertificado320() throws Exception {
		// Left-justified padding puts the four NIFs at offsets 0, 81, 205 and 264 of a
		// 334-character line; the one at 264 must reach the first page.
		String linea = String.format("%-81s%-124s%-59s%-70s", "12345678Z", "A11111111", "B22222222", "V33333333");
		Certificado320 certificado = new Certificado320();
		// setRegistro builds the Swing pages, so it runs on the EDT.
		SwingUtilities.invokeAndWait(() -> certificado.setRegistro(new AdaptadorRegistro320().getRegistro(linea)));
		Document pagina = certificado.paginas.get(0).getDocument();
		assertTrue(pagina.getText(0, pagina.getLength()).contains("V33333333"));
	}

	/** Espera el DialogoAceptar, pulsa su botón y devuelve "título: mensaje". */
	static String contestaAceptar() {
		try {
			// Polls all windows every 50 ms until a showing DialogoAceptar appears; there is no
			// limit here, and the wait is bounded only by the caller's join.
			while (true) {
				for (Window ventana : Window.getWindows()) {
					if (ventana instanceof DialogoAceptar && ventana.isShowing()) {
						DialogoAceptar dialogo = (DialogoAceptar) ventana;
						String[] texto = new String[1];
						// Reading the text and clicking happen on the EDT, and the return waits
						// for both to finish.
						SwingUtilities.invokeAndWait(() -> {
							texto[0] = dialogo.getTitle() + ": " + busca(dialogo, JTextPane.class, null).getText();
							busca(dialogo, AbstractButton.class, Literales.get("BTNACEPTAR")).doClick();
						});
						return texto[0];
					}
				}
				Thread.sleep(50);
			}
		} catch (Exception e) {
			// Any failure, such as an interruption or a missing JTextPane, becomes its text, so
			// the caller's comparison fails and shows it.
			return e.toString();
		}
	}

	/** Pulsa en el EDT el botón del visor que lleva ese tooltip. */
	static void pulsa(VisorCertificados visor, String tooltip) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The tooltip is compared with the literal looked up by key, and every matching button
			// is clicked, not just the first.
			for (Component componente : visor.getBotonesDesplazamiento().getComponents()) {
				if (componente instanceof AbstractButton && Literales.get(tooltip).equals(((AbstractButton) componente).getToolTipText())) {
					((AbstractButton) componente).doClick();
				}
			}
		});
	}

	/** NIF del certificado mostrado, comprobando antes el contador. */
	static String nifMostrado(VisorCertificados visor, String contador) {
		// The counter is taken to be the first JLabel found depth-first in the button panel.
		assertEquals(contador, busca(visor.getBotonesDesplazamiento(), JLabel.class, null).getText());
		return visor.getCertificado().getRegistro().getContribuyente().getNif();
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T busca(Container contenedor, Class<T> clase, String texto) {
		for (Component componente : contenedor.getComponents()) {
			// When a text is given the match is cast to AbstractButton, so text searches must ask
			// for a button class; a null text accepts the first instance of the class.
			if (clase.isInstance(componente) && (texto == null || texto.equals(((AbstractButton) componente).getText()))) {
				return (T) componente;
			}
			// Recurses into each child before moving to the next sibling and returns the first
			// match; the result is null when nothing matches.
			if (componente instanceof Container) {
				T encontrado = busca((Container) componente, clase, texto);
				if (encontrado != null) {
					return encontrado;
				}
			}
		}
		return null;
	}

}
