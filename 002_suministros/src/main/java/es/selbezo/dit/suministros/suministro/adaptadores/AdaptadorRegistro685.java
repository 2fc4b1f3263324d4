/*
 * Turns one fixed-width text line of record type 685 into a Registro685. nuevoRegistro overrides
 * the AdaptadorRegistroIRPF hook: it fills the label list according to the inherited
 * codOrigenDatos, then cuts seven amounts and a reference out of the line at fixed offsets.
 * getLongitudLinea reports the line width of 257 characters.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro685;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro685 extends AdaptadorRegistroIRPF {
	/**
	 * Each amount is 13 characters wide and is followed by a 3-character code field that is never
	 * read. For example, amount 1 spans 107 to 120, code 2 spans 120 to 123, amount 2 spans 123 to
	 * 136, and so on up to amount 7 at 203 to 216. Each CODIMPORTE constant therefore also serves
	 * as the exclusive end of the amount before it.
	 */
	private final static int IMPORTE1 = 107;
	private final static int CODIMPORTE2 = 120;
	private final static int IMPORTE2 = 123;
	private final static int CODIMPORTE3 = 136;
	private final static int IMPORTE3 = 139;
	private final static int CODIMPORTE4 = 152;
	private final static int IMPORTE4 = 155;
	private final static int CODIMPORTE5 = 168;
	private final static int IMPORTE5 = 171;
	private final static int CODIMPORTE6 = 184;
	private final static int IMPORTE6 = 187;
	private final static int CODIMPORTE7 = 200;
	private final static int IMPORTE7 = 203;
	private final static int REFERENCIA = 216;
	/**
	 * The 30 characters from 227 up to FINAL are not extracted. Only the 11-character reference
	 * from 216 to 227 is read before them.
	 */
	private final static int INFORMACIONCONTROL =227; 

	private final static int FINAL = 257;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea){
		Registro685 registro685 = new Registro685();
		// Los conceptos dependen del origen de los datos
		registro685.getConceptos().clear();
		// Origin codes "1" and "3" each get their own label set. Any other origin leaves the label
		// list empty, but the seven amounts are still read below.
		if (this.codOrigenDatos.equals("1")){
			registro685.getConceptos().add("Cas.010. Ingresos íntegros computables de rendimientos del trabajo:");
			registro685.getConceptos().add("Suma cas.118. Rendimiento neto de actividades económicas en régimen de estimación directa:");
			registro685.getConceptos().add("Suma cas.143. Rendimiento neto de actividades económicas, excepto agrícolas, ganaderas y forestales, en régimen de estimación objetiva:");
			registro685.getConceptos().add("Suma cas.172. Rendimiento neto de actividades económicas agrícolas, ganaderas y forestales en régimen de estimación objetiva:");
			registro685.getConceptos().add("Cas.216. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
		} else if (this.codOrigenDatos.equals("3")){
			registro685.getConceptos().add("(001)Rendimientos íntegros del trabajo:");
			registro685.getConceptos().add("(002)Retenciones por rendimientos del trabajo:");
			registro685.getConceptos().add("(003)Rendimientos del capital mobiliario:");
			registro685.getConceptos().add("(004)Retenciones por rendimientos del capital mobiliario:");
			registro685.getConceptos().add("(005)Ganancias patrimoniales sometidas a retención:");
			registro685.getConceptos().add("(006)Retenciones por ganancias patrimoniales:");
			registro685.getConceptos().add("(007)Gastos deducibles de rendimientos del trabajo:");
		}
		registro685.getImportes().clear();
		// The substring offsets are absolute, so a line shorter than 227 characters throws
		// StringIndexOutOfBoundsException here or on a following line. trim strips the padding
		// around each fixed-width value.
		registro685.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro685.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro685.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro685.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro685.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro685.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		registro685.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());	
		
		registro685.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());	
		return registro685;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
