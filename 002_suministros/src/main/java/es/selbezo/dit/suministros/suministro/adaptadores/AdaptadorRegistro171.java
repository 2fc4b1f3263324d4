/*
 * Parses a 227-character fixed-width line into a Registro171 record with seven trimmed amounts,
 * labels chosen by the inherited codOrigenDatos value, and an 11-character reference. It uses the
 * same offsets as the seven-amount layout for Registro166.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro171;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro171 extends AdaptadorRegistroIRPF {

	/**
	 * Amount k starts at 107 + 16(k - 1) and is 13 characters wide, with a skipped 3-character
	 * code after it. Amount 7 spans 203 to 216, and the reference spans 216 to 227.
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
	private final static int REFERENCIA = 216;
	private final static int FINAL = 227;

	protected RegistroIRPF nuevoRegistro(String linea) {
		// Every substring below throws StringIndexOutOfBoundsException if the line is shorter than
		// FINAL.
		RegistroIRPF r = new Registro171();

		r.getConceptos().clear();

		// Origins 1 and 2 share six labels covering income level, taxable bases and the
		// work-income reduction. Origin 3 gets seven general labels, and any other origin leaves
		// the list empty.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			r
					.getConceptos()
					.add(
							"Casillas 470+472-474+477. Nivel de renta:");
			r
					.getConceptos()
					.add(
							"Cas.476. Parte general de la renta del período:");
			r
					.getConceptos()
					.add(
							"Cas.479. Parte especial de la renta del período:");
			r
					.getConceptos()
					.add(
							"Cas.484. Base Imponible, parte general:");
			r
					.getConceptos().add(
							"Cas.486. Base Imponible, parte especial:");
			r
					.getConceptos()
					.add(
							"Cas.490. Reducción por rendimientos de trabajo:");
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
					.add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
			r
					.getConceptos()
					.add("Retenciones de las ganancias patrimoniales:");
			r.getConceptos().add("Gastos deducibles del trabajo:");

		}

		// The amounts are read regardless of which label branch ran, so the line must still reach
		// FINAL when no labels were added.
		r.getImportes().clear();

		r.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		r.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		r.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		r.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		r.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		r.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		// The last amount ends at REFERENCIA because no code field follows it.
		r.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());

		r.setReferencia(linea.substring(REFERENCIA, FINAL).trim());

		return r;

	}

	/**
	 * Returns 227, the offset just past the reference.
	 */
	public int getLongitudLinea() {

		return FINAL;

	}

}
