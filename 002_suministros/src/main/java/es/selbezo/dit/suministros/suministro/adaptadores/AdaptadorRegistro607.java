/*
 * Builds a Registro607 from a fixed-width line of record type 607. It reads 25 amounts and a
 * reference at fixed offsets and attaches a list of label texts chosen by the inherited
 * codOrigenDatos value. The amounts follow a regular 16-character step: a 13-character amount
 * followed by a 3-character code field that is skipped, so IMPORTEn sits at 107 + 16·(n−1). Labels
 * and amounts are kept as two lists on the record. The amount list is always filled the same way,
 * while the label list depends on the origin code. getLongitudLinea reports the full layout width,
 * 545 characters.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro607;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para convertir el registro tipo 607 en el registro correspondiente:
 * Registro607
 */
public class AdaptadorRegistro607 extends AdaptadorRegistroIRPF {
	/**
	 * First amount, from 107 to 120. By the 16-character step, IMPORTE2 = 107 + 16 = 123 and
	 * IMPORTE25 = 107 + 384 = 491.
	 */
	private final static int IMPORTE1=107;
	/**
	 * Code field from 120 to 123. It serves only as the end of the preceding amount, and its
	 * content is never read.
	 */
	private final static int CODIMPORTE2=120;
	private final static int IMPORTE2=123;
	private final static int CODIMPORTE3=136;
	private final static int IMPORTE3=139;
	private final static int CODIMPORTE4=152;
	private final static int IMPORTE4=155;
	private final static int CODIMPORTE5=168;
	private final static int IMPORTE5=171;
	private final static int CODIMPORTE6=184;
	private final static int IMPORTE6=187;
	private final static int CODIMPORTE7=200;
	private final static int IMPORTE7=203;
	private final static int CODIMPORTE8=216;
	private final static int IMPORTE8=219;
	private final static int CODIMPORTE9=232;
	private final static int IMPORTE9=235;
	private final static int CODIMPORTE10=248;
	private final static int IMPORTE10=251;
	private final static int CODIMPORTE11=264;
	private final static int IMPORTE11=267;
	private final static int CODIMPORTE12=280;
	private final static int IMPORTE12=283;
	private final static int CODIMPORTE13=296;
	private final static int IMPORTE13=299;
	private final static int CODIMPORTE14=312;
	private final static int IMPORTE14=315;
	private final static int CODIMPORTE15=328;
	private final static int IMPORTE15=331;
	private final static int CODIMPORTE16=344;
	private final static int IMPORTE16=347;
	private final static int CODIMPORTE17=360;
	private final static int IMPORTE17=363;
	private final static int CODIMPORTE18=376;
	private final static int IMPORTE18=379;
	private final static int CODIMPORTE19=392;
	private final static int IMPORTE19=395;
	private final static int CODIMPORTE20=408;
	private final static int IMPORTE20=411;
	private final static int CODIMPORTE21=424;
	private final static int IMPORTE21=427;
	private final static int CODIMPORTE22=440;
	private final static int IMPORTE22=443;
	private final static int CODIMPORTE23=456;
	private final static int IMPORTE23=459;
	private final static int CODIMPORTE24=472;
	private final static int IMPORTE24=475;
	private final static int CODIMPORTE25=488;
	private final static int IMPORTE25=491;
	/**
	 * Reference field, 11 characters from 504 to 515, directly after the 25th amount (491 + 13 =
	 * 504).
	 */
	private final static int REFERENCIA=504;
	/**
	 * The 30 characters from here to FINAL are not read by this class.
	 */
	private final static int INFORMACIONCONTROL=515;
	/**
	 * Full width, returned by getLongitudLinea.
	 */
	private final static int FINAL=545;
	/**
	 * Reads characters 107 to 515, so a line shorter than 515 characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro607 registro=new Registro607();
		// Clearing first leaves the record with only the labels this method adds.
		registro.getConceptos().clear();
		// codOrigenDatos is inherited and must be non-null here, because equals is called on it.
		// Origin "1" gives 25 labels, in the same order as the 25 amounts read below.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			registro.getConceptos().add("Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
			registro.getConceptos().add("Cas.007. Aportaciones al patrimonio protegido de las personas con discapacidad del que es titular el contribuyente:");
			registro.getConceptos().add("Cas.009. Total ingresos íntegros computables de rendimiento del trabajo:");
			registro.getConceptos().add("Cas.015. Rendimientos netos del trabajo:");
			registro.getConceptos().add("Cas.021. Rendimiento neto reducido del trabajo:");
			registro.getConceptos().add("Cas.029. Base imponible del ahorro. Rendimientos capital mobiliario. Total ingresos:");
			registro.getConceptos().add("Cas.045. Base imponible general. Rendimientos capital mobiliario. Total ingresos:");
			registro.getConceptos().add("Cas.069. Inmuebles arrendados o cedidos a terceros y constitución o cesión de derechos sobre los mismos:");
			registro.getConceptos().add("Cas.080. Rentas totales derivadas de los bienes inmuebles no afectos a actividades económicas):");
			registro.getConceptos().add("Cas.109. Rendimiento de actividades económicas estimación directa. Total ingresos:");
			registro.getConceptos().add("Cas.131. Rendimiento de actividades económicas estimación directa. Rendimiento neto:");
			registro.getConceptos().add("Cas.152. Rendimiento neto previo, (excepto actividades agrícolas, ganaderas y forestales), estimación objetiva:");
			registro.getConceptos().add("Cas.164. Rendimiento neto actividad, (excepto actividades agrícolas, ganaderas y forestales), estimación objetiva:");
			registro.getConceptos().add("Cas.174. Actividades agrícolas, ganaderas y forestales realizadas. Total ingresos:");
			registro.getConceptos().add("Cas.192. Actividades agrícolas, ganaderas y forestales realizadas. Rendimiento neto:");
			registro.getConceptos().add("Cas.220. Regímenes especiales. Total rendimientos del capital mobiliario:");
			registro.getConceptos().add("Cas.221. Regímenes especiales. Total rendimientos a integrar en la base imponible del ahorro:");
			registro.getConceptos().add("Cas.222. Regímenes especiales. Total rendimientos del capital inmobiliario:");
			registro.getConceptos().add("Cas.223. Regímenes especiales. Total rendimientos de actividades económicas:");
			registro.getConceptos().add("Cas.450. Base imponible general. Saldo neto positivo de las ganancias y pérdidas patrimoniales:");
			registro.getConceptos().add("Cas.452. Saldo neto de los rendimientos a integrar en la base general y de las imputaciones de renta:");
			registro.getConceptos().add("Cas.457. Base imponible ahorro. Saldo neto positivo de las ganancias y pérdidas patrimoniales:");
			registro.getConceptos().add("Cas.460. Base imponible ahorro. Saldo de los rendimientos del capital mobiliario a integrar en la base:");
		} else if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add("Retenciones de los rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add("Retenciones de los rendimientos de capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
			registro.getConceptos().add("Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}
		// The amounts are read the same way whatever the origin code, each as the trimmed text of
		// its slice. For example, "   0000012345" in the first slot is stored as "0000012345".
		registro.getImportes().clear();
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
		registro.getImportes().add(linea.substring(IMPORTE17, CODIMPORTE18).trim());
		registro.getImportes().add(linea.substring(IMPORTE18, CODIMPORTE19).trim());
		registro.getImportes().add(linea.substring(IMPORTE19, CODIMPORTE20).trim());
		registro.getImportes().add(linea.substring(IMPORTE20, CODIMPORTE21).trim());
		registro.getImportes().add(linea.substring(IMPORTE21, CODIMPORTE22).trim());
		registro.getImportes().add(linea.substring(IMPORTE22, CODIMPORTE23).trim());
		registro.getImportes().add(linea.substring(IMPORTE23, CODIMPORTE24).trim());
		registro.getImportes().add(linea.substring(IMPORTE24, CODIMPORTE25).trim());
		// The last amount, from 491 to 504, ends where the reference begins.
		registro.getImportes().add(linea.substring(IMPORTE25, REFERENCIA).trim());
		// The reference is stored trimmed, and the control information after it is skipped.
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		return registro;
	}
	
	/**
	 * Returns 545, even though only characters up to 515 are read here.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
