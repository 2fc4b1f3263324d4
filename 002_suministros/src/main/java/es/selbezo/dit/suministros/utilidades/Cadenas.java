package es.selbezo.dit.suministros.utilidades;

/**
 * Utilidades de cadenas para los campos de ancho fijo de los archivos.
 */
public final class Cadenas {

	private Cadenas() {
	}

	/**
	 * Ajusta una cadena a una longitud exacta: rellena con espacios por la derecha o la corta si
	 * es más larga. Un null se trata como cadena vacía.
	 * 
	 * @param cadena
	 *           texto a ajustar.
	 * @param longitud
	 *           longitud del resultado.
	 */
	public static String rellena(String cadena, int longitud) {
		String texto = cadena == null ? "" : cadena;
		// rellena("ABC", 5) gives "ABC  " and rellena("ABCDEF", 3) gives "ABC". A negative length
		// throws.
		if (texto.length() >= longitud) {
			return texto.substring(0, longitud);
		}
		return texto + rellena(longitud - texto.length());
	}

	/**
	 * Devuelve una cadena de espacios de la longitud indicada.
	 */
	public static String rellena(int longitud) {
		// A negative length makes repeat throw IllegalArgumentException.
		return " ".repeat(longitud);
	}

	/**
	 * Devuelve los últimos caracteres de una cadena, o la cadena entera si es más corta.
	 * 
	 * @param cadena
	 *           texto de origen.
	 * @param longitud
	 *           número de caracteres a tomar por la derecha.
	 */
	public static String derecha(String cadena, int longitud) {
		// Unlike rellena, a null cadena throws here. derecha("12345", 3) gives "345".
		if (cadena.length() <= longitud) {
			return cadena;
		}
		return cadena.substring(cadena.length() - longitud);
	}

}
