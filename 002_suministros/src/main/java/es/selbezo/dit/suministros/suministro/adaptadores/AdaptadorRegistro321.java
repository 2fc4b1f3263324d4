package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro321;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Gives the PPE adapter base a new, empty Registro321 for each line; the line text is ignored.
 */
public class AdaptadorRegistro321 extends AdaptadorRegistroPPE {

	@Override
	protected RegistroPPE nuevoRegistro(String linea) {
		return new Registro321();
	}

}
