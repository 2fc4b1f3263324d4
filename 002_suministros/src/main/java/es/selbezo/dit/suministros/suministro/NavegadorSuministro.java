package es.selbezo.dit.suministros.suministro;

import es.selbezo.dit.suministros.entidades.Suministro;
import es.selbezo.dit.suministros.suministro.registros.Registro;

/**
 * La clase <code>NavegadorSuministro</code> implementa la l&oacute;gica de
 * navegaci&oacute;n de los registros de un suministro.
 */
public class NavegadorSuministro {

	/**
	 * Mantiene la referencia al suministro.
	 */
	private Suministro suministro;

	/**
	 * Mantiene el &iacute;ndice actual de referencia al registro.
	 */
	private int indiceActual = 0;

	/**
	 * Construye un navegador para el suministro. Inicializa el &iacute;ndice al
	 * primer registro del suministro.
	 * 
	 * @param suministro
	 *            El suministro que se desea navegar.
	 */
	public NavegadorSuministro(final Suministro suministro) {
		// The index starts at 0 even when the supply has no records.
		super();
		this.suministro = suministro;
	}

	/**
	 * Obtiene el suministro.
	 * @return el suministro.
	 */
	public Suministro getSuministro() {
		return suministro;
	}

	/**
	 * Establece el suministro.
	 * @param suministro El suministro.
	 */
	public void setSuministro(final Suministro suministro) {
		// The index is not reset, so it may point past the end of a shorter supply.
		this.suministro = suministro;
	}

	/**
	 * Obtiene una cadena que representa al navegador.
	 * @return una cadena que representa al navegador.
	 */
	@Override
	public String toString() {
		return "NavegadorSuministro [suministro=" + suministro + "]";
	}

	/**
	 * Posiciona al navegador en el primer registro del suministro.
	 */
	public void irPrimero() {
		indiceActual = 0;
	}

	/**
	 * Posiciona al navegador en el &uacute;ltimo registro del suministro.
	 */
	public void irFinal() {
		// With no records this sets -1, and getRegistroActual then fails.
		indiceActual = suministro.getRegistros().size() - 1;
	}

	/**
	 * Posiciona al navegador en el registro referenciado por el &iacute;ndice
	 * especificado.
	 * 
	 * @param indice
	 *            El &iacute;ndice de referencia al registro.
	 */
	public void irA(final int indice) {
		// Out-of-range indexes are ignored and the current position is kept.
		if ((indice >= 0) && (indice < suministro.getRegistros().size())) {
			indiceActual = indice;
		}
	}

	/**
	 * Posiciona al navegador en el registro anterior al referenciado por el
	 * &iacute;ndice actual.
	 */
	public void irAnterior() {
		if (indiceActual > 0) {
			indiceActual--;
		}
	}

	/**
	 * Posiciona al navegador en el registro siguiente al referenciado por el
	 * &iacute;ndice actual.
	 */
	public void irSiguiente() {
		// Stops at the last record instead of wrapping around.
		if (indiceActual < (suministro.getRegistros().size() - 1)) {
			indiceActual++;
		}
	}

	/**
	 * Obtiene el n&uacute;mero de registros del suministro.
	 * 
	 * @return el n&uacute;mero de registros del suministro.
	 */
	public int size() {
		return (suministro.getRegistros().size());
	}

	/**
	 * Obtiene el &iacute;ndice de referencia al registro.
	 * 
	 * @return el &iacute;ndice de referencia al registro.
	 */
	public int getIndice() {
		return indiceActual;
	}

	/**
	 * Obtiene el registro actual referenciado por el navegador.
	 * 
	 * @return el registro actual referenciado por el navegador.
	 */
	public Registro getRegistroActual() {
		// Throws when there are no records or the index is out of range.
		return suministro.getRegistros().get(indiceActual);
	}

}
