/*
 * Turns one fixed-width text line of the 661 record type into a Registro661 by cutting seven
 * amounts and a reference out of fixed character positions. The label texts attached to the record
 * depend on the inherited codOrigenDatos. Origin "1" and origin "3" each get their own set of
 * labels, and any other value leaves the labels empty. getLongitudLinea reports the expected line
 * length, 257.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro661;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class  AdaptadorRegistro661 extends AdaptadorRegistroIRPF{

	/**
	 * Amounts are 13 characters wide and each is followed by a 3-character gap before the next
	 * amount starts. For example, the first amount spans 107 to 119, the gap spans 120 to 122, and
	 * the second amount begins at 123.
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
	 * The seventh amount ends at 215, so the 11-character reference fills 216 to 226. The control
	 * information after it runs up to FINAL, which equals the line length returned below.
	 */
	private static final int REFERENCIA =216;
	private static final int INFORMACIONCONTROL =227;
	private static final int FINAL =257;
	
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro661 registro661= new Registro661();
		//Conceptos propios de cada Nivel de Renta
		registro661.getConceptos().clear();
		if (codOrigenDatos.equals("1")){
			registro661.getConceptos().add("Casillas 361+363-365+368-370+371. Nivel de renta:");
			registro661.getConceptos().add("Cas.366. Base imponible general:");
			registro661.getConceptos().add("Cas.374. Base imponible del ahorro:");
			registro661.getConceptos().add("Cas.411. Base liquidable general:");
			registro661.getConceptos().add("Cas.419. Base liquidable del ahorro:");
			registro661.getConceptos().add("Cas.433. Mínimo personal y familiar:");
		} else if (codOrigenDatos.equals("3")){
			registro661.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro661.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro661.getConceptos().add("Rendimientos del capital mobiliario:");
			registro661.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro661.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro661.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro661.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		registro661.getImportes().clear();		
		// Substring end indexes are exclusive, so each slice stops right before the next gap. Any
		// line shorter than 227 characters makes these calls throw
		// StringIndexOutOfBoundsException.
		registro661.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
		registro661.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
		registro661.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
		registro661.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
		registro661.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
		registro661.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
		registro661.getImportes().add(linea.substring(IMPORTE7,REFERENCIA).trim());
		
		registro661.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		
		return registro661;
	}

	@Override
	public int getLongitudLinea() {
		return 257;
	}
}
