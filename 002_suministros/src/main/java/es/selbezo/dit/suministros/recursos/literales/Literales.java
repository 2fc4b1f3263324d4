package es.selbezo.dit.suministros.recursos.literales;

import java.util.ResourceBundle;

/**
 * La clase <code>Literales</code> implementa un repositorio de recursos de tipo
 * <i>Literales</i>.
 */
public final class Literales {

	/**
	 * Instancia el objeto de tipo <b>Literales</b>.
	 */
	private Literales() {
	}

	/**
	 * Obtiene el literal especificado por la etiqueta.
	 * 
	 * @param etiqueta
	 *            Etiqueta del literal.
	 * @return el literal correspondiente a la etiqueta.
	 */
	public static String get(final String etiqueta) {
		// The bundle is named after this class's full name, so the properties files must use that
		// base name; an unknown label throws MissingResourceException.
		return ResourceBundle.getBundle(Literales.class.getName()).getString(
				etiqueta);
	}

}
