package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 161 Información datos generales y patrimoniales vg/vo
 */
public class Registro161 extends RegistroIRPF {
}
