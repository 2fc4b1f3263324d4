/*
 * Turns a Registro310 into one HTML document. It first normalises the participation's integer
 * part, then fills parallel label and value lists for the certificate table. Finally it stacks
 * title, contributor and certificate blocks and passes them to DocumentBuilder.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.Registro310;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public class Certificado310 extends CertificadoDIP {

	private Registro310 registro310;

	/**
	 * Kept parallel with valores: the label at index i belongs to the value at index i, so every
	 * row appends to both lists.
	 */
	private List<String> etiquetas = new ArrayList<String>();
	private List<String> valores = new ArrayList<String>();

	@Override
	public List<HTMLDocument> getDocumentos() {

		// Throws ClassCastException unless the inherited record is a Registro310.
		registro310 = (Registro310) getRegistro();

		String parteEntera = "";

		// Only a three-character integer part is kept, with up to two leading zeros removed: "005"
		// gives "5", "050" gives "50" and "100" stays. Any other length leaves parteEntera empty.
		if (registro310.getParteEnteraParticipacion().length() == 3) {
			if (registro310.getParteEnteraParticipacion().substring(0, 1).equals("0")) {
				if (registro310.getParteEnteraParticipacion().substring(1, 2).equals("0")) {
					parteEntera = registro310.getParteEnteraParticipacion().substring(2);
				} else {
					parteEntera = registro310.getParteEnteraParticipacion().substring(1);
				}
			} else {
				parteEntera = registro310.getParteEnteraParticipacion();
			}
		}

		// These lists are fields reused between calls, so without clearing, rows and documents
		// would pile up. The returned list is the inherited field, so the next call refills it.
		documentos.clear();
		etiquetas.clear();
		valores.clear();

		// CERTIFICADO

		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registro310.getIdentificacion());

		etiquetas.add(nbsp("Código respuesta:"));
		valores.add(registro310.getRespuesta());

		etiquetas.add(nbsp("Código cuenta cliente:"));
		valores.add(registro310.getCodigoCC());

		etiquetas.add(nbsp("Domicilio sucursal bancaria:"));
		valores.add(registro310.getDomicilioSucBanc());

		etiquetas.add(nbsp("Municipio sucursal bancaria:"));
		valores.add(registro310.getMunicipioSucBanc());

		etiquetas.add(nbsp("Código postal sucursal bancaria:"));
		valores.add(registro310.getCodigoPostalSucBanc());

		etiquetas.add(nbsp("Participación:"));
		// An integer part of "005" with decimal part "25" gives nbsp("5") + ",25%". An empty
		// integer part still adds a value, which keeps both lists aligned.
		if (!parteEntera.isEmpty()) {
			valores.add(nbsp(parteEntera) + "," + registro310.getParteDecimalParticipacion() + "%");
		} else {
			valores.add("");
		}

		etiquetas.add(nbsp("Tipo de cuenta:"));
		valores.add(registro310.getTipoCuenta());

		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro310.getReferencia());

		bloques.clear();

		bloques.add(new Titulo(getTitulo()));

		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro310));

		bloques.add(new Separador("CERTIFICADO"));
		bloques.add(new DatosTabulados(etiquetas, valores, "35%", "left", false));

		documentos.add(DocumentBuilder.buildDocument(bloques));

		return documentos;
	}

}
