/*
 * Turns one fixed-width text line into a Registro636 that holds two parallel lists: descriptive
 * labels in getConceptos() and trimmed text values in getImportes(), plus a reference string.
 * nuevoRegistro builds the label list and cuts each value out of the line at the offsets held in
 * the constants, in the same order, so index i of one list describes index i of the other. Two of
 * the 35 values are NIF fields rather than amounts. getLongitudLinea reports the full line width,
 * which includes a trailing section that nuevoRegistro never reads.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro636;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Offsets are 0-based character positions in the line. Each amount is 13 characters wide and is
 * followed by a 3-character code field that is skipped, so consecutive amounts start 16 apart
 * (107, 123, 139, and so on).
 */
public class AdaptadorRegistro636 extends AdaptadorRegistroIRPF {

	/**
	 * First amount starts at 107, and CODIMPORTE2 (120) serves as its end. Characters before 107
	 * are not read by this class.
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
	/**
	 * A 9-character NIF field (424 to 433) sits between amount 20 and the code of amount 21. From
	 * here on the amounts start at 436, 452 and so on, instead of following the earlier 16-step
	 * sequence.
	 */
	private final static int NIFENTIDAD1 = 424;
	private final static int CODIMPORTE21 = 433;
	private final static int IMPORTE21 = 436;
	private final static int CODIMPORTE22 = 449;
	private final static int IMPORTE22 = 452;
	private final static int CODIMPORTE23 = 465;
	private final static int IMPORTE23 = 468;
	private final static int CODIMPORTE24 = 481;
	private final static int IMPORTE24 = 484;
	/**
	 * Second 9-character NIF field (497 to 506). Like NIFENTIDAD1, it serves as both the end of
	 * the preceding amount and the start of a stored value.
	 */
	private final static int NIFENTIDAD2 = 497;
	private final static int CODIMPORTE25 = 506;
	private final static int IMPORTE25 = 509;
	private final static int CODIMPORTE26 = 522;
	private final static int IMPORTE26 = 525;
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
	/**
	 * Reference field, 11 characters (650 to 661). It also serves as the end of amount 33, which
	 * has no following code field.
	 */
	private final static int REFERENCIA = 650;
	/**
	 * Start of a 30-character section (661 to 691), used here only as the end of the reference.
	 * Its contents are not stored in the record.
	 */
	private final static int INFCONTROL = 661;
	/**
	 * Total line width, returned by getLongitudLinea. It is larger than the last offset
	 * nuevoRegistro reads (661).
	 */
	private final static int FINAL = 691;
	
	/**
	 * Builds one record from one line. The line must be at least 661 characters long, or
	 * String.substring throws StringIndexOutOfBoundsException. All values are kept as trimmed
	 * strings, and no numeric parsing happens here.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// A fresh record is built for each call, so records returned for different lines share no
		// lists.
		Registro636 r = new Registro636();
		
		// Conceptos
		r.getConceptos().clear();
		// The 35 labels added here must stay in the same order as the 35 values added below.
		// Inserting or removing a label without doing the same to the values shifts every later
		// pairing.
		r.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		r.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		r.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
		r.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		r.getConceptos().add("Cas.015. Rendimiento netos del trabajo:");
		r.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
		r.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		r.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		r.getConceptos().add("Cas.069. Rentas inmobiliarias imputadas:");
		r.getConceptos().add("Cas.075. Rendimiento neto de inmuebles arrendados:");
		r.getConceptos().add("Cas.109. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si casilla 101 es igual a 2 ó 6:");
		r.getConceptos().add("Cas.120. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2 ó 6:");
		r.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2 ó 6:");
		r.getConceptos().add("Cas.109*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2 y 6:");
		r.getConceptos().add("Cas.120*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2 y 6:");
		r.getConceptos().add("Cas.131*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto de 2 y 6:");
		r.getConceptos().add("Cas.161. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		r.getConceptos().add("Cas.176. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		r.getConceptos().add("Cas.178. Amortización del inmovilizado material e inmaterial de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		r.getConceptos().add("Cas.187. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		// Label at index 20. It pairs with the NIFENTIDAD1 value added at the same index in the
		// values list.
		r.getConceptos().add("NIF:");
		r.getConceptos().add("Cas.203. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		r.getConceptos().add("Cas.206. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		r.getConceptos().add("Cas.209. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		r.getConceptos().add("Cas.212. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		// Label at index 25. It pairs with the NIFENTIDAD2 value.
		r.getConceptos().add("NIF:");
		r.getConceptos().add("Cas.203*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		r.getConceptos().add("Cas.206*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		r.getConceptos().add("Cas.209*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		r.getConceptos().add("Cas.212*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		r.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible general:");
		r.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		r.getConceptos().add("Cas.455. Base imponible general:");
		r.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible del ahorro:");
		r.getConceptos().add("Cas.465. Base imponible del ahorro:");
		
		// Importes
		r.getImportes().clear();
		// Example: substring(107, 120) takes the 13 characters of amount 1. trim drops surrounding
		// spaces, so an all-blank field becomes an empty string rather than being skipped, and the
		// list length stays at 35.
		r.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		r.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		r.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		r.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		r.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		r.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		r.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		r.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		r.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
		r.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
		r.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		r.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		r.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		r.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		r.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		r.getImportes().add(linea.substring(IMPORTE16, CODIMPORTE17).trim());
		r.getImportes().add(linea.substring(IMPORTE17, CODIMPORTE18).trim());
		r.getImportes().add(linea.substring(IMPORTE18, CODIMPORTE19).trim());
		r.getImportes().add(linea.substring(IMPORTE19, CODIMPORTE20).trim());
		// Amount 20 ends at NIFENTIDAD1 (424) rather than at a code field, because the NIF
		// occupies the next position.
		r.getImportes().add(linea.substring(IMPORTE20, NIFENTIDAD1).trim());
		// The NIF text goes into the values list, at index 20, alongside the amounts.
		r.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE21).trim());
		r.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		r.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		r.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		r.getImportes().add(linea.substring(IMPORTE24, NIFENTIDAD2).trim());
		// Second NIF, stored at index 25.
		r.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE25).trim());
		r.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		r.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		r.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		r.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		r.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		r.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		r.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		r.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		// Last amount, 637 to 650, ends where the reference begins.
		r.getImportes().add(linea.substring(IMPORTE33, REFERENCIA).trim());
		// The reference is stored separately from the values list, so it does not affect the index
		// pairing.
		r.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());
		
		return r;
	}

	/**
	 * Returns 691, the full width including the control section, rather than the 661 characters
	 * actually read.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
