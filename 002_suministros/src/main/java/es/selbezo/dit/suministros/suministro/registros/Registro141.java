package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 141 - Datos de cabecera de las claves 'rendimientos del trabajo, pensiones y
 * prestaciones pasivas contributivas' (IRPF)
 */
public class Registro141 extends RegistroIRPF {
}
