/*
 * Assembles one Registro121 from a group of lines. A header line supplies the contribuyente, the
 * codes, the reference and a participant count in columns 60 to 63. Each following line adds one
 * Participe. Field state carries across calls, so every line of a group must reach the same
 * instance in order. The record becomes available either right after the header, when the count is
 * 0, or after the line whose own number equals that count.
 */
package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.entidades.Participe;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.suministro.registros.Registro121;

public class AdaptadorRegistro121 extends AdaptadorRegistro {

	// Constantes posiciones campos registro 121
	private static final int NIF1 = 0;
	private static final int CODRESPUESTA = 9;
	private static final int NIF2 = 11;
	private static final int NOMBRE = 20;
	private static final int NUMERO = 60;
	private static final int GRADO = 63;
	private static final int DATOSPROPIOS = 69;
	private static final int REFERENCIA = 89;
	private static final int FINAL = 100;
	
	private Registro121 registro = null;
	private boolean cabecera = true;
	private String nif = "";
	private String codRespuesta = "";
	private int total = 0;
	private int numero = 0;

	
	@Override
	public Registro getRegistro(String linea) {
	
		setRegistroDisponible(false);
		
		if (cabecera) {
			nif = linea.substring(NIF1, CODRESPUESTA).trim();
			codRespuesta = linea.substring(CODRESPUESTA, NIF2).trim();		
			// The count is not trimmed here, unlike the participant number below, so all three
			// characters must be digits: "002" gives 2, while spaces make parseInt throw
			// NumberFormatException.
			total = Integer.parseInt(linea. substring(NUMERO, GRADO));
			registro = new Registro121();
			registro.setContribuyente(new Contribuyente(
					// nif
					nif,
					// nombre
					linea.substring( NOMBRE, NUMERO ).trim(),
					// datos propios
					linea.substring( DATOSPROPIOS, REFERENCIA ).trim()
					));
			// The identification code is the first character of the trimmed response code; for
			// example, "12" gives "1". A blank code would throw here.
			registro.setCodIdentificacion(codRespuesta.substring(0, 1));
			registro.setCodRespuesta(codRespuesta);
			registro.setReferencia(linea.substring(REFERENCIA, FINAL).trim());

			if (total == 0)
			{
				setRegistroDisponible(true);
			}
			else 
			{
				cabecera = false;
			}
		}
		else {
			
			numero = Integer.parseInt(linea.substring(NUMERO, GRADO).trim());
			
			
			registro.getParticipes().add(
				new Participe(
					linea.substring(NIF2, NOMBRE).trim(),
					linea.substring(NOMBRE, NUMERO).trim(),
					linea.substring(NUMERO, GRADO).trim(),
					linea.substring(GRADO, DATOSPROPIOS).trim()
					)
			);
			
			// The group ends on the participant number, not on how many lines arrived: with a
			// total of 3, the line numbered 3 closes the group and resets to expect a header.
			if (numero == total) {
				setRegistroDisponible(true);
				cabecera = true;
			}
			
		}
			
		// The partly built record is returned even while the flag is false, so callers must check
		// isRegistroDisponible before using it.
		return registro;
		
	}
	@Override
	public int getLongitudLinea() {
		return FINAL;
	}


}
