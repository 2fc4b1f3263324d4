/*
 * Turns one fixed-width text line into a Registro675. nuevoRegistro fills the label list according
 * to the inherited codOrigenDatos, cuts seven 13-character amounts out of the line, and stores the
 * 11-character reference. getLongitudLinea reports the full 257-character layout that the offsets
 * describe.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro671;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro671 extends AdaptadorRegistroIRPF {

    /**
     * Each 13-character amount is followed by a 3-character code that is never read. IMPORTE1
     * spans 107–120, its code 120–123, and IMPORTE2 starts at 123, so every pair advances 16
     * positions.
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
     * The 30-character control block runs from 227 to 257 (227 + 30), and getLongitudLinea returns
     * this same value.
     */
    @SuppressWarnings("unused")
    private final static int FINAL = 257;

    @Override
    protected RegistroIRPF nuevoRegistro(String registro) {
        Registro671 registroDeclarado = new Registro671();
        // Clearing the list means it holds only the labels added below, whatever the constructor
        // may have put in it.
        registroDeclarado.getConceptos().clear();
        // codOrigenDatos comes from the parent class. "1" adds six labels and "3" adds seven. Any
        // other value leaves the list empty, while all seven amounts are still filled.
        if (codOrigenDatos.equals("1")) {
            registroDeclarado.getConceptos().add("Casillas 398+424-421-422-427+402+415-416-435-440-450. Nivel de renta:");
            registroDeclarado.getConceptos().add("Cas.430. Base imponible general:");
            registroDeclarado.getConceptos().add("Cas.445. Base imponible del ahorro:");
            registroDeclarado.getConceptos().add("Cas.488. Base liquidable general:");
            registroDeclarado.getConceptos().add("Cas.495. Base liquidable del ahorro:");
            registroDeclarado.getConceptos().add("Cas.515. Mínimo personal y familiar:");
        } else if (codOrigenDatos.equals("3")) {
            registroDeclarado.getConceptos().add("(001)Rendimientos íntegros del trabajo:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(002)Retenciones por rendimientos del trabajo:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(003)Rendimientos del capital mobiliario:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(006)Retenciones por ganancias patrimoniales:"); //$NON-NLS-1$
            registroDeclarado.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:"); //$NON-NLS-1$
        }
        // Each amount is the slice from its own start up to the next code field, trimmed and kept
        // as text. A line shorter than 227 characters makes substring throw
        // StringIndexOutOfBoundsException.
        registroDeclarado.getImportes().clear();
        registroDeclarado.getImportes().add(registro.substring(IMPORTE1, CODIMPORTE2).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE2, CODIMPORTE3).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE3, CODIMPORTE4).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE4, CODIMPORTE5).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE5, CODIMPORTE6).trim());
        registroDeclarado.getImportes().add(registro.substring(IMPORTE6, CODIMPORTE7).trim());
        // The seventh amount (203–216) ends at REFERENCIA, because no code follows it.
        registroDeclarado.getImportes().add(registro.substring(IMPORTE7, REFERENCIA).trim());
        // The reference occupies 216–227. The control block after it is not read.
        registroDeclarado.setReferencia(registro.substring(REFERENCIA, INFORMACIONCONTROL).trim());
        return registroDeclarado;
    }

    @Override
    public int getLongitudLinea() {
        // This must stay equal to FINAL (257). If the layout moves, both have to change together.
        return 257;
    }
}
