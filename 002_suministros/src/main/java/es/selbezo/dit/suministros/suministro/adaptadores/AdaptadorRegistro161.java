package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro161;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para los registros 161 del suministro de IRPF.
 *
 */
public class AdaptadorRegistro161 extends AdaptadorRegistroIRPF {
	
	/** Registro 161: Posicion del importe 1 dentro de la linea*/
	private static final int IMPORTE1 = 107;
	/** Registro 161: Posicion del codigo del importe 2 dentro de la linea*/
	private static final int CODIMPORTE2 = 120;
	/** Registro 161: Posicion del importe 2 dentro de la linea*/
	private static final int IMPORTE2 = 123;
	/** Registro 161: Posicion del codigo del importe 3 dentro de la linea*/
	private static final int CODIMPORTE3 = 136;
	/** Registro 161: Posicion del importe 3 dentro de la linea*/
	private static final int IMPORTE3 = 139;
	/** Registro 161: Posicion del codigo del importe 4 dentro de la linea*/
	private static final int CODIMPORTE4 = 152;
	/** Registro 161: Posicion del importe 4 dentro de la linea*/
	private static final int IMPORTE4 = 155;
	/** Registro 161: Posicion del codigo del importe 5 dentro de la linea*/
	private static final int CODIMPORTE5 = 168;
	/** Registro 161: Posicion del importe 5 dentro de la linea*/
	private static final int IMPORTE5 = 171;
	/** Registro 161: Posicion del codigo del importe 6 dentro de la linea*/
	private static final int CODIMPORTE6 = 184;
	/** Registro 161: Posicion del importe 6 dentro de la linea*/
	private static final int IMPORTE6 = 187;
	/** Registro 161: Posicion del codigo del importe 7 dentro de la linea*/
	private static final int CODIMPORTE7 = 200;
	/** Registro 161: Posicion del importe 7 dentro de la linea*/
	private static final int IMPORTE7 = 203;
	/** Registro 161: Posicion de la referencia dentro de la linea*/
	private static final int REFERENCIA = 216;
	/** Registro 161: Posicion final de la linea*/
	private static final int FINAL = 227;

	/**
	 * Crea un registro convertido con los datos de una linea de un suministro IRPF, teniendo en cuenta la interpretacion
	 * que se necesita dar segun el codigo de origen de los datos.
	 * @param linea Linea del fichero de tipo 161 de un suministro IRPF
	 * @return Un registro IRPF con los campos interpretados correctamente.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		Registro161 registro = new Registro161();

		// Clear first so the list holds only the labels added below, whatever a new Registro161
		// starts with.
		registro.getConceptos().clear();

		// Origins "1" and "2" add six labels while seven amounts are read, so the seventh amount
		// has no label at its index. Any other code except "3" adds none. A null codOrigenDatos
		// throws NullPointerException.
		if(codOrigenDatos.equals("1")
				|| codOrigenDatos.equals("2")) {
			// Order matters: label n is meant for the nth amount in the list built below.
			registro.getConceptos().add("Casillas 029+031-034+036. Nivel de renta:");
			registro.getConceptos().add("Cas.035. Parte general de la renta del período:");
			registro.getConceptos().add("Cas.039. Parte especial de la renta del período:");
			registro.getConceptos().add("Cas.042. Base Imponible, parte general:");
			registro.getConceptos().add("Cas.044. Base Imponible, parte especial:");
			registro.getConceptos().add("Cas.925. Reducción por rendimientos de trabajo:");
		} else if(codOrigenDatos.equals("3")) {
			// Origin "3" adds seven labels, one for each of the seven amounts.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}

		// Clear first so the list holds exactly the seven amounts read below.
		registro.getImportes().clear();

		// Each amount is the 13 characters before the next 3-character code, for example 107..120,
		// with 120..123 skipped. trim turns a blank field into "".
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		// The seventh amount runs from 203 to REFERENCIA (216).
		registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
		// The reference is 216..227. Lines shorter than 227 characters make substring throw
		// StringIndexOutOfBoundsException.
		registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());

		return registro;
	}
	
	/**
	 * Longitud de la linea de registro.
	 */
	@Override
	public int getLongitudLinea() {
		// The furthest index read, so a line must be at least 227 characters.
		return FINAL;
	}

}
