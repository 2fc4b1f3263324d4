package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * 193 - Datos generales - Primas y derechos de seguros
 */
public class Registro193 extends RegistroIRPF {
}
