package es.selbezo.dit.suministros.suministro.html;

/**
 * Clase que encapsula un relleno de líneas en blanco en el documento.
 */
public class Relleno extends BloqueHTML {
	
	 /**
	 * Constructor
	 */
	public Relleno(int num) {
		cadenaHTML = "";
		// Zero or negative num leaves the block empty; each unit adds one BR.
		for ( ; num > 0; num--) {
			cadenaHTML += "<BR>";
		}		
	}
}
