/*
 * Builds a Registro145 with six amounts from fixed columns and concept labels picked by the
 * inherited codOrigenDatos. Codes "1" and "2" give four box-based labels and "3" gives six
 * withholding labels; any other value leaves no labels. The column layout and the 211-character
 * length match the other six-amount records, with the reference at 200 to 211.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro145;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro145 extends AdaptadorRegistroIRPF {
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
		Registro145 registro = new Registro145();
		registro.getConceptos().clear();
		// For codes 1 and 2 only four labels are added against six amounts, so amounts five and
		// six have no label at the matching index.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			registro.getConceptos().add("Casillas 028+030-033+044. Base imponible previa a mínimo personal y familiar:");	
			registro.getConceptos().add("Casillas 012+028+044-033. Capital Mobiliario y ganancias patrimoniales:");
			registro.getConceptos().add("Ingresos de actividades económicas:");
			registro.getConceptos().add("Cas.091. Cuota resultante de la autoliquidación:");
		} 
		else 
		if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
		}
		// Amounts are always read, whatever the origin code, and are stored as trimmed text rather
		// than parsed numbers.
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
