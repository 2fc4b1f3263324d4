package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro311;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Gives the PPE adapter base a new, empty Registro311 for each line, without reading the line.
 */
public class AdaptadorRegistro311 extends AdaptadorRegistroPPE {

	@Override
	protected RegistroPPE nuevoRegistro(String linea) {
		return new Registro311();
	}

}
