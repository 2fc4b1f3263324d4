/*
 * Configures AdaptadorRegistroDI to create a new Registro122 for each record and reports an offset
 * of 85 from dameOffset.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro122;
import es.selbezo.dit.suministros.suministro.registros.RegistroDI;

public class AdaptadorRegistro122 extends AdaptadorRegistroDI {
	
	@Override
	protected RegistroDI nuevoRegistro(String linea) {
		return new Registro122();
	}

	@Override
	protected int dameOffset() {
		return 85;
	}
}
