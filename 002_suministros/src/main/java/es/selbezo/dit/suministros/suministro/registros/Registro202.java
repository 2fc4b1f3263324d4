package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 202 - Información del arrendador o subarrendador
 */
public class Registro202 extends RegistroIRPF {

}
