package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 194 Información identificativa de los perceptores de la percepción de capital mobiliario
 */
public class Registro194 extends RegistroIRPF {
}
