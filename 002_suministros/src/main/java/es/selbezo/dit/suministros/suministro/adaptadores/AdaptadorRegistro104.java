/*
 * Gives AdaptadorRegistroCOT a fresh, empty Registro104 on each nuevoRegistro call, so no record
 * object is shared between lines.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro104;
import es.selbezo.dit.suministros.suministro.registros.RegistroCOT;

public class AdaptadorRegistro104 extends AdaptadorRegistroCOT {
	@Override
	protected RegistroCOT nuevoRegistro(String linea) {
		return new Registro104();
	}
}
