/*
 * Parses one fixed-width line into a Registro631. Seven amounts and a reference are cut out at
 * fixed character offsets, and a set of label strings is chosen from the inherited codOrigenDatos
 * value. getLongitudLinea reports the 257-character width that these offsets lie within. Amounts
 * are kept as trimmed strings and are never converted to numbers.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro631;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro631 extends AdaptadorRegistroIRPF {
	/**
	 * Offsets are zero-based substring indexes. Each amount is 13 characters wide and is followed
	 * by a 3-character gap (120 to 123, 136 to 139, and so on) that is never read. So amount k
	 * starts at 107 + 16(k-1), and the seventh starts at 203.
	 */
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
	private static final int CODIMPORTE7 = 200;
	private static final int IMPORTE7 = 203;
	/**
	 * The reference spans 216 to 227, which is 11 characters. Characters 227 to 257 are counted in
	 * FINAL but are not read here.
	 */
	private static final int REFERENCIA = 216;
	private static final int INFORMACIONCONTROL = 227;
	private static final int FINAL = 257;
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro631 registro = new Registro631();
		registro.getConceptos().clear();
		// codOrigenDatos must be non-null because equals is called on it. Any value other than "1"
		// or "3" leaves the label list empty.
		if(codOrigenDatos.equals("1")) {
			//Registros AEAT
			registro.getConceptos().add("Casillas 450+452-454+457-459+460. Nivel de renta:");
			registro.getConceptos().add("Cas.455. Base imponible general:");
			registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
			registro.getConceptos().add("Cas.618. Base liquidable general:");
			registro.getConceptos().add("Cas.630. Base liquidable del ahorro:");
			registro.getConceptos().add("Cas.679. Mínimo personal y familiar:");
		} else if(codOrigenDatos.equals("3")) {
			//Registros PAGADORES
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		
		registro.getImportes().clear();
		// A line shorter than 227 characters makes one of these substring calls throw
		// StringIndexOutOfBoundsException. A field of only blanks becomes an empty string after
		// trim.
		registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7,REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA,INFORMACIONCONTROL).trim());
		return registro;
	}
	
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
