package es.selbezo.dit.suministros.peticion.vistas;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.selbezo.dit.suministros.Contexto;
import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.control.acciones.PeticionNueva;
import es.selbezo.dit.suministros.entidades.Catalogo;
import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.entidades.Peticion;
import es.selbezo.dit.suministros.peticion.AdaptadorPeticion;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PanelPeticionCodigoTest {

	/** Textos de los avisos mostrados, en orden. */
	private final List<String> avisos = Collections.synchronizedList(new ArrayList<>());
	/** Archivo que se elige en los selectores de archivos. */
	private File elegido;
	private Timer contestador;

	/**
	 * Contesta en el hilo de Swing a los diálogos modales: en un selector elige el archivo, de un
	 * aviso anota el texto, y en los demás pulsa Aceptar (el separador queda en ";").
	 */
	@BeforeEach
	void contestaDialogos() {
		// A Swing Timer fires on the EDT. Modal dialogs keep pumping events, so it still fires
		// while test code waits inside a dialog.
		contestador = new Timer(100, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JFileChooser selector = busca(w, JFileChooser.class);
					if (selector != null) {
						selector.setSelectedFile(elegido);
						selector.approveSelection();
					} else {
						JTextPane mensaje = busca(w, JTextPane.class);
						if (mensaje != null) {
							avisos.add(mensaje.getText());
						}
						// Every dialog here that is not a file chooser must have a BTNACEPTAR
						// button, or this gives null.
						busca(w, AbstractButton.class, Literales.get("BTNACEPTAR")).doClick();
					}
					// Answers one dialog per 100 ms tick. Stacked dialogs wait for later ticks.
					return;
				}
			}
		});
		contestador.start();
	}

	@AfterEach
	void limpia() {
		contestador.stop();
		// Contexto is static, so its petition, file and error flag would otherwise carry into the
		// next test.
		Contexto.setPeticion(null);
		Contexto.setArchivo(null);
		Contexto.setError(false);
	}

	/** Abrir lee la petición; Guardar la vuelve a escribir igual (ISO-8859-1, 100 caracteres). */
	@Test
	void abreYGuardaLaPeticion(@TempDir Path dir) throws Exception {
		Path original = recurso("peticion101.txt");
		Peticion peticion = AdaptadorPeticion.abre(original.toFile());
		assertEquals("101", peticion.getModelo().getCodigo());
		assertEquals(List.of(new Contribuyente("12345678Z", "MUÑOZ PEÑA JOSÉ", "EXP-0001"),
				new Contribuyente("11111111H", "EMPRESA EJEMPLO SL", "")), peticion.getContribuyentes());

		File copia = dir.resolve("copia.txt").toFile();
		AdaptadorPeticion.guarda(peticion, copia);
		// Line-by-line equality in ISO-8859-1 shows that Ñ and É survive the round trip.
		assertEquals(Files.readAllLines(original, ISO_8859_1), Files.readAllLines(copia.toPath(), ISO_8859_1));
		assertEquals(peticion, AdaptadorPeticion.abre(copia));
		assertEquals(List.of(), avisos);
	}

	/** Las líneas de longitud errónea y los NIF erróneos se saltan, se avisan y anulan Guardar. */
	@Test
	void abreAvisandoDeLineasYNifErroneos() throws Exception {
		Peticion peticion = AdaptadorPeticion.abre(recurso("peticion_errores.txt").toFile());
		assertEquals(List.of(new Contribuyente("12345678Z", "GARCIA LOPEZ JUAN", "EXP-0001")), peticion.getContribuyentes());
		// Each warning is formatted with the count 1: one bad-length line and one bad NIF.
		assertEquals(List.of(aviso("MSJ_PETICION_ERRORES_LINEA"), aviso("MSJ_PETICION_ERRORES_NIF")), avisos);
		// The error flag is what disables Guardar.
		assertTrue(Contexto.isError());
	}

	/**
	 * Importar desde Nueva petición añade las filas buenas y cuenta las malas; un nombre de más de
	 * 50 caracteres se guarda en una línea de 100.
	 */
	@Test
	void importaContribuyentesYGuardaLineasDe100(@TempDir Path dir) throws Exception {
		elegido = recurso("contribuyentes.csv").toFile();
		// Both the action and the import run on the EDT. The dialogs they open are answered by the
		// Timer.
		SwingUtilities.invokeAndWait(() -> {
			PeticionNueva.getAccion().actionPerformed(null);
			((PanelPeticionCodigo) VentanaPrincipal.getInstance().getContentPane()).btnImportar.doClick();
		});
		// The three warnings each have a count of 1: a bad-length line, a bad NIF and a repeated
		// NIF.
		assertEquals(List.of(aviso("MSJ_PETICION_ERRORES_LINEA"), aviso("MSJ_PETICION_ERRORES_NIF"),
				aviso("MSJ_PETICION_REPETIDOS_NIF")), avisos);
		Peticion peticion = Contexto.getPeticion();
		assertEquals(List.of(new Contribuyente("12345678Z", "GARCIA LOPEZ JUAN", "EXP-1"), new Contribuyente("11111111H",
				"EMPRESA CON UN NOMBRE MUY LARGO QUE PASA DE LOS CINCUENTA CARACTERES", "")), peticion.getContribuyentes());

		peticion.setModelo(Catalogo.getModelo("101"));
		File archivo = dir.resolve("importada.txt").toFile();
		AdaptadorPeticion.guarda(peticion, archivo);
		List<String> lineas = Files.readAllLines(archivo.toPath(), ISO_8859_1);
		// Two contributors give three lines, so one line comes before them.
		assertEquals(3, lineas.size());
		lineas.forEach(linea -> assertEquals(100, linea.length(), linea));
		// The NIF takes 9 characters and the name is cut to 50, "…LOS CI". The 60th character is
		// then a space.
		assertTrue(lineas.get(2).startsWith("11111111HEMPRESA CON UN NOMBRE MUY LARGO QUE PASA DE LOS CI "));
	}

	private static String aviso(String clave) {
		// The argument 1 is the count of offending lines the messages expect in these files.
		return MessageFormat.format(Literales.get(clave), 1);
	}

	private static Path recurso(String nombre) throws Exception {
		// Needs the resources as plain files on disk. A URI inside a jar has no default file
		// system.
		return Path.of(PanelPeticionCodigoTest.class.getResource("/peticiones/" + nombre).toURI());
	}

	private static <T> T busca(Container c, Class<T> clase) {
		return busca(c, clase, null);
	}

	/** Primer componente de la clase dada (y con ese texto, si es un botón y se indica). */
	private static <T> T busca(Container c, Class<T> clase, String texto) {
		for (Component hijo : c.getComponents()) {
			// The cast to AbstractButton happens only when texto is given, so texto must be given
			// only for button classes.
			if (clase.isInstance(hijo) && (texto == null || texto.equals(((AbstractButton) hijo).getText()))) {
				return clase.cast(hijo);
			}
			if (hijo instanceof Container) {
				T encontrado = busca((Container) hijo, clase, texto);
				if (encontrado != null) {
					return encontrado;
				}
			}
		}
		return null;
	}

}
