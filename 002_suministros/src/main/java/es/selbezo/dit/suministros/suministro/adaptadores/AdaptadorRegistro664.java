/*
 * Parses one fixed-width line of the 664 record type into a Registro664 holding sixteen amounts
 * and a reference. Label text is chosen by the inherited codOrigenDatos: origin "1" lists form box
 * descriptions, origin "3" lists income and withholding headings, and any other value adds no
 * labels. Amounts and labels are plain strings kept in two separate lists, each filled in order.
 * The expected line length is 401.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro664;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro664 extends AdaptadorRegistroIRPF{


	/**
	 * The layout matches record 661 up to the seventh amount, and then the pattern of a
	 * 13-character amount plus a 3-character gap continues. Each amount starts 16 after the
	 * previous one, so amount n starts at 107 + 16*(n-1); for example, amount 16 starts at 107 +
	 * 240 = 347.
	 */
	private static final int IMPORTE1 =107;
	private static final int CODIMPORTE2 =120;
	private static final int IMPORTE2 =123;
	private static final int CODIMPORTE3 =136;
	private static final int IMPORTE3 =139;
	private static final int CODIMPORTE4 =152;
	private static final int IMPORTE4 =155;
	private static final int CODIMPORTE5 =168;
	private static final int IMPORTE5 =171;
	private static final int CODIMPORTE6 =184;
	private static final int IMPORTE6 =187;
	private static final int CODIMPORTE7 =200;
	private static final int IMPORTE7 =203;
	private static final int CODIMPORTE8 =216;
	private static final int IMPORTE8 =219;
	private static final int CODIMPORTE9 =232;
	private static final int IMPORTE9 =235;
	private static final int CODIMPORTE10 =248;
	private static final int IMPORTE10 =251;
	private static final int CODIMPORTE11 =264;
	private static final int IMPORTE11 =267;
	private static final int CODIMPORTE12 =280;
	private static final int IMPORTE12 =283;
	private static final int CODIMPORTE13 =296;
	private static final int IMPORTE13 =299;
	private static final int CODIMPORTE14 =312;
	private static final int IMPORTE14 =315;
	private static final int CODIMPORTE15 =328;
	private static final int IMPORTE15 =331;
	private static final int CODIMPORTE16 =344;
	private static final int IMPORTE16 =347;
	/**
	 * The reference directly follows the sixteenth amount (347 + 13 = 360) and runs 11 characters
	 * to 370. Control information then fills 371 to 400, ending at FINAL.
	 */
	private static final int REFERENCIA =360;
	private static final int INFORMACIONCONTROL =371;
	private static final int FINAL =401;
	
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro664 registro664= new Registro664();
		//Conceptos propios de cada Nivel de Renta
		registro664.getConceptos().clear();
		// If the origin is neither "1" nor "3", the labels list stays empty while all sixteen
		// amounts are still read.
		if (codOrigenDatos.equals("1")){
			registro664.getConceptos().add("Cas.032. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
			registro664.getConceptos().add("Cas.042. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
			registro664.getConceptos().add("Cas.361. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible general:");
			registro664.getConceptos().add("Cas.363. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro664.getConceptos().add("Cas.365. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible general:");
			registro664.getConceptos().add("Cas.368. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2013 a integrar en la base imponible del ahorro:");
			registro664.getConceptos().add("Cas.371. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro664.getConceptos().add("Cas.370. Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2013 a integrar en la base imponible del ahorro (importe pendiente de compensar en los cuatro ejercicios siguientes):");
			registro664.getConceptos().add("Cas.511. Cuota resultante de la autoliquidación:");
			
			registro664.getConceptos().add("Cas.239. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisición o rehabilitación de la vivienda habitual imputables a 2013:");
			registro664.getConceptos().add("Suma cas.094. Ingresos de actividades económicas en régimen de estimación directa:");
			registro664.getConceptos().add("Suma cas.154. Ingresos de actividades agrícolas, gananderas y forestales en régimen de estimación objetiva:");
			registro664.getConceptos().add("Cas.234. Ganancias patrimoniales por premios en metálico obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			registro664.getConceptos().add("Cas.238. Ganancias patrimoniales por premios en especie obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			registro664.getConceptos().add("Cas.241. Renta básica de emancipación:");
		} else if (codOrigenDatos.equals("3")){
			registro664.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro664.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro664.getConceptos().add("Rendimientos del capital mobiliario:");
			registro664.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro664.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro664.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro664.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		// Each amount is the 13-character slice that ends just before the next gap, trimmed of
		// padding. A blank field becomes an empty string rather than being skipped, so each amount
		// keeps its position in the list.
		registro664.getImportes().clear();		
		registro664.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
		registro664.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
		registro664.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
		registro664.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
		registro664.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
		registro664.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
		registro664.getImportes().add(linea.substring(IMPORTE7,CODIMPORTE8).trim());
		registro664.getImportes().add(linea.substring(IMPORTE8,CODIMPORTE9).trim());
		registro664.getImportes().add(linea.substring(IMPORTE9,CODIMPORTE10).trim());
		registro664.getImportes().add(linea.substring(IMPORTE10,CODIMPORTE11).trim());
		registro664.getImportes().add(linea.substring(IMPORTE11,CODIMPORTE12).trim());
		registro664.getImportes().add(linea.substring(IMPORTE12,CODIMPORTE13).trim());
		registro664.getImportes().add(linea.substring(IMPORTE13,CODIMPORTE14).trim());
		registro664.getImportes().add(linea.substring(IMPORTE14,CODIMPORTE15).trim());
		registro664.getImportes().add(linea.substring(IMPORTE15,CODIMPORTE16).trim());
		// The last amount ends at REFERENCIA rather than at a gap, because no gap follows it.
		registro664.getImportes().add(linea.substring(IMPORTE16,REFERENCIA).trim());
		
		// Reading up to 371 means any shorter line throws StringIndexOutOfBoundsException here or
		// earlier.
		registro664.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro664;
	}

	@Override
	public int getLongitudLinea() {
		// Matches FINAL, the end of the control information field.
		return 401;
	}		
}
