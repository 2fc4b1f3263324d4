package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro681;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adapter for fixed-width type 681 lines. It uses the same amount/code layout as type 677, but
 * with only 7 amounts, so the reference and control fields start earlier.
 */
public class AdaptadorRegistro681 extends AdaptadorRegistroIRPF {
	// 107 de longitud 13; Sin signo; Importe
	// 120 de longitud 3; Informativa; Codigo
	// 123 de longitud 13; Sin signo; Importe
	// 136 de longitud 3; Informativa; Codigo
	// 139 de longitud 13; Sin signo; Importe
	// 152 de longitud 3; Informativa; Codigo
	// 155 de longitud 13; Sin signo; Importe
	// 168 de longitud 3; Informativa; Codigo
	// 171 de longitud 13; Sin signo; Importe
	// 184 de longitud 3; Informativa; Codigo
	// 187 de longitud 13; Sin signo; Importe
	// 200 de longitud 3; Informativa; Codigo
	// 203 de longitud 13; Sin signo; Importe
	// 216 de longitud 11; Informativa; Referencia
	// 227 de longitud 30; Informativa; Información de Control
	
	private static final int    IMPORTE1 = 107; 	//   107 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE2 = 120; 	//   120 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE2 = 123; 	//   123 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE3 = 136; 	//   136 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE3 = 139; 	//   139 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE4 = 152; 	//   152 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE4 = 155; 	//   155 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE5 = 168; 	//   168 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE5 = 171; 	//   171 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE6 = 184; 	//   184 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE6 = 187; 	//   187 de longitud 13; Sin signo; Importe
	private static final int CODIMPORTE7 = 200; 	//   200 de longitud 3; Informativa; Codigo
	private static final int    IMPORTE7 = 203; 	//   203 de longitud 13; Sin signo; Importe
	/**
	 * IMPORTE7 ends here, giving 216 − 203 = 13 characters. There is no CODIMPORTE8.
	 */
	private static final int REFERENCIA = 216; 	//   216 de longitud 11; Informativa; Referencia
	private static final int INFORMACIONCONTROL = 227; 	//   227 de longitud 30; Informativa; Información de Control
	/**
	 * FINAL is 227 + 30 = 257. The control field from 227 to 256 is only counted, never read.
	 */
	private static final int FINAL = 257;
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		RegistroIRPF registroIRPF = new Registro681();
		Registro681 registro = (Registro681) registroIRPF;

		registro.getConceptos().clear();
		// Under origin "1", only 6 labels are added for the 7 amounts, so IMPORTE7 has no label.
		// Labels pair with amounts by position. Other origin values besides "1" and "3" leave the
		// concept list empty.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Casillas 366+377-379+370+372-387-373. Nivel de renta:");
			registro.getConceptos().add("Cas.380. Base imponible general:");
			registro.getConceptos().add("Cas.395. Base imponible del ahorro:");
			registro.getConceptos().add("Cas.435. Base liquidable general:");
			registro.getConceptos().add("Cas.445. Base liquidable del ahorro:");
			registro.getConceptos().add("Cas.463. Mínimo personal y familiar:");
		} else if (codOrigenDatos.equals("3")) {
			// Under origin "3", the 7 labels pair one-to-one with IMPORTE1 through IMPORTE7. The
			// numbered prefixes give their order.
			registro.getConceptos().add("(001)Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("(002)Retenciones por rendimientos del trabajo:");			
			registro.getConceptos().add("(003)Rendimientos del capital mobiliario:");
			registro.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("(006)Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:");
		}
		
		registro.getImportes().clear();
	   // Each slice is 13 characters, ending where the next 3-character code starts. The codes
	   // themselves are discarded.
	   registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
	   registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
	   registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
	   registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
	   registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
	   registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
	   registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
	   // The reference covers 216–226, which is 11 characters, trimmed.
	   registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
