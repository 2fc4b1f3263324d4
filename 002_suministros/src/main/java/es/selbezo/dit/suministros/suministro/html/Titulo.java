package es.selbezo.dit.suministros.suministro.html;

/**
 * Clase que encapsula la creación y configuración del título de los resultados de la comprobación.
 */
public class Titulo extends BloqueHTML {
	
	private String estiloTitulo = "style='font-family: sans-serif; font-weight: bold; font-size: 24pt'";

	 /**
	 * Constructor
	 */
	public Titulo(String titulo) {
		cadenaHTML = "<TABLE width=100%>";
		cadenaHTML += "<TR>";
		cadenaHTML += "<TD " + estiloTitulo + ">";
		// The title goes in as-is, so any markup inside it is rendered as HTML.
		cadenaHTML += titulo;
		cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";
		cadenaHTML += "</TABLE>";
		cadenaHTML += "<HR>";
	}
}
