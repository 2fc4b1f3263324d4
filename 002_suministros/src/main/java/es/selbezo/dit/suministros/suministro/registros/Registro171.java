package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 171 Datos Generales Formación y acumulación de patrimonio
 */
public class Registro171 extends RegistroIRPF {
}
