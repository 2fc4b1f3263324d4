/*
 * Turns a Registro320 into one HTML document. It puts depositary, management and fund data into
 * parallel label and value lists, then places that table after the title and contributor blocks
 * handed to DocumentBuilder.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.Registro320;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public class Certificado320 extends CertificadoDIP {

	private Registro320 registro320;

	/**
	 * Kept in step with valores by index; each row appends one entry to both lists.
	 */
	private List<String> etiquetas = new ArrayList<String>();
	private List<String> valores = new ArrayList<String>();

	@Override
	public List<HTMLDocument> getDocumentos() {

		// Throws ClassCastException unless the inherited record is a Registro320.
		registro320 = (Registro320) getRegistro();

		// The lists are reused fields, so they are cleared first to stop rows and documents piling
		// up across calls. The returned list is this inherited field itself.
		documentos.clear();
		etiquetas.clear();
		valores.clear();

		// CERTIFICADO

		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registro320.getIdentificacion());

		etiquetas.add(nbsp("Código respuesta:"));
		valores.add(registro320.getRespuesta());

		etiquetas.add(nbsp("NIF entidad Depositaria:"));
		valores.add(registro320.getNifEntidadDepositaria());

		etiquetas.add(nbsp("Razón social entidad Depositaria:"));
		valores.add(registro320.getRazonSocialEntDep());

		etiquetas.add(nbsp("Domicilio entidad Depositaria:"));
		valores.add(registro320.getDomicilio());

		etiquetas.add(nbsp("Municipio entidad Depositaria:"));
		valores.add(registro320.getMunicipio());

		etiquetas.add(nbsp("Código postal entidad Depositaria:"));
		valores.add(registro320.getCodigoPostal());

		etiquetas.add(nbsp("NIF entidad Gestora:"));
		valores.add(registro320.getNifEntidadGestora());

		etiquetas.add(nbsp("Razón social entidad Gestora:"));
		valores.add(registro320.getRazonSocialEntGest());

		etiquetas.add(nbsp("NIF Fondo:"));
		valores.add(registro320.getNifFondo());

		etiquetas.add(nbsp("Razón social Fondo:"));
		valores.add(registro320.getRazonSocialFondo());

		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro320.getReferencia());

		bloques.clear();

		bloques.add(new Titulo(getTitulo()));

		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro320));

		bloques.add(new Separador("CERTIFICADO"));
		// Passes "50%" as the third argument, where Certificado310 passes "35%".
		bloques.add(new DatosTabulados(etiquetas, valores, "50%", "left", false));

		// Produces exactly one document per call, built from the five blocks in the order they
		// were added.
		documentos.add(DocumentBuilder.buildDocument(bloques));

		return documentos;
	}

}
