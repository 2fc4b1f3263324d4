/*
 * Builds one HTML document for a record cast to RegistroDI: title, contributor data, a table of
 * identified code, the NIF and name of the interesado and the reference, then an address block.
 * The address fields are copied one by one from the record into a new Domicilio, which
 * DatosDomicilio renders. Each call clears and refills the inherited documentos and bloques and
 * its own label/value lists. It returns the inherited documentos list itself, so a second call
 * empties the list returned by the first.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.entidades.Domicilio;
import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosDomicilio;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.RegistroDI;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public abstract class CertificadoDI extends Certificado {

	private RegistroDI registro;

	private List<String> etiquetas = new ArrayList<String>();
	private List<String> valores = new ArrayList<String>();
	
	private Domicilio domicilio;
	
	@Override
	public List<HTMLDocument> getDocumentos() {

		// Throws ClassCastException when the record is not a RegistroDI.
		registro = (RegistroDI) getRegistro();

		// Clearing first keeps repeated calls from piling up documents and rows from earlier
		// records.
		documentos.clear();

		etiquetas.clear();
		valores.clear();
		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registro.getIdentificacion());
		etiquetas.add(nbsp("NIF interesado (Dato AEAT):"));
		valores.add(registro.getNifInt());
		etiquetas.add(nbsp("Apellidos y nombre o razón social (Dato AEAT):"));
		valores.add(registro.getNombreInt());
		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro.getReferencia());

		// A new Domicilio per call keeps address fields of an earlier record out of this one.
		domicilio = new Domicilio();
		domicilio.setCodigoDH(registro.getCodigoDH());
		domicilio.setCodigoAdministracion(registro.getCodigoAdministracion());
		domicilio.setSigla(registro.getSigla());
		domicilio.setViaPublica(registro.getViaPublica());
		domicilio.setNumero(registro.getNumero());
		domicilio.setLetra(registro.getLetra());
		domicilio.setEscalera(registro.getEscalera());
		domicilio.setPiso(registro.getPiso());
		domicilio.setPuerta(registro.getPuerta());
		domicilio.setCodigoPostal(registro.getCodigoPostal());
		domicilio.setMunicipio(registro.getMunicipio());

		bloques.clear();
		bloques.add(new Titulo(getTitulo()));
		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro));

		bloques.add(new Separador("CERTIFICADO"));
		// Labels take half the table width here, against 25% in the COT, IRPF and PPE
		// certificates.
		bloques.add(new DatosTabulados(etiquetas, valores, "50%", "left", false));

		bloques.add(new Separador("DOMICILIO"));
		bloques.add(new DatosDomicilio(domicilio));

		documentos.add(DocumentBuilder.buildDocument(bloques));

		return documentos;

	}

}
