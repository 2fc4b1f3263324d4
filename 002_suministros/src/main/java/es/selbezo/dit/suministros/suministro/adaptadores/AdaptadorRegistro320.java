/*
 * Cuts one fixed-width line of up to 334 characters into a Registro320. A Contribuyente is built
 * from the first 79 columns, followed by identification and response codes. Then come the
 * depositary entity (NIF, name, address, municipality, postal code), the managing entity (NIF,
 * name), the fund (NIF, name) and an 11-character reference. As in the 310 adapter,
 * setRegistroDisponible is false during the reads and true only after every field is set.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro320;
import es.selbezo.dit.suministros.suministro.registros.RegistroDIP;

/**
 * Adaptador para el registro 320
 *
 */
public class AdaptadorRegistro320 extends AdaptadorRegistroDIP {

	private static final int NIFINI = 0;
	private static final int NOMBREINI = 9;
	private static final int DATOSPROPIOSINI = 59;
	private static final int CODIDENTIFICACION = 79;
	private static final int CODRESPUESTA = 80;
	/**
	 * Each NIF in this record takes 9 columns (81 to 90, 205 to 214, 264 to 273), and each name
	 * that follows takes 50.
	 */
	private static final int NIFDEPOSITARIA = 81;
	private static final int NOMBREDEPOSITARIA = 90;
	private static final int DOMICILIODEPOSITARIA = 140;
	private static final int MUNICIPIODEPOSITARIA = 180;
	private static final int CODPOSTALDEPOSITARIA = 200;
	private static final int NIFGESTORA = 205;
	private static final int NOMBREGESTORA = 214;
	private static final int NIFFONDO = 264;
	private static final int NOMBREFONDO = 273;
	private static final int REFERENCIA = 323;
	private static final int FINAL = 334;

	@Override
	public RegistroDIP nuevoRegistro(String linea) {
		// A substring that fails on a short line leaves the flag false, because the call that sets
		// it to true is never reached.
		setRegistroDisponible(false);
		Registro320 registro = new Registro320();
		registro.setContribuyente(new Contribuyente(linea.substring(NIFINI, NOMBREINI).trim(),linea.substring(NOMBREINI, DATOSPROPIOSINI).trim(),linea.substring(DATOSPROPIOSINI, CODIDENTIFICACION).trim()));
		registro.setCodIdentificacion(linea.substring(CODIDENTIFICACION, CODRESPUESTA).trim());
		registro.setCodRespuesta(linea.substring(CODRESPUESTA, NIFDEPOSITARIA).trim());		
		registro.setNifEntidadDepositaria(linea.substring(NIFDEPOSITARIA, NOMBREDEPOSITARIA).trim());
		registro.setRazonSocialEntDep(linea.substring(NOMBREDEPOSITARIA, DOMICILIODEPOSITARIA).trim());
		registro.setDomicilio(linea.substring(DOMICILIODEPOSITARIA, MUNICIPIODEPOSITARIA).trim());
		registro.setMunicipio(linea.substring(MUNICIPIODEPOSITARIA, CODPOSTALDEPOSITARIA).trim());
		// The depositary postal code takes 5 columns, 200 to 205.
		registro.setCodigoPostal(linea.substring(CODPOSTALDEPOSITARIA, NIFGESTORA).trim());
		registro.setNifEntidadGestora(linea.substring(NIFGESTORA, NOMBREGESTORA).trim());
		registro.setRazonSocialEntGest(linea.substring(NOMBREGESTORA, NIFFONDO).trim());
		registro.setNifFondo(linea.substring(NIFFONDO, NOMBREFONDO).trim());
		registro.setRazonSocialFondo(linea.substring(NOMBREFONDO, REFERENCIA).trim());
		// The reference spans 323 to 334 and ends at FINAL, so the whole width is read.
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		setRegistroDisponible(true);
		return registro;
	}

	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
