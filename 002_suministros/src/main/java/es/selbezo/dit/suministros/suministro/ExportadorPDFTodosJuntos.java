/*
 * Writes every certificado into a single A4 PDF with zero margins. It steps through indexes 0 to
 * total-1 with irA and passes each certificado to exporta, while progreso shows the percentage.
 */
package es.selbezo.dit.suministros.suministro;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

class ExportadorPDFTodosJuntos extends Worker {

	private File archivo;

	public ExportadorPDFTodosJuntos(final VisorCertificados visor,
			final File archivo) {
		super(visor);
		this.archivo = archivo;
	}

	@Override
	protected void doTheJob() {
		final Document document = new Document(PageSize.A4, 0, 0, 0, 0);
		progreso.init(Literales.get("BAR_EXPORTANDO"));
		try {

			final PdfWriter writer = PdfWriter.getInstance(document,
					new FileOutputStream(archivo));
			document.open();

			for (int cert = 0; cert < total; cert++) {
				// Percentage reached before each certificado: with total 4 it shows 0, 25, 50 and
				// 75, and done hides the bar instead of showing 100.
				progreso.setProgress(cert * 100 / total);
				irA(cert);
				exporta(certificado, document, writer);
			}
			document.close();
			writer.flush();
			writer.close();
		} catch (final FileNotFoundException e1) {
			e1.printStackTrace();
			new DialogoAceptar(Literales.get("MSJ_ERRORESCRIBIRFICHERO"), Literales.get("ETIQUETA_DIALOGOESCRIBIRFICHERO"), "warning_32.png");
		} catch (final DocumentException e1) {
			e1.printStackTrace();
			new DialogoAceptar(Literales.get("MSJ_ERRORESCRIBIRFICHERO"), Literales.get("ETIQUETA_DIALOGOESCRIBIRFICHERO"), "warning_32.png");
		}
		// This sits outside the try, so the bar is also hidden after a caught write error.
		progreso.done();
	}

}
