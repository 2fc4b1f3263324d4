package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 151 Información de claves generales
 */
public class Registro151 extends RegistroIRPF {
}
