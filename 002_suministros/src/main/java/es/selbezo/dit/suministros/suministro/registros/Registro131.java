package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 131 - Datos de cabecera de clave 'rendimientos de actividades económicas' (IRPF)
 */
public class Registro131 extends RegistroIRPF {
}
