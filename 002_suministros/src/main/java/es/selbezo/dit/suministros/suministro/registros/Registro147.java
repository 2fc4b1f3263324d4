package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 147 Información de prestaciones pasivas de ISD
 */
public class Registro147 extends RegistroIRPF {
}
