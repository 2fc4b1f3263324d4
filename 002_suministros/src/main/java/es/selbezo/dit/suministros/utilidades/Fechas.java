package es.selbezo.dit.suministros.utilidades;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversión entre fechas y cadenas con el formato dd/MM/yyyy.
 */
public final class Fechas {

	private static final String FORMATO = "dd/MM/yyyy";

	private Fechas() {
	}

	/**
	 * Convierte una fecha en cadena dd/MM/yyyy.
	 */
	public static String fechaACadena(Date fecha) {
		// A new formatter is made per call because SimpleDateFormat is not thread-safe. A null
		// fecha throws.
		return new SimpleDateFormat(FORMATO).format(fecha);
	}

	/**
	 * Convierte una cadena dd/MM/yyyy en fecha. Nunca devuelve null: una cadena null o sin ese
	 * formato da el 1 de enero de 1970, de modo que cualquier plazo contado desde ella ha vencido.
	 */
	public static Date cadenaAFecha(String cadena) {
		if (cadena != null) {
			SimpleDateFormat formato = new SimpleDateFormat(FORMATO);
			// Lenient parsing is off, so 31/02/2024 fails and gives the epoch instead of rolling
			// into March.
			formato.setLenient(false);
			try {
				return formato.parse(cadena.trim());
			} catch (ParseException e) {
				// Se trata como sin fecha
			}
		}
		return new Date(0);
	}

}
