/*
 * Configures AdaptadorRegistroDI to create a new Registro120 for each record and reports an offset
 * of 0 from dameOffset.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro120;
import es.selbezo.dit.suministros.suministro.registros.RegistroDI;

public class AdaptadorRegistro120 extends AdaptadorRegistroDI {
	

	@Override
	protected RegistroDI nuevoRegistro(String linea) {
		return new Registro120();
	}

	@Override
	protected int dameOffset() {
		return 0;
	}
}
