/*
 * Abstract base record holding a taxpayer, a reference and an identification code. Every field
 * starts null and is filled only through its setter. getIdentificacion turns the code into a
 * Spanish label.
 */
package es.selbezo.dit.suministros.suministro.registros;

import es.selbezo.dit.suministros.entidades.Contribuyente;

/**
 * Entidad que encapsula la información esencial común a todos los 
 * tipos de registro.
 */
public abstract class Registro {

    private Contribuyente contribuyente;	
    
	private String referencia;
	private String codIdentificacion;

	
	public Contribuyente getContribuyente() {
		return contribuyente;
	}

	public void setContribuyente(Contribuyente contribuyente) {
		this.contribuyente = contribuyente;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getCodIdentificacion() {
		return codIdentificacion;
	}

	public void setCodIdentificacion(String codIdentificacion) {
		this.codIdentificacion = codIdentificacion;
	}
	
	/** 
	 * Dado un código determina la cadena con el significado de éste. 
	 */
	public String getIdentificacion() {
		String identificacion = "";
		// codIdentificacion must be set first, because a null code throws NullPointerException
		// here. Codes are compared as exact strings, so " 0" or "00" do not match "0". Codes 1 and
		// 5 have no branch of their own.
		if (codIdentificacion.equals("0")) {
			identificacion = "Contribuyente identificado";
		} else if (codIdentificacion.equals("2")) {
			identificacion = "Contribuyente no identificado";
		} else if (codIdentificacion.equals("3")) {
			identificacion = "Contribuyente de baja";
		} else if (codIdentificacion.equals("4")) {
			identificacion = "Problemas Técnicos";
		} else if (codIdentificacion.equals("6")) {
			identificacion = "Entidad con C.I. revocado";
		} else if (codIdentificacion.equals("7")) {
			identificacion = "No procede por ilocalizado";
		} else {
			// This branch catches any unmapped value, with the raw code appended. For example, "9"
			// gives "Desconocido o erróneo: 9", and an empty code gives the prefix followed by
			// nothing. The subclasses shown instead map an empty code to "-".
			identificacion = "Desconocido o erróneo: " + codIdentificacion;
		}
 
		return identificacion;
	}

	@Override
	public String toString() {
		// The taxpayer appears through its own string form, or as "null" when unset.
		return "Registro [codIdentificacion=" + codIdentificacion + ", contribuyente=" + contribuyente + ", referencia=" + referencia + "]";
	}

}
