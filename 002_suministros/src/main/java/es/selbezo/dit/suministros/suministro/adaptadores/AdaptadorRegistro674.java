/*
 * Turns one fixed-width text line into a Registro674 that carries twenty-one amounts, a matching
 * list of labels and a reference. nuevoRegistro picks the label set from the inherited
 * codOrigenDatos. It then slices the amounts at fixed offsets in the same order, so a label and an
 * amount are linked only by their shared list index. getLongitudLinea reports the 481-character
 * length that the offsets add up to.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro674;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para el registro 674
 *
 */
public class AdaptadorRegistro674 extends AdaptadorRegistroIRPF {

    /**
     * Each 13-character amount is followed by a 3-character code that is never read, so the
     * offsets follow a fixed stride of 16. IMPORTEn = 107 + 16·(n−1) and CODIMPORTEn = 120 +
     * 16·(n−2). For example, IMPORTE21 = 107 + 320 = 427 and CODIMPORTE21 = 120 + 304 = 424.
     * Inserting or removing a field shifts every later constant.
     */
    private final static int IMPORTE1 = 107;
    private final static int CODIMPORTE2 = 120;
    private final static int IMPORTE2 = 123;
    private final static int CODIMPORTE3 = 136;
    private final static int IMPORTE3 = 139;
    private final static int CODIMPORTE4 = 152;
    private final static int IMPORTE4 = 155;
    private final static int CODIMPORTE5 = 168;
    private final static int IMPORTE5 = 171;
    private final static int CODIMPORTE6 = 184;
    private final static int IMPORTE6 = 187;
    private final static int CODIMPORTE7 = 200;
    private final static int IMPORTE7 = 203;
    private final static int CODIMPORTE8 = 216;
    private final static int IMPORTE8 = 219;
    private final static int CODIMPORTE9 = 232;
    private final static int IMPORTE9 = 235;
    private final static int CODIMPORTE10 = 248;
    private final static int IMPORTE10 = 251;
    private final static int CODIMPORTE11 = 264;
    private final static int IMPORTE11 = 267;
    private final static int CODIMPORTE12 = 280;
    private final static int IMPORTE12 = 283;
    private final static int CODIMPORTE13 = 296;
    private final static int IMPORTE13 = 299;
    private final static int CODIMPORTE14 = 312;
    private final static int IMPORTE14 = 315;
    private final static int CODIMPORTE15 = 328;
    private final static int IMPORTE15 = 331;
    private final static int CODIMPORTE16 = 344;
    private final static int IMPORTE16 = 347;
    private final static int CODIMPORTE17 = 360;
    private final static int IMPORTE17 = 363;
    private final static int CODIMPORTE18 = 376;
    private final static int IMPORTE18 = 379;
    private final static int CODIMPORTE19 = 392;
    private final static int IMPORTE19 = 395;
    private final static int CODIMPORTE20 = 408;
    private final static int IMPORTE20 = 411;
    private final static int CODIMPORTE21 = 424;
    private final static int IMPORTE21 = 427;
    /**
     * The reference starts right where the 21st amount (427–440) ends, because no code follows
     * that amount.
     */
    private final static int REFERENCIA = 440; // Alfanumerico (11)
    private final static int INFORMACIONCONTROL = 451; // Alfanumerico (30)
    /**
     * 451 + 30 = 481 marks the end of the control block, and getLongitudLinea must return this
     * same value.
     */
    @SuppressWarnings("unused")
    private final static int FINAL = 481;

    @Override
    protected RegistroIRPF nuevoRegistro(String registro) {
        // A fresh record is built on every call, so nothing carries over from one line to the next
        // except the inherited codOrigenDatos.
        Registro674 registroDeclarado = new Registro674();
        // Clearing the list means it holds only the labels added below, whatever the constructor
        // may have put in it.
        registroDeclarado.getConceptos().clear();
        // For "1", twenty-one labels are added, one for each amount slice. They are not sorted by
        // box number (for example, 424 and 427 come before 421 and 422). That is because list
        // position, not the number in the text, ties each label to IMPORTE1…IMPORTE21. Reordering
        // these lines would attach labels to the wrong amounts.
        if (codOrigenDatos.equals("1")) {
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.045. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.398. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general:");
            registroDeclarado
                    .getConceptos()
                    .add("Cas.424. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.427. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.421. Resto saldos netos negativos de los rendimientos de capital mobiliario imputables a 2014, derivados de valores de deuda subordinada o de participaciones preferentes, a compensar en la base imponible general:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.422. Resto saldos netos negativos ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a compensar en la base imponible general:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro:");
            registroDeclarado
                    .getConceptos()
                    .add("Cas.415. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.416. Saldo neto negativo de los rendimientos de capital mobiliario imputables a 2014 a integrar en la base imponible del ahorro distinto del recogido en casilla 417 de la declaración:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.435. Saldo neto negativo de rendimientos de capital mobiliario imputables a 2014, derivado de valores de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.440. Saldo neto negativo ganancias y pérdidas patrimoniales imputables a 2014, derivados de la transmisión de valores recibidos por operaciones de deuda subordinada o de participaciones preferentes, a integrar en la base imponible del ahorro:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.450. Resto de los saldos netos negativos de rendimientos de capital mobiliario imputables a 2014, derivado de valores de deuda subordinada o de participaciones preferentes a compensar en los cuatro ejercicios siguientes:");
            // This is the 14th label (index 13). It sits at the same position as the amount cut
            // from IMPORTE14, which spans 315–328.
            registroDeclarado.getConceptos().add("Cas.589. Cuota resultante de la autoliquidación:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.263. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisición o rehabilitación de la vivienda habitual imputables a 2014:");
            registroDeclarado
                    .getConceptos()
                    .add("Suma cas.096. Ingresos de actividades económicas en régimen de estimación directa:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Suma cas.154. Ingresos de actividades agrícolas, gananderas y forestales en régimen de estimación objetiva:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.258. Ganancias patrimoniales por premios en metálico obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias con fines publicitarios:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.262. Ganancias patrimoniales por premios en especie obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias con fines publicitarios:");
            registroDeclarado
                    .getConceptos()
                    .add(
                            "Cas.257. Ganancias patrimoniales netas por premios obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias sin fines publicitarios:");
            // This is the 21st and last label (index 20). It lines up with IMPORTE21, which spans
            // 427–440.
            registroDeclarado.getConceptos().add("Cas.265. Renta básica de emancipación:");
        } else if (codOrigenDatos.equals("3")) {
            registroDeclarado.getConceptos().add("Rendimientos íntegros del trabajo:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("Retenciones por rendimientos del trabajo:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("Rendimientos del capital mobiliario:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("Retenciones por rendimientos del capital mobiliario:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("Ganancias patrimoniales sometidas a retención:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("Retenciones por ganancias patrimoniales:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("Gastos deducibles de rendimientos del trabajo:"); //$NON-NLS-1$
        }
        // Amounts are kept as trimmed text, not parsed, so leading zeros or signs inside the field
        // pass through unchanged. A line shorter than 451 characters makes substring throw
        // StringIndexOutOfBoundsException at one of these calls.
        registroDeclarado.getImportes().clear();
        // The first amount spans 107–120. Each later slice ends at the start of the following code
        // field.
        registroDeclarado.getImportes().add(registro.substring(IMPORTE1, CODIMPORTE2).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE2, CODIMPORTE3).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE3, CODIMPORTE4).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE4, CODIMPORTE5).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE5, CODIMPORTE6).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE6, CODIMPORTE7).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE7, CODIMPORTE8).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE8, CODIMPORTE9).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE9, CODIMPORTE10).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE10, CODIMPORTE11).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE11, CODIMPORTE12).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE12, CODIMPORTE13).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE13, CODIMPORTE14).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE14, CODIMPORTE15).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE15, CODIMPORTE16).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE16, CODIMPORTE17).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE17, CODIMPORTE18).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE18, CODIMPORTE19).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE19, CODIMPORTE20).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE20, CODIMPORTE21).trim());
        // The last amount has no code after it, so its slice ends at REFERENCIA: 427–440.
        registroDeclarado.getImportes().add(registro.substring(IMPORTE21, REFERENCIA).trim());
        // The reference occupies 440–451. The 30-character control block after it is not read.
        registroDeclarado.setReferencia(registro.substring(REFERENCIA, INFORMACIONCONTROL).trim());
        return registroDeclarado;
    }

    @Override
    public int getLongitudLinea() {
        // This must stay equal to FINAL (481). If the layout moves, both have to change together.
        return 481;
    }
}
