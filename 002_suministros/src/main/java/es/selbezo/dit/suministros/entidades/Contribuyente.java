/*
 * Holds a taxpayer record as three strings, nif, nombre and datosPropios, each changeable through
 * its setter. clone builds a copy that shares no String with the original, and equals compares all
 * three fields, which lets Peticion copy and compare its list of these entries.
 */
package es.selbezo.dit.suministros.entidades;

import java.util.Objects;

public class Contribuyente {

  private String nif;

  private String nombre;

  private String datosPropios;

  public Contribuyente() {

    // No hace nada
  }

  /**
   * Stores the three values as given; nulls are accepted and kept.
   */
  public Contribuyente(String nif, String nombre, String datosPropios) {

    this.nif = nif;
    this.nombre = nombre;
    this.datosPropios = datosPropios;

  }

  public String getNif() {

    return nif;
  }

  public void setNif(String nif) {

    this.nif = nif;
  }

  public String getNombre() {

    return nombre;
  }

  public void setNombre(String nombre) {

    this.nombre = nombre;
  }

  public String getDatosPropios() {

    return datosPropios;
  }

  public void setDatosPropios(String datosPropios) {

    this.datosPropios = datosPropios;
  }

  @Override
  public Contribuyente clone() {

    // The copy gets its own String objects; null fields stay null in the copy.
    Contribuyente c = new Contribuyente(copia(nif), copia(nombre), copia(datosPropios));

    return c;
  }

  /**
   * Returns a new String with the same characters, or null for null, so clone never hands the copy
   * a String object it shares with the original.
   */
  private static String copia(String s) {

    return s == null ? null : new String(s);
  }

  @Override
  public boolean equals(Object obj) {

    boolean sonIguales = false;

    // Anything that is not a Contribuyente, null included, gives false; otherwise the result stays
    // true only if all three fields match.
    if (obj != null && obj instanceof Contribuyente) {

      sonIguales = true;

      Contribuyente c = (Contribuyente) obj;

      // Fields are compared null-safely. hashCode is not overridden to match.
      if (!Objects.equals(c.nif, nif)) {

        sonIguales = false;
      }

      if (!Objects.equals(c.nombre, nombre)) {

        sonIguales = false;
      }

      if (!Objects.equals(c.datosPropios, datosPropios)) {

        sonIguales = false;
      }

    }

    return sonIguales;
  }
}
