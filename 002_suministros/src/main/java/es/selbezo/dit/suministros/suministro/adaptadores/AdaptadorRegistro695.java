/*
 * Turns one fixed-width text line into a Registro205 by slicing it at absolute, zero-based
 * character offsets. nuevoRegistro first fills the record's label list according to the inherited
 * codOrigenDatos, then reads seven 13-character amounts and an 11-character reference, trimming
 * each slice. getLongitudLinea reports 257 as the line width, though slicing stops at offset 227.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro205;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro695 extends AdaptadorRegistroIRPF {

	// Constantes ----------------------------------------------------------------------
	private static final int IMPORTE1 = 107;

	/**
	 * Each CODIMPORTE offset ends the preceding 13-character amount and starts a 3-character code
	 * that is never read: amount 1 is 107 to 120, the code is 120 to 123, and amount 2 starts at
	 * 123.
	 */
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

	private static final int REFERENCIA = 216;

	/**
	 * Ends the 11-character reference (216 to 227); the 30 characters from here to FINAL are not
	 * read.
	 */
	private static final int INFORMACIONCONTROL = 227;

	private static final int FINAL = 257;

	// Método --------------------------------------------------------------------------
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		Registro205 registro = new Registro205();
		registro.getConceptos().clear();
		// codOrigenDatos is inherited and must be non-null here; origin "1" gives five labels, "3"
		// gives seven, and any other value leaves the label list empty.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.010. Ingresos íntegros computables de rendimientos del trabajo:");
			registro.getConceptos()
					.add("Suma cas.121. Rendimiento neto de actividades económicas en régimen de estimación directa:");
			registro.getConceptos()
					.add("Suma cas.148. Rendimiento neto de actividades económicas, excepto agrícolas, ganaderas y "
							+ "forestales, en régimen de estimación objetiva:");
			registro.getConceptos()
					.add("Suma cas.177. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales "
							+ "en régimen de estimación objetiva:");
			registro.getConceptos()
					.add("Cas.226. Rendimiento neto de actividades económicas procedente de entidades en régimen de "
							+ "atribución de rentas:");
		} else if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("(001)Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("(002)Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("(003)Rendimientos del capital mobiliario:");
			registro.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("(006)Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:");
		}
		// Seven amounts are read whatever the origin; a blank field trims to an empty string and
		// is still added, so each amount keeps its position. A line shorter than 227 characters
		// makes substring throw StringIndexOutOfBoundsException.
		registro.getImportes().clear();
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		return registro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
