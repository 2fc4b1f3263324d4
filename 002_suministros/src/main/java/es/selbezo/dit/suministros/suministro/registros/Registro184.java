package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * 184 - Datos de cabecera del fichero correspondiente a percepciones de actividades económicas
 */
public class Registro184 extends RegistroIRPF {
}
