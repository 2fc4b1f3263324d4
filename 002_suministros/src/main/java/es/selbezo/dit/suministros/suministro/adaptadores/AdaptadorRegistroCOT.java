package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.RegistroCOT;

/**
 * Clase AdaptadorRegistro de un fichero (posicional) de suministros de contenido tributario
 * (formato base).
 */

public abstract class AdaptadorRegistroCOT extends AdaptadorRegistro
{

	/**
	 * Zero-based offsets of the fixed-width line; each field ends where the next begins, e.g. the
	 * NIF spans 0 to 9.
	 */
	private static final int NIFINI = 0;
	private static final int NOMBREINI = 9;
	private static final int IDENTINI = 59;
	private static final int SENTINI = 60;
	private static final int MOTIVOINI = 61;
	private static final int SINCONTINI = 62;
	/**
	 * The date occupies 63 to 69 as six characters in two-character groups.
	 */
	private static final int FECHAINI = 63;
	private static final int DATOSPROPIOSINI = 69;
	private static final int REFERENCIAINI = 89;
	private static final int FINAL = 100;

	@Override
	public Registro getRegistro(String linea)
	{

		// The record is flagged unavailable while parsing, so a substring failure on a short line
		// leaves it unavailable.
		setRegistroDisponible(false);

		RegistroCOT registro = nuevoRegistro(linea);

		// The third Contribuyente argument is taken from 69 to 89, skipping the single-character
		// fields between name and date.
		registro.setContribuyente(new Contribuyente(linea.substring(NIFINI, NOMBREINI).trim(), linea.substring(NOMBREINI, IDENTINI).trim(), linea.substring(DATOSPROPIOSINI, REFERENCIAINI).trim()));

		registro.setReferencia(linea.substring(REFERENCIAINI, FINAL).trim());

		registro.setCodIdentificacion(linea.substring(IDENTINI, SENTINI).trim());
		registro.setCodSentido(linea.substring(SENTINI, MOTIVOINI).trim());
		registro.setCodMotivo(linea.substring(MOTIVOINI, SINCONTINI).trim());

		// Reverses the three two-character groups, e.g. "311224" becomes "241231".
		registro.setFecha(((linea.substring(FECHAINI + 4, DATOSPROPIOSINI)) + (linea.substring(FECHAINI + 2, FECHAINI + 4)) + (linea.substring(FECHAINI, FECHAINI + 2))).trim());

		setRegistroDisponible(true);

		return registro;

	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS HEREDADOS DE ADAPTADORREGISTRO
	 *--------------------------------------------------------------------------*/

	@Override
	public int getLongitudLinea()
	{
		return FINAL;
	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS ABSTRACT
	 *--------------------------------------------------------------------------*/

	/**
	 * Método de obtención de un objeto clase RegistroCOT.
	 * 
	 * @param linea
	 *            String que contiene el registro formateado.
	 * @return Objeto clase Registro con los datos del fichero incluidos.
	 */

	protected abstract RegistroCOT nuevoRegistro(String linea);

}
