/*
 * Parses one fixed-width line into a Registro194 holding twelve amounts and a reference, with
 * concept labels chosen by the inherited codOrigenDatos. The offsets match AdaptadorRegistro193:
 * 13-character amounts from 107 separated by unread 3-character CODIMPORTE slots, and the
 * reference at 296..306. getLongitudLinea reports a line length of 307. Unlike that adapter, the
 * labels here do not depend on ejercicio.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro194;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registros de tipo {@link Registro194}.
 */
public class AdaptadorRegistro194 extends AdaptadorRegistroIRPF {

  /**
   * Amount n begins at 107 + 16*(n-1). For example, amount 3 starts at 139 and runs to 151, just
   * before CODIMPORTE4 = 152.
   */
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

  private static final int CODIMPORTE8  = 216;
  private static final int IMPORTE8     = 219;

  private static final int CODIMPORTE9  = 232;
  private static final int IMPORTE9     = 235;

  private static final int CODIMPORTE10 = 248;
  private static final int IMPORTE10    = 251;

  private static final int CODIMPORTE11 = 264;
  private static final int IMPORTE11    = 267;

  private static final int CODIMPORTE12 = 280;
  private static final int IMPORTE12    = 283;

  /**
   * Amount 12 (283..295) ends at the reference, which spans 296..306.
   */
  private static final int REFERENCIA   = 296;

  private static final int FINAL        = 307;

  /**
   * Fills labels, then 12 amounts, then the reference. Origins "1" and "2" get 12 labels, "3" gets
   * 7 and any other value gets none, while amounts are always 12.
   */
  @Override
  protected RegistroIRPF nuevoRegistro(String linea) {
    Registro194 registro = new Registro194();
    // Clearing makes the label list contain only what this method adds, whatever the new
    // Registro194 started with.
    registro.getConceptos().clear();
    // codOrigenDatos must be non-null here because equals is called on it.
    if (codOrigenDatos.equals("1")||codOrigenDatos.equals("2")) {
      registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
      registro.getConceptos().add("Cas.470. Parte general. Saldo neto positivo de ganancias y pérdidas patrimoniales:");
      registro.getConceptos().add("Cas.472. Parte general. Saldo neto de rendimientos e imputaciones de rentas:");
      registro.getConceptos().add("Cas.474. Parte general. Saldo neto negativo de ganancias y pérdidas patrimoniales:");
      registro.getConceptos().add("Cas.477. Parte especial. Saldo neto positivo de ganancias y pérdidas patrimoniales:");
      registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
      registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
      registro.getConceptos().add("Cas.079. Imputación de rentas inmobiliarias:");
      registro.getConceptos().add("Cas.080. Rendimientos del capital inmobiliario. Ingresos íntegros:");
      registro.getConceptos().add("Cas.109. Rendimientos de las actividades económicas, estimación directa. Total ingresos:");
      registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
      registro.getConceptos().add("Cas.348. Ganancias patrimoniales por adquisición o rehabilitación de la vivienda habitual:");
    } else if (codOrigenDatos.equals("3")) {
      registro.getConceptos().add("Rendimientos del trabajo:");
      registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
      registro.getConceptos().add("Rendimientos de capital mobiliario:");
      registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
      registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
      registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
      registro.getConceptos().add("Gastos deducibles del trabajo:");
    }
    // Amounts are read whatever the origin, in line order.
    registro.getImportes().clear();
    // trim strips blank padding, so an empty field yields an empty string.
    registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
    registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
    registro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
    registro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
    registro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
    registro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
    registro.getImportes().add(linea.substring(IMPORTE7,CODIMPORTE8).trim());
    registro.getImportes().add(linea.substring(IMPORTE8,CODIMPORTE9).trim());
    registro.getImportes().add(linea.substring(IMPORTE9,CODIMPORTE10).trim());
    registro.getImportes().add(linea.substring(IMPORTE10,CODIMPORTE11).trim());
    registro.getImportes().add(linea.substring(IMPORTE11,CODIMPORTE12).trim());
    registro.getImportes().add(linea.substring(IMPORTE12,REFERENCIA).trim());
    // A line shorter than 307 characters makes this substring throw
    // StringIndexOutOfBoundsException.
    registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
    return registro;
  }

  /**
   * Returns 307, the end index of the reference.
   */
  @Override
  public int getLongitudLinea() {
    return FINAL;
  }

}
