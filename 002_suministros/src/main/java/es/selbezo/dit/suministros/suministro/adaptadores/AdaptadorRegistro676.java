/*
 * Splits one fixed-width text line into a Registro676 made of two parallel lists: descriptive
 * labels and the trimmed text slices read at fixed character offsets. The static constants chain
 * each field's start from the previous one, so every offset follows from the base of 107 and the
 * field widths. nuevoRegistro fills both lists in the same order, so index i of the labels
 * describes index i of the values, and it also stores the reference slice. getLongitudLinea
 * reports 755, the end of the last constant-defined field.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro676;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adds only the 676 layout (offsets, labels, slicing) on top of AdaptadorRegistroIRPF, through the
 * two overrides below.
 */
public class AdaptadorRegistro676 extends AdaptadorRegistroIRPF {

    /**
     * First value field starts at 107; this class reads nothing before that position.
     */
    private static final int IMPORTE1 = 107;
    /**
     * Each value is 13 characters wide and is followed by a 3-character code field, so consecutive
     * values sit 16 apart: IMPORTE1=107, CODIMPORTE2=120, IMPORTE2=123.
     */
    private static final int CODIMPORTE2 = IMPORTE1 + 13;
    /**
     * The code fields only serve as end bounds for the value slices and are never extracted
     * themselves.
     */
    private static final int IMPORTE2 = CODIMPORTE2 + 3;
    private static final int CODIMPORTE3 = IMPORTE2 + 13;
    private static final int IMPORTE3 = CODIMPORTE3 + 3;
    private static final int CODIMPORTE4 = IMPORTE3 + 13;
    private static final int IMPORTE4 = CODIMPORTE4 + 3;
    private static final int CODIMPORTE5 = IMPORTE4 + 13;
    private static final int IMPORTE5 = CODIMPORTE5 + 3;
    private static final int CODIMPORTE6 = IMPORTE5 + 13;
    private static final int IMPORTE6 = CODIMPORTE6 + 3;
    private static final int CODIMPORTE7 = IMPORTE6 + 13;
    private static final int IMPORTE7 = CODIMPORTE7 + 3;
    private static final int CODIMPORTE8 = IMPORTE7 + 13;
    private static final int IMPORTE8 = CODIMPORTE8 + 3;
    private static final int CODIMPORTE9 = IMPORTE8 + 13;
    private static final int IMPORTE9 = CODIMPORTE9 + 3;
    private static final int CODIMPORTE10 = IMPORTE9 + 13;
    private static final int IMPORTE10 = CODIMPORTE10 + 3;
    private static final int CODIMPORTE11 = IMPORTE10 + 13;
    private static final int IMPORTE11 = CODIMPORTE11 + 3;
    private static final int CODIMPORTE12 = IMPORTE11 + 13;
    private static final int IMPORTE12 = CODIMPORTE12 + 3;
    private static final int CODIMPORTE13 = IMPORTE12 + 13;
    private static final int IMPORTE13 = CODIMPORTE13 + 3;
    private static final int CODIMPORTE14 = IMPORTE13 + 13;
    private static final int IMPORTE14 = CODIMPORTE14 + 3;
    private static final int CODIMPORTE15 = IMPORTE14 + 13;
    private static final int IMPORTE15 = CODIMPORTE15 + 3;
    private static final int CODIMPORTE16 = IMPORTE15 + 13;
    private static final int IMPORTE16 = CODIMPORTE16 + 3;
    private static final int CODIMPORTE17 = IMPORTE16 + 13;
    private static final int IMPORTE17 = CODIMPORTE17 + 3;
    private static final int CODIMPORTE18 = IMPORTE17 + 13;
    private static final int IMPORTE18 = CODIMPORTE18 + 3;
    private static final int CODIMPORTE19 = IMPORTE18 + 13;
    private static final int IMPORTE19 = CODIMPORTE19 + 3;
    private static final int CODIMPORTE20 = IMPORTE19 + 13;
    private static final int IMPORTE20 = CODIMPORTE20 + 3;
    /**
     * A 9-character NIF breaks the 16-step pattern after the twentieth value: IMPORTE20=411, so
     * NIFENTIDAD1=424 and CODIMPORTE21=433.
     */
    private static final int NIFENTIDAD1 = IMPORTE20 + 13;
    /**
     * After the NIF the code-plus-value pattern resumes, giving IMPORTE21=436.
     */
    private static final int CODIMPORTE21 = NIFENTIDAD1 + 9;
    private static final int IMPORTE21 = CODIMPORTE21 + 3;
    private static final int CODIMPORTE22 = IMPORTE21 + 13;
    private static final int IMPORTE22 = CODIMPORTE22 + 3;
    private static final int CODIMPORTE23 = IMPORTE22 + 13;
    private static final int IMPORTE23 = CODIMPORTE23 + 3;
    private static final int CODIMPORTE24 = IMPORTE23 + 13;
    private static final int IMPORTE24 = CODIMPORTE24 + 3;
    private static final int CODIMPORTE25 = IMPORTE24 + 13;
    private static final int IMPORTE25 = CODIMPORTE25 + 3;
    private static final int CODIMPORTE26 = IMPORTE25 + 13;
    private static final int IMPORTE26 = CODIMPORTE26 + 3;
    /**
     * Second 9-character NIF after six more values: IMPORTE26=516, NIFENTIDAD2=529,
     * CODIMPORTE27=538, IMPORTE27=541.
     */
    private static final int NIFENTIDAD2 = IMPORTE26 + 13;
    private static final int CODIMPORTE27 = NIFENTIDAD2 + 9;
    private static final int IMPORTE27 = CODIMPORTE27 + 3;
    private static final int CODIMPORTE28 = IMPORTE27 + 13;
    private static final int IMPORTE28 = CODIMPORTE28 + 3;
    private static final int CODIMPORTE29 = IMPORTE28 + 13;
    private static final int IMPORTE29 = CODIMPORTE29 + 3;
    private static final int CODIMPORTE30 = IMPORTE29 + 13;
    private static final int IMPORTE30 = CODIMPORTE30 + 3;
    private static final int CODIMPORTE31 = IMPORTE30 + 13;
    private static final int IMPORTE31 = CODIMPORTE31 + 3;
    private static final int CODIMPORTE32 = IMPORTE31 + 13;
    private static final int IMPORTE32 = CODIMPORTE32 + 3;
    private static final int CODIMPORTE33 = IMPORTE32 + 13;
    private static final int IMPORTE33 = CODIMPORTE33 + 3;
    private static final int CODIMPORTE34 = IMPORTE33 + 13;
    private static final int IMPORTE34 = CODIMPORTE34 + 3;
    private static final int CODIMPORTE35 = IMPORTE34 + 13;
    private static final int IMPORTE35 = CODIMPORTE35 + 3;
    private static final int CODIMPORTE36 = IMPORTE35 + 13;
    private static final int IMPORTE36 = CODIMPORTE36 + 3;
    private static final int CODIMPORTE37 = IMPORTE36 + 13;
    private static final int IMPORTE37 = CODIMPORTE37 + 3;
    /**
     * IMPORTE37=701, so the 11-character reference runs from 714 to 725.
     */
    private static final int REFERENCIA = IMPORTE37 + 13;
    /**
     * The 30 characters from 725 are never sliced here; they only push FINAL out to 755.
     */
    private static final int INFCONTROL = REFERENCIA + 11;
    /**
     * Inserting or widening any field above shifts every later constant, including this total.
     */
    private static final int FINAL = INFCONTROL + 30;

    /**
     * Builds a fresh Registro676 for each call and fills its labels and values in lockstep; any
     * line shorter than 725 characters makes substring throw StringIndexOutOfBoundsException
     * before the record is returned.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {

        // A new record per call, so values from earlier lines never leak into this one.
        Registro676 registro = new Registro676();

        // Clearing first means the list ends up holding exactly the 39 labels added below,
        // whatever the new record started with.
        registro.getConceptos().clear();
        // The first twenty labels pair with value slices IMPORTE1 to IMPORTE20, in the same order.
        registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
        registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
        registro.getConceptos().add("Cas.006+007. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social, y a seguros colectivos de dependencia:");
        registro.getConceptos().add("Cas.008. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
        registro.getConceptos().add("Cas.016. Rendimiento netos del trabajo:");
        registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
        registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.045. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
        registro.getConceptos().add("Suma cas.059. Rentas inmobiliarias imputadas:");
        registro.getConceptos().add("Suma cas.065. Rendimiento neto de inmuebles arrendados:");
        registro.getConceptos().add("Suma cas.096. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si clave casilla 087 es igual a 2:");
        registro.getConceptos().add("Suma cas.107. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es igual a 2:");
        registro.getConceptos().add("Suma cas.118. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es igual a 2:");
        registro.getConceptos().add("Suma cas.096*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
        registro.getConceptos().add("Suma cas.107*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
        registro.getConceptos().add("Suma cas.118*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si clave casilla 087 es distinta de 2:");
        registro.getConceptos().add("Suma cas.138. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos().add("Suma cas.156. Reducciones de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos().add("Suma cas.157. Amortización del inmovilizado material e intangible de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos().add("Suma cas.166. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");

        // This label sits at index 20, matching the NIFENTIDAD1 slice; NIF entries share the
        // values list with the amounts.
        registro.getConceptos().add("NIF:");
        // These six labels pair with IMPORTE21 to IMPORTE26 at indexes 21 to 26.
        registro.getConceptos().add("Cas.185. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.188. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.189. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones preferentes(importe positivo):");
        registro.getConceptos().add("Cas.190. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible dle ahorro derivado de valores de deuda subordinada o de particpaciones preferentes (importe negativo):");
        registro.getConceptos().add("Cas.191. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.194. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");

        // Index 27, matching the NIFENTIDAD2 slice.
        registro.getConceptos().add("NIF:");
        registro.getConceptos().add("Cas.185*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.188*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.189*. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones perferentes (importe positivo):");
        registro.getConceptos().add("Cas.190*. Rendimientos del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro derivado de valores de deuda subordinada o de participaciones perferentes (importe negativo):");
        registro.getConceptos().add("Cas.191*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.194*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");

        // The remaining five labels, here and below, pair with IMPORTE33 to IMPORTE37 at indexes
        // 34 to 38; the six starred labels before them cover IMPORTE27 to IMPORTE32.
        registro.getConceptos().add("Cas.398. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.424. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
        registro.getConceptos().add("Cas.430. Base imponible general:");

        // Last two labels, matching the IMPORTE36 and IMPORTE37 slices.
        registro.getConceptos().add("Cas.402. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2014 a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.445. Base imponible del ahorro:");

        // Cleared for the same reason as the labels: the list must line up index by index with
        // them, 39 entries each.
        registro.getImportes().clear();
        // Each slice ends where the next code field begins, so the code is left out:
        // substring(107, 120) yields 13 characters, trimmed, kept as text and not parsed; an
        // all-blank field becomes an empty string.
        registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        registro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
        registro.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
        registro.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
        registro.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
        registro.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
        registro.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
        registro.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
        registro.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
        registro.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
        registro.getImportes().add(linea.substring(IMPORTE16, CODIMPORTE17).trim());
        registro.getImportes().add(linea.substring(IMPORTE17, CODIMPORTE18).trim());
        registro.getImportes().add(linea.substring(IMPORTE18, CODIMPORTE19).trim());
        registro.getImportes().add(linea.substring(IMPORTE19, CODIMPORTE20).trim());
        // The twentieth value ends at the first NIF rather than at a code field: substring(411,
        // 424).
        registro.getImportes().add(linea.substring(IMPORTE20, NIFENTIDAD1).trim());
        // The NIF is stored in the values list at index 20, substring(424, 433), so readers of
        // this list cannot assume every entry is an amount.
        registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE21).trim());
        // Restarts after the 3-character code at 433: substring(436, 449).
        registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
        registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
        registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
        registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
        registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
        // Ends at the second NIF: substring(516, 529).
        registro.getImportes().add(linea.substring(IMPORTE26, NIFENTIDAD2).trim());
        // Second NIF at index 27, substring(529, 538), followed by a code field that is skipped.
        registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE27).trim());
        registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
        registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
        registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
        registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
        registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
        registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
        registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
        registro.getImportes().add(linea.substring(IMPORTE34, CODIMPORTE35).trim());
        registro.getImportes().add(linea.substring(IMPORTE35, CODIMPORTE36).trim());
        registro.getImportes().add(linea.substring(IMPORTE36, CODIMPORTE37).trim());
        // The last value ends where the reference begins: substring(701, 714), giving index 38 of
        // 39.
        registro.getImportes().add(linea.substring(IMPORTE37, REFERENCIA).trim());

        // The reference is kept apart from the values list, trimmed from substring(714, 725).
        registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());

        // Returned as the base type; the 676-specific label and value lists stay inside the
        // record.
        return registro;
    }

    /**
     * Reports 755, the end of the 30-character block, even though nuevoRegistro only reads up to
     * 725.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }

}
