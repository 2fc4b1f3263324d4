/*
 * Reads one fixed-width line of record type 624 into a Registro624. It uses the same offsets and
 * label sets as type 623, except that the Cas.314 label carries no year. nuevoRegistro chooses the
 * labels by the inherited codOrigenDatos, which must not be null, and then copies sixteen trimmed
 * 13-character amounts and an 11-character reference out of the line. getLongitudLinea exposes the
 * 401-character width of this layout.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro624;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registro de tipo 624 contenido en un fichero de suministro
 * procedente de un fichero asc
 *
 */
public class AdaptadorRegistro624 extends AdaptadorRegistroIRPF {

	// posiciones fijas de cada campo en la cadena que define el registro

	private static final int IMPORTE1 = 107;
	/**
	 * Amount n begins at 107 + 16(n-1) and is 13 characters long. For example, amount 2 starts at
	 * 107 + 16 = 123 and ends before 136. The 3-character gap starting at each CODIMPORTE offset
	 * is skipped.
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
	 * The 11-character reference sits at 360 to 370, after amount 16 ends at 359.
	 */
	private static final int REFERENCIA = 360;
	/**
	 * Characters 371 to 400 are ignored; this constant serves only as the end of the reference.
	 */
	private static final int INFORMACIONCONTROL = 371; // Ignorar
	/**
	 * 401 is the full width, so every offset above falls inside a line of that length.
	 */
	private static final int FINAL = 401;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// Both lists are emptied before filling, so the record holds only this line's labels and
		// amounts.
		Registro624 unRegistro = new Registro624();

		// Etiquetas de conceptos de importes
		unRegistro.getConceptos().clear();

		// Origin 1 yields fifteen box labels and origin 3 seven generic ones. Any other origin
		// leaves the label list empty, while the sixteen amounts are still read.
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
			// This label differs from the type 623 text only by omitting the year.
			unRegistro.getConceptos().add("Cas.314. Renta básica de emancipación. Esta información no procede de la declaración sino del Ministerio de Vivienda:");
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
		// A line shorter than 371 characters makes substring throw
		// StringIndexOutOfBoundsException. The amounts are kept as trimmed strings, in the order
		// they appear in the line.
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
		// The final amount ends at REFERENCIA, since no code field follows it.
		unRegistro.getImportes().add(linea.substring(IMPORTE16, REFERENCIA).trim());

		// The reference is the last value extracted; anything from 371 onward is dropped.
		unRegistro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		return unRegistro;
	}

	@Override
	public int getLongitudLinea() {
		// The value is the layout width, 401.
		return FINAL;
	}
}
