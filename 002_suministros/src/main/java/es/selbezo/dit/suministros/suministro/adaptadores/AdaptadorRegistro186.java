/*
 * Converts one fixed-width line into a Registro186 that carries seventeen labelled amounts and a
 * reference. Unlike the 183 and 184 adapters, nuevoRegistro uses neither origin nor year. Every
 * call adds the same seventeen casilla labels and reads the same seventeen slots, so labels and
 * amounts always pair up by index. getLongitudLinea returns 387, the end of the reference, and any
 * shorter line makes the substring calls throw StringIndexOutOfBoundsException.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro186;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Se encarga de adaptar los registros de tipo de registro 186.
 */
public class AdaptadorRegistro186 extends AdaptadorRegistroIRPF {
	/**
	 * Slots keep the 16-character rhythm of a 13-character amount followed by a 3-character code
	 * that is skipped, so slot n starts at 107 + 16 × (n − 1).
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
	 * Slots 12 to 17 continue past column 280, where the 183 and 184 layouts place their
	 * reference. For example, slot 12 starts at 107 + 11 × 16 = 283.
	 */
	private static final int CODIMPORTE12 = 280;
	private static final int IMPORTE12 = 283;
	private static final int CODIMPORTE13 = 296;
	private static final int IMPORTE13 =  299;
	private static final int CODIMPORTE14 = 312;
	private static final int IMPORTE14 = 315;
	private static final int CODIMPORTE15 = 328;
	private static final int IMPORTE15 = 331;
	private static final int CODIMPORTE16 = 344;
	private static final int IMPORTE16 =  347;
	private static final int CODIMPORTE17 = 360;
	private static final int IMPORTE17 = 363;

	/**
	 * The reference spans 376 to 387, 11 characters, directly after slot 17 ends at 363 + 13 =
	 * 376.
	 */
	private static final int REFERENCIA = 376;
	private static final int FINAL = 387;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro186 registro = new Registro186();
		// Clearing first makes the list hold exactly the seventeen labels below, whatever the
		// constructor put there.
		registro.getConceptos().clear();
        // Order matters here, because the n-th label describes the amount read from slot n below.
        registro.getConceptos().add("Cas.020. Rendimiento neto reducido del trabajo:");
        registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario:");
        registro.getConceptos().add("Cas.079. Imputación de rentas inmobiliarias:");
        registro.getConceptos().add("Cas.090. Rendimiento neto reducido del capital inmobiliario:");
        registro.getConceptos().add("Cas.121. Dotaciones a la amortización de actividades agrícolas en régimen de estimación directa:");
        registro.getConceptos().add("Cas.131. Rendimiento neto de actividades agrícolas en régimen de estimación directa:");
        registro.getConceptos().add("Cas.135. Rendimiento neto reducido de actividades económicas no agrícolas en régimen de estimación directa:");
        registro.getConceptos().add("Cas.170. Rendimiento neto reducido de actividades económicas no agrícolas en régimen de estimación objetiva:");
        registro.getConceptos().add("Cas.176. Reducción por adquisición de gasóleo agrícola de actividades económicas agrícolas en régimen de estimación objetiva:");
        registro.getConceptos().add("Cas.177. Reducción por adquisición de fertilizantes o plásticos de actividades económicas agrícolas en régimen de estimación objetiva:");
        registro.getConceptos().add("Cas.178. Amortización de inmovilizado material e inmaterial de actividades económicas agrícolas en régimen de estimación objetiva:");
        registro.getConceptos().add("Cas.191. Rendimiento neto de módulos de actividades económicas agrícolas en régimen de estimación objetiva:");
        registro.getConceptos().add("Cas.220. Rendimiento neto computable del capital mobiliario procedente de entidades en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.221. Rendimiento neto computable del capital inmobiliario procedente de entidades en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.222. Rendimiento neto computable de actividades económicas procedentes de entidades en régimen de atribución de rentas:");
        registro.getConceptos().add("Cas.472. Saldo neto de rendimientos e imputaciones de rentas:");
        registro.getConceptos().add("Cas.484. Parte general de la base imponible:");
		// As with the concept list, clearing means the list holds exactly the seventeen amounts
		// read here.
		registro.getImportes().clear();
		// Each amount is stored as its trimmed text without parsing, so an all-blank field becomes
		// an empty string.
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
		registro.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		registro.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		registro.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		registro.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		registro.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		registro.getImportes().add(linea.substring(IMPORTE16, CODIMPORTE17).trim());
		// The last amount ends at REFERENCIA rather than at a code column, because no code follows
		// slot 17.
		registro.getImportes().add(linea.substring(IMPORTE17, REFERENCIA).trim());
		// The reference is trimmed the same way as the amounts.
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		return registro;
	}

	/**
	 * 387 is the highest end index used above, so it is the minimum line length the parser needs.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
