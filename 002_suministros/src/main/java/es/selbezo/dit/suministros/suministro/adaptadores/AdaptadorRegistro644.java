/*
 * Turns one fixed-width line of record type 644 into a Registro644. It uses the same scheme as the
 * shorter 641 and 645 layouts, but with sixteen amounts instead of seven, so the reference and
 * control block start further along and the line is 401 characters. nuevoRegistro first chooses
 * the concept labels by the inherited codOrigenDatos, then slices the amounts and the reference.
 * getLongitudLinea returns FINAL so callers know the full width of this layout.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro644;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * El <code>AdaptadorRegistro644</code> es un <code>AdaptadorRegistroIRPF</code> para los
 * registros con tipo de registro 644 con los importes de la autoliquidación.
 */
public class AdaptadorRegistro644 extends AdaptadorRegistroIRPF
{
    /**
     * Zero-based offsets, in 16-character steps. Each 13-character amount is followed by the
     * 3-character code of the next amount, which nuevoRegistro skips. In general IMPORTEn = 107 +
     * 16(n-1); for example, IMPORTE16 = 107 + 240 = 347. Likewise CODIMPORTEn = IMPORTEn - 3, so
     * CODIMPORTE2 = 120 ends amount 1.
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
    /**
     * Amount 16 ends here. The reference then takes 11 characters, 360..370.
     */
    private final static int REFERENCIA = 360;
    /**
     * The control block is 30 characters, 371..400, and no substring in this class reads it.
     */
    private final static int INFORMACIONCONTROL = 371;
    /**
     * The line width reported by getLongitudLinea; it is one past the last control character.
     */
    private final static int FINAL = 401;

    /**
     * The line must be at least 371 characters long, since the reference slice ends there; a
     * shorter line makes substring throw StringIndexOutOfBoundsException. A null codOrigenDatos
     * makes equals throw NullPointerException.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea)
    {
        Registro644 registro = new Registro644();
        // The list is cleared so that it holds only the labels added here, whatever the new record
        // starts with.
        registro.getConceptos().clear();
        // Origin "1" gets labels naming declaration boxes. Origin "3" gets the same seven
        // withholding labels used by the 641 and 645 adapters. Any other code leaves the list
        // empty.
        if(codOrigenDatos.equals("1"))
        {
            registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
            registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
            registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible general:");
            registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
            registro.getConceptos().add("Cas.454. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible general:");
            registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2011 a integrar en la base imponible del ahorro:");
            registro.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
            registro.getConceptos().add("Cas.741. Cuota resultante de la autoliquidación:");
            registro.getConceptos().add("Cas.310. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisición o rehabilitación de la vivienda habitual imputables a 2011:");
            registro.getConceptos().add("Cas.109. Ingresos de actividades económicas en régimen de estimación directa:");
            registro.getConceptos().add("Cas.174. Ingresos de actividades agrícolas, gananderas y forestales en régimen de estimación objetiva:");
            registro.getConceptos().add("Cas.312. Otras ganancias patrimoniales imputables a 2011:");
            registro.getConceptos().add("Cas.300. Ganancias patrimoniales por premios en metálico obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
            registro.getConceptos().add("Cas.304. Ganancias patrimoniales por premios en especie obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
            registro.getConceptos().add("Cas.314. Renta básica de emancipación:");
        }
        else if(codOrigenDatos.equals("3"))
        {
            registro.getConceptos().add("Rendimientos íntegros del trabajo:");
            registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
            registro.getConceptos().add("Rendimientos del capital mobiliario:");
            registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
            registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
            registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
            registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
        }

        // RECUPERAMOS LOS DATOS
        registro.getImportes().clear();
        // Each slice stops at the next amount's code offset rather than at the next amount, which
        // drops the 3 code characters. Trimming turns a blank-padded field into its bare text, or
        // into an empty string if it was all blanks.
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
        // The last amount has no code field after it, so it ends at REFERENCIA.
        registro.getImportes().add(linea.substring(IMPORTE16, REFERENCIA).trim());

        // The reference is trimmed the same way; the control block after it is not kept.
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

        return registro;
    }

    @Override
    public int getLongitudLinea()
    {
        return FINAL;
    }

}
