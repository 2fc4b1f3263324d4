/*
 * Writes each certificado to its own A4 PDF with zero margins, named after archivo and
 * nif(certificado), and updates progreso for each file.
 */
package es.selbezo.dit.suministros.suministro;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.io.File;
import java.io.FileOutputStream;

class ExportadorPDFTodosSeparados extends Worker {

	private File archivo;

	public ExportadorPDFTodosSeparados(final VisorCertificados visor,
			final File archivo) {
		super(visor);
		this.archivo = archivo;
	}

	@Override
	protected void doTheJob() {
		progreso.init(Literales.get("BAR_EXPORTANDO"));
		int cert = 0;
		try {
			// cert is declared outside the loop, so a failure stops the remaining exports, tells the
			// user, and files already written stay.
			for (; cert < total; cert++) {
				// Same percentage scheme as the single export: total 5 gives 0, 20, 40, 60 and 80.
				progreso.setProgress(cert * 100 / total);
				irA(cert);

				// A new Document and PdfWriter for each certificado, so each file is complete on
				// its own.
				final Document document = new Document(PageSize.A4, 0, 0, 0, 0);

				// For archivo /tmp/out the file is "/tmp/out - " followed by the nif and ".pdf",
				// in the same folder as archivo.
				final PdfWriter writer = PdfWriter.getInstance(document,
						new FileOutputStream(archivo.getAbsolutePath() + " - "
								+ nif(certificado) + ".pdf"));
				document.open();
				exporta(certificado, document, writer);
				document.close();
				writer.flush();
				writer.close();
			}
		} catch (final Exception ee) {
			ee.printStackTrace();
			new DialogoAceptar(Literales.get("MSJ_ERRORESCRIBIRFICHERO"), Literales.get("ETIQUETA_DIALOGOESCRIBIRFICHERO"), "warning_32.png");
		}
		progreso.done();
	}

}
