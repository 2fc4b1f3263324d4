/*
 * Turns one fixed-width line of record type 641 into a Registro641. nuevoRegistro chooses the
 * concept labels by the inherited codOrigenDatos, then cuts seven amounts and a reference out of
 * the line at the offsets below. getLongitudLinea reports the 257-character length that this
 * layout spans.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro641;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * El <code>AdaptadorRegistro641</code> es un <code>AdaptadorRegistroIRPF</code> para los
 * registros con tipo de registro 641 con los importes de la autoliquidación.
 */
public class AdaptadorRegistro641 extends AdaptadorRegistroIRPF
{
    /**
     * Zero-based substring offsets. Each amount is 13 characters, followed by the 3-character code
     * of the next amount, which is skipped. So IMPORTEn = 107 + 16(n-1) and CODIMPORTEn = IMPORTEn
     * - 3; amount 1, for example, spans 107..119.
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
     * The reference spans 11 characters, 216..226; the control block after it, 227..256, is never
     * read.
     */
    private final static int REFERENCIA = 216;
    private final static int INFORMACIONCONTROL = 227;
    private final static int FINAL = 257;

    /**
     * The line must be at least 227 characters long, or substring throws
     * StringIndexOutOfBoundsException. A null codOrigenDatos makes equals throw
     * NullPointerException.
     */
    @Override
    protected RegistroIRPF nuevoRegistro(String linea)
    {
        Registro641 registro = new Registro641();
        registro.getConceptos().clear();
        // Any other code leaves the concept list empty, but the amounts are still read.
        if(codOrigenDatos.equals("1"))
        {
            registro.getConceptos().add("Casillas 450+452-454+457-459+460. Nivel de renta:");
            registro.getConceptos().add("Cas.455. Base imponible general:");
            registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
            registro.getConceptos().add("Cas.618. Base liquidable general:");
            registro.getConceptos().add("Cas.630. Base liquidable del ahorro:");
            registro.getConceptos().add("Cas.679. Mínimo personal y familiar:");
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
        // Trimming strips the padding, so an all-blank field becomes an empty string; the amounts
        // stay text and are not parsed.
        registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
        registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
        registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
        registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
        registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
        registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
        registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
        registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

        return registro;
    }

    @Override
    public int getLongitudLinea() {
        return FINAL;
    }

}
