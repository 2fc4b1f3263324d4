package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 187 Información de Profesionales
 */
public class Registro187 extends RegistroIRPF {
}
