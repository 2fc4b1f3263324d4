package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 146 - Datos de cabecera de la clave 'rendimientos del trabajo, pensiones y prestaciones pasivas contributivas' (IRPF)
 */
public class Registro146 extends RegistroIRPF {
}
