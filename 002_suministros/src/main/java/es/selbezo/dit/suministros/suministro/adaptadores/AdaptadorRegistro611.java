/*
 * Builds a Registro611 from a fixed-width line of record type 611. It reads seven amounts at a
 * 16-character step starting at 107, then a reference from 216 to 227, and adds a label list
 * chosen by the inherited codOrigenDatos. getLongitudLinea reports the layout width, 257.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro611;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador para convertir el registro tipo 611 en el registro correspondiente:
 * Registro611
 */
public class AdaptadorRegistro611 extends AdaptadorRegistroIRPF {
	/**
	 * Each amount slice is 13 characters, for example 107 to 120, and is followed by a skipped
	 * 3-character code, so the next amount starts 16 characters later.
	 */
	private final static int IMPORTE1=107;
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
	private final static int REFERENCIA=216;
	/**
	 * The 30 characters from here to FINAL are not read.
	 */
	private final static int INFORMACIONCONTROL=227;
	private final static int FINAL=257;
	/**
	 * Reads characters up to 227. A shorter line makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro611 registro=new Registro611();
		registro.getConceptos().clear();
		// codOrigenDatos must be non-null because equals is called on it. Origin "1" adds six
		// labels, origin "3" adds seven and any other origin adds none, while seven amounts are
		// always read.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Casillas 450+452-454+457-459+460. Nivel de renta:");
			registro.getConceptos().add("Cas.455. Base imponible general:");
			registro.getConceptos().add("Cas.465. Base imponible del ahorro:");
			registro.getConceptos().add("Cas.618. Base liquidable general:");
			registro.getConceptos().add("Cas.630. Base liquidable del ahorro:");
			registro.getConceptos().add("Cas.679. Mínimo personal y familiar:");
		} else if (codOrigenDatos.equals("3")) {
			registro.getConceptos().add("Rendimientos íntegros del trabajo:");
			registro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			registro.getConceptos().add("Rendimientos del capital mobiliario:");
			registro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			registro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			registro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			registro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}
		// Amounts are kept as trimmed strings, so a blank slice becomes an empty string.
		registro.getImportes().clear();
		registro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		// The last amount, from 203 to 216, ends where the reference begins.
		registro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		return registro;
	}
	
	/**
	 * Returns 257, beyond the 227 characters this class reads.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
