/*
 * Turns one fixed-width text line into a Registro183. nuevoRegistro first fills the record's
 * concept list with labels chosen by the inherited codOrigenDatos and ejercicio values. It then
 * cuts eleven amount fields and a trailing reference out of fixed character positions.
 * getLongitudLinea reports 291, the column where the reference ends, and a shorter line makes the
 * substring calls throw StringIndexOutOfBoundsException. Both inherited values are compared with
 * equals, so they must be set and non-null before a line is adapted.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro183;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Se encarga de adaptar los registros de tipo de registro 183.
 */
public class AdaptadorRegistro183 extends AdaptadorRegistroIRPF{

	/**
	 * Amount slots start here and repeat every 16 characters, each a 13-character amount followed
	 * by a 3-character code that is skipped. For example, slot 2 starts at 120 + 3 = 123 and slot
	 * 11 at 107 + 10 × 16 = 267.
	 */
	private static final int IMPORTE1 = 107;
	/**
	 * Each CODIMPORTE constant marks where the previous amount ends and its own code starts. It is
	 * used only as a substring end index, so the codes themselves are never read.
	 */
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
	 * The reference takes 11 characters, from 280 up to but not including 291.
	 */
	private static final int REFERENCIA = 280;
	private static final int FINAL = 291;
	
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		
		Registro183 registro = new Registro183();
		// Emptying the list first means it holds only the labels added below, whatever the
		// constructor may have put there.
		registro.getConceptos().clear();
		// Origins 1 and 2 get casilla labels only for ejercicio 2005 or 2004. Any other year, or
		// an origin other than 1, 2 or 3, leaves the concept list empty, while the eleven amounts
		// are still read.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			if (ejercicio.equals("2005")) {
				// Labels are added in the same order as the amount slots read below, so label i
				// describes the amount at index i.
				registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
				registro.getConceptos().add("Cas.470. Parte general del saldo neto positivo de ganancias y pérdidas patrimoniales:");
				registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
				registro.getConceptos().add("Cas.474. Parte general del saldo neto negativo de ganancias y pérdidas patrimoniales:");
				registro.getConceptos().add("Cas.477. Parte especial del saldo neto positivo de ganancias y pérdidas patrimoniales:");
				registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
				registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
				registro.getConceptos().add("Cas.079. Identificación de inmuebles urbanos e imputación si procede de rentas inmobiliarias:");
				registro.getConceptos().add("Cas.080. Rendimiento del capital inmobiliario. Ingresos íntegros:");
				registro.getConceptos().add("Cas.109. Rendimiento de las actividades económicas estimación directa. Total ingresos:");
				registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
			} else if (ejercicio.equals("2004")){
				registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
				registro.getConceptos().add("Cas.470. Parte general del saldo neto positivo de ganancias y pérdidas patrimoniales:");
				registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
				registro.getConceptos().add("Cas.474. Parte general del saldo neto negativo de ganancias y pérdidas patrimoniales:");
				registro.getConceptos().add("Cas.477. Parte especial del saldo neto positivo de ganancias y pérdidas patrimoniales:");
				registro.getConceptos().add("Cas.737. Cuota resultante de la autoliquidación:");
				registro.getConceptos().add("Cas.490. Reducción por rendimientos del trabajo:");
				registro.getConceptos().add("Cas.070. Identificación de inmuebles urbanos e imputación si procede de rentas inmobiliarias:");
				registro.getConceptos().add("Cas.080. Rendimiento del capital inmobiliario. Ingresos íntegros:");
				registro.getConceptos().add("Cas.109. Rendimiento de las actividades económicas estimación directa. Total ingresos:");
				registro.getConceptos().add("Cas.178. Actividades agrícolas, ganaderas y forestales, estimación objetiva. Total ingresos:");
			}
		} else if (codOrigenDatos.equals("3")) {

			// Origin 3 gets seven labels, so only the first seven amounts have a label at the same
			// index.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}
		registro.getImportes().clear();
		// Each amount is kept as a trimmed string, so padding spaces are dropped but no numeric
		// parsing happens here.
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
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		return registro;
	}

	/**
	 * Returns the full record width of 291, the highest end index used by nuevoRegistro.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
