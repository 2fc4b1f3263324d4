package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro331;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Gives the PPE adapter base a new, empty Registro331 for each line; the line text is not used
 * here.
 */
public class AdaptadorRegistro331 extends AdaptadorRegistroPPE {

	@Override
	protected RegistroPPE nuevoRegistro(String linea) {
		return new Registro331();
	}

}
