/*
 * Builds a Registro606 from one fixed-width text line of record type 606 by cutting fixed
 * character ranges out of it. nuevoRegistro fills two lists on the record, one of label texts and
 * one of amount strings, and then stores the reference field. Each entry in one list belongs with
 * the entry at the same index in the other. The constants mark where each field begins, and a
 * field ends where the next one begins. getLongitudLinea reports the full width of this layout,
 * 503 characters.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro606;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para convertir el registro tipo 606 en el registro correspondiente:
 * Registro606
 */
public class AdaptadorRegistro606 extends AdaptadorRegistroIRPF {
	/**
	 * Start of the first amount. Each amount field is 13 characters wide, here from 107 up to 120.
	 */
	private final static int IMPORTE1=107;
	/**
	 * Three-character code field between two amounts, from 120 to 123. Its offset is used only as
	 * the end of the previous amount, and its content is never read.
	 */
	private final static int CODIMPORTE2=120;
	private final static int IMPORTE2=123;
	private final static int CODIMPORTE3=136;
	private final static int IMPORTE3=139;
	private final static int CODIMPORTE4=152;
	private final static int IMPORTE4=155;
	private final static int CODIMPORTE5=168;
	private final static int IMPORTE5=171;
	/**
	 * Three-character holder code from 184 to 187, between the fifth amount and the sixth code
	 * field. It pushes every later field 3 characters past the regular 16-character step, so
	 * IMPORTE6 is at 190 rather than 187.
	 */
	private final static int TITULARED=184;
	private final static int CODIMPORTE6=187;
	private final static int IMPORTE6=190;
	private final static int CODIMPORTE7=203;
	private final static int IMPORTE7=206;
	private final static int CODIMPORTE8=219;
	private final static int IMPORTE8=222;
	private final static int CODIMPORTE9=235;
	private final static int IMPORTE9=238;
	private final static int CODIMPORTE10=251;
	private final static int IMPORTE10=254;
	/**
	 * Second holder code, from 267 to 270, read the same way as TITULARED.
	 */
	private final static int TITULAREO=267;
	private final static int CODIMPORTE11=270;
	private final static int IMPORTE11=273;
	private final static int CODIMPORTE12=286;
	private final static int IMPORTE12=289;
	private final static int CODIMPORTE13=302;
	private final static int IMPORTE13=305;
	private final static int CODIMPORTE14=318;
	private final static int IMPORTE14=321;
	private final static int CODIMPORTE15=334;
	private final static int IMPORTE15=337;
	private final static int CODIMPORTE16=350;
	private final static int IMPORTE16=353;
	private final static int CODIMPORTE17=366;
	private final static int IMPORTE17=369;
	private final static int CODIMPORTE18=382;
	private final static int IMPORTE18=385;
	private final static int CODIMPORTE19=398;
	private final static int IMPORTE19=401;
	private final static int CODIMPORTE20=414;
	private final static int IMPORTE20=417;
	private final static int CODIMPORTE21=430;
	private final static int IMPORTE21=433;
	private final static int CODIMPORTE22=446;
	private final static int IMPORTE22=449;
	/**
	 * Reference field, 11 characters from 462 to 473, directly after the last amount (449 + 13 =
	 * 462).
	 */
	private final static int REFERENCIA=462;
	/**
	 * Marks the end of the reference. The 30 characters from here to FINAL are not read by this
	 * class.
	 */
	private final static int INFORMACIONCONTROL=473;
	/**
	 * Total line width, returned by getLongitudLinea.
	 */
	private final static int FINAL=503;
	/**
	 * Only characters 107 to 473 of the line are read. A line shorter than 473 characters makes
	 * substring throw StringIndexOutOfBoundsException.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro606 registro=new Registro606();
		// Emptying the list first means the record holds only what this method adds, whatever a
		// new Registro606 contains when constructed.
		registro.getConceptos().clear();
		registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
		registro.getConceptos().add("Cas.035. Rendimiento neto reducido del capital mobiliario (base imponible del ahorro):");
		registro.getConceptos().add("Cas.050. Rendimiento neto reducido del capital mobiliario (base imponible general):");
		registro.getConceptos().add("Cas.080. Rentas inmobiliarias imputadas de inmuebles a disposición de sus propietarios:");
		registro.getConceptos().add("Cas.085. Rendimientos netos reducidos del capital inmobiliario derivados de los inmuebles arrendados o cedidos a terceros:");
		// The sixth label is not fixed text. The trimmed holder code is passed to getTitularED,
		// and the string it returns becomes the label in this slot.
		registro.getConceptos().add(registro.getTitularED(linea.substring(TITULARED, TITULARED+3).trim()));
		registro.getConceptos().add("Cas.121. Amortizaciones de actividades agrícolas en estimación directa:");
		registro.getConceptos().add("Cas.131. Rendimiento neto de actividades agrícolas en estimación directa:");
		registro.getConceptos().add("Cas.135. Rendimiento neto reducido en estimación directa de actividades agrícolas y ganaderas:");
		registro.getConceptos().add("Cas.135. Rendimiento neto reducido en estimación directa de actividades excepto agrícolas y ganaderas:");
		registro.getConceptos().add("Cas.170. Rendimiento neto reducido de actividades (excepto agrícolas) en estimación objetiva:");
		// The twelfth label is built the same way, by getTitularEO from the code at 267 to 270.
		registro.getConceptos().add(registro.getTitularEO(linea.substring(TITULAREO, TITULAREO+3).trim()));
		registro.getConceptos().add("Cas.178. Amortizaciones de actividades agrícolas en estimación objetiva:");
		registro.getConceptos().add("Cas.187. Rendimiento neto de módulos de actividades agrícolas en estimación objetiva:");
		registro.getConceptos().add("Cas.195. Rendimiento neto reducido de actividades agrícolas en estimación objetiva:");
		registro.getConceptos().add("Cas.220. Rendimientos del capital mobiliario de entidades en régimen de atribución de rentas (base imponible general):");
		registro.getConceptos().add("Cas.221. Rendimientos del capital inmobiliario de entidades en régimen de atribución de rentas (base imponible del ahorro):");
		registro.getConceptos().add("Cas.222. Rendimientos del capital inmobiliario procedentes de entidades en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.223. Rendimientos de actividades económicas de entidades en régimen de atribución de rentas:");
		registro.getConceptos().add("Cas.450. Saldo neto positivo de ganancias y pérdidas patrimoniales de 2007 a integrar en la base imponible general:");
		registro.getConceptos().add("Cas.452. Saldo neto de rendimientos a integrar en la base imponible general e imputaciones de renta:");
		registro.getConceptos().add("Cas.455. Base imponible general:");
		registro.getConceptos().add("Cas.457. Saldo neto positivo de ganancias y pérdidas patrimoniales de 2007 a integrar en la base imponible del ahorro:");
		registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
		// The amounts are cleared for the same reason as the labels.
		registro.getImportes().clear();
		// Each amount is kept as the trimmed text of its 13-character slice, not parsed as a
		// number. A blank slice gives an empty string.
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, TITULARED).trim());
		// Placeholder paired with the holder label at index 5, which keeps labels and amounts
		// aligned: 24 labels and 24 amounts in total.
		registro.getImportes().add("");
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7, CODIMPORTE8).trim());
		registro.getImportes().add(linea.substring(IMPORTE8, CODIMPORTE9).trim());
		registro.getImportes().add(linea.substring(IMPORTE9, CODIMPORTE10).trim());
		registro.getImportes().add(linea.substring(IMPORTE10, TITULAREO).trim());
		// Placeholder paired with the holder label at index 11.
		registro.getImportes().add("");
		registro.getImportes().add(linea.substring(IMPORTE11, CODIMPORTE12).trim());
		registro.getImportes().add(linea.substring(IMPORTE12, CODIMPORTE13).trim());
		registro.getImportes().add(linea.substring(IMPORTE13, CODIMPORTE14).trim());
		registro.getImportes().add(linea.substring(IMPORTE14, CODIMPORTE15).trim());
		registro.getImportes().add(linea.substring(IMPORTE15, CODIMPORTE16).trim());
		registro.getImportes().add(linea.substring(IMPORTE16, CODIMPORTE17).trim());
		registro.getImportes().add(linea.substring(IMPORTE17, CODIMPORTE18).trim());
		registro.getImportes().add(linea.substring(IMPORTE18, CODIMPORTE19).trim());
		registro.getImportes().add(linea.substring(IMPORTE19, CODIMPORTE20).trim());
		registro.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		// The last amount, from 449 to 462, ends where the reference starts.
		registro.getImportes().add(linea.substring(IMPORTE22, REFERENCIA).trim());
		// The reference is stored trimmed, and the control information after it is skipped.
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		return registro;
	}
	
	/**
	 * Returns the layout width of 503, not the 473 characters this class actually reads.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
