/*
 * Builds a Registro146 with six amounts and always exactly six concept labels. Only an origin code
 * of "1" gives three real labels followed by three empty ones. Every other code gives six empty
 * labels. Because both lists always have six entries, each amount has a label at the same index.
 * The line is 211 characters, with the reference at 200 to 211.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro146;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro146 extends AdaptadorRegistroIRPF {
	// Constantes posiciones campos registro IRPF
	private static final int IMPORTE1 = 107;
	private static final int CODIMPORTE2 = 120;
	private static final int IMPORTE2 = 123;
	private static final int CODIMPORTE3 = 136;
	private static final int IMPORTE3 = 139;
	private static final int CODIMPORTE4 = 152;
	private static final int IMPORTE4 = 155;
	private static final int CODIMPORTE5 = 168;
	private static final int IMPORTE5 = 171;
	private static final int CODIMPORTE6 = 184;
	private static final int IMPORTE6 = 187;
	private static final int REFERENCIA = 200;
	private static final int FINAL = 211;



	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro146 registro = new Registro146();
		registro.getConceptos().clear();
		// Only "1" is checked here, unlike the sibling parsers that also accept "2"; a code of "2"
		// falls into the blank-label branch.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.030. Saldo neto de rendimientos e imputaciones de rentas:");	
			registro.getConceptos().add("Cas.035. Parte general de la base imponible:");
			registro.getConceptos().add("Total de rendimientos netos reducidos de actividades económicas, agrícolas y/o ganaderas:");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
		} 
		else {
			// Empty strings keep the concept list at six entries, so it still lines up index by
			// index with the amounts.
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
		}
		registro.getImportes().clear();
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, REFERENCIA).trim());		
	
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		return registro;
	}
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
