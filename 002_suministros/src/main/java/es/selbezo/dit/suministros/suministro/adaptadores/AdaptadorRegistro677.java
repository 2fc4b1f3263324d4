package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro677;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adapter for fixed-width type 677 lines. It turns one line into a Registro677 holding 35 amounts,
 * a label list chosen by codOrigenDatos, and the reference field. Every offset below is a
 * zero-based index into the line, as passed to String.substring.
 */
public class AdaptadorRegistro677 extends AdaptadorRegistroIRPF {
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
	// 376 de longitud 3; Informativa; Codigo
	// 379 de longitud 13; Sin signo; Importe
	// 392 de longitud 3; Informativa; Codigo
	// 395 de longitud 13; Sin signo; Importe
	// 408 de longitud 3; Informativa; Codigo
	// 411 de longitud 13; Sin signo; Importe
	// 424 de longitud 3; Informativa; Codigo
	// 427 de longitud 13; Sin signo; Importe
	// 440 de longitud 3; Informativa; Codigo
	// 443 de longitud 13; Sin signo; Importe
	// 456 de longitud 3; Informativa; Codigo
	// 459 de longitud 13; Sin signo; Importe
	// 472 de longitud 3; Informativa; Codigo
	// 475 de longitud 13; Sin signo; Importe
	// 488 de longitud 3; Informativa; Codigo
	// 491 de longitud 13; Sin signo; Importe
	// 504 de longitud 3; Informativa; Codigo
	// 507 de longitud 13; Sin signo; Importe
	// 520 de longitud 3; Informativa; Codigo
	// 523 de longitud 13; Sin signo; Importe
	// 536 de longitud 3; Informativa; Codigo
	// 539 de longitud 13; Sin signo; Importe
	// 552 de longitud 3; Informativa; Codigo
	// 555 de longitud 13; Sin signo; Importe
	// 568 de longitud 3; Informativa; Codigo
	// 571 de longitud 13; Sin signo; Importe
	// 584 de longitud 3; Informativa; Codigo
	// 587 de longitud 13; Sin signo; Importe
	// 600 de longitud 3; Informativa; Codigo
	// 603 de longitud 13; Sin signo; Importe
	// 616 de longitud 3; Informativa; Codigo
	// 619 de longitud 13; Sin signo; Importe
	// 632 de longitud 3; Informativa; Codigo
	// 635 de longitud 13; Sin signo; Importe
	// 648 de longitud 3; Informativa; Codigo
	// 651 de longitud 13; Sin signo; Importe
	// 664 de longitud 11; Informativa; Referencia
	// 675 de longitud 30; Informativa; Información de Control
	
	private static final int    IMPORTE1 = 107; 	//   107 de longitud 13; Sin signo; Importe
	/**
	 * The 3-character code fields, such as this one at 120–122, are used only as the end bound of
	 * the amount before them. Their contents are never copied into the record.
	 */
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
	private static final int CODIMPORTE18 = 376; 	//   376 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE18 = 379; 	//   379 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE19 = 392; 	//   392 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE19 = 395; 	//   395 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE20 = 408; 	//   408 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE20 = 411; 	//   411 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE21 = 424; 	//   424 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE21 = 427; 	//   427 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE22 = 440; 	//   440 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE22 = 443; 	//   443 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE23 = 456; 	//   456 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE23 = 459; 	//   459 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE24 = 472; 	//   472 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE24 = 475; 	//   475 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE25 = 488; 	//   488 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE25 = 491; 	//   491 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE26 = 504; 	//   504 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE26 = 507; 	//   507 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE27 = 520; 	//   520 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE27 = 523; 	//   523 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE28 = 536; 	//   536 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE28 = 539; 	//   539 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE29 = 552; 	//   552 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE29 = 555; 	//   555 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE30 = 568; 	//   568 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE30 = 571; 	//   571 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE31 = 584; 	//   584 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE31 = 587; 	//   587 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE32 = 600; 	//   600 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE32 = 603; 	//   603 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE33 = 616; 	//   616 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE33 = 619; 	//   619 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE34 = 632; 	//   632 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE34 = 635; 	//   635 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE35 = 648; 	//   648 de longitud 3; Informativa; Codigo
	private static final int     IMPORTE35 = 651; 	//   651 de longitud 13; Sin signo; Importe
	/**
	 * The last amount ends here, not at a code field. IMPORTE35 therefore runs 651–663, which is
	 * still 13 characters, because there is no CODIMPORTE36.
	 */
	private static final int REFERENCIA = 664; 	//   664 de longitud 11; Informativa; Referencia
	/**
	 * This field is used only as the end bound of the reference. The 30 control characters from
	 * 675 to 704 are never read.
	 */
	private static final int INFORMACIONCONTROL = 675; 	//   675 de longitud 30; Informativa; Información de Control
	/**
	 * FINAL is 675 + 30 = 705, the full expected line length reported by getLongitudLinea. Parsing
	 * itself reads only up to index 675, so a shorter line still parses as long as it reaches 675
	 * characters.
	 */
	private static final int FINAL = 705;
	
	/**
	 * Builds a new record from one line. The line must be at least 675 characters long, or
	 * substring throws StringIndexOutOfBoundsException. A null line throws NullPointerException at
	 * the first substring.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// Each call creates a fresh record, so no state carries over between lines.
		RegistroIRPF registroIRPF = new Registro677();
		Registro677 registro = (Registro677) registroIRPF;

		// Clears the list so the labels added below are the only ones. The record keeps no
		// defaults from its constructor.
		registro.getConceptos().clear();
		// The labels are chosen by the inherited codOrigenDatos. Only "1" and "3" add labels; any
		// other value leaves the concept list empty while the 35 amounts are still filled. A null
		// codOrigenDatos throws NullPointerException here.
		if (codOrigenDatos.equals("1")) {
			// Under origin "1", the 35 labels pair by position with the 35 amounts read below. The
			// first label belongs to IMPORTE1 and the last to IMPORTE35. Keep the order, and the
			// count, identical to the substring calls.
			registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.006+007. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social, y a seguros colectivos de dependencia:");
			registro.getConceptos().add("Cas.008. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
			registro.getConceptos().add("Cas.009. Reducciones de rendimientos del trabajo (Artº 18, apartados 2 y 3 y disposiciones transitorias 11ª y 12ª de la Ley del Impuesto):");
			registro.getConceptos().add("Cas.010. Total ingresos íntegros computables de rendimientos del trabajo:");
			registro.getConceptos().add("Cas.015. Total gastos deducibles de rendimientos del trabajo:");
			registro.getConceptos().add("Cas.016. Rendimiento neto del trabajo:");
			registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
			registro.getConceptos().add("Cas.031. Ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.041. Ingresos íntegros del capital mobiliario a integrar en la base imponible general:");
			registro.getConceptos().add("Suma cas.060. Ingresos íntegros computables del capital inmobiliario procedentes de inmuebles arrendados o cedidos a terceros:");
			registro.getConceptos().add("Suma cas.065. Rendimiento neto de inmuebles arrendados o cedidos a terceros:");
			registro.getConceptos().add("Cas.070. Rentas imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):");
			registro.getConceptos().add("Suma cas.096. Ingresos computables de actividades económicas en estimación directa:");
			registro.getConceptos().add("Suma cas.118. Rendimiento neto de actividades económicas en estimación directa:");
			registro.getConceptos().add("Cas.125. Rendimiento neto reducido de actividades económicas en estimación directa:");
			registro.getConceptos().add("Suma cas.129. Rendimiento neto previo de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos().add("Suma cas.143. Rendimiento neto de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos().add("Cas.150. Rendimiento neto reducido de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
			registro.getConceptos().add("Suma cas.154. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro.getConceptos().add("Suma cas.171. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro.getConceptos().add("Cas.180. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
			registro.getConceptos().add("Cas.210. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.211. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.212. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes (importe positivo):");
			registro.getConceptos().add("Cas.213. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes (importe negativo):");
			registro.getConceptos().add("Cas.214. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
			registro.getConceptos().add("Cas.215. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
			// The order here follows the amount positions, not the numeric box order. For example,
			// Cas.398 is followed by 424 and 430, and then by 402.
			registro.getConceptos().add("Cas.398. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.424. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos().add("Cas.430. Base imponible general:");
			registro.getConceptos().add("Cas.402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.415. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.445. Base imponible del ahorro:");
		} else if (codOrigenDatos.equals("3")) {
			// Under origin "3", only 7 labels are added, matching the first 7 amounts by position.
			// IMPORTE8 through IMPORTE35 are still read but have no label.
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");			
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos de trabajo:");
		}
		
		// Amounts are stored as trimmed text, not parsed. A blank field becomes an empty string,
		// and leading zeros are kept.
		registro.getImportes().clear();
	   // Each slice runs from an amount start to the next code start, so it is exactly 13
	   // characters. For example, 120 − 107 = 13, and 136 − 123 = 13. The code between amounts is
	   // skipped because the next slice starts 3 characters later.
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
	   registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
	   registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
	   registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
	   registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
	   registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
	   registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
	   registro.getImportes().add(linea.substring(IMPORTE34, CODIMPORTE35).trim());
	   // The final amount is bounded by REFERENCIA instead of a code field: 664 − 651 = 13.
	   registro.getImportes().add(linea.substring(IMPORTE35, REFERENCIA).trim());
	   // The reference covers 664–674, which is 11 characters, trimmed. This is the highest index
	   // read from the line.
	   registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro;
	}

	/**
	 * Reports the full 705-character layout length, including the control block that nuevoRegistro
	 * does not read.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
