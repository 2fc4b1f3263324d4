/*
 * Runs pruMain.main with System.out redirected to a UTF-8 buffer. It checks that the printed
 * response keeps the name with its Ñ and the expected element sequence. The finally block restores
 * the original stream even if main throws, so later tests still print to the console.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Comprobación de pruMain: la respuesta de ejemplo analizada y vuelta a escribir conserva el documento y sus Ñ.
 */
public class PruMainTest {

	@Test
	public void imprimeLaRespuestaConSusEnes() throws Exception {
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impreso, true, StandardCharsets.UTF_8));
		try {
			pruMain.main(new String[0]);
		} finally {
			System.setOut(salida);
		}
		String texto = impreso.toString(StandardCharsets.UTF_8);
		assertTrue(texto.contains("<nombre>JUAN ESPA\u00d1OL ESPA\u00d1OL</nombre>"), texto);
		assertTrue(texto.contains("<CorecaV1Sal><admin>28600</admin>"), texto);
		assertTrue(texto.contains("<via>Mayor</via></CorecaV1Sal></soapenv>"), texto);
	}
}
