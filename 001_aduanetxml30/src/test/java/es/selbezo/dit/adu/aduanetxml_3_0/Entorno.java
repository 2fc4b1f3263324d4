package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import es.selbezo.dit.simulador.ServidorSimulado;

/**
 * Preparación común de las pruebas: carpeta de trabajo bajo target, certificados de stubs/certificados.sh,
 * fichero de propiedades escrito por el propio programa en su primer arranque y el servicio simulado. Un hilo
 * contesta los diálogos JOptionPane que esperan a una persona y guarda sus mensajes.
 */
final class Entorno {

	/** Mensajes de los diálogos contestados, en orden. */
	static final List<String> mensajes = Collections.synchronizedList(new ArrayList<String>());

	static {
		// Every 100 ms this thread looks for a showing JDialog that holds an unanswered
		// JOptionPane. It records the message and presses OK, so a modal dialog opened by the
		// program never blocks a test.
		Thread respondedor = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						List<JOptionPane> ops = buscar(((JDialog) w).getContentPane(), JOptionPane.class);
						JOptionPane op = ops.isEmpty() ? null : ops.get(0);
						// UNINITIALIZED_VALUE means not yet answered. Checking it stops a dialog
						// that is still closing from being recorded twice.
						if (op != null && op.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
							mensajes.add(String.valueOf(op.getMessage()));
							try {
								// The value is set on the event thread. Changing it makes the pane
								// close its dialog.
								SwingUtilities.invokeAndWait(() -> op.setValue(JOptionPane.OK_OPTION));
							} catch (Exception e) {
								throw new RuntimeException(e);
							}
						}
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// It is a daemon so that the endless loop never keeps the JVM alive after the tests.
		respondedor.setDaemon(true);
		respondedor.start();
	}

	/**
	 * Deja lista la carpeta target/pruebas/nombre con micerti.pfx (el cliente.p12 de stubs/certificados.sh, clave
	 * changeit como la del fichero por defecto) y devuelve un AduanetXmlObj con sus propiedades cargadas, apuntando
	 * al servicio local (hostServicioWeb=L).
	 */
	static AduanetXmlObj preparar(String nombre) throws Exception {
		File dir = new File("target/pruebas/" + nombre).getAbsoluteFile();
		// Each test starts from an emptied folder, so files left by an earlier run cannot affect
		// it.
		borrar(dir);
		dir.mkdirs();
		Files.copy(new File(certificados(), "cliente.p12").toPath(), new File(dir, "micerti.pfx").toPath());
		AduanetXmlObj axo = new AduanetXmlObj(dir.getPath());
		// With no properties file, the program shows a dialog, which the responder answers, and
		// writes the defaults. The second load below reads the edited file.
		axo.cargaPropiedades(); // primer arranque: escribe el fichero por defecto tras su diálogo
		File propiedades = new File(dir, "aduanetxml.properties");
		// Only the host entry is switched from R to L, which points the program at the local
		// simulated service. The other defaults are kept.
		Files.writeString(propiedades.toPath(),
				Files.readString(propiedades.toPath()).replace("hostServicioWeb=R", "hostServicioWeb=L"));
		axo.cargaPropiedades();
		// These folders are created here because the jobs under test read from them and move files
		// into them.
		for (File d : new File[] { axo.dirBandejaSalidaPrevioFirma, axo.dirReenviables, axo.dirEnviados,
				axo.dirRechazados, axo.dirRespuestasPdte }) {
			d.mkdirs();
		}
		return axo;
	}

	/** Arranca el servicio simulado en el puerto que da hostServicioWeb=L (8443), con datos nuevos. */
	static ServidorSimulado servidor(String nombre) throws Exception {
		File datos = new File("target/pruebas/" + nombre + "-servidor").getAbsoluteFile();
		// The server data is wiped per test name so that no deposited declarations carry over
		// between runs.
		borrar(datos);
		ServidorSimulado servidor = new ServidorSimulado(8443, new File(certificados(), "servidor.p12"), "changeit",
				new File(certificados(), "confianza-servidor.p12"), "changeit", datos);
		servidor.arrancar();
		return servidor;
	}

	/**
	 * Los almacenes de stubs/certificados.sh, hechos una sola vez; el del cliente confía en el del servidor.
	 */
	private static synchronized File certificados() throws Exception {
		File dir = new File("target/pruebas/certificados").getAbsoluteFile();
		// The script runs only while its last output file is missing, and a non-zero exit throws.
		// Its relative path requires running from the module folder.
		if (!new File(dir, "confianza-servidor.p12").isFile()
				&& new ProcessBuilder("bash", "../stubs/certificados.sh", dir.getPath()).inheritIO().start().waitFor() != 0) {
			throw new IllegalStateException("stubs/certificados.sh");
		}
		// This is set on every call, even when the script is skipped. It sets the JVM-wide trust
		// store used by client SSL connections.
		System.setProperty("javax.net.ssl.trustStore", new File(dir, "confianza-cliente.p12").getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		return dir;
	}

	/** Copia una declaración de src/test/resources/declaraciones a la carpeta dada. */
	static File poner(String declaracion, File carpeta) throws Exception {
		File destino = new File(carpeta, declaracion);
		Files.copy(new File("src/test/resources/declaraciones/" + declaracion).toPath(), destino.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		return destino;
	}

	/** Los componentes del tipo dado dentro de c, en el orden en que están. */
	static <T> List<T> buscar(Container c, Class<T> tipo) {
		List<T> encontrados = new ArrayList<T>();
		for (Component hijo : c.getComponents()) {
			if (tipo.isInstance(hijo)) {
				encontrados.add(tipo.cast(hijo));
			}
			if (hijo instanceof Container) {
				encontrados.addAll(buscar((Container) hijo, tipo));
			}
		}
		return encontrados;
	}

	/**
	 * listFiles gives null for a plain file or a missing path, so those are simply deleted. Failed
	 * deletes are ignored.
	 */
	private static void borrar(File f) {
		File[] hijos = f.listFiles();
		if (hijos != null) {
			for (File h : hijos) {
				borrar(h);
			}
		}
		f.delete();
	}
}
