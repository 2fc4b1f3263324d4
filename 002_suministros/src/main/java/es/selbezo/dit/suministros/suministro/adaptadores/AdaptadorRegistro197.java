package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro147;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * La clase AdaptadorRegistro197 construye un Registro147 a partir de una línea de tipo 2 del
 * suministro.
 */
public class AdaptadorRegistro197 extends AdaptadorRegistroIRPF {

    /** Indice de la cadena asociada al importe número 1 */
    private static final int IMPORTE1 = 107;

    /** Indice de la cadena asociada al código número 2 */
    private static final int CODIMPORTE2 = 120;

    /** Indice de la cadena asociada al importe número 2 */
    private static final int IMPORTE2 = 123;

    /** Indice de la cadena asociada al código número 3 */
    private static final int CODIMPORTE3 = 136;

    /** Indice de la cadena asociada al importe número 3 */
    private static final int IMPORTE3 = 139;

    /** Indice de la cadena asociada al código número 4 */
    private static final int CODIMPORTE4 = 152;

    /** Indice de la cadena asociada al importe número 4 */
    private static final int IMPORTE4 = 155;

    /** Indice de la cadena asociada al código número 5 */
    private static final int CODIMPORTE5 = 168;

    /** Indice de la cadena asociada al importe número 5 */
    private static final int IMPORTE5 = 171;

    /** Indice de la cadena asociada al código número 6 */
    private static final int CODIMPORTE6 = 184;

    /** Indice de la cadena asociada al importe número 6 */
    private static final int IMPORTE6 = 187;

    /** Indice de la cadena asociada al código número 7 */
    private static final int CODIMPORTE7 = 200;

    /** Indice de la cadena asociada al importe número 7 */
    private static final int IMPORTE7 = 203;

    /** Indice de la cadena asociada al código número 8 */
    private static final int CODIMPORTE8 = 216;

    /** Indice de la cadena asociada al importe número 8 */
    private static final int IMPORTE8 = 219;

    /** Indice de la cadena asociada al código número 9 */
    private static final int CODIMPORTE9 = 232;

    /** Indice de la cadena asociada al importe número 9 */
    private static final int IMPORTE9 = 235;

    /** Indice de la cadena asociada al código número 10 */
    private static final int CODIMPORTE10 = 248;

    /** Indice de la cadena asociada al importe número 10 */
    private static final int IMPORTE10 = 251;

    /** Indice de la cadena asociada al código número 11 */
    private static final int CODIMPORTE11 = 264;

    /** Indice de la cadena asociada al importe número 11 */
    private static final int IMPORTE11 = 267;

    /** Indice de la cadena asociada al código número 12 */
    private static final int CODIMPORTE12 = 280;

    /** Indice de la cadena asociada al importe número 12 */
    private static final int IMPORTE12 = 283;

    /** Indice de la cadena asociada al código número 13 */
    private static final int CODIMPORTE13 = 296;

    /** Indice de la cadena asociada al importe número 13 */
    private static final int IMPORTE13 = 299;

    /** Indice de la cadena asociada al código número 14 */
    private static final int CODIMPORTE14 = 312;

    /** Indice de la cadena asociada al importe número 14 */
    private static final int IMPORTE14 = 315;

    /** Indice de la cadena asociada al código número 15 */
    private static final int CODIMPORTE15 = 328;

    /** Indice de la cadena asociada al importe número 15 */
    private static final int IMPORTE15 = 331;

    /** Indice de la cadena asociada al código número 16 */
    private static final int CODIMPORTE16 = 344;

    /** Indice de la cadena asociada al importe número 16 */
    private static final int IMPORTE16 = 347;

    /** Indice de la cadena asociada al código número 17 */
    private static final int CODIMPORTE17 = 360;

    /** Indice de la cadena asociada al importe número 17 */
    private static final int IMPORTE17 = 363;

    /** Indice de la cadena asociada al código número 18 */
    private static final int CODIMPORTE18 = 376;

    /** Indice de la cadena asociada al importe número 18 */
    private static final int IMPORTE18 = 379;

    /** Indice de la cadena asociada al código número 19 */
    private static final int CODIMPORTE19 = 392;

    /** Indice de la cadena asociada al importe número 19 */
    private static final int IMPORTE19 = 395;

    /** Indice de la cadena asociada al código número 20 */
    private static final int CODIMPORTE20 = 408;

    /** Indice de la cadena asociada al importe número 20 */
    private static final int IMPORTE20 = 411;

    /** Indice de la cadena asociada al campo REFERENCIA */
    private static final int REFERENCIA = 424;

    /** Indice final de la cadena asociada al registro de entradas */
    private static final int FINAL = 435;

    /**
     * Asigna todos los atributos del registro a partir de la cadena de carateres pasada como
     * argumento.
     *
     * @param linea Es la cadena de caracteres que representa el registro dentro de un fichero
     * @return el registro con sus conceptos, importes y referencia
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        // This adapter builds a Registro147, not a Registro197. Conceptos and importes are
        // parallel lists, so each importe is shown against the concepto in the same position.
        Registro147 registro = new Registro147();

        registro.getConceptos().clear();
        // codOrigenDatos comes from the parent class and is compared as a string, so calling
        // equals on it fails if it is null. Origins "1" and "2" share the 20 casilla labels.
        // Origin "3" gets only 7 labels even though 20 importes are always read. Any other origin
        // leaves conceptos empty while importes stay full.
        if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
            // Creamos los conceptos correspondientes al registro 147
            registro
                    .getConceptos()
                    .add(
                            "Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
            registro.getConceptos().add(
                    "Cas.008. Reducciones (artículos 17, apartados 2 y 3, y 94 de la Ley del Impuesto):");
            registro.getConceptos().add("Cas.013. Total Gastos deducibles:");
            registro.getConceptos().add("Cas.028. Rendimientos del capital mobiliario. Total ingresos íntegros:");
            registro.getConceptos().add("Cas.079. Imputación de Rentas Inmobiliarias. Total rentas imputadas:");
            registro.getConceptos().add("Cas.080. Rendimientos del capital inmobiliario. Ingresos íntegros computables:");
            registro.getConceptos()
                    .add("Cas.140. Rendimiento neto reducido total en régimen de estimación directa:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.170. Rendimiento neto reducido total, excepto actividades agrícolas, ganaderas y forestales, estimación objetiva:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.199. Rendimiento neto reducido total, actividades agrarias, ganaderas y forestales, estimación objetiva:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.220. Régimen de atribución de rentas. Total rendimiento capital mobiliario:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.221. Régimen de atribución de rentas. Total rendimiento capital inmobiliario:");
            registro.getConceptos().add(
                    "Cas.222. Régimen de atribución de rentas. Total rendimientos de actividades económicas:");
            registro.getConceptos().add(
                    "Cas.470. Saldo neto positivo de ganancias y pérdidas patrimoniales 2006. Parte general:");
            registro.getConceptos().add(
                    "Cas.477. Saldo neto positivo de ganancias y pérdidas patrimoniales 2006. Parte especial:");
            // This casilla and the two that follow are listed after Cas.477 rather than in numeric
            // order. They must stay here because they match importes 18 to 20 by position.
            registro
                    .getConceptos()
                    .add(
                            "Cas.007. Aportaciones al patrimonio protegido de personas discapacitadas. Importe computable:");
            registro.getConceptos().add(
                    "Cas.109. Rendimientos de las actividades económicas estimación directa. Total ingresos:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.152. Rendimiento neto previo, excepto actividades agrícolas, ganaderas y forestales, estimación objetiva:");
            registro
                    .getConceptos()
                    .add(
                            "Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
        } else if (codOrigenDatos.equals("3")) {
            // There are only seven labels for origin "3". Importes 8 to 20 are still read from the
            // line but have no concepto in the same position.
            registro.getConceptos().add("Rendimientos del trabajo:");
            registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
            registro.getConceptos().add("Rendimientos de capital mobiliario:");
            registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
            registro
                    .getConceptos()
                    .add(
                            "Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
            registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
            registro.getConceptos().add("Gastos deducibles del trabajo:");
        }

        // Each importe spans 13 characters and is followed by a 3-character code field that is
        // skipped. For example, importe 1 is 107 to 120, and its code runs from 120 to 123.
        registro.getImportes().clear();
        // Obtenemos los importes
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
        // Importe 20 ends at REFERENCIA (424). The reference is the 11 characters from 424 to 435,
        // so shorter lines make substring throw.
        registro.getImportes().add(linea.substring(IMPORTE20, REFERENCIA).trim());
        // Obtenemos el campo REFERENCIA LIBRE
        registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
        // Devolvemos el registro
        return registro;
    }

    /**
     * FINAL (435) is the exclusive end of the reference field and is reported as the expected line
     * length.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }

}
