package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 156 Seguros Generales (Todo riesgo)
 */
public class Registro156 extends RegistroIRPF {
}
