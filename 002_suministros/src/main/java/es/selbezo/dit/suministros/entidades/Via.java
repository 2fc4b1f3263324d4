/*
 * Lists the two ways, COR and WEB, as enum constants.
 */
package es.selbezo.dit.suministros.entidades;

public enum Via {

  COR, WEB;
}
