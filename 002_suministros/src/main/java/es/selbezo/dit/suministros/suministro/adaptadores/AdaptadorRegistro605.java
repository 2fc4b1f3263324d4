package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro605;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Clase AdaptadorRegistro605. Clase que implementa el método de la clase padre AdaptadorRegistroIRPF.
 * Se crea nuevo objeto durante la lectura desde arhivo.
 * El registro está formado por campos de importes con sus correspondientes códigos.
 * 
 */
public class AdaptadorRegistro605 extends AdaptadorRegistroIRPF
{
	/** 
	 * Campos de clase, definen sus posiciones de lectura de las líneas
	 * Editar si cambia la maquetación de los registros 
	 */
    private static final int IMPORTE1 = 107;
    /**
     * Three amounts of 13 characters, each followed by a 3-character code: 107 to 120, 123 to 136,
     * 139 to 152.
     */
    private static final int CODIMPORTE2 = 120;
    private static final int IMPORTE2 = 123;
    private static final int CODIMPORTE3 = 136;
    private static final int IMPORTE3 = 139;
    /**
     * The reference runs from 152 to 163, 11 characters; control information from 163 to 193, 30
     * characters.
     */
    private static final int REFERENCIA = 152;
    private static final int INFORMACIONCONTROL = 163;
    private static final int FINAL = 193;
    
    /**
     * Sobrecarga el método nuevoRegistro(String) para crear objetos de la clase Registro605.
     * El método construye y rellena el objeto con ciertos datos privados de cada línea.
     */
    protected RegistroIRPF nuevoRegistro(String linea) 
    {
        Registro605 registro = new Registro605();
        
        registro.getConceptos().clear();
        // Only origin "1" gets labels, three, one per amount; any other origin leaves conceptos
        // empty.
        if (codOrigenDatos.equals("1"))//Relleno el array de conceptos según el origen de datos de la fuente
        {	
        	registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
        	registro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas (excepto agrícolas, ganaderas y forestales) en estimación objetiva:");
        	registro.getConceptos().add("Cas.192. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación objetiva:");
        }
        //Rellena los importes usando el método substring
        registro.getImportes().clear();
        // A line shorter than 163 characters makes substring throw
        // StringIndexOutOfBoundsException.
        registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3,REFERENCIA).trim());
        registro.setReferencia(linea.substring(REFERENCIA,INFORMACIONCONTROL).trim());

        return registro;
    }
    /**
     * Método getLongitudLinea.
     * @return int Devuelve la longitud de línea del registro: 193
     */
    public int getLongitudLinea()
    {
        // 193 equals 107 plus three blocks of 16 plus 11 plus 30.
        return FINAL;
    }
}
