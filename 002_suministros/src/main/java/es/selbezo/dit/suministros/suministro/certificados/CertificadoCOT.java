/*
 * Renders a record cast to RegistroCOT as one HTML document: title, contributor data and a table
 * of identification, sentido, motivo, formatted date and reference. Each call clears and refills
 * the inherited documentos and bloques and its own label/value lists. The returned list is the
 * inherited documentos field itself, so a later call clears what an earlier caller received.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.RegistroCOT;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public abstract class CertificadoCOT extends Certificado {

	private RegistroCOT registro;

	private List<String> etiquetas = new ArrayList<String>();
	private List<String> valores = new ArrayList<String>();
	
	@Override
	public List<HTMLDocument> getDocumentos() {

		// Throws ClassCastException if the certificate was given a record of another type.
		registro = (RegistroCOT) getRegistro();

		documentos.clear();

		etiquetas.clear();
		valores.clear();
		etiquetas.add(nbsp("Identificación:"));
		valores.add(registro.getIdentificacion());
		etiquetas.add(nbsp("Certificado:"));
		valores.add(registro.getSentido());
		etiquetas.add(nbsp("Motivo:"));
		valores.add(registro.getMotivo());
		etiquetas.add(nbsp("Fecha certificación:"));
		// Only the date goes through a formatter; the other values are shown as stored.
		valores.add(toFecha(registro.getFecha()));
		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro.getReferencia());

		bloques.clear();
		bloques.add(new Titulo(getTitulo()));
		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro));

		bloques.add(new Separador("CERTIFICADO"));
		bloques.add(new DatosTabulados(etiquetas, valores, "25%", "left", false));

		documentos.add(DocumentBuilder.buildDocument(bloques));

		return documentos;

	}

}
