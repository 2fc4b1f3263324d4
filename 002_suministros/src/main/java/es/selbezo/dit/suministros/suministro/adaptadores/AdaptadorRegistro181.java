/*
 * Parses one fixed-width line into a Registro181 from seven trimmed 13-character amounts and an
 * 11-character reference. It attaches labels chosen by the inherited codOrigenDatos. It uses the
 * same 16-character field stride as the other adapters but stops after seven amounts. So the
 * reference starts at 216 and lines are 227 characters long, the value getLongitudLinea reports.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro181;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro181 extends AdaptadorRegistroIRPF {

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

	/**
	 * The seventh amount spans characters 203 to 215.
	 */
	private static final int IMPORTE7 = 203;

	/**
	 * The reference follows directly at 216, where the eleven-amount layouts have their eighth
	 * code field.
	 */
	private static final int REFERENCIA = 216;

	private static final int FINAL = 227;

	@Override
	protected RegistroIRPF nuevoRegistro(String entrada) {
		Registro181 registro = new Registro181();

		registro.getConceptos().clear();
		// Origins "1" and "2" add six labels, "3" adds seven, and any other value leaves the list
		// empty. The amounts are read the same way in every case. A null codOrigenDatos throws
		// NullPointerException.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			registro.getConceptos().add("Casillas 470+472-474+477. Nivel de renta:");
			registro.getConceptos().add(
					"Cas.476. Parte general de la renta del período:");
			registro.getConceptos().add(
					"Cas.479. Parte especial de la renta del período:");
			registro.getConceptos().add(
					"Cas.484. Base Imponible, parte general:");
			registro.getConceptos().add(
					"Cas.487. Base Imponible, parte especial:");
			registro.getConceptos().add(
					"Cas.490. Reducción por rendimientos de trabajo:");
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

		// Seven amounts are added in field order. trim strips padding, and a blank field stays as
		// an empty string.
		registro.getImportes().clear();
		registro.getImportes().add(entrada.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(entrada.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(entrada.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(entrada.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(entrada.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(entrada.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(entrada.substring(IMPORTE7, REFERENCIA).trim());
		// The reference covers characters 216 to 226, so lines under 227 characters throw
		// StringIndexOutOfBoundsException here or earlier.
		registro.setReferencia(entrada.substring(REFERENCIA, FINAL).trim());

		return registro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
