package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro675;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro675 extends AdaptadorRegistroIRPF {

    /**
     * Each amount field is 13 characters long and is followed by a 3-character code, so every
     * amount-plus-code pair advances 16 positions: IMPORTE1 spans 107–120, its code 120–123, and
     * IMPORTE2 starts at 123. The code slices are never read here.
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
    private final static int REFERENCIA = 216; // Alfanumerico (11)
    private final static int INFORMACIONCONTROL = 227; // Alfanumerico (30)
    /**
     * The 30-character control block starts at 227 and ends here (227 + 30 = 257), the same value
     * that getLongitudLinea returns.
     */
    @SuppressWarnings("unused")
    private final static int FINAL = 257;

    @Override
    protected RegistroIRPF nuevoRegistro(String registro) {
        Registro675 registroDeclarado = new Registro675();
        // Clearing the list means it holds only the labels added below, whatever the constructor
        // may have put in it.
        registroDeclarado.getConceptos().clear();
        // codOrigenDatos comes from the parent class. "1" adds five labels and "3" adds seven. Any
        // other value leaves the list empty, but the amounts are still extracted.
        if (codOrigenDatos.equals("1")) {
            registroDeclarado.getConceptos().add("Cas.010. Ingresos íntegros computables de rendimientos del trabajo:");
            registroDeclarado.getConceptos().add("Suma cas.118. Rendimiento neto de actividades económicas en estimación directa:");
            registroDeclarado.getConceptos().add("Suma cas.143. Rendimiento neto de actividades económicas, excepto agrícolas, ganaderas y forestales, en régimen de estimación objetiva:");
            registroDeclarado.getConceptos().add("Suma cas.171. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
            registroDeclarado.getConceptos().add("Cas.215. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
        } else if (codOrigenDatos.equals("3")) {
            registroDeclarado.getConceptos().add("(001)Rendimientos íntegros del trabajo:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(002)Retenciones por rendimientos del trabajo:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(003)Rendimientos del capital mobiliario:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(006)Retenciones por ganancias patrimoniales:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:"); //$NON-NLS-1$
        }
        // Each amount is the slice from its own start up to the next code field, trimmed of
        // surrounding blanks and kept as text, not a number. A line shorter than 227 characters
        // makes substring throw StringIndexOutOfBoundsException.
        registroDeclarado.getImportes().clear();
        registroDeclarado.getImportes().add(registro.substring(IMPORTE1, CODIMPORTE2).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE2, CODIMPORTE3).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE3, CODIMPORTE4).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE4, CODIMPORTE5).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE5, CODIMPORTE6).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE6, CODIMPORTE7).trim());
        // The seventh amount has no code after it, so its slice ends where the reference begins:
        // 203–216.
        registroDeclarado.getImportes().add(registro.substring(IMPORTE7, REFERENCIA).trim());
        // The reference occupies 216–227. The control block that follows it is not read.
        registroDeclarado.setReferencia(registro.substring(REFERENCIA, INFORMACIONCONTROL).trim());
        return registroDeclarado;
    }

    @Override
    public int getLongitudLinea() {
        // This must stay equal to FINAL (257). If the layout moves, both have to change together.
        return 257;
    }
}
