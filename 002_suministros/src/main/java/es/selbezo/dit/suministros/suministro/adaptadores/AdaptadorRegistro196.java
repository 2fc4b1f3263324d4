package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro196;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * La clase AdaptadorRegistro196 construye un Registro196 a partir de una línea de tipo 2 del
 * suministro.
 */
public class AdaptadorRegistro196 extends AdaptadorRegistroIRPF {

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

    /** Indice de la cadena asociada al indicador del titular del rendimiento en estimación directa */
    private static final int TITULARED = 168;

    /** Indice de la cadena asociada al código número 5 */
    private static final int CODIMPORTE5 = 171;

    /** Indice de la cadena asociada al importe número 5 */
    private static final int IMPORTE5 = 174;

    /** Indice de la cadena asociada al código número 6 */
    private static final int CODIMPORTE6 = 187;

    /** Indice de la cadena asociada al importe número 6 */
    private static final int IMPORTE6 = 190;

    /** Indice de la cadena asociada al código número 7 */
    private static final int CODIMPORTE7 = 203;

    /** Indice de la cadena asociada al importe número 7 */
    private static final int IMPORTE7 = 206;

    /** Indice de la cadena asociada al código número 8 */
    private static final int CODIMPORTE8 = 219;

    /** Indice de la cadena asociada al importe número 8 */
    private static final int IMPORTE8 = 222;

    /** Indice de la cadena asociada al indicador del titular del rendimiento en estimación objetiva */
    private static final int TITULAREO = 235;

    /** Indice de la cadena asociada al código número 9 */
    private static final int CODIMPORTE9 = 238;

    /** Indice de la cadena asociada al importe número 9 */
    private static final int IMPORTE9 = 241;

    /** Indice de la cadena asociada al código número 10 */
    private static final int CODIMPORTE10 = 254;

    /** Indice de la cadena asociada al importe número 10 */
    private static final int IMPORTE10 = 257;

    /** Indice de la cadena asociada al código número 11 */
    private static final int CODIMPORTE11 = 270;

    /** Indice de la cadena asociada al importe número 11 */
    private static final int IMPORTE11 = 273;

    /** Indice de la cadena asociada al código número 12 */
    private static final int CODIMPORTE12 = 286;

    /** Indice de la cadena asociada al importe número 12 */
    private static final int IMPORTE12 = 289;

    /** Indice de la cadena asociada al código número 13 */
    private static final int CODIMPORTE13 = 302;

    /** Indice de la cadena asociada al importe número 13 */
    private static final int IMPORTE13 = 305;

    /** Indice de la cadena asociada al código número 14 */
    private static final int CODIMPORTE14 = 318;

    /** Indice de la cadena asociada al importe número 14 */
    private static final int IMPORTE14 = 321;

    /** Indice de la cadena asociada al código número 15 */
    private static final int CODIMPORTE15 = 334;

    /** Indice de la cadena asociada al importe número 15 */
    private static final int IMPORTE15 = 337;

    /** Indice de la cadena asociada al código número 16 */
    private static final int CODIMPORTE16 = 350;

    /** Indice de la cadena asociada al importe número 16 */
    private static final int IMPORTE16 = 353;

    /** Indice de la cadena asociada al código número 17 */
    private static final int CODIMPORTE17 = 366;

    /** Indice de la cadena asociada al importe número 17 */
    private static final int IMPORTE17 = 369;

    /** Indice de la cadena asociada al código número 18 */
    private static final int CODIMPORTE18 = 382;

    /** Indice de la cadena asociada al importe número 18 */
    private static final int IMPORTE18 = 385;

    /** Indice de la cadena asociada al código número 19 */
    private static final int CODIMPORTE19 = 398;

    /** Indice de la cadena asociada al importe número 19 */
    private static final int IMPORTE19 = 401;

    /** Indice de la cadena asociada al campo REFERENCIA */
    private static final int REFERENCIA = 414;

    /** Indice final de la cadena asociada al registro de entradas */
    private static final int FINAL = 425;

    /**
     * Asigna todos los atributos del registro a partir de la cadena de carateres pasada como
     * argumento.
     *
     * @param linea Es la cadena de caracteres que representa el registro dentro de un fichero
     * @return el registro con sus conceptos, importes y referencia
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        // Importes and conceptos are filled as two parallel lists, so position i of one goes with
        // position i of the other. Adding, removing or reordering an entry in one list without
        // doing the same in the other shifts every later pairing.
        Registro196 registro = new Registro196();

        // The lists are cleared before filling, so the new record holds only the entries added
        // here, whatever the Registro196 constructor may have put in them.
        registro.getConceptos().clear();
        // Creamos los conceptos correspondientes al registro 196
        registro.getConceptos().add("Cas.014. Rendimiento neto del trabajo:");
        registro.getConceptos().add("Cas.032. Rendimiento neto del capital mobiliario:");
        registro.getConceptos().add("Cas.079. Imputaciones de rentas inmobiliarias:");
        registro.getConceptos().add("Cas.084. Rendimiento neto del capital inmobiliario:");
        // The concepto in position five is read from the line (columns 168 to 170, the TITULARED
        // field) instead of being fixed text. Its matching importe is the empty string added
        // further down.
        registro.getConceptos().add(registro.getTitularED(linea.substring(168, 171).trim()));
        registro.getConceptos().add(
                "Cas.121. Amortizaciones de actividades agrícolas en estimación directa:");
        registro.getConceptos().add(
                "Cas.131. Rendimiento neto de actividades agrícolas en estimación directa:");
        registro.getConceptos().add(
                "Cas.131. Rendimiento neto de actividades no agrícolas en estimación directa:");
        registro.getConceptos().add(
                "Cas.161. Rendimiento neto de actividades no agrícolas en estimación objetiva:");
        // The concepto in position ten comes from the TITULAREO field, columns 235 to 237, and
        // pairs with the second empty importe.
        registro.getConceptos().add(registro.getTitularEO(linea.substring(235, 238).trim()));
        registro.getConceptos().add(
                "Cas.176. Reducción adquisición de gasóleo de actividades agrícolas en estimación objetiva:");
        registro.getConceptos().add(
                "Cas.177. Reducción adquisición de fertilizantes o plásticos, en estimación objetiva:");
        registro.getConceptos().add(
                "Cas.178. Reducción amortización inmovilizado de actividades agrícolas en estimación objetiva:");
        registro.getConceptos().add(
                "Cas.191. Rendimiento neto de módulos de actividades agrícolas en estimación objetiva:");
        registro.getConceptos()
                .add(
                        "Cas.220. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas:");
        registro.getConceptos()
                .add(
                        "Cas.221. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas:");
        registro.getConceptos()
                .add(
                        "Cas.222. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
        registro.getConceptos()
                .add(
                        "Cas.470. Saldo neto de ganancias y pérdidas patrimoniales de 2006 a integrar en la parte general de la renta del período impositivo:");
        registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de renta:");
        registro.getConceptos()
                .add(
                        "Cas.477. Saldo neto de ganancias y pérdidas patrimoniales de 2006 a integrar en la parte especial de la renta del período impositivo:");
        registro.getConceptos().add("Cas.484. Parte general de la base imponible:");

        // Each importe ends where the next three-character code field starts, so the code itself
        // is never taken as part of an amount. For example, IMPORTE1 = 107 up to CODIMPORTE2 = 120
        // gives a 13-character amount, and 120 to 123 is the skipped code.
        registro.getImportes().clear();
        // Obtenemos los importes
        registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        // The fourth importe stops at TITULARED (168) rather than at a code field, because the
        // titular indicator takes the place that a code would otherwise have.
        registro.getImportes().add(linea.substring(IMPORTE4, TITULARED).trim());
        // This empty importe keeps the list aligned with the titular concepto in position five.
        // Without it, every later amount would be shown against the wrong concepto.
        registro.getImportes().add("");
        registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        registro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
        // The eighth importe stops at TITULAREO (235) for the same reason the fourth stops at
        // TITULARED.
        registro.getImportes().add(linea.substring(IMPORTE8, TITULAREO).trim());
        // This empty placeholder pairs with the TITULAREO concepto in position ten.
        registro.getImportes().add("");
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
        // The last importe runs up to REFERENCIA (414). The reference then takes the 11 characters
        // from 414 to 425, and the line must be at least FINAL characters long or substring
        // throws.
        registro.getImportes().add(linea.substring(IMPORTE19, REFERENCIA).trim());
        // Obtenemos el campo REFERENCIA LIBRE
        registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
        // Devolvemos el registro
        return registro;
    }

    /**
     * FINAL (425) is the exclusive end of the last field. It is returned as the line length, so it
     * must move whenever the layout grows.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }

}
