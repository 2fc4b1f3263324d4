/*
 * Parses one fixed-width text line of record type 621 into a Registro621 holding a list of amount
 * labels, a list of amounts and a reference. nuevoRegistro cuts seven 13-character amount fields
 * and an 11-character reference at fixed offsets. It picks the labels from the inherited
 * codOrigenDatos, so that field must be set before the call, or equals throws. getLongitudLinea
 * reports the 257-character length those offsets add up to.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro621;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registro de tipo 621 contenido en un fichero de suministro
 * procedente de un fichero asc
 * 
 */
public class AdaptadorRegistro621 extends AdaptadorRegistroIRPF {

	// posiciones fijas de cada campo en la cadena que define el registro

	private static final int IMPORTE1 = 107;
	/**
	 * Each amount takes 13 characters, for example 107 to 119. The 3 characters from a CODIMPORTE
	 * offset up to the next IMPORTE offset (120 to 122) are never read; the offset only ends the
	 * previous amount.
	 */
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
	private static final int REFERENCIA = 216;
	/**
	 * Characters 227 to 256 are never read; this offset only ends the 11-character reference (216
	 * to 226).
	 */
	private static final int INFORMACIONCONTROL = 227; // Ignorar
	private static final int FINAL = 257;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro621 unRegistro = new Registro621();

		// Etiquetas de conceptos de importes
		unRegistro.getConceptos().clear();
		// Origins 1 and 2 get six labels and origin 3 gets seven; any other origin leaves the list
		// empty. Seven amounts are read in every case.
		if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2")) {
			unRegistro.getConceptos().add("Casillas 450+452-454+457-459+460. Nivel de renta:");
			unRegistro.getConceptos().add("Cas.455. Base imponible general:");
			unRegistro.getConceptos().add("Cas.465. Base imponible del ahorro:");
			unRegistro.getConceptos().add("Cas.618. Base liquidable general:");
			unRegistro.getConceptos().add("Cas.630. Base liquidable del ahorro:");
			unRegistro.getConceptos().add("Cas.679. Mínimo personal y familiar:");
		} else if (codOrigenDatos.equals("3")) {
			unRegistro.getConceptos().add("Rendimientos íntegros del trabajo:");
			unRegistro.getConceptos().add("Retenciones por rendimientos del trabajo:");
			unRegistro.getConceptos().add("Rendimientos del capital mobiliario:");
			unRegistro.getConceptos().add("Retenciones por rendimientos del capital mobiliario:");
			unRegistro.getConceptos().add("Ganancias patrimoniales sometidas a retención:");
			unRegistro.getConceptos().add("Retenciones por ganancias patrimoniales:");
			unRegistro.getConceptos().add("Gastos deducibles de rendimientos del trabajo:");
		}

		// importes
		unRegistro.getImportes().clear();
		// substring throws StringIndexOutOfBoundsException if the line is shorter than 227
		// characters. trim strips the padding, and the amounts stay as text in field order.
		unRegistro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());

		unRegistro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		return unRegistro;

	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
