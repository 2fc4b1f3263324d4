package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 166 Información referida a transmisiones de inmuebles
 */
public class Registro166 extends RegistroIRPF {
}
