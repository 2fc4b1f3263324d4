package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 204 - Información identificativa del inmueble con expresión de las condiciones particulares del arrendamiento (a nivel de vivienda).
 */
public class Registro204 extends RegistroIRPF {

}
