/*
 * Builds a Registro147 with fourteen amounts read from fixed columns and concept labels chosen by
 * the inherited codOrigenDatos. Codes "1" and "2" give fourteen box labels, one per amount. Code
 * "3" gives six withholding labels, and any other code leaves the concept list empty. Lines must
 * be at least 339 characters, since the reference sits at 328 to 339. The first six amounts use
 * the same columns as the six-amount records, and the layout simply continues for eight more
 * pairs.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro147;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro147 extends AdaptadorRegistroIRPF {
	// Constantes posiciones campos registro IRPF
	private static final int IMPORTE1 = 107;
	private static final int CODIMPORTE2 = 120;
	private static final int IMPORTE2 = 123;
	private static final int CODIMPORTE3 = 136;
	private static final int IMPORTE3 = 139;
	private static final int CODIMPORTE4 = 152;
	private static final int IMPORTE4 = 155;
	private static final int CODIMPORTE5 = 168;
	private static final int IMPORTE5 = 171;
	private static final int CODIMPORTE6 = 184;
	private static final int IMPORTE6 = 187;
	private static final int CODIMPORTE7 = 200;
	private static final int IMPORTE7 = 203;
	private static final int CODIMPORTE8 = 216;
	private static final int IMPORTE8 = 219;
	private static final int CODIMPORTE9 = 232;
	private static final int IMPORTE9 = 235;
	private static final int CODIMPORTE10 = 248;
	private static final int IMPORTE10 = 251;
	private static final int CODIMPORTE11 = 264;
	private static final int IMPORTE11 = 267;
	private static final int CODIMPORTE12 = 280;
	private static final int IMPORTE12 = 283;
	private static final int CODIMPORTE13 = 296;
	private static final int IMPORTE13 = 299;
	private static final int CODIMPORTE14 = 312;
	private static final int IMPORTE14 = 315;
	private static final int REFERENCIA = 328;
	private static final int FINAL = 339;



	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro147 registro = new Registro147();
		registro.getConceptos().clear();
		// Fourteen labels match the fourteen amounts by index only in this branch; their order
		// must follow the amounts read below.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			registro.getConceptos().add("Cas.001. Retribuciones dinerarias íntegras:");	
			registro.getConceptos().add("Cas.002. Retribuciones en especie:");
			registro.getConceptos().add("Cas.003. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
			registro.getConceptos().add("Cas.004. Reducciones especiales:");
			registro.getConceptos().add("Cas.005. Gastos de defensa jurídica derivados de litigios con el empleador:");
			registro.getConceptos().add("Cas.008. Rendimientos del capital mobiliario. Total:");
			registro.getConceptos().add("Cas.013. Imputacion de rentas inmobiliarias. Total:");
			registro.getConceptos().add("Cas.014. Rendimientos del capital inmobiliario. Total ingresos:");
			registro.getConceptos().add("Cas.018. Rendimiento neto reducido total, estimación directa normal:");
			registro.getConceptos().add("Cas.019. Rendimiento neto reducido total, estimación directa simplificada:");
			registro.getConceptos().add("Cas.021. Rendimiento neto reducido total, salvo actividades agrarias, ganaderas y forestales, objetiva:");
			registro.getConceptos().add("Cas.023. Rendimiento neto reducido total, actividades agrarias, ganaderas y forestales, objetiva:");
			registro.getConceptos().add("Cas.028. Saldo neto positivo de ganancias y pérdidas patrimoniales 2001, parte general:");
			registro.getConceptos().add("Cas.044. Saldo neto positivo de ganancias y pérdidas patrimoniales 2001, parte especial:");
		} 
			else 
			if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
		}
		// Amounts are read whatever the origin code, and each one ends where the skipped code of
		// the next begins; the last one ends at REFERENCIA instead.
		registro.getImportes().clear();
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());		
		registro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());	
		registro.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());	
		registro.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());	
		registro.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());	
		registro.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());	
		registro.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());	
		registro.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());	
		registro.getImportes().add(linea.substring(IMPORTE14, REFERENCIA).trim());		
	
		// The reference is the last 11 characters of the 339-character layout.
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		return registro;
	}
	/**
	 * Reports 339 as the expected line length, matching the end of the reference field.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
