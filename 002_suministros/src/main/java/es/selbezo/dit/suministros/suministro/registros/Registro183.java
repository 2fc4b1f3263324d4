package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 183 Información de Profesionales
 */
public class Registro183 extends RegistroIRPF {
}
