package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 173 Datos Generales Aportaciones a sistemas de previsión social
 */
public class Registro173 extends RegistroIRPF {
}
