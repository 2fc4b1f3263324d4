/*
 * Builds a Registro603 from one fixed-width line. nuevoRegistro fills the concept labels, chosen
 * by the inherited codOrigenDatos and ejercicio values, then cuts twelve amounts and a reference
 * out of the line at fixed offsets. The labels and the amounts are filled separately, so their
 * counts can differ: origin "1" with year "2007" gives eleven labels for twelve amounts, "2006"
 * gives twelve, origin "3" gives seven, and any other origin or year leaves no labels.
 * codOrigenDatos must be set before the call, since calling equals on a null value throws a
 * NullPointerException.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro603;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Clase AdaptadorRegistro603. Clase que implementa el método de la clase padre AdaptadorRegistroIRPF.
 * Se crea nuevo objeto durante la lectura desde arhivo.
 * El registro está formado por campos de importes con sus correspondientes códigos.
 * 
 */
public class AdaptadorRegistro603 extends AdaptadorRegistroIRPF
{
	/** 
	 * Campos de clase, definen sus posiciones de lectura de las líneas
	 * Editar si cambia la maquetación de los registros 
	 */
    private static final int IMPORTE1 = 107;
    /**
     * Each code field is 3 characters and each amount is 13. For example, code 2 sits at 120..123,
     * amount 2 at 123..136, and code 3 starts at 136. Amount 1 has no code field here and spans
     * 107..120.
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
    /**
     * REFERENCIA closes amount 12 (283..296) and opens an 11-character reference that ends at
     * INFORMACIONCONTROL. The 30 characters from 307 to FINAL are not read by this class.
     */
    private static final int REFERENCIA = 296;
    private static final int INFORMACIONCONTROL = 307;
    private static final int FINAL = 337;
    
    /**
     * Sobrecarga el método nuevoRegistro(String) para crear objetos de la clase Registro603.
     * El método construye y rellena el objeto con ciertos datos privados de cada línea.
     */
    protected RegistroIRPF nuevoRegistro(String linea) 
    {
        Registro603 registro = new Registro603();
        
        // Clearing first means the labels appended below are the only ones in the list, whatever
        // the new record held before.
        registro.getConceptos().clear();
        if (codOrigenDatos.equals("1"))//Relleno el array de conceptos según el origen de datos de la fuente (y año)
        {	
        	// The year is matched as an exact string, so origin "1" with any year other than
        	// "2007" or "2006" leaves the label list empty.
        	if (ejercicio.equals("2007"))
	        {
	        	// The 2007 list holds eleven labels, paired by index with the amounts read below,
	        	// so the twelfth amount has no label.
	        	registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base del ahorro:");
	            registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base general:");
	            registro.getConceptos().add("Cas.450. Base imponible general. Saldo neto positivo de ganancias y pérdidas patrimoniales:");
	            registro.getConceptos().add("Cas.452. Base imponible general. Saldo neto de rendimientos e imputaciones de rentas:");
	            registro.getConceptos().add("Cas.454. Base imponible general. Saldo neto negativo de ganancias y pérdidas patrimoniales:");
	            registro.getConceptos().add("Cas.457. Base imponible del ahorro. Saldo neto positivo de ganancias y pérdidas patrimoniales:");
	            registro.getConceptos().add("Cas.460. Base imponible del ahorro. Saldo positivo de los rendimientos del capital mobiliario:");
	            registro.getConceptos().add("Cas.741. Cuota resultante de la autoliquidación:");
	            registro.getConceptos().add("Cas.310. Subvenciones o ayudas destinadas a la adquisición o rehabilitación de la vivienda habitual:");
	        	registro.getConceptos().add("Cas.109. Rendimiento de actividades económicas estimación directa. Total ingresos:");
	    		registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
	    	
	        }
        	else if (ejercicio.equals("2006"))
        	{
        		// The 2006 list holds twelve labels, one for each amount, in the same order as the
        		// fields are read from the line.
        		registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
        		registro.getConceptos().add("Cas.470. Parte general del saldo neto positivo de ganancias y pérdidas patrimoniales:");
                registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
                registro.getConceptos().add("Cas.474. Parte general del saldo neto negativo de ganancias y pérdidas patrimoniales:");
                registro.getConceptos().add("Cas.477. Parte especial del saldo neto positivo de ganancias y pérdidas patrimoniales:");
                registro.getConceptos().add("Cas.079. Identificación de inmuebles urbanos e imputación si procede de rentas inmobiliarias:");
                registro.getConceptos().add("Cas.080. Rendimiento del capital inmobiliario. Ingresos íntegros:");
        		registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
        		registro.getConceptos().add("Cas.348. Ganancias patrimoniales por adquisición o rehabilitación de la vivienda habitual:");
        		registro.getConceptos().add("Cas.109. Rendimiento de actividades económicas estimación directa. Total ingresos:");
        		registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
        		registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
        	}
        }
        else if (codOrigenDatos.equals("3"))//conceptos cuando el organismo fuente es el pagador
        {
	        // The payer origin gives seven labels, so only the first seven amounts have a matching
	        // concept.
	        registro.getConceptos().add("Rendimientos del trabajo:");
	        registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
	        registro.getConceptos().add("Rendimientos de capital mobiliario:");
	        registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
	        registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
	        registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
	        registro.getConceptos().add("Gastos deducibles del trabajo:");
        }
        
        // Amounts are read whatever the origin or year, so every record gets exactly twelve
        // entries, even when it has no labels.
        registro.getImportes().clear();
        //Rellena los importes usando el método substring
        registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
        // trim strips the padding, so an all-blank field becomes an empty string rather than an
        // error.
        registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
        registro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
        registro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
        registro.getImportes().add(linea.substring(IMPORTE7,CODIMPORTE8).trim());
        registro.getImportes().add(linea.substring(IMPORTE8,CODIMPORTE9).trim());
        registro.getImportes().add(linea.substring(IMPORTE9,CODIMPORTE10).trim());
        registro.getImportes().add(linea.substring(IMPORTE10,CODIMPORTE11).trim());
        registro.getImportes().add(linea.substring(IMPORTE11,CODIMPORTE12).trim());
        registro.getImportes().add(linea.substring(IMPORTE12,REFERENCIA).trim());
        // This is the furthest read, up to offset 307. Any line shorter than that makes substring
        // throw a StringIndexOutOfBoundsException.
        registro.setReferencia(linea.substring(REFERENCIA,INFORMACIONCONTROL).trim());

        return registro;
    }

    /**
     * Método getLongitudLinea.
     * @return int Devuelve la longitud de línea del registro: 337
     */
    public int getLongitudLinea()
    {
        // Returns 337, the end of the layout, including the 30 trailing characters that
        // nuevoRegistro never reads.
        return FINAL;
    }
}
