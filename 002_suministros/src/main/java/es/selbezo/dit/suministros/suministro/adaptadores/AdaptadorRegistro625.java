/*
 * Builds a Registro625 from one fixed-width line of record type 625. It sets the amount labels
 * from the inherited codOrigenDatos, then reads seven 13-character amounts and an 11-character
 * reference at fixed offsets. codOrigenDatos must be set beforehand, since equals is called on it.
 * getLongitudLinea returns the 257-character width of the layout.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro625;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Adaptador de registro de tipo 625 contenido en un fichero de suministro
 * procedente de un fichero asc
 *
 */
public class AdaptadorRegistro625 extends AdaptadorRegistroIRPF {

	// posiciones fijas de cada campo en la cadena que define el registro

	private static final int IMPORTE1 = 107;
	/**
	 * Amounts are 13 characters wide, for example 107 to 119. The 3 characters after each one,
	 * such as 120 to 122, belong to the next amount's code and are not read.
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
	 * The reference is 216 to 226; the 30 characters from 227 up to FINAL are never read.
	 */
	private static final int INFORMACIONCONTROL = 227; // Ignorar
	private static final int FINAL = 257;

	@Override
	protected RegistroIRPF nuevoRegistro(String linea) {
		Registro625 unRegistro = new Registro625();

		// Etiquetas de conceptos de importes
		unRegistro.getConceptos().clear();

		// Origin 1 gets five labels and origin 3 gets seven; other origins, 2 included, get none.
		// Seven amounts are read in every case.
		if (codOrigenDatos.equals("1")) {
			unRegistro.getConceptos().add("Cas.009. Ingresos íntegros computables de rendimientos del trabajo:");
			unRegistro.getConceptos().add("Cas.131. Rendimiento neto de actividades económicas en estimación directa:");
			unRegistro.getConceptos().add("Cas.164. Rendimiento neto de actividades económicas, excepto agrícolas y ganaderas, en régimen de estimación objetiva:");
			unRegistro.getConceptos().add("Cas.192. Rendimiento neto de actividades económicas agrícolas y ganaderas en régimen de estimación objetiva:");
			unRegistro.getConceptos().add("Cas.223. Rendimiento neto de actividades económicas procedente de entidades en régimen de atribución de rentas:");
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
		// substring throws StringIndexOutOfBoundsException for a line under 227 characters. trim
		// drops the padding, and the amounts remain strings.
		unRegistro.getImportes().add(linea.substring(IMPORTE1, CODIMPORTE2).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE2, CODIMPORTE3).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE3, CODIMPORTE4).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE4, CODIMPORTE5).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE5, CODIMPORTE6).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE6, CODIMPORTE7).trim());
		unRegistro.getImportes().add(linea.substring(IMPORTE7, REFERENCIA).trim());

		// The reference is cut from 216 to 227, 11 characters, and trimmed.
		unRegistro.setReferencia(linea.substring(REFERENCIA, INFORMACIONCONTROL).trim());

		return unRegistro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}
}
