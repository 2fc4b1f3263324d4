/*
 * Builds a Registro141 holding six amounts read from fixed columns, plus labels chosen by the
 * inherited codOrigenDatos. A value of "1" or "2" gives one label and "3" gives six; any other
 * value leaves the concept list empty. Lines are 211 characters long, with the reference in the
 * last 11.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro141;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro141 extends AdaptadorRegistroIRPF {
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
		Registro141 registro = new Registro141();
		registro.getConceptos().clear();
		// Labels and amounts are separate lists. With code 1 or 2 there is one label but still six
		// amounts, so labels and amounts line up one-to-one only for code 3.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			registro.getConceptos().add("Nivel de renta:");	
		} 
		else 
		if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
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
