/*
 * Parses one fixed-width text line into a Registro613 by supplying the nuevoRegistro and
 * getLongitudLinea hooks of AdaptadorRegistroIRPF. The static offsets chain each field's start
 * from the end of the field before it, so the whole layout follows from IMPORTE1 and the widths 13
 * (amount), 3 (code) and 11 (reference). nuevoRegistro first fills the record's concept labels
 * from the inherited codOrigenDatos and ejercicio fields. It then cuts fourteen amounts and the
 * reference out of the line. getLongitudLinea reports the full layout length, which includes a
 * trailing 30-character control block that this class never reads.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro613;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * The offsets below are zero-based String indexes, in the form that substring takes them.
 */
public class AdaptadorRegistro613 extends AdaptadorRegistroIRPF {

    // Importes
    private final static int IMPORTE1 = 107;
    /**
     * Each amount is 13 characters long and is followed by a 3-character code, so amount starts
     * advance by 16: IMPORTE1 = 107, CODIMPORTE2 = 120, IMPORTE2 = 123, and in general IMPORTEn =
     * 107 + 16(n - 1).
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
     * IMPORTE14 = 107 + 16 * 13 = 315, and its 13 characters end at 328, where REFERENCIA begins.
     */
    private final static int IMPORTE14 = CODIMPORTE14 + 3;

    // Otros Datos del Declarante
    private final static int REFERENCIA = IMPORTE14 + 13;

    // Información de Control
    private final static int INFORMACIONCONTROL = REFERENCIA + 11;
    /**
     * INFORMACIONCONTROL = 339 and FINAL = 369; changing any width above shifts every later
     * offset.
     */
    private final static int FINAL = INFORMACIONCONTROL + 30;

    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        Registro613 registroRegistro613 = new Registro613();

        // The list is cleared before it is filled, so it holds only the labels added below,
        // whatever the constructor placed in it.
        registroRegistro613.getConceptos().clear();
        // Origin "1" yields eleven labels, or thirteen when ejercicio is "2008". Origin "3" yields
        // seven, and any other value leaves the list empty. codOrigenDatos must be non-null, or
        // equals throws NullPointerException.
        if (codOrigenDatos.equals("1")) {
            registroRegistro613.getConceptos().add("Cas.035. "
                    + "Rendimiento neto reducido del capital mobiliario a integrar en la "
                    + "base imponible del ahorro:");
            registroRegistro613.getConceptos().add("Cas.050. "
                    + "Rendimiento neto reducido del capital mobiliario a integrar en la "
                    + "base imponible general:");
            // The year inside this label comes from the inherited ejercicio field, so the text
            // follows the year being processed.
            registroRegistro613.getConceptos().add("Cas.450. Saldo neto positivo de "
                    + "ganancias y pérdidas patrimoniales imputables a "
                    + ejercicio + " a integrar en la base imponible general:");
            registroRegistro613.getConceptos().add("Cas.452. Saldo neto de rendimientos "
                    + "a integrar en la base imponible general e imputaciones de renta:");
            registroRegistro613.getConceptos().add("Cas.454. Saldo neto negativo de "
                    + "ganancias y pérdidas patrimoniales imputables a " + ejercicio
                    + " a integrar en la base imponible general:");
            registroRegistro613.getConceptos().add("Cas.457. Saldo neto positivo de ganancias "
                    + "y pérdidas patrimoniales imputables a " + ejercicio + " a integrar "
                    + "en la base imponible del ahorro:");
            registroRegistro613.getConceptos().add("Cas.460. Saldo positivo de rendimientos "
                    + "del capital mobiliario a integrar en la  base imponible del ahorro:");
            registroRegistro613.getConceptos().add("Cas.741. "
                    + "Cuota resultante de la autoliquidación:");
            registroRegistro613.getConceptos().add("Cas.310. "
                    + "Ganancias patrimoniales obtenidas por ayudas o subvenciones "
                    + "destinadas para la adquisición de la vivienda habitual:");
            registroRegistro613.getConceptos().add("Cas.109. "
                    + "Ingresos de actividades económicas en régimen de estimación directa:");
            registroRegistro613.getConceptos().add("Cas.174. "
                    + "Ingresos de actividades agrícolas, ganaderas y forestales en "
                    + "régimen de estimación objetiva:");
            // This is an exact string comparison, so only the text "2008" adds the two extra
            // labels.
            if (ejercicio.equals("2008")) {
                registroRegistro613.getConceptos().add("Cas.312. "
                        + "Otras ganancias patrimoniales no derivadas de la transmisión de "
                        + "elementos patrimoniales:");
                registroRegistro613.getConceptos().add("Cas.314. "
                        + "Renta básica de emancipación 2008. Esta informaci"
                        + "ón no precede de la declaración sino del Ministerio de Vivienda:");
            }
        } else if (codOrigenDatos.equals("3")) {
            // These are the same seven labels that the origin-3 branches of the other two adapters
            // here add.
            registroRegistro613.getConceptos().add("Rendimientos íntegros del trabajo:");
            registroRegistro613.getConceptos().add("Retenciones por rendimientos del trabajo:");
            registroRegistro613.getConceptos().add("Rendimientos del capital mobiliario:");
            registroRegistro613.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
            registroRegistro613.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
            registroRegistro613.getConceptos().add("Retenciones por ganancias patrimoniales:");
            registroRegistro613.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
        }

        // Amounts are stored as trimmed strings and are not parsed, so their digits and sign pass
        // through as written, apart from the surrounding spaces.
        registroRegistro613.getImportes().clear();

        // Each slice runs from an amount start to the next code start, which is exactly 13
        // characters, so the 3-character codes in between are skipped. The line must be at least
        // 339 characters long, or substring throws StringIndexOutOfBoundsException.
        registroRegistro613.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
        registroRegistro613.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
        // The last amount has no code after it, so its end is computed directly as IMPORTE14 + 13
        // = 328.
        registroRegistro613.getImportes().add(linea.substring(IMPORTE14, IMPORTE14 + 13).trim());

        // The reference spans characters 328 to 339, and the 30-character control block after it
        // is not read.
        registroRegistro613.setReferencia(linea.substring(REFERENCIA, REFERENCIA + 11).trim());

        return registroRegistro613;

    }

    @Override
    public int getLongitudLinea() {
        // This returns 369, the full layout length, which is longer than the 339 characters that
        // nuevoRegistro reads.
        return FINAL;
    }
}
