/*
 * Abstract base for parsers that turn one fixed-width text line into a Registro; subclasses set
 * the flag once a finished record is ready to hand out.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro;

public abstract class AdaptadorRegistro {
	private boolean registroDisponible;
	
	public boolean isRegistroDisponible() {
		return registroDisponible;
	}

	public void setRegistroDisponible(boolean registroDisponible) {
		this.registroDisponible = registroDisponible;
	}
	
	abstract public Registro getRegistro(String linea) throws Exception;
	abstract public int getLongitudLinea();
}
