package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 197 Información referida a las percepciones derivadas de la transmisión de derechos de imagen
 */
public class Registro197 extends RegistroIRPF {
}
