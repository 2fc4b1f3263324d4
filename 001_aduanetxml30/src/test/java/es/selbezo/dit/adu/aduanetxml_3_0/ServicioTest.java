/*
 * Runs the network jobs against the local simulated service on port 8443. One test starts the
 * whole program and expects the version check to refuse it. One signs two declarations, alters
 * one, sends with the service down, ages the resend folder and sends again with the service up.
 * One signs, sends, lists and fetches responses, then checks split UTF-8 input and a run without
 * the pending folder.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import es.selbezo.dit.simulador.ServidorSimulado;

/**
 * Trabajos contra el servicio simulado: control de versión (J1f), envío (J3) y recogida de respuestas (J4).
 */
public class ServicioTest {

	/**
	 * Used by the signing and sending jobs; the response jobs in the third test log to a second
	 * logger.
	 */
	private static final Logger logEnvio = Logger.getLogger("es.selbezo.dit.adu.aduanetxml1");

	@Test
	public void laVersionSeRechazaYNoArrancaNingunMotor() throws Exception {
		AduanetXmlObj axo = Entorno.preparar("version");
		ServidorSimulado servidor = Entorno.servidor("version");
		try {
			axo.iniciar();
		} finally {
			// Stopping the server and disposing the frame in finally frees the port and windows
			// for later tests, even if iniciar throws.
			servidor.parar();
			axo.frame.dispose();
		}
		String log = Files.readString(new File(axo.dirLogs, "aduanetxml1.log").toPath());
		assertTrue(log.contains("La versi\u00f3n actual de su aplicaci\u00f3n (3.0) NO es v\u00e1lida"), log);
		assertTrue(log.contains("AduanetXmlException: 2001-"), log);
		// No live thread may be a MotorEnvio or MotorRespuestas, so the refused version must stop
		// before either engine starts.
		assertTrue(Thread.getAllStackTraces().keySet().stream()
				.noneMatch(t -> t instanceof MotorEnvio || t instanceof MotorRespuestas));
		assertEquals(6, axo.dm.getVentanas().size()); // cinco carpetas y Estadisticas
		assertTrue(new File(axo.dirLogs, "aduanetxml2.log").isFile());
	}

	@Test
	public void enviaRechazaLaAlteradaYReenviaTrasLaCaida() throws Exception {
		AduanetXmlObj axo = Entorno.preparar("envio");
		Entorno.poner("declaracion.xml", axo.dirBandejaSalidaPrevioFirma);
		Entorno.poner("tuercas.xml", axo.dirBandejaSalidaPrevioFirma);
		new Firmando(axo, logEnvio).ejecutar();
		Path alterada = new File(axo.dirBandejaSalida, "DEC03.xml").toPath();
		// Changing signed content after signing is what makes the service reject DEC03 for an
		// invalid signature below.
		Files.writeString(alterada, Files.readString(alterada).replace("Tuercas", "Clavos"));
		Enviando envio = new Enviando(axo, logEnvio);

		envio.ejecutar(); // sin servicio
		// With no server listening, every send fails and both files move to the resend folder.
		assertArrayEquals(new String[] { "DEC01.xml", "DEC03.xml" }, ordenados(axo.dirReenviables));
		for (File f : axo.dirReenviables.listFiles()) {
			// Dating the files 31 minutes back puts them past the half-hour wait, so the next pass
			// returns them to the outbox.
			f.setLastModified(System.currentTimeMillis() - 31 * 60 * 1000L);
		}
		envio.ejecutar(); // pasada la media hora vuelven a BandejaSalida
		assertArrayEquals(new String[] { "DEC01.xml", "DEC03.xml", "Reenviables" }, ordenados(axo.dirBandejaSalida));

		ServidorSimulado servidor = Entorno.servidor("envio");
		try {
			envio.ejecutar();
		} finally {
			servidor.parar();
		}
		assertArrayEquals(new String[] { "DEC01.xml" }, ordenados(axo.dirEnviados));
		String depositado = Files.readString(new File(axo.dirBandejaEntrada, "DEC01-Depositado.xml").toPath());
		assertTrue(depositado.contains("<Id>DEC01</Id><NumeroRegistro>"), depositado);
		assertArrayEquals(new String[] { "DEC03.xml" }, ordenados(axo.dirRechazados));
		// The rejection file name continues after FirmaNoValida, so it is found by prefix and the
		// first match is read.
		String[] rechazo = axo.dirBandejaEntrada.list((d, n) -> n.startsWith("DEC03-Rechazado-FirmaNoValida"));
		String fault = Files.readString(new File(axo.dirBandejaEntrada, rechazo[0]).toPath());
		assertTrue(fault.contains("soapenv:Client.FirmaNoValida"), fault);
	}

	@Test
	public void recogeLasRespuestasEnTextoYPdf() throws Exception {
		AduanetXmlObj axo = Entorno.preparar("respuestas");
		Logger log = Logger.getLogger("es.selbezo.dit.adu.aduanetxml2");
		Entorno.poner("declaracion.xml", axo.dirBandejaSalidaPrevioFirma);
		String[] pendientes;
		ServidorSimulado servidor = Entorno.servidor("respuestas");
		try {
			new Firmando(axo, logEnvio).ejecutar();
			new Enviando(axo, logEnvio).ejecutar();
			new ListaRespuestas(axo, log).ejecutar();
			pendientes = ordenados(axo.dirRespuestasPdte);
			// After sorting, the PDF entry must come first; the regexes check the Id, digits and
			// type suffix of both names.
			assertEquals(2, pendientes.length);
			assertTrue(pendientes[0].matches("DEC01-\\d+PDF") && pendientes[1].matches("DEC01-\\d+TXT"),
					Arrays.toString(pendientes));
			assertEquals("DEC01\nACUSE PDF\n", Files.readString(new File(axo.dirRespuestasPdte, pendientes[0]).toPath()));
			new ObtenerRespuesta(axo, log).ejecutar();
		} finally {
			servidor.parar();
		}
		assertEquals(0, axo.dirRespuestasPdte.list().length);
		byte[] pdf = Files.readAllBytes(new File(axo.dirBandejaEntrada, pendientes[0] + ".pdf").toPath());
		assertEquals("%PDF-", new String(pdf, 0, 5));
		String texto = Files.readString(new File(axo.dirBandejaEntrada, pendientes[1] + ".txt").toPath());
		assertTrue(texto.contains("Declaraci\u00f3n: DEC01") && texto.contains("99999999R JUAN ESPA\u00d1OL ESPA\u00d1OL"), texto);

		// Una respuesta que llega en dos lecturas con la Ñ partida entre ellas
		byte[] enie = "\u00d1".getBytes(StandardCharsets.UTF_8);
		// The Ñ is two UTF-8 bytes split across two streams, so isToString must join the bytes
		// before decoding them.
		assertEquals("\u00d1", AduanetXmlUtils.isToString(new SequenceInputStream(new ByteArrayInputStream(enie, 0, 1),
				new ByteArrayInputStream(enie, 1, 1)), "utf-8"));
		// Sin la carpeta de pendientes el ciclo acaba sin excepción y el motor sigue vivo
		assertTrue(axo.dirRespuestasPdte.delete());
		// This call must return without throwing even though the pending folder is gone.
		new ObtenerRespuesta(axo, log).ejecutar();
	}

	/**
	 * File.list gives no fixed order, so names are sorted before comparing; a missing folder makes
	 * list return null and sort throw.
	 */
	private static String[] ordenados(File carpeta) {
		String[] nombres = carpeta.list();
		Arrays.sort(nombres);
		return nombres;
	}
}
