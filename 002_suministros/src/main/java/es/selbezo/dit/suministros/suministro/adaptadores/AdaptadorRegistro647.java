/*
 * Cuts one fixed-width text line into a Registro647: 28 amounts of 13 characters each, starting at
 * index 107, then an 11-character reference. nuevoRegistro picks a label set from the inherited
 * codOrigenDatos value. It then reads every amount as a substring between consecutive offset
 * constants and trims it. Labels and amounts share list indexes, so label i describes amount i
 * whenever a label exists. getLongitudLinea reports 593 as the line length.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro647;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro647 extends AdaptadorRegistroIRPF {
	
	/**
	 * Zero-based offsets. Each amount is 13 characters and is followed by a 3-character code, so
	 * IMPORTEn = 107 + 16 × (n − 1). For example, IMPORTE28 = 107 + 16 × 27 = 539. No NIF block
	 * breaks the sequence.
	 */
	private static final int IMPORTE1 = 107;
	/**
	 * The CODIMPORTE constants only end the previous amount; the code characters themselves are
	 * never read.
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
	
	/**
	 * REFERENCIA ends IMPORTE28 (539 to 552) and starts the 11-character reference.
	 */
	private static final int REFERENCIA = 552;
	/**
	 * Bounds the reference only; this adapter does not read the 30 characters from 563 to 593.
	 */
	private static final int INFORMACIONCONTROL = 563;
	/**
	 * Total line length, used only as the return value of getLongitudLinea.
	 */
	private static final int FINAL = 593;
					
	/**
	 * Builds the record from one line. Every substring bound is at most 563, so a shorter line
	 * makes substring throw StringIndexOutOfBoundsException. codOrigenDatos must be non-null,
	 * because equals is called on it. All 28 amounts are read whichever label set is chosen.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro647 registro = new Registro647();
		
		// Clearing first leaves conceptos holding only the labels chosen below, so their indexes
		// line up with the amounts added later.
		registro.getConceptos().clear();
		// Origin 1 adds 28 labels, one for each of the 28 amounts, in line order.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:"); 
			registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:"); 
			registro.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión social:"); 
			registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:"); 
			registro.getConceptos().add("Cas.009. Total ingresos íntegros computables de rendimiento del trabajo:"); 
			registro.getConceptos().add("Cas.015. Rendimientos netos del trabajo:");
			registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:"); 
			registro.getConceptos().add("Cas.029. Total ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:"); 
			registro.getConceptos().add("Cas.045. Total ingresos íntegros del capital mobiliario a integrar en la base imponible general:"); 
			registro.getConceptos().add("Cas.070. Ingresos íntegros computables del capital inmobiliario:");
			registro.getConceptos().add("Cas.080. Rentas de inmuebles imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):"); 
			registro.getConceptos().add("Cas.109. Ingresos computables de actividades económicas en estimación directa:"); 
			registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:"); 
			registro.getConceptos().add("Cas.140. Rendimiento neto reducido de actividades económicas en estimación directa:"); 
			registro.getConceptos().add("Cas.152. Rendimiento neto previo de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):"); 
			registro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):"); 
			registro.getConceptos().add("Cas.170. Rendimiento neto reducido de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):"); 
			registro.getConceptos().add("Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:"); 
			registro.getConceptos().add("Cas.192. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:"); 
			registro.getConceptos().add("Cas.197. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:"); 
			registro.getConceptos().add("Cas.220. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general):"); 
			registro.getConceptos().add("Cas.221. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:"); 
			registro.getConceptos().add("Cas.222. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:"); 
			registro.getConceptos().add("Cas.223. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:"); 
			registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible general:"); 
			registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:"); 
			registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible del ahorro:"); 
			registro.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:"); 
		} else if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");										
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");  
			registro.getConceptos().add("Rendimientos del capital mobiliario:");  
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");  
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:"); 
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:"); 
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:"); 
		}
		
		// Amounts are added strictly in line order; that order is what matches them to the labels
		// by index.
		registro.getImportes().clear();
		// First amount, characters 107 to 119, trimmed, so leading or trailing spaces in the field
		// are dropped.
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
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		// IMPORTE28 (539 to 552) ends at REFERENCIA because it is the last amount before the
		// reference.
		registro.getImportes().add(linea.substring(IMPORTE28, REFERENCIA).trim());
		
		// Reference, characters 552 to 562, trimmed and kept apart from importes, so no label is
		// paired with it.
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro;
	}
	
	/**
	 * Returns 593, the end of the control block, while the furthest position actually read is 563.
	 */
	@Override
	public int getLongitudLinea() {																			
		return FINAL;
	}

}
