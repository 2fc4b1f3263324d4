/*
 * Turns one fixed-width line of the 204 record into a Registro204. nuevoRegistro first fills the
 * record's concept list with 38 fixed labels. It then cuts 38 values out of the line at the column
 * constants and appends them in the same order, so label i describes value i. Last it stores the
 * reference. Values are kept as trimmed text and are not parsed as numbers. The line must reach at
 * least column 709 or substring throws StringIndexOutOfBoundsException, and getLongitudLinea
 * overrides the base method to return the full width, 739.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro204;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para el registro 204
 *
 */
public class AdaptadorRegistro204 extends AdaptadorRegistroIRPF {
    // Posiciones de campos en el fichero:
    private static final int IMPORTE1 = 107;
    /**
     * Each slot is a 3-character code followed by a 13-character amount, so the pattern repeats
     * every 16 columns: amount 1 spans 107 to 120, code 2 spans 120 to 123 and amount 2 spans 123
     * to 136. No substring starts at a CODIMPORTE column; the codes serve only as the end index of
     * the amount before them.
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
     * The first entity NIF takes the 9 columns 440 to 449, where code 22 would fall under the
     * 16-column pattern (424 + 16). Amount 21 ends at its start, and the code-plus-amount pattern
     * resumes at 449.
     */
    private static final int NIFENTIDAD1 = 440;
    private static final int CODIMPORTE22 = 449;
    private static final int IMPORTE22 = 452;
    private static final int CODIMPORTE23 = 465;
    private static final int IMPORTE23 = 468;
    private static final int CODIMPORTE24 = 481;
    private static final int IMPORTE24 = 484;
    private static final int CODIMPORTE25 = 497;
    private static final int IMPORTE25 = 500;
    private static final int CODIMPORTE26 = 513;
    private static final int IMPORTE26 = 516;
    /**
     * The second entity NIF breaks the pattern in the same way: amount 26 (516 to 529) ends at it,
     * and it fills 529 to 538.
     */
    private static final int NIFENTIDAD2 = 529;
    /**
     * After NIF 2 (529 to 538) come the 3-character code, 538 to 541, and amount 27, 541 to 554.
     */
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
    private static final int CODIMPORTE35 = 666;
    private static final int IMPORTE35 = 669;
    private static final int CODIMPORTE36 = 682;
    private static final int IMPORTE36 = 685;
    /**
     * Amount 36 ends at 698, where the reference starts; the reference runs up to the control
     * information at 709.
     */
    private static final int REFERENCIA = 698;
    private static final int INFCONTROL = 709;
    /**
     * End of the control block that starts at 709, and the value getLongitudLinea returns.
     */
    private static final int FINAL = 739;
    /**
     * Crea un nuevo registro IRPF para el modelo 204 con los datos
     * de la línea del fichero.
     * @param linea Línea con el registro del fichero que queremos asignar al registro
     * @return RegistroIRPF con los datos del registro del fichero, preparado para suministrar.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
    	// A new Registro204 is built for every line, so no record state carries over from one call
    	// to the next.
    	Registro204 registro = new Registro204();
      
        // Cleared first so the list holds exactly the 38 labels below, in the order the amounts
        // are appended, whatever the new object starts with.
        registro.getConceptos().clear();
    	registro.getConceptos().add("Suma cas.0002. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
    	registro.getConceptos().add("Suma cas.0006. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
    	registro.getConceptos().add("Cas.0007+0008. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial, mutualidades de previsión social y a seguros colectivos de dependencia:");
    	registro.getConceptos().add("Suma cas.0009. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
        registro.getConceptos().add("Cas.0021. Rendimiento neto del trabajo:");
        registro.getConceptos().add("Cas.0023. Rendimiento neto reducido del trabajo:");
        registro.getConceptos().add("Suma cas.0038. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Suma cas.0053. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
        registro.getConceptos().add("Suma cas.0068. Rentas inmobiliarias imputadas:");
        registro.getConceptos().add("Suma cas.0079. Rendimiento neto de inmuebles arrendados:");

        // The same three boxes appear twice, first for farming, livestock and forestry activities
        // and then in the starred block for other activities; each set has its own amount slots,
        // 11 to 13 and 14 to 16.
        registro.getConceptos().add("Suma cas.0109. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si clave casilla 0101 es igual a 2:");
        registro.getConceptos().add("Suma cas.0120. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 0101 es igual a 2:");
        registro.getConceptos().add("Suma cas.0131. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 0101 es igual a 2:");
        // Conceptos de actividades no agrícolas
        registro.getConceptos().add("Suma cas.0109*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 0101 es distinta de 2:");
        registro.getConceptos().add("Suma cas.0120*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 0101 es distinta de 2:");
        registro.getConceptos().add("Suma cas.0131*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 0101 es distinta de 2:");
        
        registro.getConceptos().add("Suma cas.0153. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
        
        registro.getConceptos().add("Suma cas.0169. Total ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        // En el ejercicio 2017 no está este apartado
        registro.getConceptos().add("EJERCICIO 2017 NO PROCEDE");
        // The placeholder label above still uses slot 19, so this label pairs with amount 20 (411
        // to 424). Removing the placeholder would shift every later label onto the wrong amount.
        registro.getConceptos().add("Suma cas.0172. Amortización del inmovilizado material e intangible de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos().add("Suma cas.0182. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");

        // Dos bloques de rendimientos en régimen de atribución de rentas, cada uno precedido del NIF de la entidad
        registro.getConceptos().add("NIF:");
        // Labels 23 to 27 pair with amounts 22 to 26, which are read after the first NIF.
        registro.getConceptos().add("Cas.0199. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.0203. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.0204. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes:");
        registro.getConceptos().add("Cas.0205. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.0211. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
        registro.getConceptos().add("NIF:");
        // Labels 29 to 33 pair with amounts 27 to 31, which are read after the second NIF.
        registro.getConceptos().add("Cas.0199*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.0203*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.0204*. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones perferentes:");
        registro.getConceptos().add("Cas.0205*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.0211*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");
        
        // The last five labels pair with amounts 32 to 36, and the final slot ends at column 698.
        registro.getConceptos().add("Cas.0402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.0412. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
        registro.getConceptos().add("Cas.0415. Base imponible general:");
        registro.getConceptos().add("Cas.0406. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.0435. Base imponible del ahorro:");

        // Cleared for the same reason as the labels. After the reads below it holds 38 entries,
        // one per label, with the two NIFs at 0-based indexes 21 and 27, matching the two "NIF:"
        // labels.
        registro.getImportes().clear();
        
        // Importes de la posición 107 a la 698 del registro
    	registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
    	// Each slice is trimmed, so padding spaces are dropped and an all-blank field is stored as
    	// an empty string instead of being skipped. This keeps the list length fixed at 38.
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
    	// Amount 21 runs from 427 to 440 and stops at the first NIF instead of at a code.
    	registro.getImportes().add(linea.substring(IMPORTE21, NIFENTIDAD1).trim());
    	// The NIF goes into the amounts list as text. The 3-character code at 449 is then skipped,
    	// and amount 22 starts at 452.
    	registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE22).trim());
    	registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
    	registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
    	registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
    	registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
    	registro.getImportes().add(linea.substring(IMPORTE26, NIFENTIDAD2).trim());
    	// The second NIF, 529 to 538, pairs with the second "NIF:" label.
    	registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE27).trim());
    	registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
    	registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
    	registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
    	registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
    	registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
    	registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
    	registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
    	registro.getImportes().add(linea.substring(IMPORTE34, CODIMPORTE35).trim());
    	registro.getImportes().add(linea.substring(IMPORTE35, CODIMPORTE36).trim());
    	// The last amount, 685 to 698, ends at the reference instead of at a code.
    	registro.getImportes().add(linea.substring(IMPORTE36, REFERENCIA).trim());
    	// La referencia ocupa 11 caracteres.
        registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());
        
    	// Returned through the RegistroIRPF type declared by the base method; the object itself is
    	// still a Registro204.
    	return registro;
    }

	/**
	 * Returns 739, the full record width including the control block, although the reads above
	 * stop at 709.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
