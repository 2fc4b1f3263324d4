/*
 * Holds a participant's nif, nombre, numero and gradoParticipacion as strings set once by the
 * constructor; with no setters, they can only be read back.
 */
package es.selbezo.dit.suministros.entidades;

public class Participe {

  private String nif;

  private String nombre;

  private String numero;

  private String gradoParticipacion;

  public Participe(String nif, String nombre, String numero, String gradoParticipacion) {

    this.nif = nif;
    this.nombre = nombre;
    this.numero = numero;
    this.gradoParticipacion = gradoParticipacion;
  }

  public String getNif() {

    return nif;
  }

  public String getNombre() {

    return nombre;
  }

  public String getNumero() {

    return numero;
  }

  public String getGradoParticipacion() {

    return gradoParticipacion;
  }
}
