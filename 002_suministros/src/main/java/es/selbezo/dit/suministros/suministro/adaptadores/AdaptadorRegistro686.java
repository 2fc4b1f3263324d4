/*
 * Parses one fixed-width line of record type 686 into a Registro686, using a single set of labels
 * whatever the origin of the data. nuevoRegistro first adds 38 labels and then 38 values cut from
 * the line at the offset constants, in the same order, so label n describes value n. Two of those
 * values are 9-character NIF fields and the other 36 are 13-character amounts. The reference comes
 * last, and getLongitudLinea gives the line width of 739 characters.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro686;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro686 extends AdaptadorRegistroIRPF {
	/**
	 * Every amount is 13 characters and is followed by a 3-character code that is never read. For
	 * example, amount 1 spans 107 to 120, code 2 spans 120 to 123 and amount 2 spans 123 to 136.
	 * Each CODIMPORTE constant also acts as the exclusive end of the preceding amount.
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
	private final static int CODIMPORTE17 = 360;
	private final static int IMPORTE17 = 363;
	private final static int CODIMPORTE18 = 376;
	private final static int IMPORTE18 = 379;
	private final static int CODIMPORTE19 = 392;
	private final static int IMPORTE19 = 395;
	private final static int CODIMPORTE20 = 408;
	private final static int IMPORTE20 = 411;
	private final static int CODIMPORTE21 = 424;
	private final static int IMPORTE21 = 427;
	/**
	 * The first NIF is 9 characters, from 440 to 449. It directly follows amount 21 (427 to 440)
	 * with no code field between them, and the code for amount 22 then starts at 449.
	 */
	private final static int NIFENTIDAD1 = 440;
	private final static int CODIMPORTE22 = 449;
	private final static int IMPORTE22 = 452;
	private final static int CODIMPORTE23 = 465;
	private final static int IMPORTE23 = 468;
	private final static int CODIMPORTE24 = 481;
	private final static int IMPORTE24 = 484;
	private final static int CODIMPORTE25 = 497;
	private final static int IMPORTE25 = 500;
	private final static int CODIMPORTE26 = 513;
	private final static int IMPORTE26 = 516;
	/**
	 * The second NIF, from 529 to 538, follows amount 26 (516 to 529) directly in the same way.
	 */
	private final static int NIFENTIDAD2 = 529;
	/**
	 * The code before amount 27 spans 3 characters (538 to 541), so amount 27 is 13 characters
	 * wide (541 to 554), like all other amounts.
	 */
	private final static int CODIMPORTE27 = 538;
	private final static int IMPORTE27 = 541;
	private final static int CODIMPORTE28 = 554;
	private final static int IMPORTE28 = 557;
	private final static int CODIMPORTE29 = 570;
	private final static int IMPORTE29 = 573;
	private final static int CODIMPORTE30 = 586;
	private final static int IMPORTE30 = 589;
	private final static int CODIMPORTE31 = 602;
	private final static int IMPORTE31 = 605;
	private final static int CODIMPORTE32 = 618;
	private final static int IMPORTE32 = 621;
	private final static int CODIMPORTE33 = 634;
	private final static int IMPORTE33 = 637;
	private final static int CODIMPORTE34 = 650;
	private final static int IMPORTE34 = 653;
	private final static int CODIMPORTE35 = 666;
	private final static int IMPORTE35 = 669;
	private final static int CODIMPORTE36 = 682;
	private final static int IMPORTE36 = 685;
	/**
	 * The reference occupies 11 characters, from 698 to 709.
	 */
	private final static int REFERENCIA = 698;
	/**
	 * The 30 characters from 709 up to FINAL are never extracted.
	 */
	private final static int INFCONTROL = 709;		

	/**
	 * Total line width, returned by getLongitudLinea.
	 */
	private final static int FINAL = 739;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea){
		Registro686 registro686 = new Registro686();
		// Clearing first ensures the list holds exactly the labels added here, whatever a new
		// Registro686 starts with. The order of the adds fixes the position of each label, and the
		// value list below must follow the same order.
		registro686.getConceptos().clear();
		registro686.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro686.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro686.getConceptos().add("Cas.006+007. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial, mutualidades de previsión social y a seguros colectivos de dependencia:");
		registro686.getConceptos().add("Cas.008. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		registro686.getConceptos().add("Cas.019. Rendimiento neto del trabajo:");
		registro686.getConceptos().add("Cas.022. Rendimiento neto reducido del trabajo:");
		registro686.getConceptos().add("Cas.037. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		registro686.getConceptos().add("Cas.047. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		
		// Labels at positions 9 to 13 pair with amounts 9 to 13.
		registro686.getConceptos().add("Suma cas.059. Rentas inmobiliarias imputadas:");
		registro686.getConceptos().add("Suma cas.065. Rendimiento neto de inmuebles arrendados:");
		registro686.getConceptos().add("Suma cas.096. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si clave casilla 087 es igual a 2:");
		registro686.getConceptos().add("Suma cas.107. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es igual a 2:");
		registro686.getConceptos().add("Suma cas.118. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es igual a 2:");
		
		// The starred labels reuse casilla numbers from the three labels above for the case where
		// casilla 087 is not 2. They are separate positions, 14 to 16, and pair with amounts 14 to
		// 16; the next label pairs with amount 17.
		registro686.getConceptos().add("Suma cas.096*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
		registro686.getConceptos().add("Suma cas.107*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
		registro686.getConceptos().add("Suma cas.118*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
		registro686.getConceptos().add("Suma cas.138. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		
		registro686.getConceptos().add("Suma cas.154. Total ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro686.getConceptos().add("Suma cas.156. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro686.getConceptos().add("Suma cas.157. Amortización del inmovilizado material e intangible de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro686.getConceptos().add("Suma cas.167. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		
		// This is the 22nd label (index 21), matching the first NIF value taken from NIFENTIDAD1.
		// The five labels after it describe amounts 22 to 26, which sit between the first NIF and
		// the second.
		registro686.getConceptos().add("NIF:");
		registro686.getConceptos().add("Cas.185. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro686.getConceptos().add("Cas.189. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro686.getConceptos().add("Cas.190. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes:");
		registro686.getConceptos().add("Cas.191. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro686.getConceptos().add("Cas.195. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		
		// The 28th label (index 27) pairs with the NIFENTIDAD2 value. The starred labels that
		// follow repeat the previous five and pair with amounts 27 to 31, which come after the
		// second NIF.
		registro686.getConceptos().add("NIF:");
		
		registro686.getConceptos().add("Cas.185*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro686.getConceptos().add("Cas.189*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro686.getConceptos().add("Cas.190*. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones perferentes:");
		registro686.getConceptos().add("Cas.191*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro686.getConceptos().add("Cas.195*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		
		// The final five labels, positions 34 to 38, pair with amounts 32 to 36.
		registro686.getConceptos().add("Cas.366. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2015 a integrar en la base imponible general:");
		registro686.getConceptos().add("Cas.377. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro686.getConceptos().add("Cas.380. Base imponible general:");
		registro686.getConceptos().add("Cas.370. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2015 a integrar en la base imponible del ahorro:");
		registro686.getConceptos().add("Cas.395. Base imponible del ahorro:");

		// Values are added in label order: 21 amounts, the first NIF, 5 amounts, the second NIF,
		// then 10 amounts, making 38 entries. A line shorter than 709 characters makes substring
		// throw StringIndexOutOfBoundsException. For example, amount 1 is linea.substring(107,
		// 120) trimmed.
		registro686.getImportes().clear();
		registro686.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro686.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro686.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro686.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro686.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro686.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro686.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		registro686.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		registro686.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
		registro686.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
		registro686.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		registro686.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		registro686.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		registro686.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		registro686.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		registro686.getImportes().add(linea.substring(IMPORTE16, CODIMPORTE17).trim());
		registro686.getImportes().add(linea.substring(IMPORTE17, CODIMPORTE18).trim());
		registro686.getImportes().add(linea.substring(IMPORTE18, CODIMPORTE19).trim());
		registro686.getImportes().add(linea.substring(IMPORTE19, CODIMPORTE20).trim());
		registro686.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
		// Amount 21 ends where the NIF begins, because no code field separates them.
		registro686.getImportes().add(linea.substring(IMPORTE21, NIFENTIDAD1).trim());

		// The NIF is stored in the amount list as text, just like an amount. Anything reading
		// importes by position finds it at index 21, next to the "NIF:" label.
		registro686.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE22).trim());

		// Amount 22 starts at 452, skipping the 3-character code from 449 to 452 that follows the
		// NIF.
		registro686.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro686.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro686.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		registro686.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro686.getImportes().add(linea.substring(IMPORTE26, NIFENTIDAD2).trim());

		// The second NIF, cut from 529 to 538, goes at index 27 of the list.
		registro686.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE27).trim());

		registro686.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro686.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro686.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro686.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro686.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro686.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		registro686.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
		registro686.getImportes().add(linea.substring(IMPORTE34, CODIMPORTE35).trim());
		registro686.getImportes().add(linea.substring(IMPORTE35, CODIMPORTE36).trim());
		// Amount 36 runs up to the start of the reference at 698.
		registro686.getImportes().add(linea.substring(IMPORTE36, REFERENCIA).trim());		
		
		// The reference is the last field read; the control block after 709 is left unparsed.
		registro686.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());	
		return registro686;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
