package es.selbezo.dit.suministros.suministro.html;

/**
 * Clase que encapsula la creación y configuración del pie del documento de los resultados de la comprobación.
 */
public class Pie extends BloqueHTML {
	
	private String estiloPie = "style='font-family: serif; font-weight: normal; font-size: 10pt'";
	
	/**
	 * Constructor
	 */
	public Pie() {
		// The leading HR separates the footer from the body above it.
		cadenaHTML = "<HR>";
		cadenaHTML += "<TABLE width=100%>";
		cadenaHTML += "<TR>";
		cadenaHTML += "<TD align='justify'" + estiloPie + ">";
		cadenaHTML += "La REFERENCIA permite la verificación de la integridad de una copia de este documento electrónico en la dirección http://www.agenciatributaria.es : Sede Electrónica > Administraciones públicas > Suministro de información a Administraciones Públicas para finalidades no tributarias/Trámites > Comprobación de datos suministrados";
		cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";
		cadenaHTML += "</TABLE>";
	}
}
