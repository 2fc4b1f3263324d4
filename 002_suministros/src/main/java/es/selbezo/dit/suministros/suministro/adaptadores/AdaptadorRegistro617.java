/*
 * Reads one fixed-width text line of record type 617 into a Registro617. It takes 28 trimmed
 * 13-character amounts, laid out every 16 characters from offset 107, plus an 11-character
 * reference. The labels attached depend on the inherited codOrigenDatos: 28 labels for "1", 7
 * labels for "3", and none for any other value. The amounts are read the same way whatever that
 * value is. getLongitudLinea reports 593 as the full line length.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro617;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador del registro tipo 617
 *
 *
 */
public class AdaptadorRegistro617 extends AdaptadorRegistroIRPF {

    /**
     * The layout is the same 16-character stride as type 616, a 13-character amount then a
     * 3-character code, but without NIF fields. Amount 1 covers 107 to 119, and amount 28 covers
     * 539 to 551.
     */
    private final static int IMPORTE1 = 107;
    /**
     * The code offsets only mark where each amount ends. The code characters are never read.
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
    private final static int CODIMPORTE12 = 280; // Código Importe 12
    private final static int IMPORTE12 = 283;// Importe 12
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
    private final static int CODIMPORTE22 = 440;
    private final static int IMPORTE22 = 443;
    private final static int CODIMPORTE23 = 456;
    private final static int IMPORTE23 = 459;
    private final static int CODIMPORTE24 = 472;
    private final static int IMPORTE24 = 475;
    private final static int CODIMPORTE25 = 488;
    private final static int IMPORTE25 = 491;
    private final static int CODIMPORTE26 = 504;
    private final static int IMPORTE26 = 507;
    private final static int CODIMPORTE27 = 520;
    private final static int IMPORTE27 = 523;
    private final static int CODIMPORTE28 = 536;
    private final static int IMPORTE28 = 539;
    /**
     * The reference starts right after amount 28 (539 + 13 = 552) and is 11 characters long.
     */
    private final static int REFERENCIA = 552;
    /**
     * The 30-character block from 563 to 592 only bounds the reference. Its contents are not
     * stored.
     */
    private final static int INFORMACIONCONTROL = 563;
    /**
     * One past the last character: 563 + 30 = 593.
     */
    private final static int FINAL = 593;

    /**
     * The line must have at least 563 characters for the substring calls to succeed.
     * codOrigenDatos must be non-null, since equals is called on it.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        Registro617 registro = new Registro617();

        // Clearing makes the labels start at index 0, so label i sits beside amount i.
        registro.getConceptos().clear();
        // With origin "1", all 28 labels are added, one per amount in line order. Reordering them
        // misaligns every later pair.
        if (codOrigenDatos.equals("1")) {
            registro.getConceptos().add(
                    "Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
            registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
            registro.getConceptos().add(
                    "Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
            registro.getConceptos().add(
                    "Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
            // Cas.009 sits at position 5, so it pairs with amount 5 (171 to 183). From here on,
            // the order differs from the type 616 list.
            registro.getConceptos().add("Cas.009. Total ingresos íntegros computables de rendimiento del trabajo:");
            registro.getConceptos().add("Cas.015. Rendimientos netos del trabajo:");
            registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
            registro.getConceptos().add(
                    "Cas.029. Total ingresos íntegros del capital mobiliario a integrar en la base imponible del ahorro:");
            registro.getConceptos().add(
                    "Cas.045. Total ingresos íntegros del capital mobiliario a integrar en la base imponible general:");
            registro.getConceptos().add("Cas.070. Ingresos íntegros computables del capital inmobiliario:");
            registro.getConceptos().add(
                    "Cas.080. Rentas de inmuebles imputadas derivadas de inmuebles a disposición de sus propietarios (distintos de la vivienda habitual):");
            registro.getConceptos().add("Cas.109. Ingresos computables de actividades económicas en estimación directa:");
            registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
            registro.getConceptos().add(
                    "Cas.140. Rendimiento neto reducido de actividades económicas en estimación directa:");
            registro.getConceptos()
                    .add("Cas.152. Rendimiento neto previo de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):");
            registro.getConceptos()
                    .add("Cas.164. Rendimiento neto de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):");
            registro.getConceptos()
                    .add("Cas.170. Rendimiento neto reducido de actividades económicas en estimación objetiva(excepto actividades agrícolas, ganaderas y forestales):");
            registro.getConceptos().add(
                    "Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
            registro.getConceptos().add(
                    "Cas.192. Rendimiento neto de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
            registro.getConceptos().add(
                    "Cas.195. Rendimiento neto reducido de actividades agrícolas, ganaderas y forestales en estimación objetiva:");
            // Boxes 220 to 223 take positions 21 to 24, matching amounts 21 to 24 (427 to 487).
            registro.getConceptos()
                    .add("Cas.220. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible general):");
            registro.getConceptos()
                    .add("Cas.221. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas a integrar en la base imponible del ahorro:");
            registro.getConceptos()
                    .add("Cas.222. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
            registro.getConceptos().add("Cas.223. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
            // The last four labels, positions 25 to 28, pair with amounts 25 to 28. Amount 28 is
            // bounded by REFERENCIA.
            registro.getConceptos()
                    .add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible general:");
            registro.getConceptos()
                    .add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
            registro.getConceptos()
                    .add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2008 a integrar en la base imponible del ahorro:");
            registro.getConceptos()
                    .add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
        }else if(codOrigenDatos.equals("3")){
            // With origin "3", only seven labels exist, so they cover amounts 1 to 7 and amounts 8
            // to 28 have no label. For any origin other than "1" or "3", the labels list stays
            // empty while 28 amounts are still stored.
            registro.getConceptos().add("Rendimientos íntegros del trabajo:");
            registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
            registro.getConceptos().add("Rendimientos del capital mobiliario:");
            registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
            registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
            registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
            // The seventh label pairs with amount 7, characters 203 to 215.
            registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
        }

        // The values list is cleared so its indices line up with the labels from 0.
        registro.getImportes().clear();
        // All 28 amounts are read for every origin. Each runs from its start to the next code
        // start and is trimmed, so here that is characters 107 to 119, and a blank field yields an
        // empty string.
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
        registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
        registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
        registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
        registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
        registro.getImportes().add(linea.substring(IMPORTE25, CODIMPORTE26).trim());
        registro.getImportes().add(linea.substring(IMPORTE26, CODIMPORTE27).trim());
        registro.getImportes().add(linea.substring(IMPORTE27, CODIMPORTE28).trim());
        // The last amount is bounded by the reference offset, since no code field follows it.
        registro.getImportes().add(linea.substring(IMPORTE28, REFERENCIA).trim());

        // Only the 11-character reference (552 to 562) is kept. The control block after it is
        // skipped.
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
        return registro;
    }

    /**
     * Returns 593, the position just past the 30-character control block.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }
}
