package es.selbezo.dit.suministros.suministro.registros;

/**
 * Simple.
 * Registro 176 Datos Generales Formación y Acumulación Códigos Consolidado 114/76
 */
public class Registro176 extends RegistroIRPF {
}
