package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 203 - Información específica de los arrendamientos de inmuebles urbanos (excepto los solicitados con la clave A).
 */
public class Registro203 extends RegistroIRPF {

}
