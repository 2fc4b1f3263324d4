/*
 * Parses a 291-character fixed-width line into a Registro173 record with eleven trimmed amounts, a
 * reference, and labels. The labels are chosen first by the inherited codOrigenDatos value and
 * then, for origins 1 and 2, by the inherited ejercicio value. There is one parallel set of eleven
 * labels per year, but the amount offsets are the same for every year. getLongitudLinea returns
 * the end of this layout.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro173;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro173 extends AdaptadorRegistroIRPF {

	/**
	 * Amount k starts at 107 + 16(k - 1) and is 13 characters long, followed by a 3-character code
	 * that is skipped. For example, amount 11 starts at 107 + 160 = 267 and ends at 280.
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
	private final static int CODIMPORTE10 = 248;
	private final static int IMPORTE10 = 251;
	private final static int CODIMPORTE11 = 264;
	private final static int IMPORTE11 = 267;
	/**
	 * The reference spans 280 to 291, which is 11 characters.
	 */
	private final static int REFERENCIA = 280;
	private final static int FINAL = 291;

	protected RegistroIRPF nuevoRegistro(String linea) {
		RegistroIRPF r = new Registro173();

		// Clearing the list first means the record ends up with only the labels added by the
		// branch that matches.
		r.getConceptos().clear();

		// For origins 1 and 2, only ejercicio "2004" or "2003" produces labels. Any other year
		// leaves the list empty while the eleven amounts are still read.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			// These are eleven labels, the first pairing with amount 1 and so on. Their order must
			// stay aligned with the amount slices below.
			if (ejercicio.equals("2004")) {
				r.getConceptos().add(
						"Cas.035. Rendimiento neto reducido del capital mobiliario:");
				r
						.getConceptos()
						.add(
								"Cas.470. Saldo neto positivo de ganancias y pérdidas patrimoniales 2004, parte general:");
				r
						.getConceptos()
						.add(
								"Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
				r
						.getConceptos()
						.add(
								"Cas.474. Saldo neto negativo de ganancias y pérdidas patrimoniales 2004, parte general:");
				r
						.getConceptos()
						.add(
								"Cas.477. Saldo neto positivo de ganancias y pérdidas patrimoniales 2004, parte especial:");
				r
						.getConceptos().add(
								"Cas.737. Cuota resultante de la autoliquidación:");
				r
						.getConceptos()
						.add("Cas.490. Reducción por rendimientos del trabajo:");
				r
						.getConceptos().add(
								"Cas.070. Imputación rentas inmobiliarias:");
				r.getConceptos().add(
								"Cas.080. Rendimiento capital inmobiliario. Ingresos íntegros:");
				r
						.getConceptos()
						.add(
								"Cas.109. Rendimiento actividades económicas estimación directa. Total ingresos:");
				r
						.getConceptos()
						.add(
								"Cas.178. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
			} else if (ejercicio.equals("2003")) {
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
				r
						.getConceptos().add(
								"Cas.110. Cuota resultante de la autoliquidación:");
				r
						.getConceptos().add(
								"Cas 925. Reducción por rendimientos del trabajo:");
				r
						.getConceptos().add(
								"Cas.012. Imputación rentas inmobiliarias:");
				r
						.getConceptos()
						.add(
								"Cas.013. Rendimiento capital inmobiliario. Ingresos íntegros:");
				r
						.getConceptos()
						.add(
								"Cas.315. Actividades realizadas. Total ingresos computables:");
				r
						.getConceptos()
						.add(
								"Cas.503. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");

			}
		} else if (codOrigenDatos.equals("3")) {
			r.getConceptos().add("Rendimientos del trabajo:");
			r.getConceptos().add(
					"Retenciones de los rendimientos del trabajo:");
			r.getConceptos().add("Rendimientos del capital mobiliario:");
			r
					.getConceptos()
					.add(
							"Retenciones de los rendimientos del capital mobiliario:");
			r
					.getConceptos()
					.add("Ganancias patrimoniales sometidas a retención:");
			r.getConceptos().add("Retenciones de las ganancias patrimoniales:");
			r.getConceptos().add("Gastos deducibles del trabajo:");

		}

		// A line shorter than 291 characters makes the slices below throw
		// StringIndexOutOfBoundsException.
		r.getImportes().clear();

		r.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		r.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		r.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		r.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		r.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		r.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		r.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		r.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		r.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
		r.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
		// The last amount ends at REFERENCIA, since no code field follows it.
		r.getImportes().add(linea.substring(IMPORTE11, REFERENCIA).trim());

		r.setReferencia(linea.substring(REFERENCIA, FINAL).trim());

		return r;

	}

	/**
	 * Returns 291, the end of the reference and the minimum line length that nuevoRegistro can
	 * read.
	 */
	public int getLongitudLinea() {

		return FINAL;

	}

}
