package es.selbezo.dit.suministros.suministro.registros;

/**
 * Registro que contiene la información relativa a la tipología de datos PPE de los objetos Relacion
 * devueltos en una respuesta para el control de consultas de datos fiscales
 * de la AEAT
 * 
 * @see {@link Relacion}
 */
public class RegistroPPE extends Registro{

	/**
	 * Every field is a raw string exactly as received; amounts and dates are not parsed or checked
	 * here.
	 */
	private String codOrigenDatos;
	private String ejercicio;
	private String clavePercepcion;
	private String subclave1;
	private String importe1;
	private String subclave2;
	private String importe2;
	private String subclave3;
	private String importe3;
	private String referencia;
	private String fechaExpedicion;
	
	/**
	 * Devuelve el valor del código de origen
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el código de origen de datos
	 * de la consulta de datos fiscales
	 */
	public String getCodOrigenDatos( ) {
		return codOrigenDatos;
	}

	/**
	 * Establece el valor del código de origen
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param codOrigenDatos el código de origen
	 * de datos de la consulta de datos fiscales
	 */
	public void setCodOrigenDatos( final String codOrigenDatos ) {
		this.codOrigenDatos = codOrigenDatos;
	}

	/**
	 * Devuelve el valor del ejercicio
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el ejercicio
	 * de datos de la consulta de datos fiscales
	 */
	public String getEjercicio( ) {
		return ejercicio;
	}

	/**
	 * Establece el valor del ejercicio
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param ejercicio el ejercicio
	 * de datos de la consulta de datos fiscales
	 */
	public void setEjercicio( final String ejercicio ) {
		this.ejercicio = ejercicio;
	}

	/**
	 * Devuelve el valor de la clave de percepcion
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return la clave de percepcion
	 * de datos de la consulta de datos fiscales
	 */
	public String getClavePercepcion( ) {
		return clavePercepcion;
	}

	/**
	 * Establece el valor de la clave de percepcion
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param clavePercepcion la clave de percepcion
	 * de datos de la consulta de datos fiscales
	 */
	public void setClavePercepcion( final String clavePercepcion ) {
		this.clavePercepcion = clavePercepcion;
	}

	/**
	 * Devuelve el valor del subclave 1 
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el subclave 1 
	 * de datos de la consulta de datos fiscales
	 */
	public String getSubclave1( ) {
		return subclave1;
	}

	/**
	 * Establece el valor del subclave 1 
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param subclave1 el subclave 1 
	 * de datos de la consulta de datos fiscales
	 */
	public void setSubclave1( final String subclave1 ) {
		this.subclave1 = subclave1;
	}

	/**
	 * Devuelve el valor del importe 1
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el importe 1
	 * de datos de la consulta de datos fiscales
	 */
	public String getImporte1( ) {
		return importe1;
	}

	/**
	 * Establece el valor del importe 1
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param importe1 el importe 1
	 * de datos de la consulta de datos fiscales
	 */
	public void setImporte1( final String importe1 ) {
		this.importe1 = importe1;
	}

	/**
	 * Devuelve el valor del subclave 2
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el subclave 2
	 * de datos de la consulta de datos fiscales
	 */
	public String getSubclave2( ) {
		return subclave2;
	}

	/**
	 * Establece el valor del subclave 2
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param subclave2 el subclave 2
	 * de datos de la consulta de datos fiscales
	 */
	public void setSubclave2( final String subclave2 ) {
		this.subclave2 = subclave2;
	}

	/**
	 * Devuelve el valor del importe 2
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el importe 2
	 * de datos de la consulta de datos fiscales
	 */
	public String getImporte2( ) {
		return importe2;
	}

	/**
	 * Establece el valor del importe 2
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param importe2 el importe 2
	 * de datos de la consulta de datos fiscales
	 */
	public void setImporte2( final String importe2 ) {
		this.importe2 = importe2;
	}

	/**
	 * Devuelve el valor del subclave 3
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el subclave 3
	 * de datos de la consulta de datos fiscales
	 */
	public String getSubclave3( ) {
		return subclave3;
	}

	/**
	 * Establece el valor del subclave 3
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param subclave3 el subclave 3
	 * de datos de la consulta de datos fiscales
	 */
	public void setSubclave3( final String subclave3 ) {
		this.subclave3 = subclave3;
	}

	/**
	 * Devuelve el valor del importe 3
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return el importe 3
	 * de datos de la consulta de datos fiscales
	 */
	public String getImporte3( ) {
		return importe3;
	}

	/**
	 * Establece el valor del importe 3
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param importe3 el importe 3
	 * de datos de la consulta de datos fiscales
	 */
	public void setImporte3( final String importe3 ) {
		this.importe3 = importe3;
	}

	/**
	 * Devuelve el valor de la referencia
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return la referencia
	 * de datos de la consulta de datos fiscales
	 */
	@Override
	public String getReferencia( ) {
		return referencia;
	}

	/**
	 * Establece el valor de la referencia
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param referencia la referencia
	 * de datos de la consulta de datos fiscales
	 */
	@Override
	public void setReferencia( final String referencia ) {
		this.referencia = referencia;
	}

	/**
	 * Devuelve el valor de la fecha-expedición
	 * de datos de la consulta de datos fiscales
	 * 
	 * @return la fecha-expedición
	 * de datos de la consulta de datos fiscales
	 */
	public String getFechaExpedicion( ) {
		return fechaExpedicion;
	}

	/**
	 * Establece el valor de la fecha-expedición
	 * de datos de la consulta de datos fiscales
	 * 
	 * @param fechaExpedicion la fecha-expedición
	 * de datos de la consulta de datos fiscales
	 */
	public void setFechaExpedicion( final String fechaExpedicion ) {
		this.fechaExpedicion = fechaExpedicion;
	}

	/**
	 * Devuelve el origen de datos de la consulta sobre los datos fiscales
	 * en función del código de origen de datos de la consulta
	 * 
	 * @return el origen de datos de la consulta sobre los datos fiscales
	 */

	public String getOrigenDatos( ) {
		String origenDatos = "";
		
		// This record type only recognises origin "1" (with data) and "6" (without data); the IRPF
		// codes "2" to "5" fall through to "Desconocido".
		if ( codOrigenDatos.equals( "1" ) ) {
			origenDatos = "Con datos";
		} else if ( codOrigenDatos.equals( "6" ) ) {
			origenDatos = "Sin datos";
		} else if ( codOrigenDatos.isEmpty( ) ) {
			origenDatos = "-";
		} else {
			origenDatos = "Desconocido: " + codOrigenDatos;
		}
		
		return origenDatos;
	}

	@Override
	public String toString() {
		return "RegistroPPE [clavePercepcion=" + clavePercepcion + ", codOrigenDatos=" + codOrigenDatos + ", ejercicio="
				+ ejercicio + ", fechaExpedicion=" + fechaExpedicion + ", importe1=" + importe1 + ", importe2="
				+ importe2 + ", importe3=" + importe3 + ", referencia=" + referencia + ", subclave1=" + subclave1
				+ ", subclave2=" + subclave2 + ", subclave3=" + subclave3 + "]";
	}

	
}
