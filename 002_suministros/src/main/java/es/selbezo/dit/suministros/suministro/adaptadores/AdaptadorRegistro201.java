package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro201;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * La clase AdaptadorRegistro201 construye un Registro201 a partir de una línea de tipo 2 del
 * suministro.
 */
public class AdaptadorRegistro201 extends AdaptadorRegistroIRPF {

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

    /** Indice de la cadena asociada al campo REFERENCIA */
    private static final int REFERENCIA = 216;

    /** Indice de la cadena asociada al campo informacion control */
    private static final int INFORMACIONCONTROL = 227;

    /** Indice final de la cadena asociada al registro de entradas */
    private static final int FINAL = 257;

    /**
     * Asigna todos los atributos del registro a partir de la cadena de carateres pasada como
     * argumento.
     *
     * @param linea Es la cadena de caracteres que representa el registro dentro de un fichero
     * @return el registro con sus conceptos, importes y referencia
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea) {
        // Importes are paired with conceptos by position. Origin "1" has 6 labels against 7
        // importes, origin "3" has 7, and any other origin has none.
        Registro201 registro = new Registro201();

        registro.getConceptos().clear();
        // codOrigenDatos must not be null here, because equals is called on it directly.
        if (codOrigenDatos.equals("1")) {
            // Creamos los conceptos correspondientes al registro 201
            registro.getConceptos().add("Casillas 0402+0412-0413+0406+0409-0424-0410. Nivel de renta:");
            registro.getConceptos().add("Cas.0415. Base imponible general:");
            registro.getConceptos().add("Cas.0435. Base imponible del ahorro:");
            registro.getConceptos().add("Cas.0473. Base liquidable general:");
            registro.getConceptos().add("Cas.0480. Base liquidable del ahorro:");
            registro.getConceptos().add("Cas.0489. Mínimo personal y familiar:");
        } else if (codOrigenDatos.equals("3")) {
            registro.getConceptos().add("(001)Rendimientos íntegros del trabajo:");
            registro.getConceptos().add("(002)Retenciones por rendimientos del trabajo:");
            registro.getConceptos().add("(003)Rendimientos del capital mobiliario:");
            registro.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:");
            registro.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:");
            registro.getConceptos().add("(006)Retenciones por ganancias patrimoniales:");
            registro.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:");
        }
        // Seven importes are read in every case. Each is 13 characters followed by a skipped
        // 3-character code field, for example 107 to 120 and then 123 to 136.
        registro.getImportes().clear();
        // Obtenemos los importes
        registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        // After the reference (216 to 227), the characters from INFORMACIONCONTROL (227) up to
        // FINAL (257) are not read by this method.
        registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
        // Obtenemos el campo REFERENCIA LIBRE
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
        // Devolvemos el registro
        return registro;
    }

    /**
     * The reported length is FINAL (257). This is 30 characters beyond the reference, and that
     * space is taken by the control information block.
     */
    @Override
    public int getLongitudLinea() {
        return FINAL;
    }

}
