/*
 * Turns one fixed-width text line into a Registro637 with two lists, labels in getConceptos() and
 * trimmed values in getImportes(), plus a reference string. The 28 values are always cut out at
 * the same offsets. The labels depend on the inherited codOrigenDatos: code "1" gives 28 labels
 * that pair one-to-one with the values, code "3" gives 7 labels, and any other code gives none.
 * getLongitudLinea reports the full width, including a trailing section that is not read.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro637;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro637 extends AdaptadorRegistroIRPF {
	
	/**
	 * Every amount is 13 characters wide and followed by a 3-character code field that is skipped,
	 * so starts step by 16: 107, 123 and so on, up to IMPORTE28 at 107 + 27 × 16 = 539.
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
	private final static int CODIMPORTE22 = 440;
	private final static int IMPORTE22 = 443;
	private final static int CODIMPORTE23 = 456;
	private final static int IMPORTE23 = 459;
	private final static int CODIMPORTE24 = 472;
	private final static int IMPORTE24 = 475;
	private final static int CODIMPORTE25 = 488;
	private final static int IMPORTE25 = 491;
	private final static int CODIMPORTE26 = 504;
	private final static int IMPORTE26 = 507;
	private final static int CODIMPORTE27 = 520;
	private final static int IMPORTE27 = 523;
	private final static int CODIMPORTE28 = 536;
	private final static int IMPORTE28 = 539;
	/**
	 * Reference field, 11 characters (552 to 563). It also ends amount 28.
	 */
	private final static int REFERENCIA = 552;
	/**
	 * Start of a 30-character section (563 to 593), used only as the end of the reference.
	 */
	private final static int INFORMACIONCONTROL = 563;
	/**
	 * Total line width returned by getLongitudLinea.
	 */
	private final static int FINAL = 593;
	
	/**
	 * Builds one record per line. The line must be at least 563 characters long, or substring
	 * throws StringIndexOutOfBoundsException. codOrigenDatos must be non-null at this point, since
	 * equals is called on it.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro637 r = new Registro637();
		
		// Conceptos
		r.getConceptos().clear();
		// Only the label list depends on codOrigenDatos. The comparison is an exact string match,
		// so for example " 1" or "01" falls through to no labels.
		if (codOrigenDatos.equals("1")) {
			// These 28 labels, at indices 0 to 27, match the 28 values added below in order. Keep
			// both lists aligned when editing either one.
			r.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			r.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			r.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
			r.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
			r.getConceptos().add("Cas.009. Total ingresos íntegros computables de rendimientos del trabajo:");
			r.getConceptos().add("Cas.015. Rendimientos netos del trabajo:");
			r.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
			r.getConceptos().add("Cas.029. Total ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:");
			r.getConceptos().add("Cas.045. Total ingresos íntegros del capital mobiliario a integrar en la base imponible general:");
			r.getConceptos().add("Cas.070. Ingresos íntegros computables del capital inmobiliario:");
			r.getConceptos().add("Cas.080. Rentas de inmuebles imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):");
			r.getConceptos().add("Cas.109. Ingresos computables de actividades económicas en estimación directa:");
			r.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
			r.getConceptos().add("Cas.140. Rendimiento neto reducido de actividades económicas en estimación directa:");
			r.getConceptos().add("Cas.152. Rendimiento neto previo de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			r.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			r.getConceptos().add("Cas.170. Rendimiento neto reducido de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			r.getConceptos().add("Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			r.getConceptos().add("Cas.192. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			r.getConceptos().add("Cas.197. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			r.getConceptos().add("Cas.220. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general):");
			r.getConceptos().add("Cas.221. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
			r.getConceptos().add("Cas.222. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
			r.getConceptos().add("Cas.223. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
			
			r.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible general:");
			r.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			
			r.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible del ahorro:");
			r.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
		} else if (codOrigenDatos.equals("3")) {
			r.getConceptos().add("Rendimientos íntegros del trabajo:");
			r.getConceptos().add("Retenciones por rendimientos del trabajo:");
			r.getConceptos().add("Rendimientos del capital mobiliario:");
			r.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			r.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			r.getConceptos().add("Retenciones por ganancias patrimoniales:");
			r.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		
		// Importes
		r.getImportes().clear();
		// Example: substring(107, 120) takes amount 1. Blank fields become empty strings after
		// trim, so there are always 28 entries.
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
		r.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
		r.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		r.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		r.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		r.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		r.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
		r.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
		r.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
		// Last amount, 539 to 552, ends where the reference begins.
		r.getImportes().add(linea.substring(IMPORTE28, REFERENCIA).trim());
		// The reference is kept outside the values list, leaving the 28-entry pairing unaffected.
		r.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return r;
	}

	/**
	 * Returns 593, the full width including the unread control section.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
