package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 167 Información referida a derechos de suscripción
 */
public class Registro167 extends RegistroIRPF {
}
