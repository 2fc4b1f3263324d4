package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro163;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para los registros 163 del suministro de IRPF.
 *
 */
public class AdaptadorRegistro163 extends AdaptadorRegistroIRPF {
	
	/** Registro 163: Posicion del importe 1 dentro de la linea*/
	private static final int IMPORTE1 = 107;
	/** Registro 163: Posicion del codigo del importe 2 dentro de la linea*/
	private static final int CODIMPORTE2 = 120;
	/** Registro 163: Posicion del importe 2 dentro de la linea*/
	private static final int IMPORTE2 = 123;
	/** Registro 163: Posicion del codigo del importe 3 dentro de la linea*/
	private static final int CODIMPORTE3 = 136;
	/** Registro 163: Posicion del importe 3 dentro de la linea*/
	private static final int IMPORTE3 = 139;
	/** Registro 163: Posicion del codigo del importe 4 dentro de la linea*/
	private static final int CODIMPORTE4 = 152;
	/** Registro 163: Posicion del importe 4 dentro de la linea*/
	private static final int IMPORTE4 = 155;
	/** Registro 163: Posicion del codigo del importe 5 dentro de la linea*/
	private static final int CODIMPORTE5 = 168;
	/** Registro 163: Posicion del importe 5 dentro de la linea*/
	private static final int IMPORTE5 = 171;
	/** Registro 163: Posicion del codigo del importe 6 dentro de la linea*/
	private static final int CODIMPORTE6 = 184;
	/** Registro 163: Posicion del importe 6 dentro de la linea*/
	private static final int IMPORTE6 = 187;
	/** Registro 163: Posicion del codigo del importe 7 dentro de la linea*/
	private static final int CODIMPORTE7 = 200;
	/** Registro 163: Posicion del importe 7 dentro de la linea*/
	private static final int IMPORTE7 = 203;
	/** Registro 163: Posicion del codigo del importe 8 dentro de la linea*/
	private static final int CODIMPORTE8 = 216;
	/** Registro 163: Posicion del importe 8 dentro de la linea*/
	private static final int IMPORTE8 = 219;
	/** Registro 163: Posicion del codigo del importe 9 dentro de la linea*/
	private static final int CODIMPORTE9 = 232;
	/** Registro 163: Posicion del importe 9 dentro de la linea*/
	private static final int IMPORTE9 = 235;
	/** Registro 163: Posicion del codigo del importe 10 dentro de la linea*/
	private static final int CODIMPORTE10 = 248;
	/** Registro 163: Posicion del importe 10 dentro de la linea*/
	private static final int IMPORTE10 = 251;
	/** Registro 163: Posicion del codigo del importe 11 dentro de la linea*/
	private static final int CODIMPORTE11 = 264;
	/** Registro 163: Posicion del importe 11 dentro de la linea*/
	private static final int IMPORTE11 = 267;
	/** Registro 163: Posicion de la referencia dentro de la linea*/
	private static final int REFERENCIA = 280;
	/** Registro 163: Posicion final de la linea*/
	private static final int FINAL = 291;

	/**
	 * Crea un registro convertido con los datos de una linea de un suministro IRPF, teniendo en cuenta la interpretacion
	 * que se necesita dar segun el codigo de origen de los datos.
	 * @param linea Linea del fichero de tipo 163 de un suministro IRPF
	 * @return Un registro IRPF con los campos interpretados correctamente.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		Registro163 registro = new Registro163();

		// Clear first so the list holds only the labels added below, whatever a new Registro163
		// starts with.
		registro.getConceptos().clear();

		// Origins "1" and "2" add eleven labels, matching the eleven amounts. Any other code
		// except "3" leaves the list empty. A null codOrigenDatos throws NullPointerException.
		if(codOrigenDatos.equals("1")
				|| codOrigenDatos.equals("2")) {
			// The labels are not in casilla-number order. Position is what matters: label n goes
			// with the amount read from IMPORTEn.
			registro.getConceptos().add("Cas.011. Rendimiento neto reducido del capital mobiliario:");
			registro.getConceptos().add("Cas.029. Saldo neto positivo de ganancias y pérdidas patrimoniales 2003, parte "
											+ "general:");
			registro.getConceptos().add("Cas.031. Saldo neto de rendimientos e imputaciones de rentas:");
			registro.getConceptos().add("Cas.034. Saldo neto negativo de ganancias y pérdidas patrimoniales 2003, parte "
											+ "general:");
			registro.getConceptos().add("Cas.036. Saldo neto positivo de ganancias y pérdidas patrimoniales 2003, parte"
											+ " especial:");
			registro.getConceptos().add("Cas.110. Cuota resultante de la autoliquidación:");
			registro.getConceptos().add("Cas.925. Reducción por rendimientos del trabajo:");
			registro.getConceptos().add("Cas.012. Imputacion de rentas inmobiliarias. Total:");
			registro.getConceptos().add("Cas.013. Rendimientos del capital inmobiliario. Total ingresos:");
			registro.getConceptos().add("Cas.315. Actividades realizadas. Total ingresos computables:");
			registro.getConceptos().add("Cas.503. Actividades agrícolas, ganaderas y forestales estimación objetiva. "
											+ "Total ingresos");
		} else if(codOrigenDatos.equals("3")) {
			// Origin "3" adds seven labels against eleven amounts, so amounts 8 to 11 have no
			// label at their index.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}

		// Clear first so the list holds exactly the eleven amounts read below, in line order.
		registro.getImportes().clear();

		// Slots are 16 characters: a 3-character code, then a 13-character amount. The first
		// amount is 107..120 and the eleventh is 267..280. Codes are skipped and not stored. trim
		// makes a blank field "".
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
		// The eleventh amount ends at REFERENCIA (280) because no code follows it.
		registro.getImportes().add(linea.substring(IMPORTE11, REFERENCIA).trim());
		// The reference is 11 characters, 280..291. Lines shorter than 291 characters make
		// substring throw StringIndexOutOfBoundsException.
		registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
		return registro;
	}
	
	/**
	 * Longitud de la linea de registro.
	 */
	@Override
	public int getLongitudLinea() {
		// FINAL (291) is the end of the reference and the highest index this adapter reads.
		return FINAL;
	}

}
