package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 174 Aportaciones a sistemas de previsión social
 */
public class Registro174 extends RegistroIRPF {
}
