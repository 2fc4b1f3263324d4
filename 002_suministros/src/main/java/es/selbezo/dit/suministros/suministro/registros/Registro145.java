package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 145 Información de profesionales
 */
public class Registro145 extends RegistroIRPF {
}
