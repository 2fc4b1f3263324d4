package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 163 Información arrendamientos urbanos y rústicos
 */
public class Registro163 extends RegistroIRPF {
}
