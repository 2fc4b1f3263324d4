package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 186 Información identifica y concreta el arrendamiento para vivienda
 */
public class Registro186 extends RegistroIRPF {
}
