/*
 * Parses the fixed-width fields shared by informative-declaration lines: the contributor, the
 * interested party's identity, a postal address split into parts, and a reference. Subclasses
 * supply the record object through nuevoRegistro and supply the offset through dameOffset. The
 * offset is the number of extra characters the interested party's name takes, and it shifts every
 * later field, and the expected line length, by that amount.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.RegistroDI;

/**
 * Clase AdaptadorRegistro de un fichero (posicional) de suministros de declaraciones informativas
 * (formato base).
 */

public abstract class AdaptadorRegistroDI extends AdaptadorRegistro
{

	private static final int NIFINI = 0;
	private static final int NOMBREINI = 9;
	private static final int DATOSPROPIOSINI = 80;
	private static final int CODIDENTIFICADO = 100;
	private static final int NIFINT = 101;
	private static final int NOMBREINT = 110;
	private static final int CODIGODH = 150;
	private static final int CODIGOADM = 152;
	private static final int SIGLA = 155;
	private static final int VIAPUBLICA = 157;
	private static final int NUMERO = 182;
	private static final int LETRA = 187;
	private static final int ESCALERA = 188;
	private static final int PISO = 190;
	private static final int PUERTA = 192;
	private static final int CODIGOPOSTAL = 194;
	private static final int MUNICIPIO = 199;
	private static final int REFERENCIA = 211;
	private static final int FINAL = 222;

	/**
	 * The offset is fetched once, in a field initializer. That initializer runs while
	 * AdaptadorRegistroDI is being constructed, before any subclass field initializer or
	 * constructor body, so a dameOffset that read subclass fields would see only their default
	 * values.
	 */
	private int offset = dameOffset();

	@Override
	public Registro getRegistro(String linea)
	{

		// The flag is set to false while fields are copied and set back to true only after the
		// last substring succeeds. A line too short to parse throws before that point, so the flag
		// stays false.
		setRegistroDisponible(false);

		RegistroDI registro = nuevoRegistro(linea);

		// The contributor fields are the NIF at 0–9, the name at 9–80 and the own data at 80–100.
		// These fields, the identification code at 100 and the interested NIF at 101–110 are never
		// shifted by offset.
		registro.setContribuyente(new Contribuyente(linea.substring(NIFINI, NOMBREINI).trim(), linea.substring(NOMBREINI, DATOSPROPIOSINI).trim(), linea.substring(DATOSPROPIOSINI, CODIDENTIFICADO).trim()));

		registro.setCodIdentificacion(linea.substring(CODIDENTIFICADO, NIFINT).trim());
		registro.setNifInt(linea.substring(NIFINT, NOMBREINT).trim());
		// The interested name starts at 110 and ends at 150 + offset. With an offset of 10 it
		// spans 50 characters, and the DH code moves to 160–162.
		registro.setNombreInt(linea.substring(NOMBREINT, CODIGODH + offset).trim());
		registro.setCodigoDH(linea.substring(CODIGODH + offset, CODIGOADM + offset).trim());

		registro.setCodigoAdministracion(linea.substring(CODIGOADM + offset, SIGLA + offset).trim());
		registro.setSigla(linea.substring(SIGLA + offset, VIAPUBLICA + offset).trim());
		registro.setViaPublica(linea.substring(VIAPUBLICA + offset, NUMERO + offset).trim());
		registro.setNumero(linea.substring(NUMERO + offset, LETRA + offset).trim());

		registro.setLetra(linea.substring(LETRA + offset, ESCALERA + offset).trim());
		registro.setEscalera(linea.substring(ESCALERA + offset, PISO + offset).trim());
		registro.setPiso(linea.substring(PISO + offset, PUERTA + offset).trim());
		registro.setPuerta(linea.substring(PUERTA + offset, CODIGOPOSTAL + offset).trim());

		registro.setCodigoPostal(linea.substring(CODIGOPOSTAL + offset, MUNICIPIO + offset).trim());
		registro.setMunicipio(linea.substring(MUNICIPIO + offset, REFERENCIA + offset).trim());
		registro.setReferencia(linea.substring(REFERENCIA + offset, FINAL + offset).trim());

		setRegistroDisponible(true);

		return registro;

	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS HEREDADOS DE ADAPTADORREGISTRO
	 *--------------------------------------------------------------------------*/

	@Override
	public int getLongitudLinea()
	{
		// With an offset of 0 this is 222; with an offset of 10 it is 232.
		return FINAL + offset;
	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS ABSTRACT
	 *--------------------------------------------------------------------------*/

	/**
	 * Método de obtención de un objeto clase RegistroDI.
	 * 
	 * @param linea
	 *           String que contiene el registro formateado.
	 * @return Objeto clase Registro con los datos del fichero incluidos.
	 */

	protected abstract RegistroDI nuevoRegistro(String linea);

	/**
	 * Método que devuelve el desplazamiento en caracteres de los campos de la línea que siguen
	 * al nombre del interesado.
	 * 
	 * @return offset
	 */

	protected abstract int dameOffset();

}
