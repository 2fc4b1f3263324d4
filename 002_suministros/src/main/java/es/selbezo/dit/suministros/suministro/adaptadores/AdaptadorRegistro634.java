/*
 * Parses one fixed-width line into a Registro634 that holds sixteen amounts and a reference, each
 * taken from fixed character offsets and trimmed. It also holds a list of label strings chosen by
 * the inherited codOrigenDatos value. nuevoRegistro performs the extraction, while
 * getLongitudLinea reports the 401-character width of the layout. Amounts remain strings and are
 * never converted to numbers.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro634;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro634 extends AdaptadorRegistroIRPF {
	/**
	 * Offsets are zero-based begin and end indexes for String.substring. Each amount occupies 13
	 * characters and is followed by a 3-character gap (120 to 123, 136 to 139, ...) that is
	 * skipped, making a stride of 16. Amount k begins at 107 + 16(k-1), so the sixteenth spans 347
	 * to 360.
	 */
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
	private static final int CODIMPORTE15 = 328;
	private static final int IMPORTE15 = 331;
	private static final int CODIMPORTE16 = 344;
	private static final int IMPORTE16 = 347;
	/**
	 * The reference takes the 11 characters from 360 to 371. The 30 characters from 371 to 401 lie
	 * within FINAL but are not extracted.
	 */
	private static final int REFERENCIA = 360;
	private static final int INFORMACIONCONTROL = 371;
	private static final int FINAL = 401;
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro634 registro = new Registro634();
		// Clearing first leaves only the labels appended below, whatever a new Registro634 holds
		// at construction.
		registro.getConceptos().clear();
		// codOrigenDatos must be non-null because equals is invoked on it. "1" appends fifteen
		// labels, "3" appends seven, and any other value leaves the list empty. Sixteen amounts
		// are still added in every case.
		if(codOrigenDatos.equals("1")) {
			//Registros AEAT
			registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos().add("Cas.454. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2010 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.741. Cuota resultante de la autoliquidación:");
			registro.getConceptos().add("Cas.310. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas a la adquisición o rehabilitación de la vivienda habitual imputables a 2010:");
			registro.getConceptos().add("Cas.109. Ingresos de actividades económicas en régimen de estimación directa:");
			registro.getConceptos().add("Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
			registro.getConceptos().add("Cas.312. Otras ganancias patrimoniales no derivadas de la transmisión de elementos patrimoniales:");
			registro.getConceptos().add("Cas.300. Ganancias patrimoniales por premios en metálico obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			registro.getConceptos().add("Cas.304. Ganancias patrimoniales por premios en especie obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			registro.getConceptos().add("Cas.314. Renta básica de emancipación. Esta información no procede de la declaración sino del Ministerio de Vivienda:");
		} else if(codOrigenDatos.equals("3")) {
			//Registros PAGADORES
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		
		// Cleared like the label list, so the sixteen amounts appended next form the complete
		// list, in field order.
		registro.getImportes().clear();
		// A line shorter than 371 characters makes one of these substring calls throw
		// StringIndexOutOfBoundsException. A field made only of spaces trims to an empty string.
		registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7,CODIMPORTE8).trim());
		registro.getImportes().add(linea.substring(IMPORTE8,CODIMPORTE9).trim());
		registro.getImportes().add(linea.substring(IMPORTE9,CODIMPORTE10).trim());
		registro.getImportes().add(linea.substring(IMPORTE10,CODIMPORTE11).trim());
		registro.getImportes().add(linea.substring(IMPORTE11,CODIMPORTE12).trim());
		registro.getImportes().add(linea.substring(IMPORTE12,CODIMPORTE13).trim());
		registro.getImportes().add(linea.substring(IMPORTE13,CODIMPORTE14).trim());
		registro.getImportes().add(linea.substring(IMPORTE14,CODIMPORTE15).trim());
		registro.getImportes().add(linea.substring(IMPORTE15,CODIMPORTE16).trim());
		// The last amount ends at REFERENCIA, running 347 to 360, because the reference begins
		// where the next gap would otherwise be.
		registro.getImportes().add(linea.substring(IMPORTE16,REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA,INFORMACIONCONTROL).trim());
		return registro;
	}
	
	/**
	 * Returns 401, the whole line width, which exceeds the 371 characters that nuevoRegistro
	 * reads.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
