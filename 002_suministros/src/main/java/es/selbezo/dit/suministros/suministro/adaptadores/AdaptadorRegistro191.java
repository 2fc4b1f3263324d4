/*
 * Reads a fixed-width line into a Registro191 with seven amounts and an 11-character reference,
 * and chooses concept labels by the inherited codOrigenDatos. The layout is the first seven amount
 * slots of the longer adapters: 13-character amounts from offset 107, each followed by an unread
 * 3-character slot. getLongitudLinea reports 227 as the line length.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro191;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registros de tipo {@link Registro191}.
 */
public class AdaptadorRegistro191 extends AdaptadorRegistroIRPF {

  private static final int IMPORTE1     = 107;

  private static final int CODIMPORTE2  = 120;
  private static final int IMPORTE2     = 123;

  private static final int CODIMPORTE3  = 136;
  private static final int IMPORTE3     = 139;

  private static final int CODIMPORTE4  = 152;
  private static final int IMPORTE4     = 155;

  private static final int CODIMPORTE5  = 168;
  private static final int IMPORTE5     = 171;

  private static final int CODIMPORTE6  = 184;
  private static final int IMPORTE6     = 187;

  private static final int CODIMPORTE7  = 200;
  private static final int IMPORTE7     = 203;

  /**
   * Amount 7 (203..215) ends here, and the reference occupies 216..226.
   */
  private static final int REFERENCIA   = 216;

  private static final int FINAL        = 227;

  /**
   * Origins "1" and "2" add six labels, origin "3" adds seven, and any other value adds none.
   * Seven amounts are added in every case; codOrigenDatos must be non-null because equals is
   * called on it.
   */
  @Override
  protected RegistroIRPF nuevoRegistro(String linea) {
    Registro191 registro = new Registro191();
    registro.getConceptos().clear();
    if (codOrigenDatos.equals("1")||codOrigenDatos.equals("2")) {
      registro.getConceptos().add("Casillas 470+472-474+477. Nivel de renta:");
      registro.getConceptos().add("Cas.476. Parte general de la renta del período:");
      registro.getConceptos().add("Cas.479. Parte especial de la renta del período:");
      registro.getConceptos().add("Cas.484. Base imponible, parte general:");
      registro.getConceptos().add("Cas.487. Base imponible, parte especial:");
      registro.getConceptos().add("Cas.490. Reducción por rendimientos de trabajo:");
    } else if (codOrigenDatos.equals("3")) {
      registro.getConceptos().add("Rendimientos del trabajo:");
      registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
      registro.getConceptos().add("Rendimientos de capital mobiliario:");
      registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
      registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
      registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
      registro.getConceptos().add("Gastos deducibles del trabajo:");
    }
    registro.getImportes().clear();
    // Each slice is trimmed, so blank padding becomes an empty string. A line shorter than 227
    // characters makes substring throw StringIndexOutOfBoundsException.
    registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
    registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
    registro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
    registro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
    registro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
    registro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
    registro.getImportes().add(linea.substring(IMPORTE7,REFERENCIA).trim());
    registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
    return registro;
  }

  /**
   * Returns 227, the end index of the reference slice.
   */
  @Override
  public int getLongitudLinea() {
    return FINAL;
  }

}
