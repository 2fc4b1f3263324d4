/*
 * Subclass of RegistroPPE that adds no fields or methods of its own.
 */
package es.selbezo.dit.suministros.suministro.registros;

public class Registro311 extends RegistroPPE {

}
