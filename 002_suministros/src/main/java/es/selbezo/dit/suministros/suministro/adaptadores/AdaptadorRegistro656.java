/*
 * Turns one fixed-width text line into a Registro656 by cutting it at hard-coded character
 * offsets. nuevoRegistro replaces the record's preloaded labels with 35 descriptive labels. It
 * then fills the amounts list with 35 trimmed slices of the line, 33 amounts and two 9-character
 * NIFs, in the same order, so each label and its value share a position. Last, it reads an
 * 11-character reference; the 30-character block after it serves only as a boundary.
 * getLongitudLinea reports the full width of 691 characters.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro656;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Supplies the two overrides for a 656 line: building the record from the line and reporting its
 * length. Its only fields are the static offset constants, so an instance has no state of its own.
 */
public class AdaptadorRegistro656 extends AdaptadorRegistroIRPF {

	/**
	 * Amount fields are laid out as 16-character pairs: a 3-character code followed by a
	 * 13-character amount. For example, IMPORTE1 spans 107 to 120, and the next code starts right
	 * at 120.
	 */
	private static final int IMPORTE1 = 107;
	/**
	 * The CODIMPORTE offsets serve only as the end index of the amount before them; the 3 code
	 * characters themselves are never read.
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
	 * A 9-character NIF, 424 to 433, follows the 20th amount with no code before it. That is why
	 * IMPORTE20 ends at NIFENTIDAD1, and why every later offset sits 9 past a pure 16-step grid:
	 * CODIMPORTE21 would be 424 but is 433.
	 */
	private static final int NIFENTIDAD1 = 424;

	/**
	 * The 16-character stride resumes after the NIF, with codes at 433, 449, 465 and 481.
	 */
	private static final int CODIMPORTE21 = 433;
	private static final int IMPORTE21 = 436;
	private static final int CODIMPORTE22 = 449;
	private static final int IMPORTE22 = 452;
	private static final int CODIMPORTE23 = 465;
	private static final int IMPORTE23 = 468;
	private static final int CODIMPORTE24 = 481;
	private static final int IMPORTE24 = 484;
	/**
	 * The second 9-character NIF, 497 to 506, follows the 24th amount and shifts the remaining
	 * offsets by another 9. The grid value for CODIMPORTE25 would be 488, but it is 506, 18
	 * further on.
	 */
	private static final int NIFENTIDAD2 = 497;

	/**
	 * Nine more pairs follow without a break, so IMPORTE33 starts at 637 and runs 13 characters up
	 * to REFERENCIA.
	 */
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
	 * The reference occupies 11 characters, 650 to 661.
	 */
	private static final int REFERENCIA = 650;
	/**
	 * Marks the start of a 30-character block, 661 to 691; nuevoRegistro uses it only as the end
	 * index of the reference and reads nothing from the block.
	 */
	private static final int INFCONTROL = 661;

	/**
	 * The total line width: 661 plus the 30-character block gives 691.
	 */
	private static final int FINAL = 691;

	/**
	 * Precondition: linea must be at least 661 characters long, the end of the last slice, or
	 * substring throws StringIndexOutOfBoundsException. Any characters past 661 are ignored. Both
	 * lists are cleared before they are filled, so the result holds only what this method adds.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		// A fresh record is built on each call, so nothing from an earlier line carries over.
		Registro656 registro = new Registro656();

		// Rellenamos los conceptos
		// Borramos los antiguos código y texto que venían precargados y
		// rellenamos con nuestros textos más extensos
		registro.getConceptos().clear();

		// The first 20 labels pair with the 20 amounts read before the first NIF; their order must
		// match the substring calls below.
		registro.getConceptos().add(
				"Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add(
				"Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add(
				"Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
		registro.getConceptos().add(
				"Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");

		registro.getConceptos().add("Cas.015. Rendimiento netos del trabajo:");
		registro.getConceptos().add(
				"Cas.021. Rendimiento neto reducido del trabajo:");

		registro.getConceptos()
				.add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		registro.getConceptos()
				.add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");

		registro.getConceptos().add("Cas.069. Rentas inmobiliarias imputadas:");
		registro.getConceptos().add(
				"Cas.075. Rendimiento neto de inmuebles arrendados:");

		// Slots 11 to 13 and 14 to 16 hold the same three box numbers, unstarred and then starred.
		// Nothing here inspects box 101: both sets of labels are always added, and each set gets
		// its own amount fields.
		registro.getConceptos()
				.add("Cas.109. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos()
				.add("Cas.120. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos()
				.add("Cas.131. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");

		registro.getConceptos()
				.add("Cas.109*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2:");
		registro.getConceptos()
				.add("Cas.120*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2:");
		registro.getConceptos()
				.add("Cas.131*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2:");

		// Labels 17 to 20 pair with IMPORTE17 to IMPORTE20, the last amounts before the first NIF.
		registro.getConceptos()
				.add("Cas.161. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add("Cas.176. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add("Cas.178. Amortización del inmovilizado material e intangible de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add("Cas.187. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		// The 21st label, aligned with the NIF slice taken at NIFENTIDAD1; removing or moving it
		// would shift every later label onto the wrong value.
		registro.getConceptos().add("NIF:");
		// Labels 22 to 25 pair with IMPORTE21 to IMPORTE24, the block that follows the first NIF.
		registro.getConceptos()
				.add("Cas.203. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos()
				.add("Cas.206. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos()
				.add("Cas.209. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos()
				.add("Cas.212. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// The 26th label, aligned with the NIF slice taken at NIFENTIDAD2.
		registro.getConceptos().add("NIF:");

		// The starred repeat of boxes 203 to 212, labels 27 to 30, pairs with IMPORTE25 to
		// IMPORTE28 after the second NIF.
		registro.getConceptos()
				.add("Cas.203*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos()
				.add("Cas.206*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos()
				.add("Cas.209*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos()
				.add("Cas.212*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");

		// The last five labels, 31 to 35, pair with IMPORTE29 to IMPORTE33, bringing the total to
		// 35, the same count as the values.
		registro.getConceptos()
				.add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible general:");
		registro.getConceptos()
				.add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro.getConceptos().add("Cas.455. Base imponible general:");
		registro.getConceptos()
				.add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.465. Base imponible del ahorro:");

		// Rellenamos los importes
		registro.getImportes().clear();
		// Each amount slice is 13 characters, trimmed of surrounding spaces and stored as text
		// with no parsing. A field of blanks becomes an empty string, and leading zeros or sign
		// characters are kept as they are.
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
		// IMPORTE20 ends at NIFENTIDAD1 rather than at a code, because the NIF follows it
		// directly.
		registro.getImportes().add(linea.substring(IMPORTE20, NIFENTIDAD1).trim());
		// The NIF goes into the amounts list as the 21st value, matching the "NIF:" label; it runs
		// 9 characters, from 424 to the next code at 433.
		registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE21).trim());
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		// IMPORTE24 likewise ends where the second NIF begins.
		registro.getImportes().add(linea.substring(IMPORTE24, NIFENTIDAD2).trim());
		// The second NIF becomes the 26th value, 497 to 506.
		registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		// The last amount ends where the reference begins.
		registro.getImportes().add(linea.substring(IMPORTE33, REFERENCIA).trim());

		// Rellenamos la referencia
		registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());

		// The record is returned as the base type RegistroIRPF, as the overridden signature
		// requires.
		return registro;
	}

	/**
	 * Returns 691, which includes the control block, although nuevoRegistro reads only up to 661.
	 */
	@Override
	public int getLongitudLinea() {

		return FINAL;
	}

}
