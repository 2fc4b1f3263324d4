package es.selbezo.dit.suministros.suministro.registros;

/** 
 * Compleja. 
 * 101 - Datos identificativos e indicadores del fichero. (Cabecera de fase) 
 * 
 * Respuesta:  -- '1' La cabecera del suministro ha sido aceptada 
 * 				          '0' La cabecera del suministro ha sido rechazada 
 * 				          '2' Problemas técnicos 
 *				  'X' La cabecera del suministro tiene errores subsanables. 
 */ 
public class Registro101 extends RegistroCOT {
}
