package es.selbezo.dit.suministros.suministro.registros;

/** 
 * Compleja. 
 * 
 * Registro 104 - Información de composición familiar 
 * Formato: '104' + Referencia Interna + NIF Cónyuge + Código seguro de 
 * Verificación + DNI +	Apellido1 + Apellido2 + NomCompleto 
 */
public class Registro104 extends RegistroCOT {
	
}
