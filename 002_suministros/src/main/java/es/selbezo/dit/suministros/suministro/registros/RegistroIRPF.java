package es.selbezo.dit.suministros.suministro.registros;

import java.util.ArrayList;
import java.util.List;

/**
 * Registro que contiene la información relativa a la tipología de datos IRPF de los objetos Relacion
 * devueltos en una respuesta para el control de consultas de datos fiscales
 * de la AEAT
 * 
 * @see {@link Relacion}
 */
public class RegistroIRPF extends Registro {
	
	private String codTipoContribuyente;
	private String codTipoDeclaracion;
	private String codOrigenDatos;
	private String codigoExpediente;
	private String numeroImportes;
	/**
	 * Both lists start empty, not null, but the setters store whatever list is passed, including
	 * null, and keep the caller's reference rather than a copy.
	 */
	private List<String> conceptos = new ArrayList<>();
	private List<String> importes = new ArrayList<>();
	
	/**
	 * Devuelve el tipo de contribuyente 
	 * que ha generado la consulta sobre 
	 * los datos fiscales
	 * 
	 * @return el tipo de contribuyente
	 * que ha generado la consulta
	 */
	public String getCodTipoContribuyente( ) {
		return codTipoContribuyente;
	}
		
	/**
	 * Establece el tipo de contribuyente
	 * que ha generado la consulta sobre 
	 * los datos fiscales
	 * 
	 * @param codTipoContribuyente el tipo de contribuyente 
	 *          que ha generado la consulta
	 */
	public void setCodTipoContribuyente( final String codTipoContribuyente ) {
		this.codTipoContribuyente = codTipoContribuyente;
	}
	
	/**
	 * Devuelve el tipo de declaración de la
	 * consulta sobre los datos fiscales
	 * 
	 * @return el tipo de declaración de la consulta
	 * sobre los datos fiscales
	 */
	public String getCodTipoDeclaracion( ) {
		return codTipoDeclaracion;
	}

	/**
	 * Establece el tipo de declaración para la consulta
	 * sobre los datos fiscales
	 * 
	 * @param codTipoDeclaracion el tipo de declaración
	 * de la consulta sobre los datos fiscales
	 */
	public void setCodTipoDeclaracion( final String codTipoDeclaracion ) {
		this.codTipoDeclaracion = codTipoDeclaracion;
	}
	
	/**
	 * Devuelve el valor del código de 
	 * origen de información de la 
	 * consulta
	 * 
	 * @return el código de origen de información
	 * de la consulta
	 */
	public String getCodOrigenDatos( ) {
		return codOrigenDatos;
	}
	
	/**
	 * Establece el código de origen de información
	 * de la consulta
	 * 
	 * @param codOrigenDatos el código de origen de información
	 * de la consulta
	 */
	public void setCodOrigenDatos( final String codOrigenDatos ) {
		this.codOrigenDatos = codOrigenDatos;
	}
	
	/**
	 * Devuelve el número de importes devueltos por la consulta
	 * en forma de String
	 * 
	 * @return el número de importes devueltos por la consulta
	 * en forma de String
	 */
	public String getNumeroImportes( ) {
		return numeroImportes;
	}
	
	/**
	 * Establece el número de importes devueltos por la consulta
	 * en forma de String
	 * 
	 * @param numeroImportes el número de importes devueltos por la consulta
	 * en forma de String
	 */
	public void setNumeroImportes( final String numeroImportes ) {
		// An empty count is stored as "0", so callers never see an empty string here; a null
		// argument throws NullPointerException instead of being stored.
		this.numeroImportes = numeroImportes.isEmpty( ) ? "0" : numeroImportes;
	}
	
	/**
	 * Devuelve el código de expediente del resultado de la 
	 * consulta
	 * 
	 * @return el código de expediente del resultado de la consulta
	 */
	public String getCodigoExpediente( ) {
		return codigoExpediente;
	}
	
	/**
	 * Establece el código de expediente del resultado de la 
	 * consulta
	 * 
	 * @param codigoExpediente el código de expediente del resultado 
	 * de la consulta
	 */
	public void setCodigoExpediente( final String codigoExpediente ) {
		this.codigoExpediente = codigoExpediente;
	}
	
	/**
	 * Devuelve la lista de conceptos de la respuesta de la 
	 * consulta sobre los datos fiscales
	 * 
	 * @return la lista de conceptos de la respuesta de la consulta
	 * sobre los datos fiscales
	 */
	public List<String> getConceptos( ) {
		return conceptos;
	}

	/**
	 * Establece la lista de conceptos de la respuesta de la 
	 * consulta sobre  los datos fiscales
	 *  
	 * @param conceptos la lista de conceptos de la respuesta de la consulta
	 * sobre los datos fiscales
	 */
	public void setConceptos( final List<String> conceptos ) {
		this.conceptos = conceptos;
	}
	
	/**
	 * Devuelve la lista de importes de la respuesta de la 
	 * consulta sobre los datos fiscales
	 * 
	 * @return la lista de importes de la respuesta de la consulta
	 * sobre los datos fiscales
	 */
	public List<String> getImportes( ) {
		return importes;
	}
	
	/**
	 * Establece la lista de importes de la respuesta de la 
	 * consulta sobre los datos fiscales
	 * 
	 * @param importes la lista de importes de la respuesta de la consulta
	 * sobre los datos fiscales
	 */
	public void setImportes( final List<String> importes ) {
		this.importes = importes;
	}
	
	/**
	 * Devuelve el origen de datos de la consulta sobre los datos fiscales
	 * en función del código de origen de datos de la consulta
	 * 
	 * @return el origen de datos de la consulta sobre los datos fiscales
	 */
	public String getOrigenDatos( ) {
		String origenDatos = "";
		
		// Throws NullPointerException if codOrigenDatos was never set; only an empty string maps
		// to "-".
		if ( codOrigenDatos.equals( "1" ) ) {
			origenDatos = "Declaración de IRPF del contribuyente";
		} else if ( codOrigenDatos.equals( "2" ) ) {
			origenDatos = "Solicitud de devolución (104)";
		} else if ( codOrigenDatos.equals( "3" ) ) {
			origenDatos = "Imputaciones de renta del contribuyente declaradas por terceros";
		} else if ( codOrigenDatos.equals( "4" ) ) {
			origenDatos = "Otras situaciones: Incumplidor, obligado a presentar declaración de IRPF";
		} else if ( codOrigenDatos.equals( "5" ) ) {
			origenDatos = "No se puede atender la petición. El obligado tributario ha presentado varias declaraciones de IRPF";
		} else if ( codOrigenDatos.equals( "6" ) ) {
			origenDatos = "Sin datos (contribuyente sin imputaciones de renta)";
		} else if ( codOrigenDatos.isEmpty( ) ) {
			origenDatos = "-";
		} else {
			// Any code outside "1" to "6" is echoed back after "Desconocido: " rather than
			// rejected, so new codes still show up in the output.
			origenDatos = "Desconocido: " + codOrigenDatos;
		}
				
		return origenDatos;
	}
	
	/**
	 * Devuelve el nombre del tipo de contribuyente de la consulta sobre los datos fiscales
	 * 
	 * @return el nombre del tipo de contribuyente de la consulta sobre los datos fiscales
	 */
	public String getTipoContribuyente( ) {
		String tipoContribuyente = "";
		
		// Taxpayer type only has meaning when the data comes from the IRPF return itself (origin
		// "1"); every other origin yields "-" without reading the other two codes.
		if ( codOrigenDatos.equals( "1" ) ) {
			// Only a joint return ("C") can have a second holder or descendants; any other
			// declaration type accepts "T01" alone. For example, origin "1", type "I", taxpayer
			// "T02" gives "Desconocido: T02".
			if ( codTipoDeclaracion.equals( "C" ) ) {
				if ( codTipoContribuyente.equals( "T01" ) ) {
					tipoContribuyente = "Primer titular";
				} else if ( codTipoContribuyente.equals( "T02" ) ) {
					tipoContribuyente = "Segundo titular";
				} else if ( codTipoContribuyente.startsWith( "D" ) ) {
					tipoContribuyente = "Descendientes de la unidad familiar";
				} else {
					tipoContribuyente = "Desconocido: " + codTipoContribuyente;
				}
			} else {
				if ( codTipoContribuyente.equals( "T01" ) ) {
					tipoContribuyente = "Primer titular";
				} else {
					tipoContribuyente = "Desconocido: " + codTipoContribuyente;
				}
			}
		} else {
			 tipoContribuyente = "-";
		}
		
		return tipoContribuyente;
	}
	
	/**
	 * Devuelve el nombre del tipo de declaración de la consulta sobre los datos fiscales
	 * 
	 * @return el nombre del tipo de declaración de la consulta sobre los datos fiscales
	 */
	public String getTipoDeclaracion( ) {
		String tipoDeclaracion = "";
		
		// As with the taxpayer type, the declaration type is only decoded for origin "1";
		// codTipoDeclaracion is not read otherwise and may then be null.
		if ( codOrigenDatos.equals( "1" ) ) {
			if ( codTipoDeclaracion.equals( "I" ) ) {
				tipoDeclaracion = "Individual";
			} else if ( codTipoDeclaracion.equals( "C" ) ) {
				tipoDeclaracion = "Conjunta";
			} else {
				tipoDeclaracion = "Desconocido: " + codTipoDeclaracion;
			}
		} else {
			tipoDeclaracion = "-";
		}
		
		return tipoDeclaracion;
	}
	
	/**
	 * Devuelve el nombre del tipo de titular según el código de titular de entidades
	 * en régimen de estimación directa de la consulta sobre los datos fiscales
	 * 
	 * @param codTitularED el código de titular de entidades en régimen de estimación directa de la consulta
	 * 
	 * @return el nombre del tipo de titular según el código de titular de entidades
	 * en régimen de estimación directa de la consulta sobre los datos fiscales
	 */
	public String getTitularED( final String codTitularED ) {
		String titularED = "";
		
		// Takes the code as an argument instead of reading a field, so it can decode any entry; a
		// null argument throws NullPointerException.
		if ( codTitularED.equals( "ED1" ) ) {
			titularED = "Actividad agrícola exclusiva del interesado";
		}else if ( codTitularED.equals( "ED2" ) ) {
			titularED = "Actividad agrícola exclusiva de otro contribuyente";
		}else if ( codTitularED.equals( "ED3" ) ) {
			titularED = "Actividad agrícola relativa a varios contribuyentes";
		}else if ( codTitularED.equals( "ED4" ) ) {
			titularED = "Sin actividad agrícola";
		} else if ( codTitularED.isEmpty( ) ) {
			titularED = "-";
		} else {
			titularED = "Desconocido: " + codTitularED;
		}
		
		return titularED;
	}
	
	/**
	 * Devuelve el nombre del tipo de titular según el código de titular de otras entidades
	 * de la consulta sobre los datos fiscales
	 * 
	 * @param codTitularEO el código de titular de otras entidades de la consulta
	 * 
	 * @return el nombre del tipo de código de titular de otras entidades
	 * de la consulta sobre los datos fiscales
	 */
	public String getTitularEO( final String codTitularEO ) {
		// The same four texts as getTitularED, keyed by "OB1" to "OB4" instead of "ED1" to "ED4".
		String titularEO = "";
		
		if ( codTitularEO.equals( "OB1" ) ) {
			titularEO = "Actividad agrícola exclusiva del interesado";
		}else if ( codTitularEO.equals( "OB2" ) ) {
			titularEO = "Actividad agrícola exclusiva de otro contribuyente";
		}else if ( codTitularEO.equals( "OB3" ) ) {
			titularEO = "Actividad agrícola relativa a varios contribuyentes";
		}else if ( codTitularEO.equals( "OB4" ) ) {
			titularEO = "Sin actividad agrícola";
		} else if ( codTitularEO.isEmpty( ) ) {
			titularEO = "-";
		} else {
			titularEO = "Desconocido: " + codTitularEO;
		}
		
		return titularEO;
	}

	@Override
	public String toString() {
		return "RegistroIRPF [codTipoContribuyente=" + codTipoContribuyente + ", codTipoDeclaracion="
				+ codTipoDeclaracion + ", codOrigenDatos=" + codOrigenDatos + ", codigoExpediente=" + codigoExpediente
				+ ", numeroImportes=" + numeroImportes + ", conceptos=" + conceptos + ", importes=" + importes + "]";
	}

}
