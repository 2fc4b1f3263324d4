/*
 * Parses one 227-character fixed-width line into a Registro166 record with seven trimmed amounts,
 * seven labels and an 11-character reference. The label text depends on the inherited
 * codOrigenDatos value.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro166;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro166 extends AdaptadorRegistroIRPF {

	/**
	 * The amounts use a 16-character step: 13 characters of amount, then a 3-character code that
	 * is skipped. Amount 7 therefore spans 203 to 216, and the reference starts at 216.
	 */
	private final static int IMPORTE1 = 107;
	private final static int CODIMPORTE2 = 120;
	private final static int IMPORTE2 = 123;
	private final static int CODIMPORTE3 = 136;
	private final static int IMPORTE3 = 139;
	private final static int CODIMPORTE4 = 152;
	private final static int IMPORTE4 = 155;
	private final static int CODIMPORTE5 = 168;
	private final static int IMPORTE5 = 171;
	private final static int CODIMPORTE6 = 184;
	private final static int IMPORTE6 = 187;
	private final static int CODIMPORTE7 = 200;
	private final static int IMPORTE7 = 203;
	private final static int REFERENCIA = 216;
	private final static int FINAL = 227;

	protected RegistroIRPF nuevoRegistro(String linea) {
		RegistroIRPF r = new Registro166();

		r.getConceptos().clear();

		// Only origin 1 gets real label text. The four empty strings pad the list to seven
		// entries, so label i still lines up with amount i.
		if (codOrigenDatos.equals("1")) {
			r
					.getConceptos()
					.add(
							"Cas.031. Saldo neto de rendimientos e imputaciones de rentas:");
			r.getConceptos().add(
					"Cas.042. Parte general de la base imponible:");
			r
					.getConceptos()
					.add(
							"Casillas 360+021. Total de rendimientos netos reducidos de actividades agrícolas y ganaderas:");
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");

		}

		else {
			// Every other origin, including 2 and 3, gets seven empty labels. This keeps the label
			// list the same length as the amount list.
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");
			r.getConceptos().add("");
		}

		// The amounts are read whatever the origin, so every line must reach FINAL.
		r.getImportes().clear();

		r.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		r.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		r.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		r.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		r.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		r.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		r.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());

		r.setReferencia(linea.substring(REFERENCIA, FINAL).trim());

		return r;

	}

	/**
	 * 227 is the end of the reference (216 + 11), and so it is the minimum line length.
	 */
	public int getLongitudLinea() {

		return FINAL;

	}

}
