/*
 * Parses one fixed-width line of the 665 record type into a Registro665 with seven amounts and a
 * reference, using the same positions as record 661. Labels come from the inherited
 * codOrigenDatos: five box descriptions for origin "1", seven income and withholding headings for
 * origin "3", and none otherwise. The line is expected to be 257 characters long.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro665;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro665 extends AdaptadorRegistroIRPF{

	/**
	 * Amount fields are 13 characters wide and separated by 3-character gaps, so each start is 16
	 * after the previous one: 107, 123, 139 and so on up to 203.
	 */
	private static final int IMPORTE1 =107;
	private static final int CODIMPORTE2 =120;
	private static final int IMPORTE2 =123;
	private static final int CODIMPORTE3 =136;
	private static final int IMPORTE3 =139;
	private static final int CODIMPORTE4 =152;
	private static final int IMPORTE4 =155;
	private static final int CODIMPORTE5 =168;
	private static final int IMPORTE5 =171;
	private static final int CODIMPORTE6 =184;
	private static final int IMPORTE6 =187;
	private static final int CODIMPORTE7 =200;
	private static final int IMPORTE7 =203;
	
	/**
	 * The seventh amount ends at 215, so the 11-character reference starts immediately at 216 and
	 * runs to 226. Control information follows up to FINAL.
	 */
	private static final int REFERENCIA =216;
	private static final int INFORMACIONCONTROL =227;
	private static final int FINAL =257;
	
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro665 registro665= new Registro665();
		//Conceptos propios de cada Nivel de Renta
		
		registro665.getConceptos().clear();
		if (codOrigenDatos.equals("1")){
			registro665.getConceptos().add("Cas.009. Ingresos íntegros computables de rendimientos del trabajo:");
			registro665.getConceptos().add("Suma cas.116. Rendimiento neto de actividades económicas en estimación directa:");
			registro665.getConceptos().add("Suma cas.143. Rendimiento neto de actividades económicas, excepto agrícolas, ganaderas y forestales, en régimen de estimación objetiva:");
			registro665.getConceptos().add("Suma cas.171. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
			registro665.getConceptos().add("Cas.203. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
		} else if (codOrigenDatos.equals("3")){
			registro665.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro665.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro665.getConceptos().add("Rendimientos del capital mobiliario:");
			registro665.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro665.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro665.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro665.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}	
		// Trimming removes field padding. An all-blank field yields an empty string but still
		// takes its slot, so amount positions in the list stay fixed.
		registro665.getImportes().clear();		
		registro665.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
		registro665.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
		registro665.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
		registro665.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
		registro665.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
		registro665.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
		registro665.getImportes().add(linea.substring(IMPORTE7,REFERENCIA).trim());
		
		// The line needs at least 227 characters; a shorter one makes substring throw
		// StringIndexOutOfBoundsException.
		registro665.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro665;
	}
	@Override
	public int getLongitudLinea() {
		return 257;
	}
}
