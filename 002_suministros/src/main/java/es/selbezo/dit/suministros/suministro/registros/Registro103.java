package es.selbezo.dit.suministros.suministro.registros;

/** 
 * Compleja. 
 * 
 * Registro 103 - Información de titularidad de bienes inmuebles y derechos 
 * sobre inmuebles. 
 * 
 * Formato: '103' + RefInterna + Código seguro Verificación + 
 * 				RefCatastral + NomPro + ApePriPro + ApeSegPro + TipoVia + 
 * 				Domicilio + Número + Escalera + Planta + Puerta + 
 * 				CodProvincia + CodMunicipio + FechaAdq + Proporción + Coeficiente 
 */
public class Registro103 extends RegistroCOT {
}
