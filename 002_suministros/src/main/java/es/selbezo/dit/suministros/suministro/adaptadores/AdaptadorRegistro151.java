package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro151;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para los registros 151 del suministro de IRPF.
 *
 */
public class AdaptadorRegistro151 extends AdaptadorRegistroIRPF {
	
	/** Registro 151: Posicion del importe 1 dentro de la linea*/
	private static final int IMPORTE1 = 107;
	/** Registro 151: Posicion del codigo del importe 2 dentro de la linea*/
	private static final int CODIMPORTE2 = 120;
	/** Registro 151: Posicion del importe 2 dentro de la linea*/
	private static final int IMPORTE2 = 123;
	/** Registro 151: Posicion del codigo del importe 3 dentro de la linea*/
	private static final int CODIMPORTE3 = 136;
	/** Registro 151: Posicion del importe 3 dentro de la linea*/
	private static final int IMPORTE3 = 139;
	/** Registro 151: Posicion del codigo del importe 4 dentro de la linea*/
	private static final int CODIMPORTE4 = 152;
	/** Registro 151: Posicion del importe 4 dentro de la linea*/
	private static final int IMPORTE4 = 155;
	/** Registro 151: Posicion del codigo del importe 5 dentro de la linea*/
	private static final int CODIMPORTE5 = 168;
	/** Registro 151: Posicion del importe 5 dentro de la linea*/
	private static final int IMPORTE5 = 171;
	/** Registro 151: Posicion del codigo del importe 6 dentro de la linea*/
	private static final int CODIMPORTE6 = 184;
	/** Registro 151: Posicion del importe 6 dentro de la linea*/
	private static final int IMPORTE6 = 187;
	/** Registro 151: Posicion de la referencia dentro de la linea*/
	private static final int REFERENCIA = 200;
	/** Registro 151: Posicion final de la linea*/
	private static final int FINAL = 211;

	/**
	 * Crea un registro convertido con los datos de una linea de un suministro IRPF, teniendo en cuenta la interpretacion
	 * que se necesita dar segun el codigo de origen de los datos.
	 * @param linea Linea del fichero de tipo 151 de un suministro IRPF
	 * @return Un registro IRPF con los campos interpretados correctamente.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {

		Registro151 registro = new Registro151();

		// Clear first so the list holds only the labels added below, whatever a new Registro151
		// starts with.
		registro.getConceptos().clear();

		// Origins "1" and "2" share one set of labels. Any other origin code adds none and leaves
		// the list empty. A null codOrigenDatos throws NullPointerException here, before the line
		// is read.
		if(codOrigenDatos.equals("1")
				|| codOrigenDatos.equals("2")) {
			// The position of each label matters: the nth label is meant for the nth amount added
			// below.
			registro.getConceptos().add("Casillas 028+030-033+044. Base imponible previa a mínimo personal y familiar. Nivel de renta:");
			registro.getConceptos().add("Casillas 034+035. Base imponible previa a mínimo personal y familiar. Parte general:");
			registro.getConceptos().add("Cas.035. Parte general de la base imponible:");
			registro.getConceptos().add("Casillas 047+048. Base imponible previa a mínimo personal y familiar. Parte especial:");
			registro.getConceptos().add("Cas.048. Base liquidable especial:");
		} else if(codOrigenDatos.equals("3")) {
			// Origin "3" uses six labels, one for each of the six amounts read from the line.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención, menores o iguales a 1 año y mayores de 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
		}

		// Clear first so the list holds exactly the six amounts read below, in line order.
		registro.getImportes().clear();

		// Each amount is the 13 characters from IMPORTEn up to the next CODIMPORTE, for example
		// 107..120. The 3-character code at CODIMPORTE2..IMPORTE2 (120..123) is skipped and never
		// stored. trim drops padding, so an all-blank field becomes "".
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		// The last amount ends where the reference starts (187..200) instead of at a code
		// position.
		registro.getImportes().add(linea.substring(IMPORTE6, REFERENCIA).trim());
		// The reference is the 11 characters from 200 to 211. A line shorter than FINAL makes
		// substring throw StringIndexOutOfBoundsException, so the caller must supply at least 211
		// characters.
		registro.setReferencia(linea.substring(REFERENCIA,FINAL).trim());

		return registro;
	}
	
	/**
	 * Longitud de la linea de registro.
	 */
	@Override
	public int getLongitudLinea() {
		// FINAL is the highest index read, so any line of this length or more can be parsed.
		return FINAL;
	}

}
