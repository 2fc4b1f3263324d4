/*
 * Turns one fixed-width text line into a Registro174. Eleven 13-character amounts and an
 * 11-character reference are cut out by position and trimmed. A list of text labels is attached,
 * and which labels it holds depends on the inherited codOrigenDatos value. Every field is read
 * with substring from the same string, so the offsets in the constants must agree with the line
 * length that getLongitudLinea reports.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro174;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro174 extends AdaptadorRegistroIRPF {

	/**
	 * Start of the first amount. Amounts repeat every 16 characters: 13 are read and 3 are
	 * skipped. So amount n starts at 107 + 16 × (n − 1); for example, amount 11 starts at 107 +
	 * 160 = 267.
	 */
	private static final int IMPORTE1 = 107;

	/**
	 * End of the first amount, exclusive. The three characters from here up to IMPORTE2 are never
	 * read by this class.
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

	private static final int CODIMPORTE8 = 216;

	private static final int IMPORTE8 = 219;

	private static final int CODIMPORTE9 = 232;

	private static final int IMPORTE9 = 235;

	private static final int CODIMPORTE10 = 248;

	private static final int IMPORTE10 = 251;

	private static final int CODIMPORTE11 = 264;

	private static final int IMPORTE11 = 267;

	/**
	 * The reference covers characters 280 to 290, directly after the eleventh amount (267 to 279).
	 */
	private static final int REFERENCIA = 280;

	/**
	 * Exclusive end of the reference and of the whole line. An input shorter than 291 characters
	 * makes substring throw StringIndexOutOfBoundsException.
	 */
	private static final int FINAL = 291;

	@Override
	protected RegistroIRPF nuevoRegistro(String entrada) {
		Registro174 registro = new Registro174();

		// Emptied before filling, so the list holds exactly the labels added here, whatever the
		// constructor put in it.
		registro.getConceptos().clear();
		// Origins "1" and "2" share one set of eleven labels, and "3" gets seven others. Any other
		// value leaves the label list empty, but the amounts are still read. equals is called on
		// codOrigenDatos, so a null value throws NullPointerException.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			registro.getConceptos()
					.add(
							"Cas.035. Rendimiento neto reducido del capital mobiliario:");
			registro.getConceptos()
					.add(
							"Cas.470. Parte general del saldo neto positivo de ganancias y pérdidas patrimoniales:");
			registro.getConceptos()
					.add(
							"Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
			registro.getConceptos()
					.add(
							"Cas.474. Parte general del saldo neto negativo de ganancias y pérdidas patrimoniales:");
			registro.getConceptos()
					.add(
							"Cas.477. Parte especial del saldo neto positivo de ganancias y pérdidas patrimoniales:");
			registro.getConceptos().add(
					"Cas.737. Cuota resultante de la autoliquidación:");
			registro.getConceptos().add(
					"Cas.490. Reducción por rendimientos del trabajo:");
			registro.getConceptos().add(
					"Cas.070. Imputación rentas inmobiliarias:");
			registro.getConceptos().add(
					"Cas.080. Rendimiento capital inmobiliario. Ingresos íntegros:");
			registro
					.getConceptos()
					.add(
							"Cas.109. Rendimiento actividades económicas estimación directa. Total ingresos:");
			registro
					.getConceptos()
					.add(
							"Cas.178. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
		} else if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add(
					"Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add(
					"Retenciones de los rendimientos de capital mobiliario:");
			registro
					.getConceptos()
					.add(
							"Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
			registro.getConceptos().add(
					"Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}

		// One amount is added per offset pair, in field order. trim strips padding, so a blank
		// field becomes an empty string rather than being skipped, and the list always ends with
		// eleven entries.
		registro.getImportes().clear();
		registro.getImportes().add(entrada.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(entrada.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(entrada.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(entrada.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(entrada.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(entrada.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(entrada.substring(IMPORTE7, CODIMPORTE8).trim());
		registro.getImportes().add(entrada.substring(IMPORTE8, CODIMPORTE9).trim());
		registro.getImportes().add(entrada.substring(IMPORTE9, CODIMPORTE10).trim());
		registro.getImportes().add(entrada.substring(IMPORTE10, CODIMPORTE11).trim());
		registro.getImportes().add(entrada.substring(IMPORTE11, REFERENCIA).trim());
		registro.setReferencia(entrada.substring(REFERENCIA, FINAL).trim());

		return registro;
	}

	@Override
	public int getLongitudLinea() {
		// Returns the same value as the reference end, so the expected line length stays tied to
		// the last field offset.
		return FINAL;
	}

}
