/*
 * Turns one fixed-width line of record type 645 into a Registro645, using the same 257-character
 * layout as the 641 adapter. nuevoRegistro chooses the concept labels by the inherited
 * codOrigenDatos, then cuts seven amounts and a reference from fixed offsets. getLongitudLinea
 * reports the total width.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro645;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * El <code>AdaptadorRegistro645</code> es un <code>AdaptadorRegistroIRPF</code> para los
 * registros con tipo de registro 645 con los importes de la autoliquidación.
 */
public class AdaptadorRegistro645 extends AdaptadorRegistroIRPF
{
    /**
     * Zero-based offsets. Each 13-character amount is followed by a 3-character code belonging to
     * the next amount, so IMPORTEn = 107 + 16(n-1); amount 7, for example, spans 203..215.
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
    /**
     * The reference spans 11 characters, 216..226. The control block, 227..256, is not read.
     */
    private final static int REFERENCIA = 216;
    private final static int INFORMACIONCONTROL = 227;
    private final static int FINAL = 257;

    /**
     * The line must be at least 227 characters long or substring throws
     * StringIndexOutOfBoundsException. codOrigenDatos must be non-null, since equals is called on
     * it.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea)
    {
        Registro645 registro = new Registro645();
        registro.getConceptos().clear();
        // Origin "1" gets box labels, and origin "3" gets the seven withholding labels. Any other
        // code leaves the concept list empty while the amounts are still read.
        if(codOrigenDatos.equals("1"))
        {
            registro.getConceptos().add("Cas.009. Ingresos íntegros computables de rendimientos del trabajo:");
            registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
            registro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas, excepto agrícolas, ganaderas y forestales, en régimen de estimación objetiva:");
            registro.getConceptos().add("Cas.192. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
            registro.getConceptos().add("Cas.223. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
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
        // Each slice is trimmed, so padding disappears and a blank field becomes an empty string.
        // Nothing checks that the text is numeric.
        registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        // Amount 7 is the last amount, so it ends at REFERENCIA rather than at a code field.
        registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

        return registro;
    }

    @Override
    public int getLongitudLinea() {
        return FINAL;
    }

}
