/*
 * Builds a Registro131 with a single concept, "Nivel de renta", paired with the trimmed amount in
 * columns 101 to 116, and the reference from 116 to 127.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro131;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro131 extends AdaptadorRegistroIRPF {
	
	// Constantes posiciones 
	private static final int IMPORTE = 101;
	private static final int REFERENCIA = 116;
	private static final int FINAL = 127;
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// Sets the inherited importeUnico flag to true each time a record of this type is created.
		importeUnico = true;
		Registro131 registro = new Registro131();
		registro.getConceptos().clear();
		registro.getConceptos().add("Nivel de renta");
		registro.getImportes().clear();
		registro.getImportes().add(	linea.substring(IMPORTE, REFERENCIA).trim());

		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		return registro;
	}
	

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
