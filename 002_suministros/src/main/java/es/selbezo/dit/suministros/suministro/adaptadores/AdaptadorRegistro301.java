package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro301;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Gives the PPE adapter base a new, empty Registro301 for each line; the line text is not read
 * here.
 */
public class AdaptadorRegistro301 extends AdaptadorRegistroPPE {
	@Override
	protected RegistroPPE nuevoRegistro(String linea) {
		return new Registro301();
	}

}
