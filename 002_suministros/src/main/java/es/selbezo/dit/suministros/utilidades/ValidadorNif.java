package es.selbezo.dit.suministros.utilidades;

/**
 * Comprobación del NIF español: DNI, NIE, NIF de entidades y NIF K, L y M.
 */
public final class ValidadorNif {

	private static final String LETRAS_DNI = "TRWAGMYFPDXBNJZSQVHLCKE";
	private static final String LETRAS_ENTIDAD = "JABCDEFGHI";

	private ValidadorNif() {
	}

	/**
	 * Indica si un NIF es correcto. Se quitan los espacios de los extremos y se pasa a mayúsculas
	 * antes de comprobarlo.
	 * 
	 * @param nif
	 *           el NIF a comprobar.
	 * @return true si el carácter de control corresponde; false si no, o si es null o vacío.
	 */
	public static boolean esCorrecto(String nif) {
		if (nif == null) {
			return false;
		}
		String n = nif.trim().toUpperCase();
		// For example, 12345678 % 23 = 14, which picks Z, so 12345678Z is correct.
		if (n.matches("[0-9]{8}[A-Z]")) {
			// DNI
			return n.charAt(8) == letraDni(n.substring(0, 8));
		}
		// The leading letter becomes its digit, giving an 8-digit number: X1234567 is checked as
		// 01234567.
		if (n.matches("[XYZ][0-9]{7}[A-Z]")) {
			// NIE: X, Y y Z valen 0, 1 y 2
			return n.charAt(8) == letraDni("XYZ".indexOf(n.charAt(0)) + n.substring(1, 8));
		}
		// K, L and M use only the 7 digits after the letter.
		if (n.matches("[KLM][0-9]{7}[A-Z]")) {
			return n.charAt(8) == letraDni(n.substring(1, 8));
		}
		if (n.matches("[ABCDEFGHJNPQRSUVW][0-9]{7}[0-9A-J]")) {
			return esCorrectoEntidad(n);
		}
		return false;
	}

	private static char letraDni(String numero) {
		return LETRAS_DNI.charAt(Integer.parseInt(numero) % 23);
	}

	/**
	 * NIF de entidad: las cifras de posición par se suman; las de posición impar se doblan y se
	 * suman sus dígitos. El control es 10 menos la última cifra del total (0 si da 10), como
	 * dígito o como letra de JABCDEFGHI. N, P, Q, R, S, W y los no residentes (cifras que empiezan
	 * por 00) llevan letra; A, B, E y H llevan dígito; el resto admite ambos.
	 */
	private static boolean esCorrectoEntidad(String n) {
		int suma = 0;
		// For example, A5881850: the odd positions 5, 8, 8 and 0 doubled give 1, 7, 7 and 0, and
		// the even positions add 8, 1 and 5, for a total of 29.
		for (int i = 1; i <= 7; i++) {
			int cifra = n.charAt(i) - '0';
			if (i % 2 == 1) {
				cifra *= 2;
				suma += cifra / 10 + cifra % 10;
			} else {
				suma += cifra;
			}
		}
		// The outer % 10 turns 10 into 0. For a total of 29, the control is 1, written as digit 1
		// or letter A.
		int control = (10 - suma % 10) % 10;
		char tipo = n.charAt(0);
		char caracter = n.charAt(8);
		boolean esLetra = Character.isLetter(caracter);
		// startsWith("00", 1) looks at the first two digits after the type letter.
		if ("NPQRSW".indexOf(tipo) >= 0 || n.startsWith("00", 1)) {
			if (!esLetra) {
				return false;
			}
		} else if ("ABEH".indexOf(tipo) >= 0 && esLetra) {
			return false;
		}
		return esLetra ? caracter == LETRAS_ENTIDAD.charAt(control) : caracter - '0' == control;
	}

}
