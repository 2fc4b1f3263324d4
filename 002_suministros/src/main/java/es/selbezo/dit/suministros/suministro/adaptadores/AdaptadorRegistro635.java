/*
 * Parses one fixed-width line into a Registro635. Seven trimmed string amounts and a reference are
 * cut out at fixed offsets, and the label list is filled according to the inherited codOrigenDatos
 * value. getLongitudLinea gives the 257-character width of the layout.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro635;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro635 extends AdaptadorRegistroIRPF {
	/**
	 * These are zero-based substring offsets. Each amount is 13 characters long and is followed by
	 * an unread 3-character gap. Amount k therefore starts at 107 + 16(k-1), so the seventh runs
	 * from 203 to 216.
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
	 * The reference runs from 216 to 227. Characters 227 to 257 fall within FINAL but are not
	 * read.
	 */
	private static final int REFERENCIA = 216;
	private static final int INFORMACIONCONTROL = 227;
	private static final int FINAL = 257;
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro635 registro = new Registro635();
		// Clearing first leaves only the labels appended below, whatever a new Registro635 starts
		// with.
		registro.getConceptos().clear();
		// equals is called on codOrigenDatos, so it must be non-null. "1" adds five labels, "3"
		// adds seven, and any other value adds none. Seven amounts are added regardless.
		if(codOrigenDatos.equals("1")) {
			//Registros AEAT
			registro.getConceptos().add("Cas.009. Ingresos íntegros computables de rendimientos del trabajo:");
			registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
			registro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas, excepto agrícolas y ganaderas, en régimen de estimación objetiva:");
			registro.getConceptos().add("Cas.192. Rendimiento neto de actividades económicas agrícolas y ganaderas en régimen de estimación objetiva:");
			registro.getConceptos().add("Cas.223. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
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
		// A line under 227 characters makes one of these substring calls throw
		// StringIndexOutOfBoundsException. Blank fields trim to empty strings.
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
		// Returns 257, which is more than the 227 characters nuevoRegistro reads.
		return FINAL;
	}
}
