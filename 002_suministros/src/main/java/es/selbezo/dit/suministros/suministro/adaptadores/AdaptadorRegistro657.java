/*
 * Cuts a fixed-width line into a Registro657 using 33 consecutive 16-character code/amount pairs,
 * an 11-character reference and a 30-character trailing block. nuevoRegistro first clears the
 * record's preloaded labels and picks new ones from the inherited codOrigenDatos: 33 labels for
 * origin "1", 7 for origin "3", and none for any other value. It then fills the amounts list with
 * all 33 trimmed 13-character slices, whatever the origin, and sets the reference.
 * getLongitudLinea reports the 673-character width.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro657;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Has the same structure as AdaptadorRegistro656 but no NIF fields, so its offsets follow one
 * regular grid and its line is 18 characters shorter.
 */
public class AdaptadorRegistro657 extends AdaptadorRegistroIRPF {

	/**
	 * Amount n starts at 107 + 16 × (n − 1) and is followed by a 3-character code. For n = 33 that
	 * gives 107 + 512 = 619, matching IMPORTE33.
	 */
	private static final int IMPORTE1 = 107;
	/**
	 * The codes serve only as end bounds for the amount before them; their characters are never
	 * read.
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
	private static final int CODIMPORTE12 = 280;
	private static final int IMPORTE12 = 283;
	private static final int CODIMPORTE13 = 296;
	private static final int IMPORTE13 = 299;
	private static final int CODIMPORTE14 = 312;
	private static final int IMPORTE14 = 315;
	private static final int CODIMPORTE15 = 328;
	private static final int IMPORTE15 = 331;
	private static final int CODIMPORTE16 = 344;
	private static final int IMPORTE16 = 347;
	private static final int CODIMPORTE17 = 360;
	private static final int IMPORTE17 = 363;
	private static final int CODIMPORTE18 = 376;
	private static final int IMPORTE18 = 379;
	private static final int CODIMPORTE19 = 392;
	private static final int IMPORTE19 = 395;
	private static final int CODIMPORTE20 = 408;
	private static final int IMPORTE20 = 411;
	/**
	 * At 424 this layout continues with a code, where the 656 layout places a NIF, so no offset
	 * shifts here.
	 */
	private static final int CODIMPORTE21 = 424;
	private static final int IMPORTE21 = 427;
	private static final int CODIMPORTE22 = 440;
	private static final int IMPORTE22 = 443;
	private static final int CODIMPORTE23 = 456;
	private static final int IMPORTE23 = 459;
	private static final int CODIMPORTE24 = 472;
	private static final int IMPORTE24 = 475;
	private static final int CODIMPORTE25 = 488;
	private static final int IMPORTE25 = 491;
	private static final int CODIMPORTE26 = 504;
	private static final int IMPORTE26 = 507;
	private static final int CODIMPORTE27 = 520;
	private static final int IMPORTE27 = 523;
	private static final int CODIMPORTE28 = 536;
	private static final int IMPORTE28 = 539;
	private static final int CODIMPORTE29 = 552;
	private static final int IMPORTE29 = 555;
	private static final int CODIMPORTE30 = 568;
	private static final int IMPORTE30 = 571;
	private static final int CODIMPORTE31 = 584;
	private static final int IMPORTE31 = 587;
	private static final int CODIMPORTE32 = 600;
	private static final int IMPORTE32 = 603;
	private static final int CODIMPORTE33 = 616;
	/**
	 * The last amount, 619 to 632, runs straight into the reference with no code after it.
	 */
	private static final int IMPORTE33 = 619;

	/**
	 * An 11-character reference, 632 to 643.
	 */
	private static final int REFERENCIA = 632;
	/**
	 * Start of a 30-character block, 643 to 673, used only as the end index of the reference.
	 */
	private static final int INFORMACIONCONTROL = 643;

	/**
	 * 643 + 30 = 673, which is 691 minus the two 9-character NIFs of the 656 layout.
	 */
	private static final int FINAL = 673;

	/**
	 * Precondition: linea needs at least 643 characters, or substring throws
	 * StringIndexOutOfBoundsException. Only the labels depend on codOrigenDatos; the slicing below
	 * runs the same way for every origin.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		// A new record is built for each line, so labels and amounts never build up across calls.
		Registro657 registro = new Registro657();

		// Rellenamos los conceptos
		// Borramos los antiguos código y texto que venían precargados y
		// rellenamos con nuestros textos más extensos
		registro.getConceptos().clear();

		// codOrigenDatos is inherited and must be non-null when this runs. It is compared by exact
		// string equality, so "01" or " 1" match neither branch, and the label list then stays
		// empty after the clear above.
		if (codOrigenDatos.equals("1")) {
			// For origin 1 the labels are added in the same order as the 33 slices below, 33 in
			// all, so label i describes amount i.
			registro.getConceptos().add(
					"Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add(
					"Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add(
					"Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión social:");
			registro.getConceptos().add(
					"Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
			// Boxes 008 to 021 complete the nine work-income labels, which pair with IMPORTE5 to
			// IMPORTE9.
			registro.getConceptos().add(
					"Cas.008. Reducciones de rendimientos del trabajo (Artº 18, apartados 2 y 3 y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto):");
			registro.getConceptos().add(
					"Cas.009. Total ingresos íntegros computables de rendimiento del trabajo:");
			registro.getConceptos().add(
					"Cas.014. Total gastos deducibles de rendimientos del trabajo:");
			registro.getConceptos().add(
					"Cas.015. Rendimientos netos del trabajo:");
			registro.getConceptos().add(
					"Cas.021. Rendimiento neto reducido del trabajo:");

			// Labels 10 to 14 cover capital income and pair with IMPORTE10 to IMPORTE14.
			registro.getConceptos()
					.add("Cas.029. Total ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos()
					.add("Cas.045. Total ingresos íntegros del capital mobiliario a integrar en la base imponible general:");
			registro.getConceptos().add(
					"Cas.070. Ingresos íntegros computables del capital inmobiliario:");
			registro.getConceptos().add(
					"Cas.075. Rendimiento neto de inmuebles arrendados o cedidos a terceros:");
			registro.getConceptos()
					.add("Cas.080. Rentas de inmuebles imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):");

			// Labels 15 to 23 cover economic activities in three groups of three: direct
			// estimation, objective estimation, and agricultural objective estimation.
			registro.getConceptos()
					.add("Cas.109. Ingresos computables de actividades económicas en estimación directa:");
			registro.getConceptos()
					.add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
			registro.getConceptos()
					.add("Cas.140. Rendimiento neto reducido de actividades económicas en estimación directa:");

			registro.getConceptos()
					.add("Cas.152. Rendimiento neto previo de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos()
					.add("Cas.164. Rendimiento neto de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos()
					.add("Cas.170. Rendimiento neto reducido de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):");

			registro.getConceptos()
					.add("Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro.getConceptos()
					.add("Cas.192. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro.getConceptos()
					.add("Cas.197. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:");

			// Labels 24 to 27 cover income attributed through entities and pair with IMPORTE24 to
			// IMPORTE27.
			registro.getConceptos()
					.add("Cas.220. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general):");
			registro.getConceptos()
					.add("Cas.221. Rendimientos del capital mobiliario  de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
			registro.getConceptos()
					.add("Cas.222. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
			registro.getConceptos()
					.add("Cas.223. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");

			// The last six labels, 28 to 33, cover the tax bases and pair with IMPORTE28 to
			// IMPORTE33.
			registro.getConceptos()
					.add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible general:");
			registro.getConceptos()
					.add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos()
					.add("Cas.455. Base imponible general:");
			registro.getConceptos()
					.add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible del ahorro:");
			registro.getConceptos()
					.add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos()
					.add("Cas.465. Base imponible del ahorro:");

		} else if (codOrigenDatos.equals("3")) {

			// For origin 3 only seven labels are added: work, capital and gains income with their
			// withholdings, plus deductible work expenses.
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");

			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");

			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");

		}
		// Rellenamos los importes
		registro.getImportes().clear();
		// Runs after both branches. All 33 amounts are sliced, trimmed and stored as text whatever
		// the origin, so the amounts list always ends with 33 entries.
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		registro.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		registro.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
		registro.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
		registro.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		registro.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		registro.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		registro.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		registro.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		registro.getImportes().add(linea.substring(IMPORTE16, CODIMPORTE17).trim());
		registro.getImportes().add(linea.substring(IMPORTE17, CODIMPORTE18).trim());
		registro.getImportes().add(linea.substring(IMPORTE18, CODIMPORTE19).trim());
		registro.getImportes().add(linea.substring(IMPORTE19, CODIMPORTE20).trim());
		// Unlike the 656 layout, IMPORTE20 ends at a code, because no NIF follows it.
		registro.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		// The final amount is bounded by the start of the reference rather than by a code.
		registro.getImportes().add(linea.substring(IMPORTE33, REFERENCIA).trim());

		// Rellenamos la referencia
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		// The record is returned through the base type RegistroIRPF, as the override requires.
		return registro;
	}

	/**
	 * Returns 673, which includes the 30-character block that nuevoRegistro never reads.
	 */
	@Override
	public int getLongitudLinea() {

		return FINAL;
	}

}
