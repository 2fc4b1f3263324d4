/*
 * Cuts one fixed-width text line into a Registro646 by fixed character offsets, and pairs each
 * extracted field with a Spanish label at the same list index. The offset constants mark where
 * each field starts. nuevoRegistro reads each field as a substring from its own start to the next
 * constant and trims the spaces around it. The line holds 33 amounts and two 9-character NIF
 * blocks, all kept in the importes list in line order, then an 11-character reference kept apart.
 * getLongitudLinea reports 691, the position just past the last field.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro646;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro646 extends AdaptadorRegistroIRPF {

	/**
	 * Offsets are zero-based string indexes. Each IMPORTEn opens a 13-character amount that ends
	 * where the 3-character CODIMPORTE of the next field begins, so consecutive amounts sit 16
	 * apart. For example, IMPORTE1 covers 107 to 120, its following code covers 120 to 123, and
	 * IMPORTE2 starts at 123. This gives IMPORTE20 = 107 + 16 × 19 = 411.
	 */
	private static final int IMPORTE1 = 107;
	/**
	 * The CODIMPORTE constants are used only as end bounds of the amount before them; the three
	 * characters at each one are never extracted.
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
	 * A 9-character NIF block, 424 to 433, sits where a code and amount would otherwise follow
	 * IMPORTE20, so the first run of amounts ends at 424 and not at a code position.
	 */
	private static final int NIFENTIDAD1 = 424;
	/**
	 * CODIMPORTE21 also ends the first NIF. Its 3-character code is skipped, and amounts resume at
	 * 436 with the same 16-character step up to IMPORTE24 at 484.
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
	 * Second NIF block, 497 to 506, laid out like the first and bounded in the same way by the
	 * next code offset.
	 */
	private static final int NIFENTIDAD2 = 497;
	
	/**
	 * Nine more amounts, IMPORTE25 at 509 through IMPORTE33 at 637 (509 + 16 × 8), each 13
	 * characters ending at the next offset.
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
	 * REFERENCIA both ends IMPORTE33 (637 to 650) and starts the 11-character reference that runs
	 * to INFCONTROL.
	 */
	private static final int REFERENCIA = 650;
	/**
	 * INFCONTROL only bounds the reference; this adapter never reads the 30 characters from 661 to
	 * 691.
	 */
	private static final int INFCONTROL = 661;
	/**
	 * Full line length, used only as the value returned by getLongitudLinea.
	 */
	private static final int FINAL = 691;
	
	
	/**
	 * Builds the record from one line: labels first, then the matching field values, then the
	 * reference. Every substring bound is a constant no higher than 661, so a line shorter than
	 * 661 characters makes substring throw StringIndexOutOfBoundsException. Characters before 107
	 * and from 661 onward are ignored here. A field made only of spaces becomes an empty string
	 * after trim.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro646 registro = new Registro646();
		
		// Clearing before adding keeps the list at exactly the 35 labels added here, whatever the
		// new record starts with, so index i of conceptos labels index i of importes.
		registro.getConceptos().clear();
		registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión social:");
		registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		registro.getConceptos().add("Cas.015. Rendimiento neto del trabajo:");
		registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
		registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.069. Rentas inmobiliarias imputadas:");
		registro.getConceptos().add("Cas.075. Rendimiento neto de inmuebles arrendados:");
		registro.getConceptos().add("Cas.109. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos().add("Cas.120. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos().add("Cas.109*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2:"); 
		registro.getConceptos().add("Cas.120*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2:"); 
		registro.getConceptos().add("Cas.131*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2:"); 
		registro.getConceptos().add("Cas.161. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.176. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.178. Amortización del inmovilizado material e inmaterial de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.187. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		// This label takes index 20, matching the first NIF value read at NIFENTIDAD1. The four
		// labels after it describe the amounts read between the two NIF blocks.
		registro.getConceptos().add("NIF:");
		registro.getConceptos().add("Cas.203. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.206. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.209. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.212. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// Index 25, matching the second NIF value. The starred labels after it repeat the box
		// numbers of the group after the first NIF.
		registro.getConceptos().add("NIF:");
		registro.getConceptos().add("Cas.203*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.206*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.209*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.212*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro.getConceptos().add("Cas.455. Base imponible general:");
		registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
		
		// Values must be added in the same order as the labels above; inserting or dropping one
		// shifts every later pairing by one place.
		registro.getImportes().clear();
		// First amount, characters 107 to 119, 13 wide and trimmed: a field holding three spaces
		// then 0000012345 yields 0000012345.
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
		// IMPORTE20 (411 to 424) ends at NIFENTIDAD1, since no code field follows it.
		registro.getImportes().add(linea.substring(IMPORTE20, NIFENTIDAD1).trim());
		
		// The NIF is stored as text in importes at index 20, not in a field of its own. It ends at
		// CODIMPORTE21, so the code after it is left out.
		registro.getImportes().add(linea.substring(NIFENTIDAD1,CODIMPORTE21).trim());
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, NIFENTIDAD2).trim());
		
		// Second NIF, index 25, read from 497 to 506 and ending at CODIMPORTE25.
		registro.getImportes().add(linea.substring(NIFENTIDAD2,CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		// Last amount, 637 to 650, bounded by the reference start and not by a code; it is the
		// 35th value, matching the 35th label.
		registro.getImportes().add(linea.substring(IMPORTE33, REFERENCIA).trim());
		
		// Reference, characters 650 to 660, trimmed and set apart from importes, so no label is
		// paired with it.
		registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());
		
		return registro;
	}
	/**
	 * Returns 691, the end of the control block, while the furthest position actually read is 661.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
