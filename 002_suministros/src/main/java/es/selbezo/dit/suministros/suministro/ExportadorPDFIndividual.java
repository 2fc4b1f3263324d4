/*
 * Writes the worker's current certificado to one PDF file on A4 pages with zero margins. Write
 * errors print a stack trace and show a dialog instead of propagating.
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

class ExportadorPDFIndividual extends Worker {

	/**
	 * Destination file; FileOutputStream overwrites it if it exists.
	 */
	private File archivo;

	public ExportadorPDFIndividual(final VisorCertificados visor,
			final File archivo) {
		super(visor);
		this.archivo = archivo;
	}

	@Override
	protected void doTheJob() {
		final Document document = new Document(PageSize.A4, 0, 0, 0, 0);
		try {
			final PdfWriter writer = PdfWriter.getInstance(document,
					new FileOutputStream(archivo));
			// The document must be open before exporta adds content. It is closed before the
			// writer is flushed and closed.
			document.open();
			exporta(certificado, document, writer);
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
	}

}
