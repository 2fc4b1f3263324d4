package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 157 Valores mobiliarios
 */
public class Registro157 extends RegistroIRPF {
}
