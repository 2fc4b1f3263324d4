/*
 * Parses one fixed-width line of at least 153 characters into a new Registro111. The first 79
 * characters become a Contribuyente built from nif, nombre and datos propios. The remaining
 * columns fill eight trimmed text fields, and anything past column 153 is ignored. The available
 * flag is cleared first and set only after every field has been read. A line that is too short
 * therefore throws StringIndexOutOfBoundsException and leaves the flag false.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.Registro111;

public class AdaptadorRegistro111 extends AdaptadorRegistro {

	// Constantes posiciones campos registro 111
	private static final int NIFINI = 0;
	/**
	 * Each constant is the start of its own field and the end of the one before it; for example,
	 * nombre spans 9 to 59, which is 50 characters.
	 */
	private static final int NOMBREINI = 9;
	private static final int DATOSPROPIOSINI = 59;
	private static final int CODIDENTIFICACION = 79;
	private static final int CODRESPUESTA = 80;
	private static final int CODSECCION = 81;
	private static final int EPIGRAFE = 82;
	private static final int DESCRIPCION = 86;
	private static final int FECHAALTA = 126;
	private static final int FECHABAJA = 134;
	private static final int REFERENCIA = 142;
	private static final int FINAL = 153;
		
	
	@Override
	public Registro getRegistro(String linea) {

		setRegistroDisponible(false);
		Registro111 registro = new Registro111();
		registro.setContribuyente(new Contribuyente(
				// nif
				linea.substring( NIFINI, NOMBREINI ).trim(),
				// nombre
				linea.substring( NOMBREINI, DATOSPROPIOSINI ).trim(),
				// datos propios
				linea.substring( DATOSPROPIOSINI, CODIDENTIFICACION ).trim()
				));
		registro.setCodIdentificacion(linea.substring(CODIDENTIFICACION, CODRESPUESTA).trim());
		registro.setCodRespuesta(linea.substring(CODRESPUESTA, CODSECCION).trim());
		registro.setCodSeccion(linea.substring(CODSECCION, EPIGRAFE).trim());
		registro.setEpigrafe(linea.substring(EPIGRAFE, DESCRIPCION).trim());
		registro.setDescripcion(linea.substring(DESCRIPCION, FECHAALTA).trim());
		// Dates are kept as their raw 8-character text (columns 126 to 134) and are not parsed or
		// validated.
		registro.setFechaAlta(linea.substring(FECHAALTA, FECHABAJA).trim());
		registro.setFechaBaja(linea.substring(FECHABAJA, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		
		setRegistroDisponible(true);
		return registro;
		
	}
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
