package es.selbezo.dit.suministros.suministro.registros;

/** 
 * Registro 111 - Obtención de Información de Actividades Económicas. (IAE) 
 * 
 * - Respuesta: '1' Con actividades económicas 
 * 				'6' Sin datos de actividades económicas 
 * 
 * - Sección: '1' Empresarial  '2' Profesional  '3' Artista  '4' Actividades 
 * económicas no sujetas al IAE 
 * 
 * - Epígrafe: Epígrafe de alta del fichero IAE  
 * - Descripción: Hasta cuatro ocurrencias 
 * - FechaAlta: En formato AAAAMMDD 
 * - FechaBaja: En formato AAAAMMDD 
 */ 
public class Registro111 extends Registro {

	private String codRespuesta;
	private String codSeccion;
	private String epigrafe;
	private String descripcion;
	private String fechaAlta;
	private String fechaBaja;

	public String getCodRespuesta() {
		return codRespuesta;
	}

	public void setCodRespuesta(String codRespuesta) {
		this.codRespuesta = codRespuesta;
	}

	public String getCodSeccion() {
		return codSeccion;
	}

	public void setCodSeccion(String codSeccion) {
		this.codSeccion = codSeccion;
	}

	public String getEpigrafe() {
		return epigrafe;
	}

	public void setEpigrafe(String epigrafe) {
		this.epigrafe = epigrafe;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getFechaAlta() {
		return fechaAlta;
	}

	public void setFechaAlta(String fechaAlta) {
		this.fechaAlta = fechaAlta;
	}

	public String getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(String fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

	/** 
	 * Dado un código determina la cadena con el significado de éste. 
	 */
	public String getRespuesta() {
		String respuesta = "";
		// codRespuesta must not be null. An empty string is tested only after the known codes and
		// shows as "-".
		if (codRespuesta.equals("1")) {
			respuesta = "Con actividades económicas";
		} else if (codRespuesta.equals("6")) {
			respuesta = "Sin datos de actividades económicas";
		} else if (codRespuesta.isEmpty()) {
			respuesta = "-";
		}  else {
			// Any other value is shown with its raw code, for example "2" gives "Desconocido: 2".
			respuesta = "Desconocido: " + codRespuesta;
		}
 
		return respuesta;
	}

	/** 
	 * Dado un código determina la cadena con el significado de éste. 
	 */
	public String getSeccion() {
		String seccion = "";
		// codSeccion must not be null. Sections "1" to "4" are mapped here, and an empty string
		// shows as "-".
		if (codSeccion.equals("1")) {
			seccion = "Empresarial";
		} else if (codSeccion.equals("2")) {
			seccion = "Profesional";
		} else if (codSeccion.equals("3")) {
			seccion = "Artista";
		} else if (codSeccion.equals("4")) {
			seccion = "Actividades económicas no sujetas al IAE";
		}  else if (codSeccion.isEmpty()) {
			seccion = "-";
		}  else {
			// Only non-empty values not listed above reach this branch, because empty was handled
			// earlier.
			seccion = "Desconocido o vacío: " + codSeccion;
		}
 
		return seccion;
	}

	@Override
	public String toString() {
		return "Registro111 [codRespuesta=" + codRespuesta + ", codSeccion=" + codSeccion + ", descripcion=" + descripcion + ", epigrafe=" + epigrafe + ", fechaAlta=" + fechaAlta + ", fechaBaja=" + fechaBaja + "]";
	}
}
