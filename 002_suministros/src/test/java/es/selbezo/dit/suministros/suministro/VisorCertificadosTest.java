/*
 * Prints and exports to PDF the certificates of the two-record 101 supply through the viewer,
 * which is put in the main window once for all tests. Each printer or exporter is a SwingWorker,
 * started with execute and awaited with get. Printed output goes to an in-memory PostScript
 * stream, where jobs are counted by their "%!PS-Adobe" headers. The PDFs are opened with PdfReader
 * to look for each NIF in the page content.
 */
package es.selbezo.dit.suministros.suministro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.entidades.Suministro;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import javax.print.StreamPrintService;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Imprimir y exportar a PDF los certificados de un suministro 101 de dos registros, con los
 * trabajos del visor mostrado en la ventana principal.
 */
class VisorCertificadosTest {

	/**
	 * Shared by every test: it is created and shown on the EDT in muestraVisor and stays in the
	 * main window until ocultaVisor hides it.
	 */
	private static VisorCertificados visor;

	@BeforeAll
	static void muestraVisor() throws Exception {
		Suministro suministro = AdaptadorSuministroTest.lee("sum101.txt");
		SwingUtilities.invokeAndWait(() -> {
			visor = new VisorCertificados(suministro);
			VentanaPrincipal.setPanel(visor);
			VentanaPrincipal.muestrate();
		});
	}

	@AfterAll
	static void ocultaVisor() throws Exception {
		SwingUtilities.invokeAndWait(VentanaPrincipal::ocultate);
	}

	@Test
	void imprimeUnTrabajoPorRegistro() throws Exception {
		ByteArrayOutputStream actual = new ByteArrayOutputStream();
		ejecuta(new ImpresorIndividual(visor, trabajo(actual)));
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
		// the number of headers: one for the current certificate, two when printing every record.
		assertEquals(1, actual.toString("ISO-8859-1").split("%!PS-Adobe", -1).length - 1);

		ByteArrayOutputStream todos = new ByteArrayOutputStream();
		ejecuta(new ImpresorTotal(visor, trabajo(todos)));
		assertEquals(2, todos.toString("ISO-8859-1").split("%!PS-Adobe", -1).length - 1);
	}

	@Test
	void exportaPdfConElNifDeCadaRegistro(@TempDir File carpeta) throws Exception {
		File actual = new File(carpeta, "actual.pdf");
		ejecuta(new ExportadorPDFIndividual(visor, actual));
		assertTrue(contiene(new PdfReader(actual.getPath()), 1, "12345678Z"));

		File juntos = new File(carpeta, "juntos.pdf");
		ejecuta(new ExportadorPDFTodosJuntos(visor, juntos));
		PdfReader lector = new PdfReader(juntos.getPath());
		assertEquals(2, lector.getNumberOfPages());
		assertTrue(contiene(lector, 1, "12345678Z") && contiene(lector, 2, "11111111H"));

		String titulo = visor.getCertificado().getTitulo();
		// The file given is only a base name; one file per record is expected beside it, named
		// title, " - ", the NIF and ".pdf".
		ejecuta(new ExportadorPDFTodosSeparados(visor, new File(carpeta, titulo)));
		for (String nif : new String[] { "12345678Z", "11111111H" }) {
			assertTrue(contiene(new PdfReader(new File(carpeta, titulo + " - " + nif + ".pdf").getPath()), 1, nif), nif);
		}
	}

	@Test
	void avisaCuandoNoPuedeEscribirElPdf(@TempDir File carpeta) throws Exception {
		// The folder no-existe is never created, so writing fails and each exporter must show the
		// write-error dialog.
		File destino = new File(carpeta, "no-existe/certificado.pdf");
		for (SwingWorker<Void, Void> exportador : List.of(new ExportadorPDFIndividual(visor, destino), new ExportadorPDFTodosJuntos(visor, destino), new ExportadorPDFTodosSeparados(visor, destino))) {
			String[] aviso = new String[1];
			Thread contestador = new Thread(() -> aviso[0] = AdaptadorSuministroTest.contestaAceptar());
			contestador.setDaemon(true);
			contestador.start();
			ejecuta(exportador);
			contestador.join(10000);
			assertEquals(Literales.get("ETIQUETA_DIALOGOESCRIBIRFICHERO") + ": " + Literales.get("MSJ_ERRORESCRIBIRFICHERO"), aviso[0], exportador.getClass().getSimpleName());
		}
	}

	/** Trabajo de impresión que escribe PostScript en la salida dada. */
	private static PrinterJob trabajo(ByteArrayOutputStream salida) throws Exception {
		// Takes the first stream service that produces PostScript and binds it to the buffer; if
		// none is available, the array access throws.
		StreamPrintService servicio = PrinterJob.lookupStreamPrintServices("application/postscript")[0].getPrintService(salida);
		PrinterJob pj = PrinterJob.getPrinterJob();
		pj.setPrintService(servicio);
		return pj;
	}

	private static void ejecuta(SwingWorker<Void, Void> worker) throws Exception {
		worker.execute();
		// get blocks until the background work ends and rethrows any failure wrapped in
		// ExecutionException, so the test sees it.
		worker.get();
	}

	/** El texto se dibuja con operadores de texto, así que el NIF queda en el contenido de la página. */
	private static boolean contiene(PdfReader lector, int pagina, String nif) throws Exception {
		// The NIF is searched for as a parenthesized PDF literal string, and ISO-8859-1 maps each
		// content byte to exactly one character.
		return new String(lector.getPageContent(pagina), "ISO-8859-1").contains("(" + nif + ")");
	}

}
