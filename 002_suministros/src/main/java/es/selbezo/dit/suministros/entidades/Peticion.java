/*
 * Pairs one Modelo with a list of Contribuyente entries. clone copies the model and each list
 * entry through their own clone methods, and equals compares the models and then the lists, entry
 * by entry.
 */
package es.selbezo.dit.suministros.entidades;

import java.util.ArrayList;
import java.util.List;

public class Peticion {

  private Modelo modelo;

  private List<Contribuyente> contribuyentes;

  /**
   * Starts with an empty Modelo and an empty list, so getContribuyentes returns a usable list
   * until setContribuyentes replaces it.
   */
  public Peticion() {

    modelo = new Modelo();
    contribuyentes = new ArrayList<Contribuyente>();
  }

  public Peticion(Modelo modelo) {

    this.modelo = modelo;
    this.contribuyentes = new ArrayList<Contribuyente>();
  }

  public Modelo getModelo() {

    return modelo;
  }

  public void setModelo(Modelo modelo) {

    this.modelo = modelo;
  }

  /**
   * Keeps the given list object itself, so later changes the caller makes to that list show up
   * here.
   */
  public void setContribuyentes(List<Contribuyente> contribuyentes) {

    this.contribuyentes = contribuyentes;
  }

  public List<Contribuyente> getContribuyentes() {

    return contribuyentes;
  }

  @Override
  public Peticion clone() {

    // The copy starts with a cloned model and its own empty list, which the loop fills with a
    // clone of each entry, in the same order.
    Peticion p = new Peticion(modelo.clone());

    for (Contribuyente c : contribuyentes) {

      p.getContribuyentes().add(c.clone());
    }

    return p;
  }

  @Override
  public boolean equals(Object obj) {

    boolean sonIguales = false;

    if (obj != null && obj instanceof Peticion) {

      sonIguales = true;

      Peticion p = (Peticion) obj;

      if (!p.modelo.equals(modelo)) {

        sonIguales = false;
      }

      // List.equals checks size and then each position with Contribuyente.equals, so the same
      // entries in a different order are not equal.
      if (!p.getContribuyentes().equals(contribuyentes)) {

        sonIguales = false;
      }

    }

    return sonIguales;
  }
}
