package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 181 Información identificativa de los perceptores de la percepción de actividades económicas
 */
public class Registro181 extends RegistroIRPF {
}
