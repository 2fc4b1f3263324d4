/*
 * Builds a Registro654 from one 401-character fixed-width text line. nuevoRegistro first fills the
 * concept labels according to the inherited codOrigenDatos value, then reads sixteen 13-character
 * amount fields separated by 3-character code slots, and finally an 11-character reference. The
 * amount offsets follow a 16-character stride, so amount n starts at 107 + 16·(n−1), giving 347
 * for the sixteenth. getLongitudLinea reports the full record length, which exceeds what the
 * parsing touches.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro654;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro654 extends AdaptadorRegistroIRPF {

	/**
	 * Zero-based substring start; the comment's 108 is the same position counted from one. Each
	 * IMPORTE value is the previous one plus 16: 13 for the amount and 3 for the following code
	 * slot.
	 */
	private static final int IMPORTE1 = 107; // Del 108 al 120
	private static final int CODIMPORTE2 = 120; // Del 121 al 123
	private static final int IMPORTE2 = 123; // Del 124 al 136
	private static final int CODIMPORTE3 = 136; // Del 137 al 139
	private static final int IMPORTE3 = 139; // Del 140 al 152
	private static final int CODIMPORTE4 = 152; // Del 153 al 155
	private static final int IMPORTE4 = 155; // Del 156 al 168
	private static final int CODIMPORTE5 = 168; // Del 169 al 171
	private static final int IMPORTE5 = 171; // Del 172 al 184
	private static final int CODIMPORTE6 = 184; // Del 185 al 187
	private static final int IMPORTE6 = 187; // Del 188 al 200
	private static final int CODIMPORTE7 = 200; // Del 201 al 203
	private static final int IMPORTE7 = 203; // Del 204 al 216
	/**
	 * CODIMPORTE constants serve only as the end index of the preceding amount; the 3 characters
	 * they mark are never read.
	 */
	private static final int CODIMPORTE8 = 216; // Del 217 al 219
	private static final int IMPORTE8 = 219; // Del 220 al 232
	private static final int CODIMPORTE9 = 232; // Del 233 al 235
	private static final int IMPORTE9 = 235; // Del 236 al 248
	private static final int CODIMPORTE10 = 248; // Del 249 al 251
	private static final int IMPORTE10 = 251; // Del 252 al 264
	private static final int CODIMPORTE11 = 264; // Del 265 al 267
	private static final int IMPORTE11 = 267; // Del 268 al 280
	private static final int CODIMPORTE12 = 280; // Del 281 al 283
	private static final int IMPORTE12 = 283; // Del 284 al 296
	private static final int CODIMPORTE13 = 296; // Del 297 al 299
	private static final int IMPORTE13 = 299; // Del 300 al 312
	private static final int CODIMPORTE14 = 312; // Del 313 al 315
	private static final int IMPORTE14 = 315; // Del 316 al 328
	private static final int CODIMPORTE15 = 328; // Del 329 al 331
	private static final int IMPORTE15 = 331; // Del 332 al 344
	private static final int CODIMPORTE16 = 344; // Del 345 al 347
	private static final int IMPORTE16 = 347; // Del 348 al 360
	/**
	 * The reference ends where INFORMACIONCONTROL starts, at 371, and nothing from 371 to 401 is
	 * extracted.
	 */
	private static final int REFERENCIA = 360; // Del 361 al 371
	private static final int INFORMACIONCONTROL = 371; // Del 372 al 401
	/**
	 * Reported by getLongitudLinea as the expected line length; parsing itself needs only 371
	 * characters.
	 */
	private static final int FINAL = 401; // Longitud de registro
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		// Both lists are cleared before filling so they hold only what this method adds, whatever
		// the Registro654 constructor may have put in them.
		Registro654 registro = new Registro654();
		registro.getConceptos().clear();
		// A null codOrigenDatos throws NullPointerException here; a value other than "1" or "3"
		// leaves the concept list empty while the amounts are still read.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
			registro.getConceptos().add("Cas.454. Saldo neto negativo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible general:");
			registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales imputables a 2012 a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.460. Saldo positivo de rendimientos del capital mobiliario a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.741. Cuota resultante de la autoliquidación:");
			registro.getConceptos().add("Cas.310. Ganancias patrimoniales obtenidas por ayudas o subvenciones destinadas para la adquisición o rehabilitación de la vivienda habitual imputables a 2012:");
			registro.getConceptos().add("Cas.109. Ingresos de actividades económicas en régimen de estimación directa:");
			registro.getConceptos().add("Cas.174. Ingresos de actividades agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
			registro.getConceptos().add("Cas.312. Otras ganancias patrimoniales imputables a 2012:");
			registro.getConceptos().add("Cas.300. Ganancias patrimoniales por premios en metálico obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			registro.getConceptos().add("Cas.304. Ganancias patrimoniales por premios en especie obtenidos por la participación en juegos, concursos, rifas o combinaciones aleatorias:");
			registro.getConceptos().add("Cas.314. Renta básica de emancipación:");
		} else if (codOrigenDatos.equals("3")){
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		registro.getImportes().clear();
		// Amounts are added in field order, so index 0 holds characters 107 to 119 and index 15
		// holds 347 to 359; trim drops surrounding blanks, and a line shorter than 371 characters
		// throws StringIndexOutOfBoundsException.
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
		// The last amount has no following code slot, so it ends at REFERENCIA, 347 + 13 = 360.
		registro.getImportes().add(linea.substring(IMPORTE16,REFERENCIA).trim());
		// Reference is substring(360, 371), 11 characters, trimmed like the amounts.
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		return registro;
	}
	
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
	
}
