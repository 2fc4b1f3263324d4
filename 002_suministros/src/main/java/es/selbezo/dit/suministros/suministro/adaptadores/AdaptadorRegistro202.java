/*
 * Turns one fixed-width text line of record type 202 into a Registro202 that holds text labels,
 * seventeen amount strings and a reference string. nuevoRegistro and getLongitudLinea override
 * AdaptadorRegistroIRPF. The first builds the record from the raw line, and the second reports the
 * full record width of 417 characters. Which labels are added depends on the inherited
 * codOrigenDatos value. The amounts and the reference are always cut from the fixed column offsets
 * held in the constants above. Each amount is 13 characters wide and is followed by a 3-character
 * code column that is skipped, so consecutive amounts start 16 characters apart.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro202;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * The offsets are zero-based indexes for String.substring. Each amount slice ends at the start of
 * the next code column, so a change to one CODIMPORTE constant also moves the end of the amount
 * slice before it.
 */
public class AdaptadorRegistro202 extends AdaptadorRegistroIRPF{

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

    
	// Referencia a otros registros
    private static final int REFERENCIA = 376;

    // =============================Info Control ===================================
    private static final int INFORMACIONCONTROL = 387;
    
    // Fin Registro
    private static final int FINAL = 417;

   
    
    
    /**
     * Builds a new record for every line: first the labels chosen by origin, then the amounts and
     * the reference, sliced by position. The line must hold at least 387 characters
     * (INFORMACIONCONTROL), or substring throws StringIndexOutOfBoundsException. The 30 control
     * characters from 387 to 417 are not read here.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {

        Registro202 aRegistro = new Registro202();

        // Empties the label list before filling it, so the record holds only the labels added
        // below, whatever the constructor put there.
        aRegistro.getConceptos().clear();

        // codOrigenDatos is inherited and must be non-null, because equals is called on it. Origin
        // "1" adds 17 labels, the same count as the amount slices below. Origin "3" adds 7 labels.
        // Any other value leaves the label list empty, but all 17 amounts are still read.
        if(codOrigenDatos.equals("1")){
        	aRegistro.getConceptos().add("Suma cas.0053. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
		    aRegistro.getConceptos().add("Cas.0402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible general:");
		    aRegistro.getConceptos().add("Cas.0412. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		    aRegistro.getConceptos().add("Cas.0403. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible general:");
		    aRegistro.getConceptos().add("Cas.0406. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Cas.0409. Saldo neto positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Cas.0410. Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2017 a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Cas.0407. Saldo neto negativo ganancias y pérdidas patrimoniales imputables a 2017 a integrar en la base imponible del ahorro:");
		    aRegistro.getConceptos().add("Cas.0557. Cuota resultante de la autoliquidación:");
		    aRegistro.getConceptos().add("Suma cas.0202. Rendimiento neto del capital mobiliario a integrar en la base imponible general de entidades en régimen de atribución de rentas:");
		    aRegistro.getConceptos().add("Cas.0283+0284. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisición o rehabilitación de la vivienda habitual imputables a 2017:");
		    aRegistro.getConceptos().add("Suma cas.0109. Ingresos de actividades económicas en régimen de estimación directa:");
		    aRegistro.getConceptos().add("Suma cas.0169. Ingresos de actividades agrícolas, gananderas y forestales en régimen de estimación objetiva:");
		    aRegistro.getConceptos().add("Suma cas.0276. Ganancias patrimoniales por premios en metálico obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios:");
		    aRegistro.getConceptos().add("Suma cas.0280. Ganancias patrimoniales por premios en especie obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios:");
		    aRegistro.getConceptos().add("Cas.0274. Ganancias patrimoniales netas por premios obtenidos por la participación en juegos, rifas o combinaciones aleatorias sin fines publicitarios:");
		    aRegistro.getConceptos().add("Suma cas.0286. Renta básica de emancipación:");
        }
        else if(codOrigenDatos.equals("3")){
        	// Origin "3" supplies seven generic labels, so only amount positions 1 to 7 have a
        	// label at the same list index.
        	aRegistro.getConceptos().add("Rendimientos íntegros del trabajo:");
		aRegistro.getConceptos().add("Retenciones por rendimientos del trabajo:");
		aRegistro.getConceptos().add("Rendimientos del capital mobiliario:");
		aRegistro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
		aRegistro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
		aRegistro.getConceptos().add("Retenciones por ganancias patrimoniales:");
		aRegistro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
        }
        
        // Amounts are kept as trimmed text, not as numbers. Padding spaces are removed, but no
        // numeric check is made, and a field of only spaces becomes an empty string.
        aRegistro.getImportes().clear();
        // Slice 107 to 120 is 13 characters. The next 3 characters (120 to 122) are the code
        // column, which is skipped because the next slice starts at IMPORTE2 = 123.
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
	    // The last amount ends where the reference begins, 363 to 376, again 13 characters, so
	    // moving REFERENCIA also changes this slice.
	    aRegistro.getImportes().add(linea.substring(IMPORTE17,REFERENCIA).trim());
        
        // The reference spans 376 to 387, which is 11 characters, trimmed like the amounts.
        aRegistro.setReferencia(linea.substring(REFERENCIA,INFORMACIONCONTROL).trim());
        
        return aRegistro;
    }

    /**
     * Returns the full record width: 417 = 387 + 30 control characters. This is larger than the
     * 387 characters that nuevoRegistro actually indexes.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }


}
