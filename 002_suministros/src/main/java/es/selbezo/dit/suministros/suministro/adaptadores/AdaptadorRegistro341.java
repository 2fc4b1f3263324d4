package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro341;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Gives the PPE adapter base a new, empty Registro341 for each line, ignoring the line content.
 */
public class AdaptadorRegistro341 extends AdaptadorRegistroPPE {

	@Override
	protected RegistroPPE nuevoRegistro(String linea) {
		return new Registro341();
	}

}
