package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro154;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para los registros 154 del suministro de IRPF.
 *
 */
public class AdaptadorRegistro154 extends AdaptadorRegistroIRPF {
	
	/** Registro 154: Posicion del importe 1 dentro de la linea*/
	private static final int IMPORTE1 = 107;
	/** Registro 154: Posicion del codigo del importe 2 dentro de la linea*/
	private static final int CODIMPORTE2 = 120;
	/** Registro 154: Posicion del importe 2 dentro de la linea*/
	private static final int IMPORTE2 = 123;
	/** Registro 154: Posicion del codigo del importe 3 dentro de la linea*/
	private static final int CODIMPORTE3 = 136;
	/** Registro 154: Posicion del importe 3 dentro de la linea*/
	private static final int IMPORTE3 = 139;
	/** Registro 154: Posicion del codigo del importe 4 dentro de la linea*/
	private static final int CODIMPORTE4 = 152;
	/** Registro 154: Posicion del importe 4 dentro de la linea*/
	private static final int IMPORTE4 = 155;
	/** Registro 154: Posicion del codigo del importe 5 dentro de la linea*/
	private static final int CODIMPORTE5 = 168;
	/** Registro 154: Posicion del importe 5 dentro de la linea*/
	private static final int IMPORTE5 = 171;
	/** Registro 154: Posicion del codigo del importe 6 dentro de la linea*/
	private static final int CODIMPORTE6 = 184;
	/** Registro 154: Posicion del importe 6 dentro de la linea*/
	private static final int IMPORTE6 = 187;
	/** Registro 154: Posicion del codigo del importe 7 dentro de la linea*/
	private static final int CODIMPORTE7 = 200;
	/** Registro 154: Posicion del importe 7 dentro de la linea*/
	private static final int IMPORTE7 = 203;
	/** Registro 154: Posicion del codigo del importe 8 dentro de la linea*/
	private static final int CODIMPORTE8 = 216;
	/** Registro 154: Posicion del importe 8 dentro de la linea*/
	private static final int IMPORTE8 = 219;
	/** Registro 154: Posicion del codigo del importe 9 dentro de la linea*/
	private static final int CODIMPORTE9 = 232;
	/** Registro 154: Posicion del importe 9 dentro de la linea*/
	private static final int IMPORTE9 = 235;
	/** Registro 154: Posicion de la referencia dentro de la linea*/
	private static final int REFERENCIA = 248;
	/** Registro 154: Posicion final de la linea*/
	private static final int FINAL = 259;

	/**
	 * Crea un registro convertido con los datos de una linea de un suministro IRPF, teniendo en cuenta la interpretacion
	 * que se necesita dar segun el codigo de origen de los datos.
	 * @param linea Linea del fichero de tipo 154 de un suministro IRPF
	 * @return Un registro IRPF con los campos interpretados correctamente.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		
		Registro154 registro = new Registro154();

		// Clear first so the list holds only the labels added below, whatever a new Registro154
		// starts with.
		registro.getConceptos().clear();

		// Origins "1" and "2" share the nine labels, one per amount. Any code other than "1", "2"
		// or "3" adds no labels at all. A null codOrigenDatos throws NullPointerException here.
		if(codOrigenDatos.equals("1")
				|| codOrigenDatos.equals("2")) {
			// Keep this order: the nth label is shown with the nth amount in the list built below.
			registro.getConceptos().add("Cas.012. Rendimiento neto reducido del capital mobiliario:");
			registro.getConceptos().add("Cas.028. Saldo neto positivo de ganancias y pérdidas patrimoniales 2002, parte general:");
			registro.getConceptos().add("Cas.030. Saldo neto de rendimientos e imputaciones de rentas:");
			registro.getConceptos().add("Cas.033. Saldo neto negativo de ganancias y pérdidas patrimoniales 2002, parte general:");
			registro.getConceptos().add("Cas.044. Saldo neto positivo de ganancias y pérdidas patrimoniales 2002, parte especial:");
			registro.getConceptos().add("Cas.101. Cuota resultante de la autoliquidación:");
			registro.getConceptos().add("Cas.308. Actividades realizadas, estimación directa normal, total:");
			registro.getConceptos().add("Cas.408. Actividades realizadas, estimación directa simplificada, total:");
			registro.getConceptos().add("Cas.603. Actividades agrícolas, ganaderas y forestales, estimación objetiva:");
		} else if(codOrigenDatos.equals("3")) {
			// Origin "3" adds only six labels, while nine amounts are always read. The last three
			// amounts therefore have no label at their index.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
		}

		// Clear first so the list holds exactly the nine amounts read below, in line order.
		registro.getImportes().clear();

		// Each 16-character slot is a 3-character code followed by a 13-character amount. Only the
		// amount is kept, for example 107..120, and the code at 120..123 is skipped. trim turns a
		// blank field into "".
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		registro.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		// The ninth amount runs from 235 up to REFERENCIA (248), since no code follows it.
		registro.getImportes().add(linea.substring(IMPORTE9, REFERENCIA).trim());
		// The reference is 11 characters, 248..259. Lines shorter than 259 characters make
		// substring throw StringIndexOutOfBoundsException.
		registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());

		return registro;
	}
	
	/**
	 * Longitud de la linea de registro.
	 */
	@Override
	public int getLongitudLinea() {
		// Equals the end index of the reference, the furthest position this adapter reads.
		return FINAL;
	}

}
