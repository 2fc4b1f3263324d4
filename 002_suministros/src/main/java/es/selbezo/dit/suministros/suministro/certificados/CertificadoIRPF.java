/*
 * Builds the HTML pages for a record cast to RegistroIRPF. The first page opens with title,
 * contributor data and a certificate table. Then the subclass's getApartados splits the record's
 * parallel conceptos/importes lists into titled sections, each taking the next getNumeroLineas
 * entries. A section marked fin de página closes the current document, and the following section
 * starts a new one without a title. If no sections are returned, one document ending in SIN DATOS
 * is produced.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public abstract class CertificadoIRPF extends Certificado {

	private RegistroIRPF registroIRPF;
	private int numeroImportes;

	private List<String> etiquetas = new ArrayList<String>();
	private List<String> valores = new ArrayList<String>();
	
	private List<String> conceptos = new ArrayList<String>();
	private List<String> importes = new ArrayList<String>();

	@Override
	public List<HTMLDocument> getDocumentos() {

		registroIRPF = (RegistroIRPF) getRegistro();
		// A non-numeric stored count throws NumberFormatException before any document is built.
		numeroImportes = Integer.valueOf(registroIRPF.getNumeroImportes());

		documentos.clear();

		etiquetas.clear();
		valores.clear();
		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registroIRPF.getIdentificacion());
		etiquetas.add(nbsp("Origen datos:"));
		valores.add(registroIRPF.getOrigenDatos());
		etiquetas.add(nbsp("Tipo declaración:"));
		valores.add(registroIRPF.getTipoDeclaracion());
		etiquetas.add(nbsp("Tipo contribuyente:"));
		valores.add(registroIRPF.getTipoContribuyente());
		etiquetas.add(nbsp("Código expediente:"));
		valores.add(registroIRPF.getCodigoExpediente());
		etiquetas.add(nbsp("Número de importes:"));
		valores.add(registroIRPF.getNumeroImportes());
		etiquetas.add(nbsp("Referencia:"));
		valores.add(registroIRPF.getReferencia());

		bloques.clear();
		bloques.add(new Titulo(getTitulo()));
		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registroIRPF));

		bloques.add(new Separador("CERTIFICADO"));
		bloques.add(new DatosTabulados(etiquetas, valores, "25%", "left", false));

		// Index of the current section's first entry in the record's lists. For 694 with 17
		// importes, the first section reads entries 0–8, offset becomes 9, and the second section
		// reads 9–16.
		int offset = 0;
		List<Apartado> apartados = getApartados(numeroImportes);
		for (Apartado apartado : apartados) {
			bloques.add(new Separador(apartado.getTitulo()));
			conceptos.clear();
			importes.clear();
			int puntero;
			// The first line of such a section is copied as stored, without toEuros, and puntero
			// makes the loop below skip it.
			if (apartado.isPrimeraLineaDistinta()) {
				conceptos.add(registroIRPF.getConceptos().get(offset));
				importes.add(registroIRPF.getImportes().get(offset));
				puntero = 1;
			}
			else {
				puntero = 0;
			}
			// Reads entries offset+puntero through offset+numeroLineas-1, so lists shorter than
			// that throw IndexOutOfBoundsException.
			for (int concepto = puntero; concepto < apartado.getNumeroLineas(); concepto++) {
				conceptos.add(registroIRPF.getConceptos().get(concepto+offset));
				importes.add(toEuros(registroIRPF.getImportes().get(concepto+offset)));
			}
			bloques.add(new DatosTabulados(conceptos, importes, "80%", "right", true));
			if (apartado.isFinPagina()) {
				documentos.add(DocumentBuilder.buildDocument(bloques));
				// Cleared so the next section starts a fresh document.
				bloques.clear();
			}
			offset += apartado.getNumeroLineas();
		}
		
		// Only reached with an empty list, while bloques still holds the first-page blocks.
		if (apartados.size() == 0) {
			bloques.add(new Separador("SIN DATOS"));
			documentos.add(DocumentBuilder.buildDocument(bloques));
		}

		return documentos;

	}

	protected abstract List<Apartado> getApartados(int numeroImportes);

}
