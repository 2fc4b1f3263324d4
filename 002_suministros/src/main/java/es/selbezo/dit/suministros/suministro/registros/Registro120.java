package es.selbezo.dit.suministros.suministro.registros;

/** 
 * Compleja.
 * 120 - Persona Jurídica: Datos Identificativos (Cabecera de fase). (DI)  
 * Respuesta:  -- '1' La cabecera del suministro ha sido aceptada '0' La cabecera del suministro ha sido rechazada '2' Problemas técnicos '9'	La cabecera del suministro no tiene el formato correcto 'X' La cabecera del suministro tiene errores subsanables.
 */ 
public class Registro120 extends RegistroDI {
}
