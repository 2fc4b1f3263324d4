/*
 * Reads one fixed-width line into a new Registro113, using the same column layout as the 111
 * parser. Columns 0 to 79 build the Contribuyente and the rest fill eight trimmed fields, ending
 * with the 11-character reference at 142 to 153. The flag goes true only after the last substring
 * succeeds, so a line shorter than 153 characters throws and leaves no record available.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.Registro113;

public class AdaptadorRegistro113 extends AdaptadorRegistro {

	// Constantes posiciones campos registro 113
	private static final int NIFINI = 0;
	/**
	 * Field boundaries are contiguous: each field ends where the next constant starts, so the
	 * epigrafe occupies the 4 characters from 82 to 86.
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
		Registro113 registro = new Registro113();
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
		// Alta and baja dates are copied as 8-character strings after trimming; a blank date
		// becomes an empty string.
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
