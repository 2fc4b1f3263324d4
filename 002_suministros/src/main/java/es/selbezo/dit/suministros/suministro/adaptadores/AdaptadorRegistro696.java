/*
 * Turns one fixed-width text line into a Registro204 whose label list and value list run in
 * parallel, index for index. nuevoRegistro clears both lists and appends 38 fixed labels. It then
 * slices 38 values from absolute, zero-based offsets: 36 amounts of 13 characters and two
 * 9-character NIF fields, followed by an 11-character reference that is set separately. The offset
 * constants chain, each slice ending where the next field's constant begins, so a field's width is
 * the difference of two constants. getLongitudLinea reports 739 as the line width, though slicing
 * stops at 709.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro204;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro696 extends AdaptadorRegistroIRPF {

	// Constantes ----------------------------------------------------------------------
	private static final int IMPORTE1 = 107;

	/**
	 * Each CODIMPORTE offset ends the previous amount and begins a 3-character code that
	 * nuevoRegistro skips; amount 1 is 107 to 120, and amount 2 begins at 123.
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
	 * Amount 21 (427 to 440) runs straight into this 9-character NIF field (440 to 449) with no
	 * code gap before it; the 3-character code after it, 449 to 452, is skipped like the others.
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

	/**
	 * Second 9-character NIF field, 529 to 538, directly after amount 26 (516 to 529); amounts 27
	 * to 36 follow it.
	 */
	private static final int NIFENTIDAD2 = 529;

	/**
	 * Ends the second NIF and starts its 3-character code, 538 to 541, which is skipped.
	 */
	private static final int CODIMPORTE27 = 538;

	/**
	 * Amount 27 is read from 541 to 554, which is 13 characters. Moving this offset shifts only
	 * that one slice; every other field is anchored by its own constant.
	 */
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

	private static final int CODIMPORTE34 = 650;

	private static final int IMPORTE34 = 653;

	private static final int CODIMPORTE35 = 666;

	private static final int IMPORTE35 = 669;

	private static final int CODIMPORTE36 = 682;

	private static final int IMPORTE36 = 685;

	/**
	 * Ends amount 36 (685 to 698) and starts the 11-character reference, 698 to 709.
	 */
	private static final int REFERENCIA = 698;

	/**
	 * Ends the reference; the 30 characters from 709 to FINAL are not read.
	 */
	private static final int INFCONTROL = 709;

	private static final int FINAL = 739;

	// Método --------------------------------------------------------------------------
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		// Both lists are cleared before filling, so whatever Registro204 starts with is discarded
		// and label i lines up with value i.
		Registro204 registro = new Registro204();
		registro.getConceptos().clear();
		// Labels are appended in the same order as the slices below; inserting, removing or
		// reordering a label without the matching slice shifts every later label onto the wrong
		// value.
		registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos()
				.add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.006+007. Contribuciones empresariales a planes de pensiones, planes de "
				+ "previsión social empresarial, mutualidades de previsión social y a "
				+ "seguros colectivos de dependencia:");
		registro.getConceptos().add("Cas.008. Aportaciones al patrimonio protegido de las personas con discapacidad "
				+ "del que es titular el contribuyente:");
		registro.getConceptos().add("Cas.019. Rendimiento neto del trabajo:");
		registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
		registro.getConceptos()
				.add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del "
						+ "ahorro:");
		registro.getConceptos()
				.add("Cas.048. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible "
						+ "general:");
		registro.getConceptos().add("Suma cas.059. Rentas inmobiliarias imputadas:");
		registro.getConceptos().add("Suma cas.070. Rendimiento neto de inmuebles arrendados:");
		// Labels 11 to 13 and 14 to 16 (counting from 1) pair with amounts 11 to 16; both sets are
		// always listed and read, and the casilla 091 condition appears only in the label text and
		// is not checked by this code.
		registro.getConceptos().add("Suma cas.099. Ingresos computables de actividades económicas agrícolas, "
				+ "ganaderas o forestales en estimación directa. Si clave casilla 091 es igual a 2:");
		registro.getConceptos().add("Suma cas.110. Amortizaciones de actividades económicas agrícolas, ganaderas y "
				+ "forestales en estimación directa. Si clave casilla 091 es igual a 2:");
		registro.getConceptos().add("Suma cas.121. Rendimiento neto de actividades económicas agrícolas, ganaderas "
				+ "y forestales en estimación directa. Si clave casilla 091 es igual a 2:");
		registro.getConceptos()
				.add("Suma cas.099*. Ingresos computables de actividades económicas no agrícolas, ganaderas y "
						+ "forestales en estimación directa. Si clave casilla 091 es distinta de 2:");
		registro.getConceptos()
				.add("Suma cas.110*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en "
						+ "estimación directa. Si clave casilla 091 es distinta de 2:");
		registro.getConceptos()
				.add("Suma cas.121*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales "
						+ "en estimación directa. Si clave casilla 091 es distinta de 2:");
		registro.getConceptos().add("Suma cas.143. Rendimiento neto de módulos de actividades económicas no agrícolas,"
				+ " ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Suma cas.159. Total ingresos de actividades agrícolas, ganaderas y forestales en "
				+ "estimación objetiva:");
		registro.getConceptos().add("Suma cas.161. Reducciones de actividades agrícolas, ganaderas y forestales en "
				+ "estimación objetiva:");
		registro.getConceptos()
				.add("Suma cas.162. Amortización del inmovilizado material e intangible de actividades agrícolas, "
						+ "ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Suma cas.172. Rendimiento neto de módulos de actividades agrícolas, ganaderas y "
				+ "forestales en estimación objetiva:");
		// This "NIF:" label is entry 22 and pairs with the NIFENTIDAD1 slice, so the value at that
		// position is an identifier rather than an amount.
		registro.getConceptos().add("NIF:");
		registro.getConceptos()
				.add("Cas.190. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar "
						+ "en la base imponible general:");
		registro.getConceptos()
				.add("Cas.194. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar "
						+ "en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.195. Rendimientos del capital mobiliario en régimen de atribución de rentas "
				+ "a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de "
				+ "participaciones preferentes:");
		registro.getConceptos().add("Cas.196. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos()
				.add("Cas.201. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// The second "NIF:" label, entry 28, pairs with the NIFENTIDAD2 slice; the five starred
		// labels after it repeat entries 23 to 27 for amounts 27 to 31.
		registro.getConceptos().add("NIF:");
		registro.getConceptos()
				.add("Cas.190*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a "
						+ "integrar en la base imponible general:");
		registro.getConceptos()
				.add("Cas.194*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a "
						+ "integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.195*. Rendimientos del capital mobiliario en régimen de atribución de rentas "
				+ "a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de "
				+ "participaciones perferentes:");
		registro.getConceptos()
				.add("Cas.196*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos()
				.add("Cas.201*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// Entries 34 to 38 pair with amounts 32 to 36, the last of which ends at REFERENCIA.
		registro.getConceptos().add("Cas.380. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a "
				+ "2016 a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.389. Saldo neto de rendimientos a integrar en la base imponible general e "
				+ "imputaciones de renta:");
		registro.getConceptos().add("Cas.392. Base imponible general:");
		registro.getConceptos().add("Cas.384. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a "
				+ "2016 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.405. Base imponible del ahorro:");
		// Values are appended in label order; each slice is trimmed, so a space-filled field
		// becomes an empty string that is still added and keeps later positions aligned.
		registro.getImportes().clear();
		// The first 107 characters are not read here; a line shorter than 709 characters makes one
		// of these substring calls throw StringIndexOutOfBoundsException before the record is
		// returned.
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
		registro.getImportes().add(linea.substring(IMPORTE21, NIFENTIDAD1).trim());

		// This slice starts at the NIF constant rather than an IMPORTE one, and its value is
		// stored in importes alongside the amounts; changing NIFENTIDAD1 also moves the end of
		// amount 21 on the line above.
		registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, NIFENTIDAD2).trim());

		// The same pattern applies to the second NIF: NIFENTIDAD2 also ends amount 26, so moving
		// it changes both slices.
		registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
		registro.getImportes().add(linea.substring(IMPORTE34, CODIMPORTE35).trim());
		registro.getImportes().add(linea.substring(IMPORTE35, CODIMPORTE36).trim());
		registro.getImportes().add(linea.substring(IMPORTE36, REFERENCIA).trim());
		// The reference goes to its own setter rather than the importes list, so it has no label,
		// and the list ends with 38 entries.
		registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());

		return registro;
	}

	@Override
	public int getLongitudLinea() {
		// Unlike the slices, this width includes the 30 unread characters after INFCONTROL.
		return FINAL;
	}

}
