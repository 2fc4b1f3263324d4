/*
 * Record for an entity's partners. It holds the queried NIF, a two-digit response code, the
 * reported partner total as text, and the list of partners. getRespuesta maps the code to a
 * Spanish label.
 */
package es.selbezo.dit.suministros.suministro.registros;

import es.selbezo.dit.suministros.entidades.Participe;

import java.util.ArrayList;
import java.util.List;

/** 
 * Registro 121 - Información de los partícipes de una entidad. 
 */ 
public class Registro121 extends Registro {

	private String nif;

	private String codRespuesta;

	/**
	 * Stored as given. It is not derived from the partner list, so the two can disagree.
	 */
	private String totalParticipes;
	
	/**
	 * Starts empty, so getParticipes returns a list unless setParticipes is passed null. The
	 * getter hands out this same list, so callers may add to it directly.
	 */
	private List<Participe> participes = new ArrayList<Participe>();

	public String getNif() {
		return nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}

	public String getCodRespuesta() {
		return codRespuesta;
	}

	public void setCodRespuesta(String codRespuesta) {
		this.codRespuesta = codRespuesta;
	}
	
	/** 
	 * Dado un código determina la cadena con el significado de éste. 
	 */
	public String getRespuesta() {
		String respuesta = "";
		// Codes are two characters, so "01" matches but "1" falls to "Desconocido: 1". A null code
		// throws NullPointerException. For example, "02" yields the message about the NIF's first
		// letter, and "" yields "-".
		if (codRespuesta.equals("01")) {
			respuesta = "Entidad con partícipes";
		} else if (codRespuesta.equals("06")) {
			respuesta = "Entidad sin partícipes";
		} else if (codRespuesta.equals("26")) {
			respuesta = "Entidad no identificada";
		} else if (codRespuesta.equals("02")) {
			respuesta = "No procede (la primera letra del NIF no es ni 'E' ni 'G')";
		} else if (codRespuesta.equals("46")) {
			respuesta = "Problemas técnicos";
		} else if (codRespuesta.isEmpty()) {
			respuesta = "-";
		} else {
			respuesta = "Desconocido: " + codRespuesta;
		}
 
		return respuesta;
	}

	public String getTotalParticipes() {
		return totalParticipes;
	}

	public void setTotalParticipes(String totalParticipes) {
		this.totalParticipes = totalParticipes;
	}

	public List<Participe> getParticipes() {
		return participes;
	}

	public void setParticipes(List<Participe> participes) {
		this.participes = participes;
	}
	
}
