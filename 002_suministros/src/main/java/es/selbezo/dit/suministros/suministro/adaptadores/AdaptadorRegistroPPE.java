/*
 * Parses a fixed-width perceptions line of 172 characters into a RegistroPPE created by the
 * subclass. The fields read are contributor, identification, origin, year, perception key, three
 * subkey-and-amount pairs, reference and issue date. Every field is kept as trimmed text. The
 * issue date's characters are reordered from their order on the line before being stored.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Clase AdaptadorRegistro de un fichero (posicional) de suministros de percepciones.
 */

public abstract class AdaptadorRegistroPPE extends AdaptadorRegistro
{

	private static final int NIFINI = 0;
	private static final int NOMBREINI = 9;
	private static final int DATOSPROPIOSINI = 59;
	private static final int CODIDENTIFICADO = 79;
	private static final int ORIGENDATOS = 80;
	private static final int EJERCICIO = 81;
	private static final int CLAVEPERCEPCION = 85;
	private static final int SUBCLAVE1 = 86;
	/**
	 * Each subkey is 2 characters long and is followed by a 13-character amount, so slot n starts
	 * at 86 + 15·(n−1). The three slots therefore start at 86, 101 and 116, and the third amount
	 * ends at 131, where the reference begins.
	 */
	private static final int IMPORTE1 = 88;
	private static final int SUBCLAVE2 = 101;
	private static final int IMPORTE2 = 103;
	private static final int SUBCLAVE3 = 116;
	private static final int IMPORTE3 = 118;
	private static final int REFERENCIA = 131;
	/**
	 * Positions 142–156, between the reference and the date, and 164–172, after the date, are not
	 * read, but they are counted in the line length.
	 */
	private static final int CONTROL = 142;
	private static final int FECHAEXPEDICION = 156;
	private static final int FINAL = 172;

	@Override
	public Registro getRegistro(String linea)
	{

		// The flag goes back to true only if every substring below succeeds. A line shorter than
		// 164 characters throws StringIndexOutOfBoundsException and leaves the flag false.
		setRegistroDisponible(false);

		RegistroPPE registro = nuevoRegistro(linea);

		registro.setContribuyente(new Contribuyente(linea.substring(NIFINI, NOMBREINI).trim(), linea.substring(NOMBREINI, DATOSPROPIOSINI).trim(), linea.substring(DATOSPROPIOSINI, CODIDENTIFICADO).trim()));

		registro.setCodIdentificacion(linea.substring(CODIDENTIFICADO, ORIGENDATOS).trim());
		registro.setCodOrigenDatos(linea.substring(ORIGENDATOS, EJERCICIO).trim());
		registro.setEjercicio(linea.substring(EJERCICIO, CLAVEPERCEPCION).trim());
		registro.setClavePercepcion(linea.substring(CLAVEPERCEPCION, SUBCLAVE1).trim());
		registro.setSubclave1(linea.substring(SUBCLAVE1, IMPORTE1).trim());
		registro.setImporte1(linea.substring(IMPORTE1, SUBCLAVE2).trim());
		registro.setSubclave2(linea.substring(SUBCLAVE2, IMPORTE2).trim());
		registro.setImporte2(linea.substring(IMPORTE2, SUBCLAVE3).trim());
		registro.setSubclave3(linea.substring(SUBCLAVE3, IMPORTE3).trim());
		registro.setImporte3(linea.substring(IMPORTE3, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, CONTROL).trim());

		// The 8 characters at 156–164 are reordered so that the last two come first, then the
		// middle two, then the first four. For example, ABCDEFGH becomes GHEFABCD. The result is
		// trimmed only after the three pieces are joined, so inner blanks are kept.
		registro.setFechaExpedicion(((linea.substring(FECHAEXPEDICION + 6, FECHAEXPEDICION + 8)) + (linea.substring(FECHAEXPEDICION + 4, FECHAEXPEDICION + 6)) + (linea.substring(FECHAEXPEDICION, FECHAEXPEDICION + 4))).trim());

		setRegistroDisponible(true);

		return registro;

	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS HEREDADOS DE ADAPTADORREGISTRO
	 *--------------------------------------------------------------------------*/

	@Override
	public int getLongitudLinea()
	{
		// This is the record width of 172, which includes the unread characters after the date.
		return FINAL;
	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS ABSTRACT
	 *--------------------------------------------------------------------------*/

	/**
	 * Método de obtención de un objeto clase RegistroPPE.
	 * 
	 * @param linea
	 *            String que contiene el registro formateado.
	 * @return Objeto clase Registro con los datos del fichero incluidos.
	 */

	protected abstract RegistroPPE nuevoRegistro(String linea);

}
