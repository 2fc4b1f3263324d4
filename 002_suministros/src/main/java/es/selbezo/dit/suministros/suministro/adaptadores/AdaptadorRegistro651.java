/*
 * Builds a Registro651 from one fixed-width text line. nuevoRegistro picks label texts by the
 * inherited codOrigenDatos value, then cuts seven 13-character amounts and an 11-character
 * reference at fixed offsets. getLongitudLinea reports the 257-character record length.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro651;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

public class AdaptadorRegistro651 extends AdaptadorRegistroIRPF {

	/**
	 * Offsets are zero-based substring indexes, while the trailing comments give one-based
	 * positions, so 107 here starts the field the comment numbers 108; each 3-character code slot
	 * between amounts is skipped and never read.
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
	private static final int REFERENCIA = 216; // Del 217 al 227
	private static final int INFORMACIONCONTROL = 227; // Del 228 al 257
	/**
	 * Returned by getLongitudLinea; parsing reads only up to 227, so the control block from 227 to
	 * 257 is never extracted.
	 */
	private static final int FINAL = 257; // Longitud de registro
	
	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro651 registro = new Registro651();
		registro.getConceptos().clear();
		// codOrigenDatos is compared as a String; any value other than "1" or "3" leaves the
		// concept list empty while the amounts are still read, and a null value makes this call
		// throw NullPointerException.
		if (codOrigenDatos.equals("1")) {
			registro.getConceptos().add("Casillas 450+452-454+457-459+460. Nivel de renta:");
			registro.getConceptos().add("Cas.455. Base imponible general:");
			registro.getConceptos().add("Cas.465. Base imponible del ahorro:");			
			registro.getConceptos().add("Cas.618. Base liquidable general:");
			registro.getConceptos().add("Cas.630. Base liquidable del ahorro:");
			registro.getConceptos().add("Cas.679. Mínimo personal y familiar:");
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
		// Each amount runs from its start offset to the next code slot's start, e.g.
		// substring(107, 120) is 13 characters; trim drops surrounding blanks, and a line shorter
		// than 227 characters throws StringIndexOutOfBoundsException somewhere in this sequence.
		registro.getImportes().add(linea.substring(IMPORTE1,CODIMPORTE2).trim());
		registro.getImportes().add(linea.substring(IMPORTE2,CODIMPORTE3).trim());
		registro.getImportes().add(linea.substring(IMPORTE3,CODIMPORTE4).trim());
		registro.getImportes().add(linea.substring(IMPORTE4,CODIMPORTE5).trim());
		registro.getImportes().add(linea.substring(IMPORTE5,CODIMPORTE6).trim());
		registro.getImportes().add(linea.substring(IMPORTE6,CODIMPORTE7).trim());
		registro.getImportes().add(linea.substring(IMPORTE7,REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());
		return registro;
	}
	
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
