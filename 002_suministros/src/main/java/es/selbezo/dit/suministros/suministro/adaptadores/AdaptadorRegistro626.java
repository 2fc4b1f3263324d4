/*
 * Turns one fixed-width text line of record type 626 into a Registro626 by cutting it at the
 * constant offsets below. nuevoRegistro fills two lists on the record in the same order: 36
 * descriptive labels and 36 trimmed field values. The label at each index therefore describes the
 * value at the same index. It then stores the reference field separately. getLongitudLinea reports
 * the full record length of 707 characters, and nuevoRegistro needs a non-null line at least 677
 * characters long.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro626;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para procesar los registros tipo 626 del fichero de 
 * texto plano que contiene datos de IRPF
 * 
 */
public class AdaptadorRegistro626 extends AdaptadorRegistroIRPF {
	
	/** Posiciones de los campos del registro */
	private static final int IMPORTE1  = 107;
	/**
	 * Amount fields are 13 characters wide, and each is followed by a 3-character code. Each
	 * amount is cut from IMPORTEn up to the next CODIMPORTE offset, so the code characters are not
	 * copied. Up to the first NIF, IMPORTEn = 107 + 16 × (n − 1); for example, IMPORTE21 = 107 +
	 * 320 = 427.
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
	 * A 9-character NIF (440 to 448) sits where the next code would be. Every later offset is
	 * therefore 9 greater than the 16-step pattern gives: IMPORTE22 is 443 + 9 = 452.
	 */
	private static final int NIFENTIDAD1  = 440;
	private static final int CODIMPORTE22 = 449;
	private static final int IMPORTE22 = 452;
	private static final int CODIMPORTE23 = 465;
	private static final int IMPORTE23 = 468;
	private static final int CODIMPORTE24 = 481;
	private static final int IMPORTE24 = 484;
	private static final int CODIMPORTE25 = 497;
	private static final int IMPORTE25 = 500;
	/**
	 * Second 9-character NIF, from 513 to 521. From here on, offsets are shifted by 18 in total;
	 * for example, IMPORTE34 = 107 + 33 × 16 + 18 = 653.
	 */
	private static final int NIFENTIDAD2  = 513;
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
	private static final int CODIMPORTE34 = 650;
	private static final int IMPORTE34 = 653;
	/**
	 * The last amount ends here, and the reference takes the 11 characters from 666 to 676.
	 */
	private static final int REFERENCIA = 666;
	/**
	 * These characters, which run up to FINAL, are not copied into the record by nuevoRegistro.
	 */
	private static final int INFCONTROL = 677; // Longitud 30
	/**
	 * Equals INFCONTROL + 30, so FINAL is both the end of the last field and the line length that
	 * getLongitudLinea returns.
	 */
	private static final int FINAL = 707; // LRECL = 707
	
	/**
	 * Constructor
	 */
	public AdaptadorRegistro626() {
	};

	/**
	 * Crea un nuevo Registro626
	 * 
	 * @param linea
	 *            con los datos del Registro 626
	 * @return un Registro626 con los datos de la línea.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// The method reads only its argument and the static offsets, and it builds a new record on
		// each call.
		Registro626 registro = new Registro626();
				
		// Clearing first means the list holds exactly the 36 labels below, whatever Registro626
		// puts in it on construction. The order matters: entries 21 and 26 are the two "NIF:"
		// labels, matching the NIF values added to the importes list at the same indexes.
		registro.getConceptos().clear();
		registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		registro.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
		registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		registro.getConceptos().add("Cas.015. Rendimiento netos del trabajo:");
		registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
		registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.069. Rentas inmobiliarias imputadas:");
		registro.getConceptos().add("Cas.075. Rendimiento neto de inmuebles arrendados:");
		registro.getConceptos().add("Cas.109. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos().add("Cas.120. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
		registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
		// Labels 10 to 15 come in two sets of three with the same box numbers. The asterisk and
		// the condition text tell the sets apart, and each set lines up with its own three amounts
		// (indexes 10–12 and 13–15).
		registro.getConceptos().add("Cas.109*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto a 2:");
		registro.getConceptos().add("Cas.120*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto a 2:");
		registro.getConceptos().add("Cas.131*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto a 2:");
		registro.getConceptos().add("Cas.161. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.176. Reducción por adquisición de gasóleo de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.177. Reducción por adquisición de plásticos o fertilizantes de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.178. Amortización del inmovilizado material e inmaterial de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		registro.getConceptos().add("Cas.187. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		// Index 21 labels the first NIF. The four labels after it describe the four amounts that
		// follow that NIF in the line.
		registro.getConceptos().add("NIF:");
		registro.getConceptos().add("Cas.203. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.206. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.209. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.212. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		registro.getConceptos().add("NIF:");
		// Second block, with the same four boxes starred, paired with the amounts after the second
		// NIF at indexes 27 to 30.
		registro.getConceptos().add("Cas.203*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.206*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.209*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.212*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro.getConceptos().add("Cas.455. Base imponible general:");
		registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
		
		// Values are added as strings after trim(), so surrounding spaces are dropped and an
		// all-blank field becomes the empty string; no numeric conversion happens here. substring
		// throws StringIndexOutOfBoundsException if linea is shorter than the end offset, and a
		// null linea throws NullPointerException on this first cut.
		registro.getImportes().clear();
		// First amount: characters 107 to 119, 13 in all. The code at 120 to 122 is skipped.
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
		// Index 21 is the 9-character NIF from 440 to 448. It is stored among the amounts so that
		// it lines up with its "NIF:" label.
		registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, NIFENTIDAD2).trim());
		// Index 26 is the second NIF, characters 513 to 521, placed between the fourth and fifth
		// amounts after the first NIF.
		registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
		registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
		registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
		registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
		registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
		registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
		// The last amount ends at REFERENCIA, which gives 36 values in all, one per label.
		registro.getImportes().add(linea.substring(IMPORTE34, REFERENCIA).trim());
		// The reference goes to its own property rather than the lists. This is the furthest cut,
		// so the line must be at least 677 characters long.
		registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());
		
		return registro;
	}
	
	/**
	 * Obtiene la longitud de línea adecuada 
	 * para este adaptador
	 * 
	 * @return la longitud de línea
	 */
	@Override
	public int getLongitudLinea() {
		// Reports 707, the full type 626 line length, which includes the 30 control characters
		// left unread.
		return FINAL;
	}

}
