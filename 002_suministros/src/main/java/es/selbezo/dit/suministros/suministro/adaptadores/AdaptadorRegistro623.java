/*
 * Turns one fixed-width line of record type 623 into a Registro623 carrying amount labels, sixteen
 * amounts and a reference. nuevoRegistro clears the record's two lists and fills the labels
 * according to the inherited codOrigenDatos. It then slices the amounts and the reference at the
 * constant offsets below. codOrigenDatos must be non-null when nuevoRegistro runs, because equals
 * is called on it. getLongitudLinea returns the total line length of 401 implied by the layout.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro623;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registro de tipo 623 contenido en un fichero de suministro
 * procedente de un fichero asc
 *
 */
public class AdaptadorRegistro623 extends AdaptadorRegistroIRPF {

	// posiciones fijas de cada campo en la cadena que define el registro

	private static final int IMPORTE1 = 107;
	/**
	 * The fields repeat every 16 characters: a 13-character amount, then 3 characters of code. For
	 * example, amount 1 is 107 to 119, the code of amount 2 is 120 to 122 and amount 2 starts at
	 * 123. The code characters are skipped and never stored.
	 */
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
	private static final int CODIMPORTE15 = 328;
	private static final int IMPORTE15 = 331;
	private static final int CODIMPORTE16 = 344;
	private static final int IMPORTE16 = 347;
	/**
	 * The reference runs from 360 to 370, 11 characters, directly after the sixteenth amount (347
	 * to 359).
	 */
	private static final int REFERENCIA = 360;
	/**
	 * The control block from 371 to 400 is not extracted; this constant only bounds the reference.
	 */
	private static final int INFORMACIONCONTROL = 371; // Ignorar
	/**
	 * 401 is where the line ends: 371 plus the 30 ignored control characters.
	 */
	private static final int FINAL = 401;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// The lists are cleared first, so they hold only what this method adds, whatever the new
		// record starts with.
		Registro623 unRegistro = new Registro623();

		// Etiquetas de conceptos de importes
		unRegistro.getConceptos().clear();

		// Origin 1 gets fifteen labels, origin 3 gets seven generic ones, and any other value, 2
		// included, leaves the labels empty. Sixteen amounts are read regardless.
		if (codOrigenDatos.equals("1")) {
			unRegistro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
			unRegistro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
			unRegistro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible general:");
			unRegistro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			unRegistro.getConceptos().add("Cas.454. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible general:");
			unRegistro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2009 a integrar en la base imponible del ahorro:");
			unRegistro.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			unRegistro.getConceptos().add("Cas.741. Cuota resultante de la autoliquidación:");
			unRegistro.getConceptos().add("Cas.310. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas para la adquisición de la vivienda habitual:");
			unRegistro.getConceptos().add("Cas.109. Ingresos de actividades económicas en régimen de estimación directa:");
			unRegistro.getConceptos().add("Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
			unRegistro.getConceptos().add("Cas.312. Otras ganancias patrimoniales no derivadas de la transmisión de elementos patrimoniales:");
			unRegistro.getConceptos().add("Cas.300. Ganancias patrimoniales por premios en metálico obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			unRegistro.getConceptos().add("Cas.304. Ganancias patrimoniales por premios en especie obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			unRegistro.getConceptos().add("Cas.314. Renta básica de emancipación 2009. Esta información no procede de la declaración sino del Ministerio de Vivienda:");
		} else if (codOrigenDatos.equals("3")) {
			unRegistro.getConceptos().add("Rendimientos íntegros del trabajo:");
			unRegistro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			unRegistro.getConceptos().add("Rendimientos del capital mobiliario:");
			unRegistro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			unRegistro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			unRegistro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			unRegistro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		// importes
		unRegistro.getImportes().clear();
		// Each slice is taken from a fixed offset, so a line shorter than 371 characters makes
		// substring throw StringIndexOutOfBoundsException. trim removes the padding.
		unRegistro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE10, CODIMPORTE11).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		// The last amount is bounded by REFERENCIA rather than by a code offset, because no
		// seventeenth amount follows.
		unRegistro.getImportes().add(linea.substring(IMPORTE16, REFERENCIA).trim());

		// Only the reference is kept from the tail of the line; the control information after it
		// is dropped.
		unRegistro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		return unRegistro;
	}

	@Override
	public int getLongitudLinea() {
		// Returns the 401-character layout width, which matches FINAL.
		return FINAL;
	}
}
