/*
 * Builds one HTML document for a record cast to RegistroPPE: title, contributor data, a
 * certificate table, and an importes table with three fixed keys. Each call clears and refills the
 * inherited documentos and bloques and both label/value list pairs. It returns the inherited
 * documentos list itself, so a later call clears what an earlier caller received. Throws
 * ClassCastException for a record of another type.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public abstract class CertificadoPPE extends Certificado {

	private RegistroPPE registro;

	private List<String> etiquetas = new ArrayList<String>();
	private List<String> valores = new ArrayList<String>();
	
	/**
	 * A second label/value pair for the importes table, kept apart because the two tables differ
	 * in width and alignment.
	 */
	private List<String> etiquetas1 = new ArrayList<String>();
	private List<String> valores1 = new ArrayList<String>();
	
	@Override
	public List<HTMLDocument> getDocumentos() {

		registro = (RegistroPPE) getRegistro();

		documentos.clear();

		etiquetas.clear();
		valores.clear();

		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registro.getIdentificacion());
		etiquetas.add(nbsp("Origen datos:"));
		valores.add(registro.getOrigenDatos());
		etiquetas.add(nbsp("Ejercicio:"));
		valores.add(registro.getEjercicio());
		etiquetas.add(nbsp("Fecha expedición:"));
		valores.add(toFecha(registro.getFechaExpedicion()));
		etiquetas.add(nbsp("Clave de percepción:"));
		// A fixed text wrapped with nbsp like the labels, not a value read from the record.
		valores.add(nbsp("Rentas exentas y dietas exceptuadas de gravamen"));
		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro.getReferencia());

		etiquetas1.clear();
		valores1.clear();
		
		// These labels skip nbsp, unlike the certificate table's labels, and each of importe1–3
		// goes through toEuros.
		etiquetas1.add("Clave.06. Pensiones exentas de la Seguridad Social:");
		valores1.add(toEuros(registro.getImporte1()));
		
		etiquetas1.add("Clave.07. Pensiones exentas del régimen de clases pasivas:");
		valores1.add(toEuros(registro.getImporte2()));
		
		etiquetas1.add("Clave.08. Prestaciones familiares de la Seguridad Social por hijo a cargo:");
		valores1.add(toEuros(registro.getImporte3()));
		
		bloques.clear();
		bloques.add(new Titulo(getTitulo()));
		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro));

		bloques.add(new Separador("CERTIFICADO"));
		bloques.add(new DatosTabulados(etiquetas, valores, "25%", "left", false));

		bloques.add(new Separador("IMPORTES"));
		// Right-aligned like the importes tables of CertificadoIRPF, but at 60% width instead of
		// 80%.
		bloques.add(new DatosTabulados(etiquetas1, valores1, "60%", "right", true));

		documentos.add(DocumentBuilder.buildDocument(bloques));

		return documentos;

	}

}
