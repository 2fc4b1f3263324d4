package es.selbezo.dit.suministros.utilidades;

import java.awt.Color;

/**
 * Colores comunes de la aplicación. El fondo de los paneles es blanco, como el del panel
 * principal.
 */
public final class Colores {

	private Colores() {
	}

	/**
	 * Color de fondo de paneles, diálogos y tablas.
	 */
	public static Color dameColorFondoPanel() {
		return Color.WHITE;
	}

	/**
	 * Color de fondo de los botones, visible al pasar el ratón por encima.
	 */
	public static Color dameColorFondoBoton() {
		// Each call returns a new instance, so compare colors with equals, not ==.
		return new Color(0xDC, 0xE6, 0xF2);
	}

	/**
	 * Color de los títulos.
	 */
	public static Color dameColorTitulo() {
		return new Color(0x1F, 0x4E, 0x79);
	}

	/**
	 * Color del título del panel principal y del mensaje de carga.
	 */
	public static Color dameColorTituloPanel() {
		return new Color(0x00, 0x33, 0x66);
	}

}
