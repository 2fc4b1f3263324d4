/*
 * Turns one fixed-width text line into a Registro147 by cutting twenty amount fields and a
 * reference at fixed character offsets. It pairs them with a list of concept labels chosen by the
 * inherited codOrigenDatos value. nuevoRegistro builds the record, and getLongitudLinea reports
 * the line length those offsets assume, 435 characters. Each amount is 13 characters wide and is
 * followed by a 3-character slot, named CODIMPORTEn, that the code skips and never reads.
 * codOrigenDatos must be non-null whenever nuevoRegistro runs, since equals is called on it.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro147;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registros de tipo {@link Registro147}.
 */
public class AdaptadorRegistro187 extends AdaptadorRegistroIRPF {

  /**
   * Start offset of the first amount. No code slot comes before it, so it runs straight to
   * CODIMPORTE2: 120 - 107 = 13 characters.
   */
  private static final int IMPORTE1     = 107;

  /**
   * Each CODIMPORTEn is both the exclusive end of amount n-1 and the start of an unread
   * 3-character slot, and IMPORTEn = CODIMPORTEn + 3 is where amount n begins. For n = 2, amount 1
   * is 107..119, the slot is 120..122, and amount 2 starts at 123.
   */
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

  private static final int CODIMPORTE13 = 296;
  private static final int IMPORTE13    = 299;

  private static final int CODIMPORTE14 = 312;
  private static final int IMPORTE14    = 315;

  private static final int CODIMPORTE15 = 328;
  private static final int IMPORTE15    = 331;

  private static final int CODIMPORTE16 = 344;
  private static final int IMPORTE16    = 347;

  private static final int CODIMPORTE17 = 360;
  private static final int IMPORTE17    = 363;

  private static final int CODIMPORTE18 = 376;
  private static final int IMPORTE18    = 379;

  private static final int CODIMPORTE19 = 392;
  private static final int IMPORTE19    = 395;

  private static final int CODIMPORTE20 = 408;
  /**
   * Amount 20 spans 411..423 and ends at REFERENCIA rather than at another code slot.
   */
  private static final int IMPORTE20    = 411;

  /**
   * The reference field is 11 characters, 424 to 434, and ends at FINAL.
   */
  private static final int REFERENCIA   = 424;

  private static final int FINAL        = 435;

  /**
   * Builds a Registro147 from one line: concept labels first, then amounts in field order, then
   * the reference. Origins "1" and "2" add 20 labels and origin "3" adds 7, while 20 amounts are
   * added in every case.
   */
  @Override
  protected RegistroIRPF nuevoRegistro(String linea) {
    Registro147 registro = new Registro147();
    // Clearing first means the concept list holds only the labels added below, whatever the new
    // Registro147 started with.
    registro.getConceptos().clear();
    // Origins "1" and "2" share one set of twenty box-numbered labels.
    if (codOrigenDatos.equals("1")||codOrigenDatos.equals("2")) {
      registro.getConceptos().add("Cas.001. Rendimiento del trabajo. Retribuciones dinerarias:");
      registro.getConceptos().add("Cas.005. Rendimiento del trabajo. Retribuciones en especie:");
      registro.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones y mutualidades de previsión social:");
      registro.getConceptos().add("Cas.008. Reducciones (artículos 17, apartados 2 y 3, y 94 de la Ley del Impuesto):");
      registro.getConceptos().add("Cas.013. Total gastos deducibles:");
      registro.getConceptos().add("Cas.028. Rendimientos capital mobiliario. Total ingresos íntegros:");
      registro.getConceptos().add("Cas.079. Imputación de rentas inmobiliarias. Total rentas imputadas:");
      registro.getConceptos().add("Cas.080. Rendimientos capital inmobiliario. Ingresos íntegros computables:");
      registro.getConceptos().add("Cas.140. Rendimiento neto reducido total en régimen de estimación directa:");
      registro.getConceptos().add("Cas.170. Rendimiento neto reducido total, excepto actividades agrícolas, ganaderas y forestales, estimación objetiva:");
      registro.getConceptos().add("Cas.199. Rendimiento neto reducido total, actividades agrarias, ganaderas y forestales, estimación objetiva:");
      registro.getConceptos().add("Cas.220. Régimen especial de atribución de rentas. Total rendimiento capital mobiliario:");
      registro.getConceptos().add("Cas.221. Régimen especial de atribución de rentas. Total rendimiento capital inmobiliario:");
      registro.getConceptos().add("Cas.222. Rendimientos de actividades económicas. Rendimiento neto total:");
      registro.getConceptos().add("Cas.470. Saldo neto positivo de ganancias y pérdidas patrimoniales 2005. Parte general:");
      registro.getConceptos().add("Cas.477. Saldo neto positivo de ganancias y pérdidas patrimoniales 2005. Parte especial:");
      registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de personas discapacitadas. Importe computable:");
      registro.getConceptos().add("Cas.109. Rendimiento actividades económicas estimación directa .Total ingresos:");
      registro.getConceptos().add("Cas.152. Rendimiento neto previo, excepto actividades agrícolas, ganaderas y forestales, estimación objetiva:");
      registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
    } else if (codOrigenDatos.equals("3")) {
      registro.getConceptos().add("Rendimientos del trabajo:");
      registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
      registro.getConceptos().add("Rendimientos de capital mobiliario:");
      registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
      registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
      registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
      registro.getConceptos().add("Gastos deducibles del trabajo:");
    }
    // Amounts are always read, whatever the origin: twenty of them, in line order, after the list
    // is emptied the same way as the labels.
    registro.getImportes().clear();
    // trim drops the padding spaces around each 13-character slice, so an all-blank field is
    // stored as an empty string. Values are kept as text, with no numeric parsing here.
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
    registro.getImportes().add(linea.substring(IMPORTE12,CODIMPORTE13).trim());
    registro.getImportes().add(linea.substring(IMPORTE13,CODIMPORTE14).trim());
    registro.getImportes().add(linea.substring(IMPORTE14,CODIMPORTE15).trim());
    registro.getImportes().add(linea.substring(IMPORTE15,CODIMPORTE16).trim());
    registro.getImportes().add(linea.substring(IMPORTE16,CODIMPORTE17).trim());
    registro.getImportes().add(linea.substring(IMPORTE17,CODIMPORTE18).trim());
    registro.getImportes().add(linea.substring(IMPORTE18,CODIMPORTE19).trim());
    registro.getImportes().add(linea.substring(IMPORTE19,CODIMPORTE20).trim());
    registro.getImportes().add(linea.substring(IMPORTE20,REFERENCIA).trim());
    // This slice needs a line of at least 435 characters. A shorter line makes String.substring
    // throw StringIndexOutOfBoundsException, and no record is returned.
    registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
    return registro;
  }

  /**
   * Reports the fixed length the offsets above assume, 435, which is the end index of the
   * reference field.
   */
  @Override
  public int getLongitudLinea() {
    return FINAL;
  }

}
