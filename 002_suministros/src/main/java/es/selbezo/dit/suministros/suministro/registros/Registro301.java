package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 301 - Localizacion de declaraciones de Modelo 100 en Servicios Centrales.
 */
public class Registro301 extends RegistroPPE {

}
