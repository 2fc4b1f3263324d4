/*
 * Turns one fixed-width text line of record type 203 into a Registro203 that holds text labels,
 * thirty-four amount strings and a reference string. It follows the same layout as the type 202
 * adapter, with more amount columns, so the reference, control block and end of record sit further
 * right. nuevoRegistro first adds labels according to the inherited codOrigenDatos value, then
 * slices the amounts and the reference at the constant offsets. getLongitudLinea reports the
 * record width of 689 characters. Each amount is 13 characters, followed by a skipped 3-character
 * code column.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro203;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * The offsets follow one arithmetic rule: amount n starts at 107 + 16·(n−1), and code column n
 * (from n = 2) starts at 104 + 16·(n−1). For example, amount 34 starts at 107 + 16·33 = 635, and
 * code column 34 starts at 104 + 528 = 632. The last amount runs up to REFERENCIA, so adding
 * another amount column means moving REFERENCIA and the offsets after it.
 */
public class AdaptadorRegistro203 extends AdaptadorRegistroIRPF{

	// Importe
	private static final int IMPORTE1 = 107;
    	
	// Cod. Importe. 
	private static final int CODIMPORTE2 = 120;
    
	// Importe
    private static final int IMPORTE2 = 123;

    // Cod. Importe
    private static final int CODIMPORTE3 = 136;

    // Importe
    private static final int IMPORTE3 = 139;

    // Cod. Importe
    private static final int CODIMPORTE4 = 152;

    // Importe
    private static final int IMPORTE4 = 155;

    // Cod. Importe
    private static final int CODIMPORTE5 = 168;

    // Importe
    private static final int IMPORTE5 = 171;
    
	// Cod. Importe
    private static final int CODIMPORTE6 = 184;

	// Importe
    private static final int IMPORTE6 = 187;

    // Cod. Importe
    private static final int CODIMPORTE7 = 200;
    
    // Importe
    private static final int IMPORTE7 = 203;

    // Cod. Importe
    private static final int CODIMPORTE8 = 216;
    
    // Importe
    private static final int IMPORTE8 = 219;

    // Cod. Importe
    private static final int CODIMPORTE9 = 232;
    
    // Importe
    private static final int IMPORTE9 = 235;
    
    // Cod. Importe
    private static final int CODIMPORTE10 = 248;
    
    // Importe
    private static final int IMPORTE10 = 251;

    // Cod. Importe
    private static final int CODIMPORTE11 = 264;

    // Importe
    private static final int IMPORTE11 = 267;
    
    // Cod. Importe
    private static final int CODIMPORTE12 = 280;

    // Importe
    private static final int IMPORTE12 = 283;

    // Cod. Importe
    private static final int CODIMPORTE13 = 296;

    // Importe
    private static final int IMPORTE13 = 299;

    // Cod. Importe
    private static final int CODIMPORTE14 = 312;

    // Importe
    private static final int IMPORTE14 = 315;

    // Cod. Importe
    private static final int CODIMPORTE15 = 328;

    // Importe
    private static final int IMPORTE15 = 331;

    // Cod. Importe
    private static final int CODIMPORTE16 = 344;

    // Importe
    private static final int IMPORTE16 = 347;
    
    // Cod. Importe
    private static final int CODIMPORTE17 = 360;

    // Importe
    private static final int IMPORTE17 = 363;

    // Cod. Importe
    private static final int CODIMPORTE18 = 376;
    
    // Importe
    private static final int IMPORTE18 = 379;
    
    // Cod. Importe
    private static final int CODIMPORTE19 = 392;
    
   // Importe
    private static final int IMPORTE19 = 395;

    // Cod. Importe
    private static final int CODIMPORTE20 = 408;
    
    // Importe
    private static final int IMPORTE20 = 411;

    // Cod. Importe
    private static final int CODIMPORTE21 = 424;
    
    // Importe
    private static final int IMPORTE21 = 427;
    
    // Cod. Importe
    private static final int CODIMPORTE22 = 440;
    
    // Importe
    private static final int IMPORTE22 = 443;

    // Cod. Importe
    private static final int CODIMPORTE23 = 456;

    // Importe
    private static final int IMPORTE23 = 459;
    
    // Cod. Importe
    private static final int CODIMPORTE24 = 472;

    // Importe
    private static final int IMPORTE24 = 475;

    // Cod. Importe
    private static final int CODIMPORTE25 = 488;

    // Importe
    private static final int IMPORTE25 = 491;

    // Cod. Importe
    private static final int CODIMPORTE26 = 504;

    // Importe
    private static final int IMPORTE26 = 507;

    // Cod. Importe
    private static final int CODIMPORTE27 = 520;

    // Importe
    private static final int IMPORTE27 = 523;

    // Cod. Importe
    private static final int CODIMPORTE28 = 536;

    // Importe
    private static final int IMPORTE28 = 539;
    
    // Cod. Importe
    private static final int CODIMPORTE29 = 552;

    // Importe
    private static final int IMPORTE29 = 555;

    // Cod. Importe
    private static final int CODIMPORTE30 = 568;

    // Importe
    private static final int IMPORTE30 = 571;

    // Cod. Importe
    private static final int CODIMPORTE31 = 584;

    // Importe
    private static final int IMPORTE31 = 587;

    // Cod. Importe
    private static final int CODIMPORTE32 = 600;

    // Importe
    private static final int IMPORTE32 = 603;

    // Cod. Importe
    private static final int CODIMPORTE33 = 616;

    // Importe
    private static final int IMPORTE33 = 619;
    
    // Cod. Importe
    private static final int CODIMPORTE34 = 632;

    // Importe
    private static final int IMPORTE34 = 635;
    
    // Referencia a otros registros
    private static final int REFERENCIA = 648;

    // =============================Info Control ===================================
    private static final int INFORMACIONCONTROL = 659;
    
    // Fin Registro
    private static final int FINAL = 689;

   
    
    
    /**
     * Builds a new record for every line, with labels chosen by origin, then 34 amount slices and
     * the reference. The line must hold at least 659 characters (INFORMACIONCONTROL), otherwise
     * substring throws StringIndexOutOfBoundsException. The control block from 659 to 689 is not
     * read here.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {

        // Each call creates its own Registro203, so no record object is reused between lines.
        Registro203 aRegistro = new Registro203();

        // Clears the label list before adding to it, so the record holds only the labels added
        // below, whatever the constructor put there.
        aRegistro.getConceptos().clear();

        // codOrigenDatos is inherited and must be non-null, because equals is called on it. Origin
        // "1" adds 34 labels, matching the 34 amount slices by count and order. Origin "3" adds 7
        // labels. Any other value leaves the list empty, while all 34 amounts are still read.
        if(codOrigenDatos.equals("1")){
        	// The first label is at index 0, the same index as the first amount, slice 107 to 120.
        	aRegistro.getConceptos().add("Suma cas.0002. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
		    aRegistro.getConceptos().add("Suma cas.0006. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
		    aRegistro.getConceptos().add("Cas.0007+0008. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial, mutualidades de previsión social y a seguros colectivos de dependencia:");
		    aRegistro.getConceptos().add("Suma cas.0009. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
		    aRegistro.getConceptos().add("Suma cas.0010. Reducciones de rendimientos del trabajo (Artº 18, apartados 2 y 3 y disposiciones transitorias 11ª, 12ª y 25ª de la Ley del Impuesto):");
		    aRegistro.getConceptos().add("Suma cas.0011. Total ingresos íntegros computables de rendimientos del trabajo:");
		    // This label describes a difference between two summed boxes, but no arithmetic
		    // happens here. The seventh amount is simply whatever text sits in slice 203 to 216.
		    aRegistro.getConceptos().add("Sum cas.0016-Sum cas.0011 Gastos deducibles de rendimientos de trabajo (Artículo 19.2 a), b), c), d) y e) de la Ley del Impuesto):");
		    aRegistro.getConceptos().add("Cas.0021. Rendimiento neto del trabajo:");
		    aRegistro.getConceptos().add("Cas.0023. Rendimiento neto reducido del trabajo:");
		    aRegistro.getConceptos().add("Cas.0034. Ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Cas.0049. Ingresos íntegros del capital mobiliario a integrar en la base imponible general:");
		    aRegistro.getConceptos().add("Suma cas.0069. Ingresos íntegros computables del capital inmobiliario procedentes de inmuebles arrendados o cedidos a terceros:");
		    aRegistro.getConceptos().add("Suma cas.0079. Rendimiento neto de inmuebles arrendados o cedidos a terceros:");
		    aRegistro.getConceptos().add("Suma cas.0068. Rentas imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):");
		    aRegistro.getConceptos().add("Suma cas.0109. Ingresos computables de actividades económicas en estimación directa:");
		    aRegistro.getConceptos().add("Suma cas.0131. Rendimiento neto de actividades económicas en estimación directa:");
		    aRegistro.getConceptos().add("Suma cas.0133. Rendimiento neto reducido de actividades económicas en estimación directa:");
		    aRegistro.getConceptos().add("Suma cas.0144. Rendimiento neto previo de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
		    aRegistro.getConceptos().add("Suma cas.0158. Rendimiento neto de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
		    aRegistro.getConceptos().add("Cas.0165. Rendimiento neto reducido de actividades económicas en estimación objetiva (excepto actividades agrícolas, ganaderas y forestales):");
		    aRegistro.getConceptos().add("Suma cas.0169. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		    aRegistro.getConceptos().add("Suma cas.0187. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		    aRegistro.getConceptos().add("Cas.0194. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
		    aRegistro.getConceptos().add("Suma cas.0202. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general:");
		    aRegistro.getConceptos().add("Suma cas.0203. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Suma cas.0204. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes:");
		    aRegistro.getConceptos().add("Suma cas.0209. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
		    aRegistro.getConceptos().add("Suma cas.0217. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
		    aRegistro.getConceptos().add("Cas.0402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible general:");
		    aRegistro.getConceptos().add("Cas.0412. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		    aRegistro.getConceptos().add("Cas.0415. Base imponible general:");
		    aRegistro.getConceptos().add("Cas.0406. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Cas.0409. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
		    // The 34th label, at the same index as the last amount slice, 635 to 648.
		    aRegistro.getConceptos().add("Cas.0435. Base imponible del ahorro:");
        }
        else if (codOrigenDatos.equals("3"))
        {
        	// Origin "3" gets seven generic labels, so amount positions 8 to 34 have no label at
        	// the same list index.
        	aRegistro.getConceptos().add("Rendimientos íntegros del trabajo:");
		 	aRegistro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			aRegistro.getConceptos().add("Rendimientos del capital mobiliario:");
			aRegistro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			aRegistro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			aRegistro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			aRegistro.getConceptos().add("Gastos deducibles de rendimientos de trabajo:");
        }
        
        // Amounts are stored as trimmed strings with no numeric parsing. A field of only spaces
        // therefore becomes an empty string, and a non-numeric field is kept as it is.
        aRegistro.getImportes().clear();
        // Slice 107 to 120 is 13 characters. The code column at 120 to 122 is skipped because the
        // next slice starts at IMPORTE2 = 123.
        aRegistro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());        
	    aRegistro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE7,CODIMPORTE8).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE8,CODIMPORTE9).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE9,CODIMPORTE10).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE10,CODIMPORTE11).trim());        
	    aRegistro.getImportes().add(linea.substring(IMPORTE11,CODIMPORTE12).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE12,CODIMPORTE13).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE13,CODIMPORTE14).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE14,CODIMPORTE15).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE15,CODIMPORTE16).trim());        
	    aRegistro.getImportes().add(linea.substring(IMPORTE16,CODIMPORTE17).trim());
	    // Slice 363 to 376 is the point where the type 202 layout stops. Here a code column starts
	    // at 376 and the amounts continue, so the two record types share offsets only up to this
	    // slice.
	    aRegistro.getImportes().add(linea.substring(IMPORTE17,CODIMPORTE18).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE18,CODIMPORTE19).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE19,CODIMPORTE20).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE20,CODIMPORTE21).trim());        
	    aRegistro.getImportes().add(linea.substring(IMPORTE21,CODIMPORTE22).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE22,CODIMPORTE23).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE23,CODIMPORTE24).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE24,CODIMPORTE25).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE25,CODIMPORTE26).trim());        
	    aRegistro.getImportes().add(linea.substring(IMPORTE26,CODIMPORTE27).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE27,CODIMPORTE28).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE28,CODIMPORTE29).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE29,CODIMPORTE30).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE30,CODIMPORTE31).trim());        
	    aRegistro.getImportes().add(linea.substring(IMPORTE31,CODIMPORTE32).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE32,CODIMPORTE33).trim());
	    aRegistro.getImportes().add(linea.substring(IMPORTE33,CODIMPORTE34).trim());
	    // The last amount ends where the reference starts, 635 to 648, so moving REFERENCIA also
	    // resizes this slice.
	    aRegistro.getImportes().add(linea.substring(IMPORTE34,REFERENCIA).trim());        
       
        // The reference spans 648 to 659, which is 11 characters, trimmed like the amounts.
        aRegistro.setReferencia(linea.substring(REFERENCIA,INFORMACIONCONTROL).trim());
        
        return aRegistro;
    }

    /**
     * Returns 689 = 659 + 30 control characters. This is the declared record width, larger than
     * the 659 characters that nuevoRegistro indexes.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }


}
