package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro601;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Clase AdaptadorRegistro601. Clase que implementa el método de la clase padre AdaptadorRegistroIRPF.
 * Se crea nuevo objeto durante la lectura desde arhivo.
 * El registro está formado por campos de importes con sus correspondientes códigos.
 * 
 */
public class AdaptadorRegistro601 extends AdaptadorRegistroIRPF
{
	/** 
	 * Campos de clase, definen sus posiciones de lectura de las líneas
	 * Editar si cambia la maquetación de los registros 
	 */
    private static final int IMPORTE1 = 107;
    /**
     * Each amount is 13 characters wide and is followed by a 3-character code, e.g. 107 to 120 is
     * the amount and 120 to 123 the next code.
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
    /**
     * The reference spans 216 to 227, 11 characters; control information spans 227 to 257, 30
     * characters.
     */
    private static final int REFERENCIA = 216;
    private static final int INFORMACIONCONTROL = 227;
    private static final int FINAL = 257;

    /**
     * Sobrecarga el método nuevoRegistro(String) para crear objetos de la clase Registro601.
     * El método construye y rellena el objeto con ciertos datos privados de cada línea.
     */
    protected RegistroIRPF nuevoRegistro(String linea) 
    {
        Registro601 registro = new Registro601();
        
        registro.getConceptos().clear();
        // Only origins "1" and "3" get labels; any other origin leaves conceptos empty while
        // importes still holds seven values.
        if (codOrigenDatos.equals("1"))//Relleno el array de conceptos según el origen de datos de la fuente
        {
        	// Origin "1" gives only five labels for seven amounts, so the last two amounts have no
        	// label.
        	registro.getConceptos().add("Casillas 450+452-454+457-459+460. Nivel de renta:");
	        registro.getConceptos().add("Cas.455. Base imponible general:");
	        registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
	        registro.getConceptos().add("Cas.618. Base liquidable general:");
	        registro.getConceptos().add("Cas.630. Base liquidable del ahorro:");
        }
        else if (codOrigenDatos.equals("3"))//conceptos cuando el organismo fuente es el pagador
        {
	        // Origin "3" gives seven labels, one per amount, in the same order as importes.
	        registro.getConceptos().add("Rendimientos del trabajo:");
	        registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
	        registro.getConceptos().add("Rendimientos de capital mobiliario:");
	        registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
	        registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
	        registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
	        registro.getConceptos().add("Gastos deducibles del trabajo:");
        }
        
        // Amounts stay as trimmed text; a blank field becomes an empty string, not zero.
        registro.getImportes().clear();
        //Rellena los importes usando el método substring
        registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

        return registro;
    }

    /**
     * Método getLongitudLinea.
     * @return int Devuelve la longitud de línea del registro: 257
     */
    public int getLongitudLinea()
    {
        // 257 equals 107 plus seven blocks of 16 plus 11 for the reference plus 30 for control; it
        // must change with the positions above.
        return FINAL;
    }
}
