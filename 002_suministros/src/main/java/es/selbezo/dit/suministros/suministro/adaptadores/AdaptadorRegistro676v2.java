/*
 * Turns one fixed-width text line into a Registro676 by pairing a fixed list of 40 concept labels
 * with 40 text values cut from the line at constant character offsets, and then storing a
 * reference field. The labels and the values are matched only by their position in two parallel
 * lists, so both lists must be filled in the same order. getLongitudLinea reports 771 as the line
 * length for this layout. No state is kept between calls, because each call to nuevoRegistro
 * builds a fresh record from its own line.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro676;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adapter for one layout of the 676 record, overriding the record factory and the line-length hook
 * of AdaptadorRegistroIRPF.
 */
public class AdaptadorRegistro676v2 extends AdaptadorRegistroIRPF {

	/**
	 * Start offsets, zero-based, of the fields in the line; each field ends where the next
	 * constant begins. Amount fields are 13 characters wide and each is preceded by a 3-character
	 * code field, so a code-plus-amount pair takes 16 characters (e.g. 107 + 13 = 120, then 120 +
	 * 3 = 123).
	 */
	private static final int IMPORTE1 = 107;
	/**
	 * The CODIMPORTE offsets are used only as end bounds of the amount before them; the code
	 * fields themselves are never read.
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
	private static final int CODIMPORTE21 = 424;
	private static final int IMPORTE21 = 427;
	/**
	 * A 9-character NIF field (440 to 449) sits between amount 21 and the code of amount 22,
	 * breaking the 16-character rhythm of pairs.
	 */
	private static final int NIFENTIDAD1 = 440;
	private static final int CODIMPORTE22 = 449;
	private static final int IMPORTE22 = 452;
	private static final int CODIMPORTE23 = 465;
	private static final int IMPORTE23 = 468;
	private static final int CODIMPORTE24 = 481;
	private static final int IMPORTE24 = 484;
	private static final int CODIMPORTE25 = 497;
	private static final int IMPORTE25 = 500;
	private static final int CODIMPORTE26 = 513;
	private static final int IMPORTE26 = 516;
	private static final int CODIMPORTE27 = 529;
	private static final int IMPORTE27 = 532;
	/**
	 * Second 9-character NIF field (545 to 554), placed between amount 27 and the code of amount
	 * 28.
	 */
	private static final int NIFENTIDAD2 = 545;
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
	private static final int CODIMPORTE34 = 650;
	private static final int IMPORTE34 = 653;
	private static final int CODIMPORTE35 = 666;
	private static final int IMPORTE35 = 669;
	private static final int CODIMPORTE36 = 682;
	private static final int IMPORTE36 = 685;
	private static final int CODIMPORTE37 = 698;
	private static final int IMPORTE37 = 701;
	private static final int CODIMPORTE38 = 714;
	private static final int IMPORTE38 = 717;
	/**
	 * Reference field of 11 characters (730 to 741), stored separately rather than among the
	 * amounts.
	 */
	private static final int REFERENCIA = 730;
	/**
	 * Only used as the end of the reference; the 30 characters from 741 to 771 are not read by
	 * nuevoRegistro.
	 */
	private static final int INFCONTROL = 741;

	/**
	 * Total line length, including the unread tail after INFCONTROL.
	 */
	private static final int FINAL = 771;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// Every substring below throws StringIndexOutOfBoundsException if the line is shorter than
		// 741 characters, and a null line fails on the first substring.
		Registro676 registro = new Registro676();

		// Conceptos
		registro.getConceptos().clear();

		// The first 21 labels match amounts 1 to 21 in the same order; changing, adding or
		// removing a label shifts every later pairing.
		registro.getConceptos().add(
				"Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add(
				"Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add(
				"Cas.006+007. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social, y a seguros colectivos de dependencia:");
		registro.getConceptos().add(
				"Cas.008. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		registro.getConceptos().add(
				"Cas.016. Rendimiento netos del trabajo:");
		registro.getConceptos().add(
				"Cas.021. Rendimiento neto reducido del trabajo:");
		registro.getConceptos()
				.add(
						"Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		registro.getConceptos()
				.add(
						"Cas.045. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		registro.getConceptos().add(
				"Suma cas.059. Rentas inmobiliarias imputadas:");
		registro.getConceptos().add(
				"Suma cas.065. Rendimiento neto de inmuebles arrendados:");
		registro.getConceptos()
				.add(
						"Suma cas.096. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si clave casilla 087 es igual a 2:");
		registro.getConceptos()
				.add(
						"Suma cas.107. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es igual a 2:");
		registro.getConceptos()
				.add(
						"Suma cas.118. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es igual a 2:");
		registro.getConceptos()
				.add(
						"Suma cas.096*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
		registro.getConceptos()
				.add(
						"Suma cas.107*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
		registro.getConceptos()
				.add(
						"Suma cas.118*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
		registro.getConceptos()
				.add(
						"Suma cas.138. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add(
						"Suma cas.154. Total ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add(
						"Suma cas.156. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add(
						"Suma cas.157. Amortización del inmovilizado material e intangible de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos()
				.add(
						"Suma cas.166. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		// Index 21 label; its value is the first NIF field, not an amount.
		registro.getConceptos().add("NIF:");
		// Labels at indexes 22 to 27 match amounts 22 to 27.
		registro.getConceptos()
				.add(
						"Cas.185. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos()
				.add(
						"Cas.188. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.189. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes(importe positivo):");
		registro.getConceptos().add("Cas.190. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible dle ahorro derivado de valores de deuda subordinada o de particpaciones preferentes (importe negativo):");
		registro.getConceptos().add("Cas.191. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.194. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// Index 28 label, paired with the second NIF field.
		registro.getConceptos().add("NIF:");
		// Labels at indexes 29 to 34 match amounts 28 to 33, the asterisk telling them apart from
		// the first entity's block.
		registro.getConceptos().add("Cas.185*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.188*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.189*. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones perferentes (importe positivo):");
		registro.getConceptos().add("Cas.190*. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones perferentes (importe negativo):");
		registro.getConceptos().add("Cas.191*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.194*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// The last five labels, indexes 35 to 39, match amounts 34 to 38.
		registro.getConceptos().add("Cas.398. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.424. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro.getConceptos().add("Cas.430. Base imponible general:");
		registro.getConceptos().add("Cas.402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.445. Base imponible del ahorro:");
		
		

		// Importes
		registro.getImportes().clear();

		// Each value is cut from its start offset up to the next field's start, skipping the
		// 3-character code in between; for example amount 2 is characters 123 to 135. Values stay
		// as trimmed text, so a blank field becomes an empty string and no number parsing happens
		// here.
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
		registro.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
		// Amount 21 ends at the first NIF offset (427 to 440) because no code field follows it.
		registro.getImportes().add(linea.substring(IMPORTE21, NIFENTIDAD1).trim());
		// The first NIF is added to the amounts list so that it lines up with the first "NIF:"
		// label at index 21.
		registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE22).trim());
		// Starts at IMPORTE22, so the code at 449 to 451 right after the NIF is skipped.
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		// Amount 27 ends at the second NIF offset (532 to 545).
		registro.getImportes().add(linea.substring(IMPORTE27, NIFENTIDAD2).trim());
		// Second NIF, index 28, lining up with the second "NIF:" label.
		registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
		registro.getImportes().add(linea.substring(IMPORTE34, CODIMPORTE35).trim());
		registro.getImportes().add(linea.substring(IMPORTE35, CODIMPORTE36).trim());
		registro.getImportes().add(linea.substring(IMPORTE36, CODIMPORTE37).trim());
		registro.getImportes().add(linea.substring(IMPORTE37, CODIMPORTE38).trim());
		// Amount 38 runs up to the reference (717 to 730), making the fortieth value and matching
		// the fortieth label.
		registro.getImportes().add(linea.substring(IMPORTE38, REFERENCIA).trim());
		// The reference is trimmed like the amounts but kept outside the parallel lists.
		registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());

		// Returned as the base type, so callers see the record only through RegistroIRPF unless
		// they cast.
		return registro;
	}

	@Override
	public int getLongitudLinea() {
		// Reports the full 771 characters even though parsing reads only up to offset 741.
		return FINAL;
	}
}
