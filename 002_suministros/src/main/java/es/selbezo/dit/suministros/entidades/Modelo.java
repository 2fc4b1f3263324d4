/*
 * Describes a model by code, type, concept, ejercicio, a vigente flag and a nuevoCodigo, each with
 * a getter and setter. toString gives the display text, clone a copy built from fresh String
 * objects, and equals compares every field except nuevoCodigo. Peticion builds its own clone and
 * equals on these two methods.
 */
package es.selbezo.dit.suministros.entidades;

public class Modelo {

  /**
   * String fields start as empty strings, so after the no-arg constructor toString, clone and
   * equals can call methods on them.
   */
  private String codigo = "";

  private String tipo = "";

  private String concepto = "";

  private String ejercicio = "";

  private boolean vigente;

  private String nuevoCodigo = "";

  public Modelo() {

    // No hace nada
  }

  public Modelo(String codigo, String tipo, String concepto, String ejercicio, boolean vigente) {

    // The five-argument form leaves nuevoCodigo as the empty string.
    this(codigo, tipo, concepto, ejercicio, vigente, "");
  }

  public Modelo(String codigo, String tipo, String concepto, String ejercicio, boolean vigente, String nuevoCodigo) {

    this.codigo = codigo;
    this.tipo = tipo;
    this.concepto = concepto;
    this.ejercicio = ejercicio;
    this.vigente = vigente;
    this.nuevoCodigo = nuevoCodigo;
  }

  public String getCodigo() {

    return codigo;
  }

  public void setCodigo(String codigo) {

    this.codigo = codigo;
  }

  public String getTipo() {

    return tipo;
  }

  public void setTipo(String tipo) {

    this.tipo = tipo;
  }

  public String getConcepto() {

    return concepto;
  }

  public void setConcepto(String concepto) {

    this.concepto = concepto;
  }

  public String getEjercicio() {

    return ejercicio;
  }

  public void setEjercicio(String ejercicio) {

    this.ejercicio = ejercicio;
  }

  public boolean isVigente() {

    return vigente;
  }

  public void setVigente(boolean vigente) {

    this.vigente = vigente;
  }

  public String getNuevoCodigo() {

    return nuevoCodigo;
  }

  public void setNuevoCodigo(String nuevoCodigo) {

    this.nuevoCodigo = nuevoCodigo;
  }

  @Override
  public String toString() {

    // Builds "codigo - concepto" and appends " (ejercicio)" only when ejercicio is not empty; for
    // example codigo "A1", concepto "Retenciones" and ejercicio "E1" give "A1 - Retenciones (E1)",
    // while an empty ejercicio gives "A1 - Retenciones".
    return new StringBuilder(String.valueOf(codigo)).append(" - ").append(concepto)
        .append(ejercicio.isEmpty() ? "" : new StringBuilder(" (").append(ejercicio).append(")").toString()).toString();
  }

  @Override
  public Modelo clone() {

    // Every String field is copied into a new String object and vigente is copied as a value, so
    // later setter calls on either object do not affect the other.
    Modelo m = new Modelo(new String(codigo), new String(tipo), new String(concepto), new String(ejercicio), vigente, new String(nuevoCodigo));

    return m;
  }

  @Override
  public boolean equals(Object obj) {

    boolean sonIguales = false;

    // Any object that is not a Modelo, null included, gives false; otherwise codigo, tipo,
    // concepto, ejercicio and vigente must all match.
    if (obj != null && obj instanceof Modelo) {

      sonIguales = true;

      Modelo m = (Modelo) obj;

      if (!m.codigo.equals(codigo)) {

        sonIguales = false;
      }

      if (!m.tipo.equals(tipo)) {

        sonIguales = false;
      }

      if (!m.concepto.equals(concepto)) {

        sonIguales = false;
      }

      if (!m.ejercicio.equals(ejercicio)) {

        sonIguales = false;
      }

      // nuevoCodigo is not compared, so two models that differ only in nuevoCodigo are equal.
      if (m.vigente != vigente) {

        sonIguales = false;
      }

    }

    return sonIguales;
  }
}
