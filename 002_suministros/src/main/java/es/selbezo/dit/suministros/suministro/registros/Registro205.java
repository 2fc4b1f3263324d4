package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 205 - Datos relativos a las condiciones particulares del arrendamiento para garajes, trasteros, locales, naves y otras dependencias.
 */
public class Registro205 extends RegistroIRPF {

}
