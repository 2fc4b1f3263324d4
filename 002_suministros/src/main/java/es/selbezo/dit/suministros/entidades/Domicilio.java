/*
 * Mutable address holder with one String field per address part, a no-argument constructor, and a
 * getter and setter for each field. Values are stored exactly as passed, with no checks or
 * trimming.
 */
package es.selbezo.dit.suministros.entidades;

/**
 * Entidad que encapsula los datos de un domicilio, tal como vienen en el registro.
 */
public class Domicilio {

	/**
	 * These eleven fields have the same names as the address fields of RegistroDI, so values can
	 * be copied between the two by matching getters and setters.
	 */
	private String codigoDH;
	private String codigoAdministracion;
	private String sigla;
	private String viaPublica;
	private String numero;
	private String letra;
	private String escalera;
	private String piso;
	private String puerta;
	private String codigoPostal;
	private String municipio;

	/**
	 * Every field stays null until its setter is called.
	 */
	public Domicilio() {
		// No hace nada
	}

	public String getCodigoDH() {
		return codigoDH;
	}

	public void setCodigoDH(String codigoDH) {
		this.codigoDH = codigoDH;
	}

	public String getCodigoAdministracion() {
		return codigoAdministracion;
	}

	public void setCodigoAdministracion(String codigoAdministracion) {
		this.codigoAdministracion = codigoAdministracion;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getViaPublica() {
		return viaPublica;
	}

	public void setViaPublica(String viaPublica) {
		this.viaPublica = viaPublica;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getLetra() {
		return letra;
	}

	public void setLetra(String letra) {
		this.letra = letra;
	}

	public String getEscalera() {
		return escalera;
	}

	public void setEscalera(String escalera) {
		this.escalera = escalera;
	}

	public String getPiso() {
		return piso;
	}

	public void setPiso(String piso) {
		this.piso = piso;
	}

	public String getPuerta() {
		return puerta;
	}

	public void setPuerta(String puerta) {
		this.puerta = puerta;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

}
