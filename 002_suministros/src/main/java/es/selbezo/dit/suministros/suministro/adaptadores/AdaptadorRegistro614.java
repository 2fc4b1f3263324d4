/*
 * Parses one fixed-width text line into a Registro614, using the same layout as the 613 adapter:
 * fourteen 13-character amounts, each separated by a 3-character code, then an 11-character
 * reference and a 30-character control block. nuevoRegistro sets the concept labels from the
 * inherited codOrigenDatos field and then cuts the amounts and the reference out of the line.
 * Unlike the 613 adapter, the origin-1 labels are fixed texts with the year written into them, and
 * the two final concepts are always present rather than depending on ejercicio.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro614;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro614 extends AdaptadorRegistroIRPF {

    // Importes
    private final static int IMPORTE1 = 107;
    /**
     * Amount starts step by 16 (13 for the amount plus 3 for the code): 107, 123, 139, and so on
     * up to IMPORTE14 = 315.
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
    private final static int CODIMPORTE8 = IMPORTE7 + 13;
    private final static int IMPORTE8 = CODIMPORTE8 + 3;
    private final static int CODIMPORTE9 = IMPORTE8 + 13;
    private final static int IMPORTE9 = CODIMPORTE9 + 3;
    private final static int CODIMPORTE10 = IMPORTE9 + 13;
    private final static int IMPORTE10 = CODIMPORTE10 + 3;
    private final static int CODIMPORTE11 = IMPORTE10 + 13;
    private final static int IMPORTE11 = CODIMPORTE11 + 3;
    private final static int CODIMPORTE12 = IMPORTE11 + 13;
    private final static int IMPORTE12 = CODIMPORTE12 + 3;
    private final static int CODIMPORTE13 = IMPORTE12 + 13;
    private final static int IMPORTE13 = CODIMPORTE13 + 3;
    private final static int CODIMPORTE14 = IMPORTE13 + 13;
    /**
     * REFERENCIA therefore starts at 315 + 13 = 328.
     */
    private final static int IMPORTE14 = CODIMPORTE14 + 3;

    // Otros Datos del Declarante
    private final static int REFERENCIA = IMPORTE14 + 13;

    // Información de Control
    private final static int INFORMACIONCONTROL = REFERENCIA + 11;
    /**
     * INFORMACIONCONTROL = 339 and FINAL = 369; a change to any width moves every offset after it.
     */
    private final static int FINAL = INFORMACIONCONTROL + 30;

    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        Registro614 registroRegistro614 = new Registro614();

        // The list is cleared before it is filled, so it ends up with only the labels from the
        // branch below.
        registroRegistro614.getConceptos().clear();
        // Origin "1" yields thirteen labels and origin "3" yields seven; any other code leaves the
        // list empty. A null codOrigenDatos makes equals throw NullPointerException.
        if (codOrigenDatos.equals("1")) {
            registroRegistro614.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
            registroRegistro614.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
            // The year is part of the literal here, so this label does not change with the year
            // being processed.
            registroRegistro614.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible general:");
            registroRegistro614.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
            registroRegistro614.getConceptos().add("Cas.454. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible general:");
            registroRegistro614.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible del ahorro:");
            registroRegistro614.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
            registroRegistro614.getConceptos().add("Cas.741. Cuota resultante de la autoliquidación:");
            registroRegistro614.getConceptos().add("Cas.310. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas para la adquisición de la vivienda habitual:");
            registroRegistro614.getConceptos().add("Cas.109. Ingresos de actividades económicas en régimen de estimación directa:");
            registroRegistro614.getConceptos().add("Cas.174. IIngresos de actividades agrícolas, ganaderas y forestales en régimen de estimación objetiva :");
            registroRegistro614.getConceptos().add("Cas.312. Otras ganancias patrimoniales no derivadas de la transmisión de elementos patrimoniales:");
            registroRegistro614.getConceptos().add("Cas.314. Renta básica de emancipación. Esta información no precede de la declaración sino del Ministerio de Vivienda:");
        } else if (codOrigenDatos.equals("3")) {
            registroRegistro614.getConceptos().add("Rendimientos íntegros del trabajo:");
            registroRegistro614.getConceptos().add("Retenciones por rendimientos del trabajo:");
            registroRegistro614.getConceptos().add("Rendimientos del capital mobiliario:");
            registroRegistro614.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
            registroRegistro614.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
            registroRegistro614.getConceptos().add("Retenciones por ganancias patrimoniales:");
            registroRegistro614.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
        }

        // Amounts are kept as trimmed strings with no numeric parsing, so a malformed value is
        // stored as it stands.
        registroRegistro614.getImportes().clear();

        // Each substring takes exactly 13 characters, from an amount start up to the next code
        // start, so the codes themselves are never read. A line shorter than 339 characters makes
        // substring throw StringIndexOutOfBoundsException.
        registroRegistro614.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
        registroRegistro614.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
        // No code follows the fourteenth amount, so its end is computed as IMPORTE14 + 13 = 328.
        registroRegistro614.getImportes().add(linea.substring(IMPORTE14, IMPORTE14 + 13).trim());

        // The reference covers characters 328 to 339, and the control block after it is ignored.
        registroRegistro614.setReferencia(linea.substring(REFERENCIA, REFERENCIA + 11).trim());

        return registroRegistro614;
    }

    @Override
    public int getLongitudLinea() {
        // This returns 369, the full record width, while nuevoRegistro reads only up to character
        // 339.
        return FINAL;
    }
}
