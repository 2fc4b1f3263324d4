/*
 * Turns one fixed-width line into a Registro202 with 17 trimmed amount strings, an 11-character
 * reference and a label list. nuevoRegistro first fills the labels according to the inherited
 * codOrigenDatos, then slices the amounts and the reference at the constant offsets.
 * getLongitudLinea reports the 417-character line length. Characters before 107 and the control
 * block from 387 to 417 are not read here.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro202;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro694 extends AdaptadorRegistroIRPF {

	
	//posiciones campo en linea formato fijo
	private static final int IMPORTE1= 107;
	/**
	 * Amount n spans 13 characters starting at 107 + 16 × (n − 1), and the 3 characters after each
	 * amount hold a code that is skipped. For example, amount 17 starts at 107 + 256 = 363 and
	 * ends at 376. The CODIMPORTE constants are used only as end indexes.
	 */
	private static final int CODIMPORTE2= 120;
	private static final int IMPORTE2= 123;
	private static final int CODIMPORTE3= 136;
	private static final int IMPORTE3= 139;
	private static final int CODIMPORTE4= 152;
	private static final int IMPORTE4= 155;
	private static final int CODIMPORTE5= 168;
	private static final int IMPORTE5= 171;
	private static final int CODIMPORTE6= 184;
	private static final int IMPORTE6= 187;
	private static final int CODIMPORTE7= 200;
	private static final int IMPORTE7= 203;
	private static final int CODIMPORTE8= 216;
	private static final int IMPORTE8= 219;
	private static final int CODIMPORTE9= 232;
	private static final int IMPORTE9= 235;
	private static final int CODIMPORTE10= 248;
	private static final int IMPORTE10= 251;
	private static final int CODIMPORTE11= 264;
	private static final int IMPORTE11= 267;
	private static final int CODIMPORTE12= 280;
	private static final int IMPORTE12= 283;
	private static final int CODIMPORTE13= 296;
	private static final int IMPORTE13= 299;
	private static final int CODIMPORTE14= 312;
	private static final int IMPORTE14= 315;
	private static final int CODIMPORTE15= 328;
	private static final int IMPORTE15= 331;
	private static final int CODIMPORTE16= 344;
	private static final int IMPORTE16= 347;
	private static final int CODIMPORTE17= 360;
	private static final int IMPORTE17= 363;
	
	/**
	 * The reference runs from 376 to 387, 11 characters. INFORMACIONCONTROL is only its end index,
	 * and FINAL marks the end of the 30-character control block.
	 */
	private static final int REFERENCIA= 376;
	private static final int INFORMACIONCONTROL= 387;
	private static final int FINAL= 417;
	

	/**
	 * Each call creates a new record, so no parsed data is shared between lines. The line needs at
	 * least 387 characters, otherwise substring throws StringIndexOutOfBoundsException; a null
	 * line throws NullPointerException.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro202 registro= new Registro202();
		// Clearing leaves only the labels added below, whatever the new record starts with.
		registro.getConceptos().clear();
		
		// Code "1" yields 17 labels, one per amount in reading order. Code "3" yields 7, covering
		// amounts 1 to 7. Any other value leaves the list empty while all 17 amounts are still
		// parsed. A null codOrigenDatos throws NullPointerException here.
		if(codOrigenDatos.equals("1")){
			//Conceptos
			registro.getConceptos().add("Cas.048. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
			// Labels follow amount positions, not box numbers: Cas.380 comes before Cas.389,
			// Cas.381 and Cas.384, so reordering these lines relabels the amounts.
			registro.getConceptos().add("Cas.380. Saldo neto positivo de ganancias y p\u00e9rdidas patrimoniales imputables a 2016 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.389. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos().add("Cas.381. Saldo neto negativo de ganancias y p\u00e9rdidas patrimoniales imputables a 2016 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.384. Saldo neto positivo de ganancias y p\u00e9rdidas patrimoniales imputables a 2016 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.386. Saldo neto positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.387. Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2016 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.385. Saldo neto negativo ganancias y p\u00e9rdidas patrimoniales imputables a 2016 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.537. Cuota resultante de la autoliquidaci\u00f3n:");
			registro.getConceptos().add("Cas.222. Rendimiento neto del capital mobiliario a integrar en la base imponible general de entidades en r\u00e9gimen de atribuci\u00f3n de rentas:");
			registro.getConceptos().add("Cas.265+266. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la vivienda habitual imputables a 2016:");
			registro.getConceptos().add("Suma cas.099. Ingresos de actividades econ\u00f3micas en r\u00e9gimen de estimaci\u00f3n directa:");
			registro.getConceptos().add("Suma cas.159. Ingresos de actividades agr\u00edcolas, gananderas y forestales en r\u00e9gimen de estimaci\u00f3n objetiva:");
			registro.getConceptos().add("Cas.260. Ganancias patrimoniales por premios en met\u00e1lico obtenidos por la participaci\u00f3n en concursos o combinaciones aleatorias con fines publicitarios:");
			registro.getConceptos().add("Cas.264. Ganancias patrimoniales por premios en especie obtenidos por la participaci\u00f3n en concursos o combinaciones aleatorias con fines publicitarios:");
			registro.getConceptos().add("Cas.259. Ganancias patrimoniales netas por premios obtenidos por la participaci\u00f3n en juegos, rifas o combinaciones aleatorias sin fines publicitarios:");
			registro.getConceptos().add("Cas.268. Renta b\u00e1sica de emancipaci\u00f3n:");
		
		}else if(codOrigenDatos.equals("3")){
			//Conceptos
			registro.getConceptos().add("Rendimientos \u00edntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retenci\u00f3n:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		
		//Parseamos datos
		registro.getImportes().clear();
		// Amounts stay as trimmed strings, so an all-blank field becomes "" and no numeric
		// conversion happens here. The add order fixes each amount's index in getImportes().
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
		// The last amount ends at REFERENCIA because no code slot follows it.
		registro.getImportes().add(linea.substring(IMPORTE17, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
			
		return registro;
	}

	@Override
	public int getLongitudLinea() {
		// Full line length, 417, while the parsing itself stops at 387.
		return FINAL;
	}

	
}
