package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 177 Aportaciones - Importes por documento
 */
public class Registro177 extends RegistroIRPF {
}
