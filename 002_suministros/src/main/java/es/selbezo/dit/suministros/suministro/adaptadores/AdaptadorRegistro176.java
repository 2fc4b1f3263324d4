/*
 * Parses one fixed-width line into a Registro176 holding eleven trimmed 13-character amounts and
 * an 11-character reference. It attaches a fixed list of eleven labels that does not depend on any
 * origin code. getLongitudLinea returns the same end offset that the last substring uses.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro176;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro176 extends AdaptadorRegistroIRPF {

	/**
	 * Amount fields repeat every 16 characters: 13 are read and 3 are skipped. So IMPORTE2 = 107 +
	 * 16 = 123 and IMPORTE11 = 107 + 160 = 267.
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

	private static final int CODIMPORTE8 = 216;

	private static final int IMPORTE8 = 219;

	private static final int CODIMPORTE9 = 232;

	private static final int IMPORTE9 = 235;

	private static final int CODIMPORTE10 = 248;

	private static final int IMPORTE10 = 251;

	private static final int CODIMPORTE11 = 264;

	private static final int IMPORTE11 = 267;

	/**
	 * The reference spans characters 280 to 290.
	 */
	private static final int REFERENCIA = 280;

	/**
	 * 291 is the minimum length a line needs for every substring call to succeed.
	 */
	private static final int FINAL = 291;

	@Override
	protected RegistroIRPF nuevoRegistro(String entrada) {
		Registro176 registro = new Registro176();

		// Unlike the adapters that test codOrigenDatos, this method adds the same eleven labels
		// for every input, in the order written below.
		registro.getConceptos().clear();
		// Rendimientos del trabajo. 
		registro.getConceptos().add(
			"Cas.020. Rendimiento neto reducido del trabajo:");

		// Rendimientos e imputaciones del capital
		registro.getConceptos()
		.add(
				"Cas.035. Rendimiento neto reducido del capital mobiliario:");
		registro.getConceptos().add(
			"Cas.070. Imputación de rentas inmobiliarias:");
		registro.getConceptos().add(
			"Cas.090. Rendimiento neto reducido del capital inmobiliario:");
		
		// RENDIMIENTOS DE ACTIVIDADES ECONOMICAS
		registro
				.getConceptos()
				.add(
						"Casillas 131+121. Rendimiento neto más las dotaciones a la amortización de actividades agrícolas en régimen de estimación directa:");
		registro
				.getConceptos()
				.add(
						"Cas.135. Rendimiento neto reducido de actividades económicas no agrícolas en régimen de estimación directa:");
		registro
				.getConceptos()
				.add(
						"Cas.170. Rendimiento neto reducido de actividades económicas no agrícolas en régimen de estimación objetiva:");
		registro.getConceptos()
				.add(
						"Cas.179. Rendimiento neto previo de actividades económicas agrícolas en régimen de estimación objetiva:");
		registro
				.getConceptos()
				.add(
						"Cas.222. Rendimiento neto reducido de actividades económicas procedentes de entidades en régimen de atribución de rentas:");
		// SALDO NETO DE LOS TRES CONTENEDORES
		registro
				.getConceptos()
				.add(
						"Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
		// RENTA
		registro.getConceptos().add("Cas.484. Parte general de la base imponible:");

		// Each add cuts one amount from its start offset up to the next field's code offset. trim
		// removes surrounding spaces, so a blank field becomes an empty string but keeps its
		// place, and the list stays at eleven entries in order.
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
		// The reference is read after the amounts. A line shorter than 291 characters makes this
		// or an earlier substring throw StringIndexOutOfBoundsException, and no record is
		// returned.
		registro.setReferencia(entrada.substring(REFERENCIA, FINAL).trim());

		return registro;
	}

	@Override
	public int getLongitudLinea() {
		// Returns the end of the reference as the line length.
		return FINAL;
	}

}
