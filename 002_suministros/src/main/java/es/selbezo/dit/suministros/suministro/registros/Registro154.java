package es.selbezo.dit.suministros.suministro.registros;

/**
 * Compleja.
 * Registro 154 Claves cabecera (datos generales) de la fase de Pago de los datos suministrados
 */
public class Registro154 extends RegistroIRPF {
}
