/*
 * Converts one fixed-width line into a Registro184 using the same column layout as the 183
 * adapter: eleven 13-character amounts at 16-character steps from column 107, then an 11-character
 * reference ending at 291. The concept labels depend only on the inherited codOrigenDatos, with no
 * ejercicio check. Both lists are cleared before filling, so they hold only what this call adds.
 * Lines shorter than the 291 reported by getLongitudLinea make the substring calls throw.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro184;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Se encarga de adaptar los registros de tipo de registro 184.
 */
public class AdaptadorRegistro184 extends AdaptadorRegistroIRPF{

	/**
	 * The amount in slot n starts at 107 + 16 × (n − 1), and the three characters after each
	 * amount are a code that is skipped.
	 */
	private static final int IMPORTE1 = 107;
	private static final int CODIMPORTE2 = 120;
	private static final int IMPORTE2 = 123;
	private static final int CODIMPORTE3 = 136;
	private static final int IMPORTE3 = 139;
	private static final int CODIMPORTE4 = 152;
	private static final int IMPORTE4 = 155;
	private static final int CODIMPORTE5 = 168;
	private static final int IMPORTE5 =  171;

	private static final int CODIMPORTE6 = 184;
	private static final int IMPORTE6 = 187;
	private static final int CODIMPORTE7 = 200;
	private static final int IMPORTE7 = 203;
	private static final int CODIMPORTE8 = 216;
	private static final int IMPORTE8 = 219;
	private static final int CODIMPORTE9 = 232;
	private static final int IMPORTE9 = 235;
	private static final int CODIMPORTE10 = 248;
	private static final int IMPORTE10 =  251;
	private static final int CODIMPORTE11 = 264;
	private static final int IMPORTE11 = 267;
	
	/**
	 * The reference runs from 280 to 291, which is 11 characters.
	 */
	private static final int REFERENCIA = 280;
	private static final int FINAL = 291;
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro184 registro = new Registro184();
		registro.getConceptos().clear();
		// Any origin other than 1, 2 or 3 leaves the concept list empty, and a null codOrigenDatos
		// throws NullPointerException here.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			//origen 1 o 2: conceptos de casillas de la declaración
			registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
			// These labels line up by index with the eleven amounts read below.
			registro.getConceptos().add("Cas.470. Parte general. Saldo neto positivo de ganancias y pérdidas patrimoniales:");
			registro.getConceptos().add("Cas.472. Parte general. Saldo neto de rendimientos e imputaciones de rentas:");
			registro.getConceptos().add("Cas.474. Parte general. Saldo neto negativo de ganancias y pérdidas patrimoniales:");
			registro.getConceptos().add("Cas.477. Parte especial. Saldo neto positivo de ganancias y pérdidas patrimoniales:");
			registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
			registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
			registro.getConceptos().add("Cas.079. Imputación rentas inmobiliarias:");
			registro.getConceptos().add("Cas.080. Rendimiento del capital inmobiliario. Ingresos íntegros:");
			registro.getConceptos().add("Cas.109. Rendimiento de las actividades económicas estimación directa. Total ingresos:");
			registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
		} else if (codOrigenDatos.equals("3")) {
			//origen 3: conceptos de rendimientos y retenciones
			registro.getConceptos().add("Rendimientos del trabajo:");
			// This branch adds seven labels, so amounts at indexes 7 to 10 have no label at the
			// same position.
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}
		registro.getImportes().clear();
		// Amounts stay as trimmed strings, with no numeric parsing here.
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
		registro.getImportes().add(linea.substring(IMPORTE11, REFERENCIA).trim());
		// The reference is trimmed, so a blank reference becomes an empty string.
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		return registro;
	}

	/**
	 * 291 is the last end index used above, so it is the minimum line length.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
