package es.selbezo.dit.suministros.suministro.html;

/**
 * Clase que encapsula la creación y configuración del separador de los resultados de la comprobación.
 */
public class Separador extends BloqueHTML {
	
	private String estiloTitulo = "style='font-family: sans-serif; font-weight: bold; font-size: 14pt'";

	 /**
	 * Constructor
	 */
	public Separador(String titulo) {
		cadenaHTML = "";
		cadenaHTML += "<P align='left' " + estiloTitulo + ">";
		// The title goes in as-is, so any markup inside it is rendered as HTML.
		cadenaHTML += titulo;
		cadenaHTML += "</P>";
		cadenaHTML += "<HR>";
	}
	
	/**
	 * Constructor por defecto.
	 */
	public Separador() {
		cadenaHTML = "<HR>";
	}
}
