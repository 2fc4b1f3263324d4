package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 164 Información identifica y concreta el arrendamiento para vivienda
 */
public class Registro164 extends RegistroIRPF {
}
