package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro147;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para los registros 157 del suministro de IRPF.
 *
 */
public class AdaptadorRegistro157 extends AdaptadorRegistroIRPF {
	
	/** Registro 157: Posicion del importe 1 dentro de la linea*/
	private static final int IMPORTE1 = 107;
	/** Registro 157: Posicion del codigo del importe 2 dentro de la linea*/
	private static final int CODIMPORTE2 = 120;
	/** Registro 157: Posicion del importe 2 dentro de la linea*/
	private static final int IMPORTE2 = 123;
	/** Registro 157: Posicion del codigo del importe 3 dentro de la linea*/
	private static final int CODIMPORTE3 = 136;
	/** Registro 157: Posicion del importe 3 dentro de la linea*/
	private static final int IMPORTE3 = 139;
	/** Registro 157: Posicion del codigo del importe 4 dentro de la linea*/
	private static final int CODIMPORTE4 = 152;
	/** Registro 157: Posicion del importe 4 dentro de la linea*/
	private static final int IMPORTE4 = 155;
	/** Registro 157: Posicion del codigo del importe 5 dentro de la linea*/
	private static final int CODIMPORTE5 = 168;
	/** Registro 157: Posicion del importe 5 dentro de la linea*/
	private static final int IMPORTE5 = 171;
	/** Registro 157: Posicion del codigo del importe 6 dentro de la linea*/
	private static final int CODIMPORTE6 = 184;
	/** Registro 157: Posicion del importe 6 dentro de la linea*/
	private static final int IMPORTE6 = 187;
	/** Registro 157: Posicion del codigo del importe 7 dentro de la linea*/
	private static final int CODIMPORTE7 = 200;
	/** Registro 157: Posicion del importe 7 dentro de la linea*/
	private static final int IMPORTE7 = 203;
	/** Registro 157: Posicion del codigo del importe 8 dentro de la linea*/
	private static final int CODIMPORTE8 = 216;
	/** Registro 157: Posicion del importe 8 dentro de la linea*/
	private static final int IMPORTE8 = 219;
	/** Registro 157: Posicion del codigo del importe 9 dentro de la linea*/
	private static final int CODIMPORTE9 = 232;
	/** Registro 157: Posicion del importe 9 dentro de la linea*/
	private static final int IMPORTE9 = 235;
	/** Registro 157: Posicion del codigo del importe 10 dentro de la linea*/
	private static final int CODIMPORTE10 = 248;
	/** Registro 157: Posicion del importe 10 dentro de la linea*/
	private static final int IMPORTE10 = 251;
	/** Registro 157: Posicion del codigo del importe 11 dentro de la linea*/
	private static final int CODIMPORTE11 = 264;
	/** Registro 157: Posicion del importe 11 dentro de la linea*/
	private static final int IMPORTE11 = 267;
	/** Registro 157: Posicion del codigo del importe 12 dentro de la linea*/
	private static final int CODIMPORTE12 = 280;
	/** Registro 157: Posicion del importe 12 dentro de la linea*/
	private static final int IMPORTE12 = 283;
	/** Registro 157: Posicion del codigo del importe 13 dentro de la linea*/
	private static final int CODIMPORTE13 = 296;
	/** Registro 157: Posicion del importe 13 dentro de la linea*/
	private static final int IMPORTE13 = 299;
	/** Registro 157: Posicion del codigo del importe 14 dentro de la linea*/
	private static final int CODIMPORTE14 = 312;
	/** Registro 157: Posicion del importe 14 dentro de la linea*/
	private static final int IMPORTE14 = 315;
	/** Registro 157: Posicion de la referencia dentro de la linea*/
	private static final int REFERENCIA = 328;
	/** Registro 157: Posicion final de la linea*/
	private static final int FINAL = 339;

	/**
	 * Crea un registro convertido con los datos de una linea de un suministro IRPF, teniendo en cuenta la interpretacion
	 * que se necesita dar segun el codigo de origen de los datos.
	 * @param linea Linea del fichero de tipo 157 de un suministro IRPF
	 * @return Un registro IRPF con los campos interpretados correctamente.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		// A Registro147 instance is built and returned for type-157 lines. Anything reading the
		// result sees that class, not a Registro157.
		Registro147 registro = new Registro147();

		// Clear first so the list holds only the labels added below, whatever a new Registro147
		// starts with.
		registro.getConceptos().clear();

		// Origins "1" and "2" get fourteen labels, one for each amount slot in this record. Any
		// code other than "1", "2" or "3" leaves the list empty. A null codOrigenDatos throws
		// NullPointerException here.
		if(codOrigenDatos.equals("1")
				|| codOrigenDatos.equals("2")) {
			// The order must follow the slots on the line: label n describes the amount read from
			// IMPORTEn.
			registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.002. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.003. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o "
											+ "mutualidades de previsión:");
			registro.getConceptos().add("Cas.004. Reducciones especiales:");
			registro.getConceptos().add("Cas.005. Gastos de defensa jurídica derivados de litigios con el empleador:");
			registro.getConceptos().add("Cas.008. Rendimientos del capital mobiliario.Total:");
			registro.getConceptos().add("Cas.013. Imputacion de rentas inmobiliarias.Total:");
			registro.getConceptos().add("Cas.014. Rendimientos del capital inmobiliario. Total ingresos:");
			registro.getConceptos().add("Cas.018. Rendimiento neto reducido total, estimación directa normal:");
			registro.getConceptos().add("Cas.019. Rendimiento neto reducido total, estimación directa simplificada:");
			registro.getConceptos().add("Cas.021. Rendimiento neto reducido total, salvo act. agrarias, ganaderas y "
											+ "forestales, objetiva:");
			registro.getConceptos().add("Cas.023. Rendimiento neto reducido total, actividades agrarias, ganaderas y "
											+ "forestales, objetiva:");
			registro.getConceptos().add("Cas.028. Saldo neto positivo de ganancias y pérdidas patrimoniales 2002. Parte "
											+ "general:");
			registro.getConceptos().add("Cas.044. Saldo neto positivo de ganancias y pérdidas patrimoniales 2002. Parte "
											+ "especial:");
		} else if(codOrigenDatos.equals("3")) {
			// Origin "3" adds six labels against fourteen amounts, so amounts 7 to 14 have no
			// label at their index.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
		}

		// Clear first so the list holds exactly the fourteen amounts read below, in line order.
		registro.getImportes().clear();

		// Slots are 16 characters: a 3-character code and then a 13-character amount. The first
		// amount is 107..120 and the last is 315..328. Codes such as 120..123 are skipped and not
		// stored. trim makes a blank amount "".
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
		// The fourteenth amount ends at REFERENCIA (328) because no code follows it.
		registro.getImportes().add(linea.substring(IMPORTE14, REFERENCIA).trim());
		// The reference is 11 characters, 328..339. Lines shorter than 339 characters make
		// substring throw StringIndexOutOfBoundsException before the record is returned.
		registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
		return registro;
	}
	
	/**
	 * Longitud de la linea de registro.
	 */
	@Override
	public int getLongitudLinea() {
		// FINAL (339) is the end of the reference, the highest index read by nuevoRegistro.
		return FINAL;
	}

}
