package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 191 - Generales de cursos
 */
public class Registro191 extends RegistroIRPF {
}
