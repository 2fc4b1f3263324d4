package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro684;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adapter for fixed-width type 684 lines. It uses the same amount/code layout as the other
 * adapters, with 17 amounts, followed by an 11-character reference and a 30-character control
 * block.
 */
public class AdaptadorRegistro684 extends AdaptadorRegistroIRPF {
	// 107 de longitud 13; Sin signo; Importe
	// 120 de longitud 3; Informativa; Codigo
	// 123 de longitud 13; Sin signo; Importe
	// 136 de longitud 3; Informativa; Codigo
	// 139 de longitud 13; Sin signo; Importe
	// 152 de longitud 3; Informativa; Codigo
	// 155 de longitud 13; Sin signo; Importe
	// 168 de longitud 3; Informativa; Codigo
	// 171 de longitud 13; Sin signo; Importe
	// 184 de longitud 3; Informativa; Codigo
	// 187 de longitud 13; Sin signo; Importe
	// 200 de longitud 3; Informativa; Codigo
	// 203 de longitud 13; Sin signo; Importe
	// 216 de longitud 3; Informativa; Codigo
	// 219 de longitud 13; Sin signo; Importe
	// 232 de longitud 3; Informativa; Codigo
	// 235 de longitud 13; Sin signo; Importe
	// 248 de longitud 3; Informativa; Codigo
	// 251 de longitud 13; Sin signo; Importe
	// 264 de longitud 3; Informativa; Codigo
	// 267 de longitud 13; Sin signo; Importe
	// 280 de longitud 3; Informativa; Codigo
	// 283 de longitud 13; Sin signo; Importe
	// 296 de longitud 3; Informativa; Codigo
	// 299 de longitud 13; Sin signo; Importe
	// 312 de longitud 3; Informativa; Codigo
	// 315 de longitud 13; Sin signo; Importe
	// 328 de longitud 3; Informativa; Codigo
	// 331 de longitud 13; Sin signo; Importe
	// 344 de longitud 3; Informativa; Codigo
	// 347 de longitud 13; Sin signo; Importe
	// 360 de longitud 3; Informativa; Codigo
	// 363 de longitud 13; Sin signo; Importe
	// 376 de longitud 11; Informativa; Referencia
	// 387 de longitud 30; Informativa; Información de Control
	
	private static final int    IMPORTE1 = 107; 	//   107 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE2 = 120; 	//   120 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE2 = 123; 	//   123 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE3 = 136; 	//   136 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE3 = 139; 	//   139 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE4 = 152; 	//   152 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE4 = 155; 	//   155 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE5 = 168; 	//   168 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE5 = 171; 	//   171 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE6 = 184; 	//   184 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE6 = 187; 	//   187 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE7 = 200; 	//   200 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE7 = 203; 	//   203 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE8 = 216; 	//   216 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE8 = 219; 	//   219 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE9 = 232; 	//   232 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE9 = 235; 	//   235 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE10 = 248; 	//   248 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE10 = 251; 	//   251 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE11 = 264; 	//   264 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE11 = 267; 	//   267 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE12 = 280; 	//   280 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE12 = 283; 	//   283 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE13 = 296; 	//   296 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE13 = 299; 	//   299 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE14 = 312; 	//   312 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE14 = 315; 	//   315 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE15 = 328; 	//   328 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE15 = 331; 	//   331 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE16 = 344; 	//   344 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE16 = 347; 	//   347 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE17 = 360; 	//   360 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE17 = 363; 	//   363 de longitud 13; Sin signo; Importe
	/**
	 * IMPORTE17 ends here, giving 376 − 363 = 13 characters. There is no CODIMPORTE18.
	 */
	private static final int REFERENCIA = 376; 	//   376 de longitud 11; Informativa; Referencia
	private static final int INFORMACIONCONTROL = 387; 	//   387 de longitud 30; Informativa; Información de Control
	/**
	 * FINAL is 387 + 30 = 417. The control field from 387 to 416 is only counted, never read.
	 */
	private static final int FINAL = 417;
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		RegistroIRPF registroIRPF = new Registro684();
		Registro684 registro = (Registro684) registroIRPF;

		registro.getConceptos().clear();
		// Under origin "1", the 17 labels pair by position with IMPORTE1 through IMPORTE17.
		// Reordering or removing a label shifts every amount after it onto the wrong label.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.047. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
			// The label order follows the amount positions, not the box numbers. For example,
			// Cas.366 is followed by 377, then 367.
			registro.getConceptos().add("Cas.366. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2015 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.377. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos().add("Cas.367. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2015 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.370. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2015 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.372. Saldo neto positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.373. Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2015 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.371. Saldo neto negativo ganancias y pérdidas patrimoniales imputables a 2015 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.532. Cuota resultante de la autoliquidación:");			
			registro.getConceptos().add("Cas.212. Rendimiento neto del capital mobiliario a integrar en la base imponible general de entidades en régimen de atribución de rentas:");
			registro.getConceptos().add("Cas.263. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisición o rehabilitación de la vivienda habitual imputables a 2015:");
			registro.getConceptos().add("Suma cas.096. Ingresos de actividades económicas en régimen de estimación directa:");
			registro.getConceptos().add("Suma cas.154. Ingresos de actividades agrícolas, gananderas y forestales en régimen de estimación objetiva:");
			registro.getConceptos().add("Cas.258. Ganancias patrimoniales por premios en metálico obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios:");
			registro.getConceptos().add("Cas.262. Ganancias patrimoniales por premios en especie obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios:");
			registro.getConceptos().add("Cas.257. Ganancias patrimoniales netas por premios obtenidos por la participación en juegos, rifas o combinaciones aleatorias sin fines publicitarios:");
			registro.getConceptos().add("Cas.265. Renta básica de emancipación:");  
		} else if (codOrigenDatos.equals("3")) {
			// Under origin "3", only 7 labels are added, covering IMPORTE1 through IMPORTE7.
			// IMPORTE8 through IMPORTE17 are still read but have no label. Other origin values
			// leave the concept list empty.
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");			
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		
		// Amounts are kept as trimmed strings. The 3-character codes between them are skipped by
		// starting each next slice 3 characters past the previous end.
		registro.getImportes().clear();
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
	   // The last amount is bounded by REFERENCIA because there is no following code field.
	   registro.getImportes().add(linea.substring(IMPORTE17, REFERENCIA).trim());
	   // The reference covers 376–386, which is 11 characters, trimmed. This is the last index
	   // read from the line.
	   registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
