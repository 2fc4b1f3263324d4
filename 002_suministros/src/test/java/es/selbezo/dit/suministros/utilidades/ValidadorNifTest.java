/*
 * Checks which NIF strings the validator accepts and which it rejects.
 */
package es.selbezo.dit.suministros.utilidades;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidadorNifTest {

	@Test
	void aceptaNifCorrectos() {
		// 12345678 % 23 = 14 -> Z; 1234567 % 23 = 19 -> L; entidad 1234567: control 4 -> 4 o D
		for (String nif : new String[] { "12345678Z", " x1234567l ", "K1234567L", "B12345674", "Q1234567D", "J1234567D" }) {
			assertTrue(ValidadorNif.esCorrecto(nif), nif);
		}
	}

	@Test
	void rechazaNifIncorrectos() {
		// null and the empty string are expected to return false, not to throw.
		for (String nif : new String[] { null, "", "12345678A", "1234567Z", "X1234567A", "K1234567A", "B12345675", "B1234567D", "Q12345674" }) {
			// String.valueOf is used because nif can be null.
			assertFalse(ValidadorNif.esCorrecto(nif), String.valueOf(nif));
		}
	}

}
