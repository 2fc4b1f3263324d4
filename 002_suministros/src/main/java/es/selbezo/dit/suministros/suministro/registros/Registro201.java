package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 201 - Datos generales de arrendamientos.
 */
public class Registro201 extends RegistroIRPF {

}
