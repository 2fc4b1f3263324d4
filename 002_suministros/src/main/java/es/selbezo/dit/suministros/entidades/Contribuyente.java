package es.selbezo.dit.suministros.entidades;

public class Contribuyente {

  private String nif;

  private String nombre;

  private String datosPropios;

  public Contribuyente() {

    // No hace nada
  }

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

    // The copy gets its own String objects; new String(null) throws NullPointerException, so all
    // three fields must be non-null, which the no-argument constructor does not ensure.
    Contribuyente c = new Contribuyente(new String(nif), new String(nombre), new String(datosPropios));

    return c;
  }

  @Override
  public boolean equals(Object obj) {

    boolean sonIguales = false;

    if (obj != null && obj instanceof Contribuyente) {

      sonIguales = true;

      Contribuyente c = (Contribuyente) obj;

      // Comparison calls equals on the other object's fields, so a null field in either object
      // throws NullPointerException. hashCode is not overridden to match.
      if (!c.nif.equals(nif)) {

        sonIguales = false;
      }

      if (!c.nombre.equals(nombre)) {

        sonIguales = false;
      }

      if (!c.datosPropios.equals(datosPropios)) {

        sonIguales = false;
      }

    }

    return sonIguales;
  }
}
