package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 196 - Datos generales de Arrendamientos
 */
public class Registro196 extends RegistroIRPF {
}
