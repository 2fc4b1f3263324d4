/*
 * Reads one fixed-width text line of record type 616 into a Registro616 by cutting fixed character
 * ranges out of it. nuevoRegistro fills two parallel lists: a fixed list of 36 labels and the 36
 * trimmed text values taken from the line. The values are mostly 13-character amounts. Two
 * 9-character NIF fields are mixed in at positions 22 and 27 of both lists. The offset constants
 * define the line layout, and getLongitudLinea reports 707 as the full line length.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro616;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador del registro tipo 616
 *
 *
 */
public class AdaptadorRegistro616 extends AdaptadorRegistroIRPF {


    /**
     * Offsets are zero-based start positions for String.substring. Each amount is 13 characters,
     * followed by a 3-character code, so the pattern repeats every 16 characters. For example,
     * amount 1 covers 107 to 119, its following code covers 120 to 122, and amount 2 starts at
     * 123.
     */
    private final static int IMPORTE1 = 107;
    /**
     * The CODIMPORTE constants serve only as the end bound of the amount before them. The
     * 3-character code fields themselves are never read into the record.
     */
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
    private final static int CODIMPORTE20 = 408;// Código Importe 20
    private final static int IMPORTE20 = 411; // Importe 20
    private final static int CODIMPORTE21 = 424; // Código Importe 21
    private final static int IMPORTE21 = 427; // Importe 21
    /**
     * The first NIF starts exactly where amount 21 ends (427 + 13 = 440), with no code field in
     * between. It is 9 characters long, ending at 448, so the next code begins at 449.
     */
    private final static int NIFENTIDAD1 = 440; // NIF Entidad1
    /**
     * After the NIF, the 16-character amount/code pattern resumes from 449. The code here spans
     * 449 to 451 and amount 22 starts at 452.
     */
    private final static int CODIMPORTE22 = 449; // Código Importe 22
    private final static int IMPORTE22 = 452; // Importe 22
    private final static int CODIMPORTE23 = 465; // Código Importe 23
    private final static int IMPORTE23 = 468; // Importe 23
    private final static int CODIMPORTE24 = 481; // Código Importe 24
    private final static int IMPORTE24 = 484; // Importe 24
    private final static int CODIMPORTE25 = 497; // Código Importe 25
    private final static int IMPORTE25 = 500; // Importe 25
    /**
     * The second NIF follows amount 25 directly (500 + 13 = 513). It spans 9 characters, 513 to
     * 521, and the pattern resumes at 522.
     */
    private final static int NIFENTIDAD2 = 513; // NIF Entidad2
    private final static int CODIMPORTE26 = 522; // Código Importe 26
    private final static int IMPORTE26 = 525; // Importe 26
    private final static int CODIMPORTE27 = 538; // Código Importe 27
    private final static int IMPORTE27 = 541; // Importe 27
    private final static int CODIMPORTE28 = 554; // Código Importe 28
    private final static int IMPORTE28 = 557; // Importe 28
    private final static int CODIMPORTE29 = 570; // Código Importe 29
    private final static int IMPORTE29 = 573; // Importe 29
    private final static int CODIMPORTE30 = 586; // Código Importe 30
    private final static int IMPORTE30 = 589; // Importe 30
    private final static int CODIMPORTE31 = 602; // Código Importe 31
    private final static int IMPORTE31 = 605; // Importe 31
    private final static int CODIMPORTE32 = 618; // Código Importe 32
    private final static int IMPORTE32 = 621; // Importe 32
    private final static int CODIMPORTE33 = 634; // Código Importe 33
    private final static int IMPORTE33 = 637; // Importe 33
    private final static int CODIMPORTE34 = 650; // Código Importe 34
    private final static int IMPORTE34 = 653; // Importe 34
    /**
     * The reference starts right after amount 34 (653 + 13 = 666) and runs 11 characters, up to
     * but not including INFCONTROL.
     */
    private final static int REFERENCIA = 666;
    /**
     * The 30-character block from 677 to 706 is used only as the end bound of the reference. Its
     * contents are not stored.
     */
    private final static int INFCONTROL = 677;
    /**
     * One past the last character, so it equals the full line length that a line of this type must
     * reach.
     */
    private final static int FINAL = 707;

    /**
     * Builds the record from one line. The line must have at least 677 characters, otherwise
     * substring throws StringIndexOutOfBoundsException. Labels and values are added in the same
     * order, so entry i of getConceptos and entry i of getImportes describe the same field.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        Registro616 registro = new Registro616();

        // Clearing first makes the labels start at index 0, whatever the new Registro616 already
        // holds. Without it, the labels would shift against the values.
        registro.getConceptos().clear();
        // The order of these 36 adds is the contract with the values below. Inserting, removing or
        // reordering a label misaligns every later pair.
        registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
        registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
        registro.getConceptos().add(
                "Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
        registro.getConceptos()
                .add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
        registro.getConceptos().add("Cas.015. Rendimiento netos del trabajo:");
        registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
        registro.getConceptos()
                .add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
        registro.getConceptos()
                .add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
        registro.getConceptos().add("Cas.069. Rentas inmobiliarias imputadas:");
        registro.getConceptos().add("Cas.075. Rendimiento neto de inmuebles arrendados:");
        registro.getConceptos()
                .add("Cas.109. Ingresos computables de actividades económicas agrícolas, ganaderas o forestales en estimación directa. Si casilla 101 es igual a 2:");
        registro.getConceptos()
                .add("Cas.121. Amortizaciones de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
        registro.getConceptos()
                .add("Cas.131. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es igual a 2:");
        // The starred box numbers repeat 109, 121 and 131 for the case where box 101 is not 2.
        // They take positions 14 to 16, matching amounts 14 to 16 (331 to 377).
        registro.getConceptos()
                .add("Cas.109*. Ingresos computables de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto a 2:");
        registro.getConceptos()
                .add("Cas.121*. Amortizaciones de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto a 2:");
        registro.getConceptos()
                .add("Cas.131*. Rendimiento neto de actividades económicas no agrícolas, ganaderas y forestales en estimación directa. Si casilla 101 es distinto a 2:");
        registro.getConceptos()
                .add("Cas.161. Rendimiento neto de módulos de actividades económicas no agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos()
                .add("Cas.176. Reducción por adquisición de gasóleo de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos()
                .add("Cas.177. Reducción por adquisición de plásticos o fertilizantes de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos()
                .add("Cas.178. Amortización del inmovilizado material e inmaterial de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
        registro.getConceptos()
                .add("Cas.187. Rendimiento neto de módulos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");

        // Position 22 is a label for the first NIF, which nuevoRegistro stores in the values list
        // at the same position. It comes after amount 21, as in the line layout.
        registro.getConceptos().add("NIF:");

        // Positions 23 to 26 pair with amounts 22 to 25, which are the four amounts between the
        // two NIF fields.
        registro.getConceptos()
                .add("Cas.203. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
        registro.getConceptos()
                .add("Cas.206. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
        registro.getConceptos()
                .add("Cas.209. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
        registro.getConceptos()
                .add("Cas.212. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");

        // Position 27 labels the second NIF, read from 513 to 521.
        registro.getConceptos().add("NIF:");

        // The starred entries repeat boxes 203 to 212 for the second NIF. They take positions 28
        // to 31, matching amounts 26 to 29.
        registro.getConceptos()
                .add("Cas.203*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible general:");
        registro.getConceptos()
                .add("Cas.206*. Rendimiento neto del capital mobiliario en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
        registro.getConceptos()
                .add("Cas.209*. Rendimiento neto del capital inmobiliario en régimen de atribución de rentas:");
        registro.getConceptos()
                .add("Cas.212*. Rendimiento neto de actividades económicas en régimen de atribución de rentas:");

        // The last five labels, positions 32 to 36, pair with amounts 30 to 34.
        registro.getConceptos()
                .add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible general:");
        registro.getConceptos()
                .add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
        registro.getConceptos().add("Cas.455. Base imponible general:");
        registro.getConceptos()
                .add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible del ahorro:");
        registro.getConceptos().add("Cas.465. Base imponible del ahorro:");

        // The values list is cleared for the same reason as the labels, so its indices match the
        // labels from 0.
        registro.getImportes().clear();
        // Each value runs from an amount's start to the next code's start, which skips the
        // 3-character code, and trim drops padding spaces. Here that is characters 107 to 119, and
        // an all-blank field becomes an empty string.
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
        registro.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
        // Amount 21 ends at the NIF start, not at a code offset, because no code field follows it.
        registro.getImportes().add(linea.substring(IMPORTE21, NIFENTIDAD1).trim());
        // The NIF goes into the values list as plain text at index 21 (position 22), beside the
        // "NIF:" label.
        registro.getImportes().add(linea.substring(NIFENTIDAD1, CODIMPORTE22).trim());
        registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
        registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
        registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
        // Like amount 21, amount 25 is bounded by the following NIF rather than a code field.
        registro.getImportes().add(linea.substring(IMPORTE25, NIFENTIDAD2).trim());
        // The second NIF text lands at position 27.
        registro.getImportes().add(linea.substring(NIFENTIDAD2, CODIMPORTE26).trim());
        registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
        registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
        registro.getImportes().add(linea.substring(IMPORTE28, CODIMPORTE29).trim());
        registro.getImportes().add(linea.substring(IMPORTE29, CODIMPORTE30).trim());
        registro.getImportes().add(linea.substring(IMPORTE30, CODIMPORTE31).trim());
        registro.getImportes().add(linea.substring(IMPORTE31, CODIMPORTE32).trim());
        registro.getImportes().add(linea.substring(IMPORTE32, CODIMPORTE33).trim());
        registro.getImportes().add(linea.substring(IMPORTE33, CODIMPORTE34).trim());
        // The last amount ends where the reference begins, 653 to 665.
        registro.getImportes().add(linea.substring(IMPORTE34, REFERENCIA).trim());

        // Only the 11-character reference is kept. The trailing 30-character block up to FINAL is
        // skipped.
        registro.setReferencia(linea.substring(REFERENCIA, INFCONTROL).trim());

        return registro;
    }

    /**
     * Returns 707, the sum of the last offset 677 and the 30-character final block.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }
}
