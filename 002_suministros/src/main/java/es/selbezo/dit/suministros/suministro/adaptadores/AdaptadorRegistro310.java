/*
 * Cuts one fixed-width line of up to 201 characters into a Registro310. The taxpayer's NIF, name
 * and own data form a Contribuyente. After them come one-character identification and response
 * codes, a 20-character client account code, branch address fields, a participation split into
 * integer and decimal parts, an account type and the reference. nuevoRegistro sets the adapter as
 * unavailable with setRegistroDisponible while it reads, and sets it available again once every
 * field is stored.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.suministro.registros.Registro310;
import es.selbezo.dit.suministros.suministro.registros.RegistroDIP;

/**
 * Adaptador para el registro 310
 *
 */
public class AdaptadorRegistro310 extends AdaptadorRegistroDIP{

	/**
	 * The Contribuyente fields come first: NIF 0 to 9, name 9 to 59 and own data 59 to 79.
	 */
	private static final int NIFINI = 0;
	private static final int NOMBREINI = 9;
	private static final int DATOSPROPIOSINI = 59;
	private static final int CODIDENTIFICACION = 79;
	private static final int CODRESPUESTA = 80;
	private static final int CODCUENTACLIENTE = 81;
	private static final int DOMICILIOSUCBANC = 101;
	private static final int MUNICIPIOSUCBANC = 141;
	private static final int CODIPOSTALSUCBANC = 179;
	private static final int PARTEENTERA = 184;
	private static final int PARTEDECIMAL = 187;
	private static final int TIPOCUENTA = 189;
	private static final int REFERENCIA = 190;
	private static final int FINAL = 201;
	
	@Override
	public RegistroDIP nuevoRegistro(String linea) {
		// If a substring throws because the line is too short, the flag stays false, because the
		// call that sets it to true is never reached.
		setRegistroDisponible(false);
		Registro310 registro = new Registro310();
		registro.setContribuyente(new Contribuyente(linea.substring(NIFINI, NOMBREINI).trim(),linea.substring(NOMBREINI, DATOSPROPIOSINI).trim(),linea.substring(DATOSPROPIOSINI, CODIDENTIFICACION).trim()));
		registro.setCodIdentificacion(linea.substring(CODIDENTIFICACION, CODRESPUESTA).trim());
		registro.setCodRespuesta(linea.substring(CODRESPUESTA, CODCUENTACLIENTE).trim());
		registro.setCodigoCC(linea.substring(CODCUENTACLIENTE, DOMICILIOSUCBANC).trim());
		registro.setDomicilioSucBanc(linea.substring(DOMICILIOSUCBANC, MUNICIPIOSUCBANC).trim());
		registro.setMunicipioSucBanc(linea.substring(MUNICIPIOSUCBANC, CODIPOSTALSUCBANC).trim());
		registro.setCodigoPostalSucBanc(linea.substring(CODIPOSTALSUCBANC, PARTEENTERA).trim());
		// The participation is kept as two text parts, 3 integer digits (184 to 187) and 2
		// decimals (187 to 189), and is not combined into a number.
		registro.setParteEnteraParticipacion(linea.substring(PARTEENTERA, PARTEDECIMAL).trim());
		registro.setParteDecimalParticipacion(linea.substring(PARTEDECIMAL, TIPOCUENTA).trim());
		registro.setCodTipoCuenta(linea.substring(TIPOCUENTA, REFERENCIA).trim());
		registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());
		setRegistroDisponible(true);
		return registro;
	}

	/**
	 * Returns 201, which is also the end index of the reference read.
	 */
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}

}
