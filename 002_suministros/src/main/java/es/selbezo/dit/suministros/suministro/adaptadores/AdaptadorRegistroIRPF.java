/*
 * Reads the common header of an IRPF supply line into a RegistroIRPF built by the subclass:
 * contributor data, identification, origin, contributor and declaration types, file code and
 * number of amounts. Because codOrigenDatos and ejercicio are set from the line before
 * nuevoRegistro is called, subclasses can shape the record according to the origin. The
 * importeUnico flag switches the amount count from the value read from the line to one derived
 * from the origin code.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.RegistroIRPF;

/**
 * Clase AdaptadorRegistro de un fichero (posicional) de suministros de
 * declaraciones de IRPF (formato base).
 */

public abstract class AdaptadorRegistroIRPF extends AdaptadorRegistro
{

	private static final int NIFINI = 0;
	private static final int NOMBREINI = 9;
	private static final int SINDATOS = 59;
	private static final int CODIDENTIFICACION = 79;
	private static final int ORIGENDATOS = 80;
	private static final int TIPOCONTRIBUYENTE = 81;
	private static final int TIPODECLARACION = 84;
	private static final int CODIGOEXPEDIENTE = 85;
	private static final int NUMEROIMPORTES = 101;
	private static final int CODIMPORTE1 = 104;

	/**
	 * These fields are overwritten at the start of every getRegistro call. They hold the most
	 * recent line's values and share them with subclasses through nuevoRegistro.
	 */
	protected String codOrigenDatos = "";
	protected String ejercicio = "";
	protected boolean importeUnico = false;

	@Override
	public Registro getRegistro(String linea)
	{

		codOrigenDatos = linea.substring(ORIGENDATOS, TIPOCONTRIBUYENTE).trim();
		// Here ejercicio is the first four characters of the file code at 85–89. The same
		// characters are also included in the codigoExpediente read below, which spans 85–101.
		ejercicio = linea.substring(CODIGOEXPEDIENTE, CODIGOEXPEDIENTE + 4).trim();

		setRegistroDisponible(false);

		RegistroIRPF registro = nuevoRegistro(linea);

		registro.setContribuyente(new Contribuyente(linea.substring(NIFINI, NOMBREINI).trim(), linea.substring(NOMBREINI, SINDATOS).trim(), linea.substring(SINDATOS, CODIDENTIFICACION).trim()));

		registro.setCodIdentificacion(linea.substring(CODIDENTIFICACION, ORIGENDATOS).trim());
		registro.setCodOrigenDatos(codOrigenDatos);
		registro.setCodTipoContribuyente(linea.substring(TIPOCONTRIBUYENTE, TIPODECLARACION).trim());
		registro.setCodTipoDeclaracion(linea.substring(TIPODECLARACION, CODIGOEXPEDIENTE).trim());
		registro.setCodigoExpediente(linea.substring(CODIGOEXPEDIENTE, NUMEROIMPORTES).trim());

		if (importeUnico)
		{
			// With importeUnico set, origin 1, 2 or 3 gives a count of 1. Any other origin,
			// including an empty one, gives 0, and the characters at 101–104 are ignored.
			if (codOrigenDatos.equals("1") || codOrigenDatos.equals("2") || codOrigenDatos.equals("3"))
			{
				registro.setNumeroImportes("1");
			}
			else
			{
				registro.setNumeroImportes("0");
			}
		}
		else
		{
			// Otherwise the three characters at 101–104 are stored as trimmed text, without being
			// parsed.
			registro.setNumeroImportes(linea.substring(NUMEROIMPORTES, CODIMPORTE1).trim());
		}

		setRegistroDisponible(true);

		return registro;

	}

	/*----------------------------------------------------------------------------
	 * MÉTODOS ABSTRACT
	 *--------------------------------------------------------------------------*/

	/**
	 * Método de obtención de un objeto clase RegistroIRPF.
	 * 
	 * @param linea
	 *            String que contiene el registro formateado.
	 * @return Objeto clase Registro con los datos del fichero incluidos.
	 */

	protected abstract RegistroIRPF nuevoRegistro(String linea);

}
