package es.selbezo.dit.suministros.entidades;

import es.selbezo.dit.suministros.suministro.registros.Registro;

import java.util.ArrayList;
import java.util.List;

/**
 * Entidad que representa un suministro: el modelo al que corresponde y los registros leídos de
 * su archivo.
 */
public class Suministro {

	private Modelo modelo;

	private List<Registro> registros;

	/**
	 * Crea un suministro del modelo dado, con la lista de registros vacía.
	 */
	public Suministro(Modelo modelo) {
		this.modelo = modelo;
		// The list is never null. getRegistros hands out this same list, so whatever is added
		// there is held here.
		this.registros = new ArrayList<Registro>();
	}

	public Modelo getModelo() {
		return modelo;
	}

	/**
	 * Devuelve la lista de registros; los registros se añaden directamente a ella.
	 */
	public List<Registro> getRegistros() {
		return registros;
	}

	@Override
	public String toString() {
		// Only the number of records is printed, not their contents.
		return "Suministro [modelo=" + modelo + ", registros=" + registros.size() + "]";
	}

}
