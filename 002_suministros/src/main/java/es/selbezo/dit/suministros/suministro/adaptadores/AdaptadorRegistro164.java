/*
 * Parses one fixed-width text line into a Registro164 record that holds nine trimmed amount
 * strings, a set of descriptive labels chosen by the inherited codOrigenDatos value, and a trimmed
 * reference. nuevoRegistro reads the fields at the offsets declared below, and getLongitudLinea
 * reports the end offset of that same layout, so the offsets and the returned length must be
 * changed together.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro164;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro164 extends AdaptadorRegistroIRPF {

	/**
	 * Each amount is 13 characters wide and is followed by a 3-character code that is never read.
	 * For example, amount 1 spans 107 to 120, its code spans 120 to 123, and amount 2 starts at
	 * 123, so amount k starts at 107 + 16(k - 1).
	 */
	private final static int IMPORTE1 = 107;
	private final static int CODIMPORTE2 = 120;
	private final static int IMPORTE2 = 123;
	private final static int CODIMPORTE3 = 136;
	private final static int IMPORTE3 = 139;
	private final static int CODIMPORTE4 = 152;
	private final static int IMPORTE4 = 155;
	private final static int CODIMPORTE5 = 168;
	private final static int IMPORTE5 = 171;
	private final static int CODIMPORTE6 = 184;
	private final static int IMPORTE6 = 187;
	private final static int CODIMPORTE7 = 200;
	private final static int IMPORTE7 = 203;
	private final static int CODIMPORTE8 = 216;
	private final static int IMPORTE8 = 219;
	private final static int CODIMPORTE9 = 232;
	private final static int IMPORTE9 = 235;
	/**
	 * The reference starts where amount 9 ends (235 + 13 = 248) and runs to 259, which makes it 11
	 * characters long.
	 */
	private final static int REFERENCIA = 248;
	private final static int FINAL = 259;

	/**
	 * Both lists are cleared before they are filled, so the record holds only the entries added
	 * here. Any substring below throws StringIndexOutOfBoundsException if the line is shorter than
	 * FINAL.
	 */
	protected RegistroIRPF nuevoRegistro(String linea) {
		RegistroIRPF r = new Registro164();

		r.getConceptos().clear();

		// For origins 1 and 2, the nine labels pair in order with the nine amounts read below. Any
		// origin other than 1, 2 or 3 leaves the label list empty, but the amounts are still read.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			r.getConceptos().add(
					"Cas.011. Rendimiento neto reducido del capital mobiliario:");
			r
					.getConceptos()
					.add(
							"Cas.029. Saldo neto positivo de ganancias y pérdidas patrimoniales 2003, parte general:");
			r
					.getConceptos()
					.add(
							"Cas.031. Saldo neto de rendimientos e imputaciones de rentas:");
			r
					.getConceptos()
					.add(
							"Cas.034. Saldo neto negativo de ganancias y pérdidas patrimoniales 2003, parte general:");
			r
					.getConceptos()
					.add(
							"Cas.036. Saldo neto positivo de ganancias y pérdidas patrimoniales 2003, parte especial:");
			r.getConceptos().add(
					"Cas.110. Cuota resultante de la autoliquidación:");
			r.getConceptos()
					.add("Cas 925. Reducción por rendimientos del trabajo:");
			r
					.getConceptos()
					.add(
							"Cas.315. Actividades realizadas. Total ingresos computables:");
			r
					.getConceptos()
					.add(
							"Cas.503. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
		}

		else if (codOrigenDatos.equals("3")) {
			r.getConceptos().add("Rendimientos del trabajo:");
			r.getConceptos().add(
					"Retenciones de los rendimientos del trabajo:");
			r.getConceptos().add("Rendimientos de capital mobiliario:");
			r
					.getConceptos()
					.add(
							"Retenciones de los rendimientos de capital mobiliario:");
			r
					.getConceptos()
					.add(
							"Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			r
					.getConceptos()
					.add(
							"Retenciones de las ganancias patrimoniales:");
			r.getConceptos().add("Gastos deducibles del trabajo:");

		}

		r.getImportes().clear();

		// Each slice ends where the next code field begins, so the codes never reach the record.
		// Trimming removes the padding inside the fixed-width field.
		r.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		r.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		r.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		r.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		r.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		r.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		r.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		r.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		r.getImportes().add(linea.substring(IMPORTE9, REFERENCIA).trim());

		r.setReferencia(linea.substring(REFERENCIA, FINAL).trim());

		return r;

	}

	/**
	 * Returns the offset just past the reference. That is the shortest line that nuevoRegistro can
	 * slice without an index error.
	 */
	public int getLongitudLinea() {

		return FINAL;

	}

}
