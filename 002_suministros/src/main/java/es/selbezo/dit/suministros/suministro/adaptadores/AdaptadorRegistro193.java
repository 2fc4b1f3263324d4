/*
 * Parses one fixed-width line into a Registro193 with twelve trimmed amounts and a reference. It
 * attaches concept labels picked first by the inherited codOrigenDatos and, for origins "1" and
 * "2", also by the inherited ejercicio string. Amounts are 13 characters each from offset 107,
 * each separated by an unread 3-character CODIMPORTE slot. The reference follows at 296..306, and
 * getLongitudLinea reports 307. Both inherited strings must be non-null on the branches that
 * compare them, since equals is called on them.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro193;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registros de tipo {@link Registro193}.
 */
public class AdaptadorRegistro193 extends AdaptadorRegistroIRPF {

  /**
   * Amount n starts at 107 + 16*(n-1) and ends at the next CODIMPORTE value. For n = 12 that is
   * 283 to 295, closing at REFERENCIA.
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

  private static final int REFERENCIA   = 296;

  /**
   * The reference spans 296..306. FINAL, 307, is the minimum line length the substrings need.
   */
  private static final int FINAL        = 307;

  /**
   * Labels are added before amounts. The label count depends on the branch (12, 11, 7 or 0), while
   * the amount count is always 12.
   */
  @Override
  protected RegistroIRPF nuevoRegistro(String linea) {
    Registro193 registro = new Registro193();
    // Clearing means the list holds only labels added by this method, whatever the new Registro193
    // started with.
    registro.getConceptos().clear();
    // For origins "1" and "2" the labels depend on ejercicio. Only "2006" and "2005" are handled;
    // any other year leaves the list empty.
    if (codOrigenDatos.equals("1")||codOrigenDatos.equals("2")) {
      // Year "2006" adds twelve labels, ending with Cas.348.
      if (ejercicio.equals("2006")) {
        registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
        registro.getConceptos().add("Cas.470. Parte general del saldo neto positivo de ganancias y pérdidas patrimoniales:");
        registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
        registro.getConceptos().add("Cas.474. Parte general del saldo neto negativo de ganancias y pérdidas patrimoniales:");
        registro.getConceptos().add("Cas.477. Parte especial del saldo neto positivo de ganancias y pérdidas patrimoniales:");
        registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
        registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
        registro.getConceptos().add("Cas.079. Identificación de inmuebles urbanos e imputación si procede de rentas inmobiliarias:");
        registro.getConceptos().add("Cas.080. Rendimiento del capital inmobiliario. Ingresos íntegros:");
        registro.getConceptos().add("Cas.109. Rendimiento de las actividades económicas estimación directa. Total ingresos:");
        registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
        registro.getConceptos().add("Cas.348. Ganancias patrimoniales por adquisición o rehabilitación de la vivienda habitual:");
      } else if (ejercicio.equals("2005")) {
        registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
        registro.getConceptos().add("Cas.470. Parte general del saldo neto positivo de ganancias y pérdidas patrimoniales:");
        registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
        registro.getConceptos().add("Cas.474. Parte general del saldo neto negativo de ganancias y pérdidas patrimoniales:");
        registro.getConceptos().add("Cas.477. Parte especial del saldo neto positivo de ganancias y pérdidas patrimoniales:");
        registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
        registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
        registro.getConceptos().add("Cas.079. Identificación de inmuebles urbanos e imputación si procede de rentas inmobiliarias:");
        registro.getConceptos().add("Cas.080. Rendimiento del capital inmobiliario. Ingresos íntegros:");
        registro.getConceptos().add("Cas.109. Rendimiento de las actividades económicas estimación directa. Total ingresos:");
        registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
      }
    } else if (codOrigenDatos.equals("3")) {
      registro.getConceptos().add("Rendimientos del trabajo:");
      registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
      registro.getConceptos().add("Rendimientos de capital mobiliario:");
      registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
      registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
      registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
      registro.getConceptos().add("Gastos deducibles del trabajo:");
    }
    // Amounts are read on every path, so a year or origin that adds no labels still yields twelve
    // amounts and a reference.
    registro.getImportes().clear();
    // trim turns blank padding into an empty string, and values stay as text.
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
    // Throws StringIndexOutOfBoundsException if the line is shorter than 307 characters.
    registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
    return registro;
  }

  /**
   * Returns 307, matching the end of the reference slice.
   */
  @Override
  public int getLongitudLinea() {
    return FINAL;
  }

}
