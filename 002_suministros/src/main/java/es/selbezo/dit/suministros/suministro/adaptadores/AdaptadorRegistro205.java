/*
 * Turns one fixed-width line of the 205 record into a Registro205. The record gets a set of labels
 * chosen by codOrigenDatos, seven trimmed amounts and the reference. The amounts use the same
 * layout of a 3-character code plus a 13-character amount as the 204 adapter, read from column 107
 * to 216. getLongitudLinea returns the full width, 257.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro205;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para el registro 205
 *
 */
public class AdaptadorRegistro205 extends AdaptadorRegistroIRPF {
    // Posiciones de campos en el fichero:
    private static final int IMPORTE1 = 107;
    /**
     * Each 3-character code is skipped. An amount is cut from its IMPORTE start to the next
     * CODIMPORTE start, 13 characters each; amount 1, for example, spans 107 to 120.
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
     * Amount 7 (203 to 216) ends here, and the reference runs from here to the control information
     * at 227.
     */
    private static final int REFERENCIA = 216;          
    private static final int INFORMACIONCONTROL = 227;       
    /**
     * End of the control block that starts at 227, and the width getLongitudLinea returns.
     */
    private static final int FINAL = 257;              
    /**
     * Crea un nuevo registro IRPF para el modelo 205 con los datos
     * de la línea del fichero.
     * @param linea Línea con el registro del fichero que queremos asignar al registro
     * @return RegistroIRPF con los datos del registro del fichero, preparado para suministrar.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
    	Registro205 registro = new Registro205();

        registro.getConceptos().clear();
        // Los conceptos dependen del código de origen de los datos
        if (codOrigenDatos.equals("1")) {
            registro.getConceptos().add("Suma cas.0011. Ingresos íntegros computables de rendimientos del trabajo:");
            registro.getConceptos().add("Suma cas.0131. Rendimiento neto de actividades económicas en régimen de estimación directa:");
            registro.getConceptos().add("Suma cas.0158. Rendimiento neto de actividades económicas, excepto agrícolas, ganaderas y forestales, en régimen de estimación objetiva:");
            registro.getConceptos().add("Suma cas.0187. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
            registro.getConceptos().add("Suma cas.0217. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
        } else
        if (codOrigenDatos.equals("3")) {
        	registro.getConceptos().add("(001)Rendimientos íntegros del trabajo:");
        	registro.getConceptos().add("(002)Retenciones por rendimientos del trabajo:");
        	registro.getConceptos().add("(003)Rendimientos del capital mobiliario:");
        	registro.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:");
        	registro.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:");
        	registro.getConceptos().add("(006)Retenciones por ganancias patrimoniales:");
        	registro.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:");
        }
    	
        // Always filled with seven entries, whichever label set was chosen above.
        registro.getImportes().clear();
        
        // Importes de la posición 107 a la 216 del registro
    	registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
    	// Trimming drops padding, so a blank amount is stored as an empty string and still takes
    	// its slot.
    	registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
    	registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
    	registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
    	registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
    	registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
    	// The last amount ends at the reference instead of at a code.
    	registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());

    	// La referencia ocupa 11 caracteres.
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
        
    	return registro;
    }

	/**
	 * Returns 257, the full width, which goes past the 227 columns the method actually reads.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
