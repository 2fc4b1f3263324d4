package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.RegistroDIP;

/**
 * Clase AdaptadorRegistro de un fichero de suministros de declaraciones informativas.
 */

public abstract class AdaptadorRegistroDIP extends AdaptadorRegistro
{

	/**
	 * Unlike the other adapters, no fields are parsed and availability is not toggled here; the
	 * subclass does all the work.
	 */
	@Override
	public Registro getRegistro(String linea)
	{
		// The result is returned unchanged as the general Registro type.
		return nuevoRegistro(linea);
	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS ABSTRACT
	 *--------------------------------------------------------------------------*/

	/**
	 * Método de obtención de un objeto clase RegistroDIP.
	 * 
	 * @param linea
	 *           String que contiene el registro formateado.
	 * @return Objeto clase Registro con los datos del fichero incluidos.
	 */

	protected abstract RegistroDIP nuevoRegistro(String linea);

}
