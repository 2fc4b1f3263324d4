/*
 * Turns one fixed-width text line into a Registro666 by cutting it at hard-coded character
 * offsets, overriding nuevoRegistro and getLongitudLinea from AdaptadorRegistroIRPF. nuevoRegistro
 * fills two parallel lists on a new record: 35 fixed labels in conceptos and 35 trimmed slices of
 * the line in importes, so label i describes value i. It also stores an 11-character reference.
 * Characters before offset 107 and the 30 characters after the reference are not read here.
 * getLongitudLinea reports 691 as the line width, although nuevoRegistro itself only needs the
 * line to reach character 661.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro666;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Interpreta un registro IRPF de tipo 666
 */
public class AdaptadorRegistro666 extends AdaptadorRegistroIRPF {

	/**
	 * Offsets are zero-based positions used as String.substring bounds. Each IMPORTEn starts a
	 * 13-character amount that ends where CODIMPORTE(n+1) begins. Each CODIMPORTE starts a
	 * 3-character code that is never read. For example, IMPORTE1 spans 107 to 119, and the code at
	 * 120 to 122 is skipped, so the next amount starts at 123.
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
	/**
	 * A 9-character NIF follows IMPORTE20 (411 to 423) directly, with no code in front of it, and
	 * occupies 424 to 432. CODIMPORTE21 then starts at 433.
	 */
	private static final int NIFENTIDAD1 = 424;
	private static final int CODIMPORTE21 = 433;
	private static final int IMPORTE21 = 436;
	private static final int CODIMPORTE22 = 449;
	private static final int IMPORTE22 = 452;
	private static final int CODIMPORTE23 = 465;
	private static final int IMPORTE23 = 468;
	private static final int CODIMPORTE24 = 481;
	private static final int IMPORTE24 = 484;
	/**
	 * Same layout as the first NIF: IMPORTE24 covers 484 to 496, this NIF covers 497 to 505, and a
	 * 3-character code follows at 506.
	 */
	private static final int NIFENTIDAD2 = 497;
	private static final int CODIMPORTE25 = 506;
	private static final int IMPORTE25 = 509;
	private static final int CODIMPORTE26 = 522;
	private static final int IMPORTE26 = 525;
	private static final int CODIMPORTE27 = 538;
	private static final int IMPORTE27 = 541;
	private static final int CODIMPORTE28 = 554;
	private static final int IMPORTE28 = 557;
	private static final int CODIMPORTE29 = 570;
	private static final int IMPORTE29 = 573;
	private static final int CODIMPORTE30 = 586;
	private static final int IMPORTE30 = 589;
	private static final int CODIMPORTE31 = 602;
	private static final int IMPORTE31 = 605;
	private static final int CODIMPORTE32 = 618;
	private static final int IMPORTE32 = 621;
	private static final int CODIMPORTE33 = 634;
	private static final int IMPORTE33 = 637;
	/**
	 * The reference field is 11 characters long, from 650 to 660, and ends where INFCONTROL
	 * starts.
	 */
	private static final int REFERENCIA = 650;
	/**
	 * The 30 characters from 661 to 690 are never sliced by nuevoRegistro; they only count toward
	 * FINAL.
	 */
	private static final int INFCONTROL = 661;
	private static final int FINAL = 691;

	/**
	 * Builds a fresh Registro666 on every call, so no state is shared between lines. A null line
	 * throws NullPointerException. A line shorter than 661 characters throws
	 * StringIndexOutOfBoundsException, because every field is cut with substring.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(final String linea) {
		final Registro666 registro = new Registro666();

		// Clearing first makes the list hold exactly the 35 labels below, whatever the constructor
		// put in it, so label positions match importes positions.
		registro.getConceptos().clear();
		// Order matters: label i describes importes entry i. Adding, removing or moving a label
		// here must be mirrored in the substring calls below, or every later label shifts onto the
		// wrong value.
		registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.006+043. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social, y a seguros colectivos de dependencia:");
		registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		registro.getConceptos().add("Cas.015. Rendimiento netos del trabajo:");
		registro.getConceptos().add("Cas.020. Rendimiento neto reducido del trabajo:");
		registro.getConceptos().add("Cas.032. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.042. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		registro.getConceptos().add("Suma cas.054. Rentas inmobiliarias imputadas:");
		registro.getConceptos().add("Suma cas.060. Rendimiento neto de inmuebles arrendados:");
		registro.getConceptos().add("Suma cas.094. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si clave casilla 085 es igual a 2:");
		registro.getConceptos().add("Suma cas.105. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 085 es igual a 2:");
		registro.getConceptos().add("Suma cas.116. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 085 es igual a 2:");
		registro.getConceptos().add("Suma cas.094*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 085 es distinta de 2:");
		registro.getConceptos().add("Suma cas.105*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 085 es distinta de 2:");
		registro.getConceptos().add("Suma cas.116*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 085 es distinta de 2:");
		registro.getConceptos().add("Suma cas.138. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Suma cas.156. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Suma cas.157. Amortización del inmovilizado material e intangible de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Suma cas.166. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		// Index 20 pairs with the NIF cut from NIFENTIDAD1, not with an amount. The second "NIF:"
		// label, at index 25, pairs with NIFENTIDAD2 in the same way.
		registro.getConceptos().add("NIF:");
		registro.getConceptos().add("Cas.184. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.187. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.188. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.191. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		registro.getConceptos().add("NIF:");
		registro.getConceptos().add("Cas.184*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.187*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.188*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.191*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.361. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.363. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro.getConceptos().add("Cas.366. Base imponible general:");
		registro.getConceptos().add("Cas.368. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.374. Base imponible del ahorro:");

		// Cleared for the same reason as the labels, so that index 0 is the first amount sliced
		// below.
		registro.getImportes().clear();
		// Each value is a trimmed substring kept as text. Surrounding spaces are dropped, an
		// all-space field becomes an empty string, and no numeric parsing happens here.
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
		// The twentieth amount, 411 to 423, ends at NIFENTIDAD1 rather than at a code offset,
		// because no code field follows it.
		registro.getImportes().add(linea.substring(IMPORTE20, NIFENTIDAD1).trim());
		// The NIF goes into the importes list as plain text at index 20, matching the "NIF:"
		// label. The 3-character code after it, 433 to 435, is skipped by starting the next slice
		// at IMPORTE21.
		registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE21).trim());
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		// Amount 24 ends at NIFENTIDAD2, and the next call stores the second NIF, 497 to 505, at
		// index 25.
		registro.getImportes().add(linea.substring(IMPORTE24, NIFENTIDAD2).trim());
		registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		// The last amount, 637 to 649, ends at the reference field. The list now holds 35 entries:
		// 33 amounts and 2 NIFs.
		registro.getImportes().add(linea.substring(IMPORTE33, REFERENCIA).trim());
		// The reference is kept outside the two lists. This is the highest index read, so the line
		// must be at least 661 characters long.
		registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());

		return registro;

	}

	/**
	 * Returns 691, the full record width, which includes the 30 control characters that
	 * nuevoRegistro skips.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
