/*
 * Turns one fixed-width text line into a Registro667 by slicing it at hard-coded offsets.
 * nuevoRegistro reads 33 consecutive 13-character amounts starting at 107, each followed by a
 * skipped 3-character code, plus an 11-character reference at 632. The amounts go by position into
 * the record's importes list. The labels placed in the parallel conceptos list depend on
 * codOrigenDatos, inherited from AdaptadorRegistroIRPF: 33 labels for "1", seven for "3", and none
 * otherwise. getLongitudLinea reports 673, a width that includes 30 trailing characters that are
 * never read.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro667;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Interpreta un registro IRPF de tipo 667
 */
public class AdaptadorRegistro667 extends AdaptadorRegistroIRPF {

	/**
	 * Zero-based substring bounds: amount n runs from IMPORTEn up to CODIMPORTE(n+1), so IMPORTE1
	 * covers 107 to 119 and the code at 120 to 122 is skipped. No NIF interrupts the sequence, so
	 * the pattern repeats in steps of 16 all the way to IMPORTE33 at 107 + 32 × 16 = 619.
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
	private static final int IMPORTE33 = 619;
	/**
	 * The reference spans 632 to 642. INFORMACIONCONTROL marks the start of 30 characters, up to
	 * FINAL, that nuevoRegistro never reads.
	 */
	private static final int REFERENCIA = 632;
	private static final int INFORMACIONCONTROL = 643;
	private static final int FINAL = 673;

	/**
	 * Creates a new Registro667 for each line. codOrigenDatos must be non-null, because equals is
	 * called on it. The line must be at least 643 characters long, or substring throws
	 * StringIndexOutOfBoundsException.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(final String linea) {
		final Registro667 registro = new Registro667();

		// Clearing first makes the label list start empty, so the branch below alone decides its
		// contents and positions.
		registro.getConceptos().clear();

		// Source code "1" adds 33 labels, one per amount, in the same order as the substring
		// calls. Label i describes importes entry i, so any change here must be mirrored below.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.006+043. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social, y a seguros colectivos de dependencia:");
			registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
			registro.getConceptos().add("Cas.008. Reducciones de rendimientos del trabajo (Artº 18, apartados 2 y 3 y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto):");
			registro.getConceptos().add("Cas.009. Total ingresos íntegros computables de rendimientos del trabajo:");
			registro.getConceptos().add("Cas.014. Total gastos deducibles de rendimientos del trabajo:");
			registro.getConceptos().add("Cas.015. Rendimiento neto del trabajo:");
			registro.getConceptos().add("Cas.020. Rendimiento neto reducido del trabajo:");
			registro.getConceptos().add("Cas.028. Ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.038. Ingresos íntegros del capital mobiliario a integrar en la base imponible general:");
			registro.getConceptos().add("Suma cas.055. Ingresos íntegros computables del capital inmobiliario procedentes de inmuebles arrendados o cedidos a terceros:");
			registro.getConceptos().add("Suma cas.060. Rendimiento neto de inmuebles arrendados o cedidos a terceros:");
			registro.getConceptos().add("Cas.067. Rentas imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):");
			registro.getConceptos().add("Suma cas.094. Ingresos computables de actividades económicas en estimación directa:");
			registro.getConceptos().add("Suma cas.116. Rendimiento neto de actividades económicas en estimación directa:");
			registro.getConceptos().add("Cas.125. Rendimiento neto reducido de actividades económicas en estimación directa:");
			registro.getConceptos().add("Suma cas.129. Rendimiento neto previo de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos().add("Suma cas.143. Rendimiento neto de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos().add("Cas.150. Rendimiento neto reducido de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos().add("Suma cas.154. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro
					.getConceptos()
					.add("Suma cas.171. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro
					.getConceptos()
					.add("Cas.180. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro
					.getConceptos()
					.add("Cas.200. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general:");
			registro
					.getConceptos()
					.add("Cas.201. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.202. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
			registro.getConceptos().add("Cas.203. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
			// Index 27 of this branch pairs with IMPORTE28, which covers characters 539 to 551.
			registro
					.getConceptos()
					.add("Cas.361. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.363. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos().add("Cas.366. Base imponible general:");
			registro
					.getConceptos()
					.add("Cas.368. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible del ahorro:");
			registro
					.getConceptos()
					.add("Cas.371. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.374. Base imponible del ahorro:");
		} else if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos de trabajo:");
		}

		// Amounts are read the same way whatever codOrigenDatos holds. With a value other than "1"
		// or "3", the label list stays empty while importes still gets 33 entries.
		registro.getImportes().clear();
		// Each slice is trimmed and kept as text. Surrounding spaces are dropped, an all-space
		// field becomes an empty string, and no numeric conversion happens here.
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
		// Amount 20 ends at CODIMPORTE21 because no NIF field sits between the amounts in this
		// record type.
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
		// Amount 33 runs from 619 up to the reference at 632, completing the 33 entries.
		registro.getImportes().add(linea.substring(IMPORTE33, REFERENCIA).trim());

		// The reference is stored outside the two lists. It is the last slice taken, so 643 is the
		// minimum line length this method needs.
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		return registro;

	}

	/**
	 * Returns 673, the full width of a type 667 line. This is 691 − 673 = 18 characters shorter
	 * than type 666, because the two 9-character NIF fields are absent.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
