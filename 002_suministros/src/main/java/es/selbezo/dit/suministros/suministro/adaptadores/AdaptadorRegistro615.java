/*
 * Parses one fixed-width text line into a Registro615 through the AdaptadorRegistroIRPF hooks. Its
 * layout is a shorter form of the 613 and 614 layouts, with seven 13-character amounts separated
 * by 3-character codes, then the reference and the control block. nuevoRegistro chooses the
 * concept labels from the inherited codOrigenDatos field and then cuts the seven amounts and the
 * reference out of the line.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro615;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro615 extends AdaptadorRegistroIRPF {

    // Importes
    private final static int IMPORTE1 = 107;
    /**
     * Amount starts step by 16: IMPORTE1 = 107, IMPORTE2 = 123, and so on up to IMPORTE7 = 107 +
     * 16 * 6 = 203.
     */
    private final static int CODIMPORTE2 = IMPORTE1 + 13;
    private final static int IMPORTE2 = CODIMPORTE2 + 3;
    private final static int CODIMPORTE3 = IMPORTE2 + 13;
    private final static int IMPORTE3 = CODIMPORTE3 + 3;
    private final static int CODIMPORTE4 = IMPORTE3 + 13;
    private final static int IMPORTE4 = CODIMPORTE4 + 3;
    private final static int CODIMPORTE5 = IMPORTE4 + 13;
    private final static int IMPORTE5 = CODIMPORTE5 + 3;
    private final static int CODIMPORTE6 = IMPORTE5 + 13;
    private final static int IMPORTE6 = CODIMPORTE6 + 3;
    private final static int CODIMPORTE7 = IMPORTE6 + 13;
    private final static int IMPORTE7 = CODIMPORTE7 + 3;

    // Otros Datos del Declarante
    private final static int REFERENCIA = IMPORTE7 + 13;

    // Información de Control
    private final static int INFORMACIONCONTROL = REFERENCIA + 11;
    /**
     * REFERENCIA = 216, INFORMACIONCONTROL = 227 and FINAL = 257.
     */
    private final static int FINAL = INFORMACIONCONTROL + 30;

    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        Registro615 registroRegistro615 = new Registro615();

        registroRegistro615.getConceptos().clear();
        // Origin "1" yields five labels and origin "3" yields seven, while any other code leaves
        // the cleared list empty.
        if (codOrigenDatos.equals("1")) {
            registroRegistro615.getConceptos().add("Cas.009. Ingresos íntegros computables de rendimientos del trabajo:");
            registroRegistro615.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en régimen de estimación directa:");
            registroRegistro615.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas, excepto agrícolas y ganaderas, en régimen de estimación objetiva:");
            registroRegistro615.getConceptos().add("Cas.192. Rendimiento neto de actividades económicas agrícolas y ganaderas en régimen de estimación objetiva:");
            registroRegistro615.getConceptos().add("Cas.223. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
        } else if (codOrigenDatos.equals("3")) {
            registroRegistro615.getConceptos().add("Rendimientos íntegros del trabajo:");
            registroRegistro615.getConceptos().add("Retenciones por rendimientos del trabajo:");
            registroRegistro615.getConceptos().add("Rendimientos del capital mobiliario:");
            registroRegistro615.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
            registroRegistro615.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
            registroRegistro615.getConceptos().add("Retenciones por ganancias patrimoniales:");
            registroRegistro615.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
        }

        registroRegistro615.getImportes().clear();

        // Each slice is 13 characters and skips the 3-character code that follows it. The line
        // must be at least 227 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        registroRegistro615.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registroRegistro615.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registroRegistro615.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registroRegistro615.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registroRegistro615.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registroRegistro615.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        // The last amount ends at IMPORTE7 + 13 = 216, which is where the reference starts.
        registroRegistro615.getImportes().add(linea.substring(IMPORTE7, IMPORTE7 + 13).trim());

        // The reference spans characters 216 to 227, and the 30-character control block after it
        // is not read.
        registroRegistro615.setReferencia(linea.substring(REFERENCIA, REFERENCIA + 11).trim());

        return registroRegistro615;

    }

    @Override
    public int getLongitudLinea() {
        // This returns 257, the full width, which includes the control block that nuevoRegistro
        // skips.
        return FINAL;
    }
}
