package es.selbezo.dit.suministros.suministro.registros;

/** 
 * Registro 102 - Datos de localización.
 * 
 * Formato: '102' + RefInterna + ApePriApeProp + ProvinciaIneProp + 
 * 				MunicipioIneProp +	TipoVia + Dirección + Número + Letra + 
 * 				Escalera + Planta + Puerta + NúcleoPoblación + TipoEntidad + Entidad 
 * - TipoEntidad: Valores válidos: AD,AL, CL CR, CT, DP, LG, MR, PL, RA, RC, RD, 
 * SA, UR 
 * - Entidad: Nombre de la entidad. 
 * - NúcleoPoblación: Núcleo de Población. Si no lo hay se dejará en blanco. 
 * - Letra: 1 carácter. 
 * - Planta: Valores válidos: 01-98, 99, 00, BA, BJ, EN, EP, ET, NS, OT, PR, SA, 
 * SL, SM, SN, SS, SU, TR 
 * - Escalera: Valores válidos: a-z, A-Z, 1-9 (-digito) 
 * - Puerta: Valores válidos: a-z, A-Z, 0-9 (+dígitos) 
 */
public class Registro102 extends RegistroCOT {
}
