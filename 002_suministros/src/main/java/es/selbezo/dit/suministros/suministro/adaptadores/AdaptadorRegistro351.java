package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro351;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Gives the PPE adapter base a new, empty Registro351 for each line; the line text is left unread.
 */
public class AdaptadorRegistro351 extends AdaptadorRegistroPPE {

	@Override
	protected RegistroPPE nuevoRegistro(String linea) {
		return new Registro351();
	}

}
