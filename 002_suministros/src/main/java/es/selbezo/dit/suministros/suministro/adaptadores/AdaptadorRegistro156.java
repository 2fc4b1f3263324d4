package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro156;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para los registros 156 del suministro de IRPF.
 *
 */
public class AdaptadorRegistro156 extends AdaptadorRegistroIRPF {
	
	/** Registro 156: Posicion del importe 1 dentro de la linea*/
	private static final int IMPORTE1 = 107;
	/** Registro 156: Posicion del codigo del importe 2 dentro de la linea*/
	private static final int CODIMPORTE2 = 120;
	/** Registro 156: Posicion del importe 2 dentro de la linea*/
	private static final int IMPORTE2 = 123;
	/** Registro 156: Posicion del codigo del importe 3 dentro de la linea*/
	private static final int CODIMPORTE3 = 136;
	/** Registro 156: Posicion del importe 3 dentro de la linea*/
	private static final int IMPORTE3 = 139;
	/** Registro 156: Posicion del codigo del importe 4 dentro de la linea*/
	private static final int CODIMPORTE4 = 152;
	/** Registro 156: Posicion del importe 4 dentro de la linea*/
	private static final int IMPORTE4 = 155;
	/** Registro 156: Posicion del codigo del importe 5 dentro de la linea*/
	private static final int CODIMPORTE5 = 168;
	/** Registro 156: Posicion del importe 5 dentro de la linea*/
	private static final int IMPORTE5 = 171;
	/** Registro 156: Posicion del codigo del importe 6 dentro de la linea*/
	private static final int CODIMPORTE6 = 184;
	/** Registro 156: Posicion del importe 6 dentro de la linea*/
	private static final int IMPORTE6 = 187;
	/** Registro 156: Posicion de la referencia dentro de la linea*/
	private static final int REFERENCIA = 200;
	/** Registro 156: Posicion final de la linea*/
	private static final int FINAL = 211;

	/**
	 * Crea un registro convertido con los datos de una linea de un suministro IRPF, teniendo en cuenta la interpretacion
	 * que se necesita dar segun el codigo de origen de los datos.
	 * @param linea Linea del fichero de tipo 156 de un suministro IRPF
	 * @return Un registro IRPF con los campos interpretados correctamente.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		Registro156 registro = new Registro156();

		// Clear first so only the labels added below remain, whatever a new Registro156 starts
		// with.
		registro.getConceptos().clear();

		// Only origin "1" gets labelled amounts here. Origin "2" falls into the else branch,
		// unlike in the other adapters.
		if(codOrigenDatos.equals("1")){
			registro.getConceptos().add("Cas.030. Saldo neto de rendimientos e imputaciones de rentas:");
			registro.getConceptos().add("Cas.035. Parte general de la base imponible:");
			registro.getConceptos().add("Casillas 330+350+430+450+630+650. Total de rendimientos netos reducidos de actividades económicas, "
											+ "agrícolas y/o ganaderas:");
			// Empty strings pad the list to six entries, so the list always lines up index by
			// index with the six amounts.
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
		} else{

			// Every origin other than "1", including "2", "3" or anything else, gets six empty
			// labels. So the label list size is always six. A null codOrigenDatos still throws
			// NullPointerException in the test above.
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
			registro.getConceptos().add("");
		}

		// Clear first so the list holds exactly the six amounts read below.
		registro.getImportes().clear();


		// Amounts are 13 characters each, for example 107..120. The 3-character code between slots
		// (120..123) is skipped. trim makes a blank field "".
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, REFERENCIA).trim());
		// The reference is 200..211. Lines shorter than FINAL make substring throw
		// StringIndexOutOfBoundsException.
		registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());
		return registro;
	}

	/**
	 * Longitud de la linea de registro.
	 */
	@Override
	public int getLongitudLinea() {
		// The furthest index read, so a line must be at least 211 characters.
		return FINAL;
	}

}
