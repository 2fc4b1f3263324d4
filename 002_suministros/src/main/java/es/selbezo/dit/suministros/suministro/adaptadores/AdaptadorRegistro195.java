/*
 * Reads a fixed-width line into a Registro195 with three 13-character amounts from offset 107,
 * each followed by an unread 3-character slot. It also reads an 11-character reference at
 * 152..162, and getLongitudLinea reports 163.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro195;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registros de tipo {@link Registro195}.
 */
public class AdaptadorRegistro195 extends AdaptadorRegistroIRPF {

  private static final int IMPORTE1     = 107;

  private static final int CODIMPORTE2  = 120;
  private static final int IMPORTE2     = 123;

  private static final int CODIMPORTE3  = 136;
  private static final int IMPORTE3     = 139;

  private static final int REFERENCIA   = 152;

  private static final int FINAL        = 163;

  /**
   * Labels are added only when codOrigenDatos is "1". Any other value, including "2" and "3",
   * leaves the list empty, while the three amounts and the reference are still read.
   */
  @Override
  protected RegistroIRPF nuevoRegistro(String linea) {
    Registro195 registro = new Registro195();
    registro.getConceptos().clear();
    if (codOrigenDatos.equals("1")) {
      registro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
      registro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas (excepto agrícolas, ganaderas y forestales) en estimación objetiva:");
      registro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en estimación objetiva:");
    }
    registro.getImportes().clear();
    registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
    registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
    registro.getImportes().add(linea.substring(IMPORTE3,REFERENCIA).trim());
    // substring throws StringIndexOutOfBoundsException for a line shorter than 163 characters, and
    // trim turns blank padding into empty strings.
    registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
    return registro;
  }

  @Override
  public int getLongitudLinea() {
    return FINAL;
  }

}
