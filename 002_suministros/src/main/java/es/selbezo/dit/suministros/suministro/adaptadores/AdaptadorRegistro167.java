/*
 * Parses a 371-character fixed-width line into a Registro147 record. The record holds sixteen
 * trimmed amounts, labels chosen by the inherited codOrigenDatos value, and an 11-character
 * reference. The layout uses the same 16-character step as the shorter layouts in this package,
 * continued to sixteen amounts. nuevoRegistro and getLongitudLinea both rely on the offset table
 * below.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro147;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro167 extends AdaptadorRegistroIRPF {

	/**
	 * Amount k starts at 107 + 16(k - 1) and is 13 characters long. The 3 characters between the
	 * end of one amount and the start of the next are a code field that is not read. For example,
	 * amount 16 starts at 107 + 240 = 347 and ends at 360.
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
	private final static int CODIMPORTE12 = 280;
	private final static int IMPORTE12 = 283;
	private final static int CODIMPORTE13 = 296;
	private final static int IMPORTE13 = 299;
	private final static int CODIMPORTE14 = 312;
	private final static int IMPORTE14 = 315;
	private final static int CODIMPORTE15 = 328;
	private final static int IMPORTE15 = 331;
	private final static int CODIMPORTE16 = 344;
	private final static int IMPORTE16 = 347;
	/**
	 * The reference occupies 360 to 371, directly after amount 16.
	 */
	private final static int REFERENCIA = 360;
	private final static int FINAL = 371;

	/**
	 * Labels are built first and amounts second, each in a list that is cleared beforehand. A line
	 * shorter than 371 characters makes the substring calls throw StringIndexOutOfBoundsException.
	 */
	protected RegistroIRPF nuevoRegistro(String linea) {
		RegistroIRPF r = new Registro147();

		r.getConceptos().clear();

		// For origins 1 and 2, the sixteen labels from Cas.001 to Cas.036 pair in order with the
		// sixteen amounts. Inserting or removing a label shifts every later pairing.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			r
					.getConceptos()
					.add(
							"Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			r
					.getConceptos()
					.add(
							"Cas.002. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			r
					.getConceptos()
					.add(
							"Cas.003. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
			r.getConceptos().add("Cas.004. Reducciones especiales:");
			r
					.getConceptos()
					.add(
							"Cas.005. Gastos de defensa jurídica derivados directamente de litigios con el empleador:");
			r.getConceptos().add(
					"Cas.007. Otros rendimientos del capital mobiliario:");
			r.getConceptos().add(
					"Cas.012. Imputación de rentas inmobiliarias. Total:");
			r.getConceptos().add(
					"Cas.013. Rendimientos de capital inmobiliario. Total ingresos:");
			r
					.getConceptos()
					.add(
							"Cas.018. Rendimiento neto reducido total en régimen de estimación directa:");
			r
					.getConceptos()
					.add(
							"Cas.019. Rendimiento neto reducido total, salvo actividades agrarias, ganaderas y forestales, estimación objetiva:");
			r
					.getConceptos()
					.add(
							"Cas.021. Rendimiento neto reducido total, actividades agrarias, ganaderas y forestales, estimación objetiva:");
			r
					.getConceptos()
					.add(
							"Cas.022. Régimen especial de atribución de rentas. Capital mobiliario:");
			r
					.getConceptos()
					.add(
							"Cas.023. Régimen especial de atribución de rentas. Capital inmobiliario:");
			r
					.getConceptos()
					.add(
							"Cas.024. Régimen especial de atribución de rentas. Rendimientos de actividades económicas:");
			r
					.getConceptos()
					.add(
							"Cas.029. Saldo neto positivo de ganancias y pérdidas patrimoniales 2003. Parte general:");
			r
					.getConceptos()
					.add(
							"Cas.036. Saldo neto positivo de ganancias y pérdidas patrimoniales 2003. Parte especial:");
		}

		else if (codOrigenDatos.equals("3")) {
			// Origin 3 gets seven general labels for income and withholdings. Any origin other
			// than 1, 2 or 3 leaves the label list empty.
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

		// The amounts are read whatever the origin and whatever number of labels was added.
		r.getImportes().clear();

		// Each slice ends at the next code offset rather than at the next amount, so the
		// 3-character codes are dropped.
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
		r.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		r.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		r.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		r.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		r.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		// The last amount ends at REFERENCIA instead of at a code offset, because no code field
		// follows it.
		r.getImportes().add(linea.substring(IMPORTE16, REFERENCIA).trim());

		r.setReferencia(linea.substring(REFERENCIA, FINAL).trim());

		return r;

	}

	/**
	 * Returns 371, the end of the reference, which is the minimum line length that nuevoRegistro
	 * can read.
	 */
	public int getLongitudLinea() {

		return FINAL;

	}

}
