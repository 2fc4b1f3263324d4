package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 195 - Información de prestaciones pasivas de ISD
 */
public class Registro195 extends RegistroIRPF {
}
