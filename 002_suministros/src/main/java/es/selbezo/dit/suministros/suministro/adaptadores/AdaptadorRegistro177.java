package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro147;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro177 extends AdaptadorRegistroIRPF {

	/**
	 * Amount n begins at 107 + 16 × (n − 1). The seventeenth begins at 107 + 256 = 363 and ends at
	 * 376.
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

	/**
	 * In this layout offset 280 starts a three-character code field, not the reference. A
	 * 291-character line in the eleven-amount layout would therefore fail once substring reads
	 * past its end.
	 */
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

	private static final int CODIMPORTE17 = 360;

	private static final int IMPORTE17 = 363;

	/**
	 * The 11-character reference starts directly after the seventeenth amount.
	 */
	private static final int REFERENCIA = 376;

	/**
	 * Exclusive end of the reference, so lines need at least 387 characters.
	 */
	private static final int FINAL = 387;

	@Override
	protected RegistroIRPF nuevoRegistro(String entrada) {
		// The object created here is a Registro147, returned through the RegistroIRPF result type.
		Registro147 registro = new Registro147();

		// Cleared so the list holds only the labels added below.
		registro.getConceptos().clear();
		// Origins "1" and "2" get seventeen labels, as many as there are amount fields. Origin "3"
		// gets seven, and any other value adds none. equals is called on codOrigenDatos, so it
		// must not be null.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			// Rendimientos del trabajo
			registro.getConceptos().add(
					"Cas.001. Retribuciones dinerarias de rendimientos del trabajo. Importe íntegro:");
			registro
					.getConceptos()
					.add(
							"Cas.005. Retribuciones en especie de rendimientos del trabajo. Importe íntegro:");
			registro
					.getConceptos()
					.add(
							"Cas.006. Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial o mutualidades de previsión:");
			registro
					.getConceptos()
					.add(
							"Cas.008. Reducciones (artículos 17, apartados 2 y 3, y 94 de la Ley del Impuesto):");
            registro.getConceptos().add(
                    "Cas.013. Total Gastos deducibles:");
			
			// RENDIMIENTOS DEL CAPITAL
			registro
					.getConceptos()
					.add(
							"Cas.028. Rendimientos capital mobiliario. Total ingresos íntegros:");
			registro
					.getConceptos()
					.add(
							"Cas.070. Imputación de Rentas Inmobiliarias. Total rentas imputadas:");
			registro
					.getConceptos()
					.add(
							"Cas.080. Rendimientos capital inmobiliario. Ingresos íntegros computables:");
            registro
            .getConceptos()
            .add(
                    "Cas.140. Rendimiento neto reducido total en régimen de estimación directa:");

			registro
					.getConceptos()
					.add(
							"Cas.170. Rendimiento neto reducido total, excepto actividades agrarias, ganaderas y forestales:");
			registro
					.getConceptos()
					.add(
							"Cas.199. Rendimiento neto reducido total, de las actividades agrarias, ganaderas y forestales, estimación Objetiva:");

			registro
					.getConceptos()
					.add(
							"Cas.220. Régimen Especial de atribución de rentas. Capital mobiliario:");
			registro
					.getConceptos()
					.add(
							"Cas.221. Régimen Especial de atribución de rentas. Capital inmobiliario:");
			registro
					.getConceptos()
					.add(
							"Cas.222. Rendimientos de actividades económicas. Rendimiento neto reducido total:");

			// SALDOS NETOS DE LOS TRES CONTENEDORES
			registro
					.getConceptos()
					.add(
							"Cas.470. Saldo neto positivo de ganancias y pérdidas patrimoniales 2004. Parte general:");
			registro
					.getConceptos()
					.add(
							"Cas.477. Saldo neto positivo de ganancias y pérdidas patrimoniales 2004. Parte especial:");

			// APORTACIONES RECIBIDAS PATRIMONIO PROTEGIDO
			registro.getConceptos().add("Cas.007. Aportaciones recibidas al patrimonio protegido de personas discapacitada. Importe computable:");
			
		} else if (codOrigenDatos.equals("3")) {
			// The seven labels for origin "3" use the same texts and order as in the other
			// adapters that test this origin.
			registro.getConceptos().add("Rendimientos del trabajo:");
			registro.getConceptos().add(
					"Retenciones de los rendimientos del trabajo:");
			registro.getConceptos()
					.add("Rendimientos de capital mobiliario:");
			registro.getConceptos().add(
					"Retenciones de los rendimientos de capital mobiliario:");
			registro
					.getConceptos()
					.add(
							"Ganancias patrimoniales sometidas a retención menores o iguales a 1 año y mayores a 1 año:");
			registro.getConceptos().add(
					"Retenciones de las ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles del trabajo:");
		}

		// There are seventeen adds, one per offset pair, in field order. Blank fields are kept as
		// empty strings, so later positions never shift.
		registro.getImportes().clear();
		registro.getImportes().add(entrada.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(entrada.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(entrada.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(entrada.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(entrada.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(entrada.substring(IMPORTE6, CODIMPORTE7).trim());
		registro.getImportes().add(entrada.substring(IMPORTE7, CODIMPORTE8).trim());
		registro.getImportes().add(entrada.substring(IMPORTE8, CODIMPORTE9).trim());
		registro.getImportes().add(entrada.substring(IMPORTE9, CODIMPORTE10).trim());
		registro.getImportes().add(entrada.substring(IMPORTE10, CODIMPORTE11).trim());
		registro.getImportes().add(entrada.substring(IMPORTE11, CODIMPORTE12).trim());
		registro.getImportes().add(entrada.substring(IMPORTE12, CODIMPORTE13).trim());
		registro.getImportes().add(entrada.substring(IMPORTE13, CODIMPORTE14).trim());
		registro.getImportes().add(entrada.substring(IMPORTE14, CODIMPORTE15).trim());
		registro.getImportes().add(entrada.substring(IMPORTE15, CODIMPORTE16).trim());
		registro.getImportes().add(entrada.substring(IMPORTE16, CODIMPORTE17).trim());
		registro.getImportes().add(entrada.substring(IMPORTE17, REFERENCIA).trim());
		
		
		// The reference is read last. A shorter line throws StringIndexOutOfBoundsException at the
		// first substring that runs out of range.
		registro.setReferencia(entrada.substring(REFERENCIA, FINAL).trim());

		return registro;
	}

	@Override
	public int getLongitudLinea() {
		// Returns 387, the end of the reference.
		return FINAL;
	}

}
