/*
 * Builds, once in the constructor, a three-row HTML table of a record's taxpayer: bold sans-serif
 * labels in a 25%-wide column beside the escaped NIF, name and own-data values in monospaced type.
 * The finished markup lives in the inherited cadenaHTML and is read back through toString.
 */
package es.selbezo.dit.suministros.suministro.html;

import es.selbezo.dit.suministros.suministro.registros.Registro;

public class DatosContribuyente extends BloqueHTML {
	/**
	 * Inline style attributes spliced into every label and value cell; their single quotes sit
	 * safely inside the unquoted tag text.
	 */
	private String estiloEtiquetas = "style='font-family: sans-serif; font-weight: bold; font-size: 12pt'";
	private String estiloValores   = "style='font-family: monospaced; font-weight: normal; font-size: 12pt'";
	
	/**
	 * Escapes the five HTML-special characters, both quote kinds included, so a value can't break
	 * out of its cell or a quoted attribute. A null value prints as the text "null"; "A&B" becomes
	 * "A&amp;B".
	 */
	private static String escapar(Object valor) {
		String texto = String.valueOf(valor);
		StringBuilder sb = new StringBuilder(texto.length());
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public DatosContribuyente(Registro registro) {
		// Replaces the inherited empty string; every later step appends to it.
		cadenaHTML = "<TABLE width=100%>"; 
		
		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=25% "+ estiloEtiquetas +">"; cadenaHTML += "NIF:"; cadenaHTML += "</TD>";
		// The registro and its taxpayer must be non-null or the getter chain throws
		// NullPointerException; values pass through escapar while labels are fixed, already
		// entity-encoded text.
		cadenaHTML += "<TD "+ estiloValores +">"; cadenaHTML += escapar(registro.getContribuyente().getNif()); cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";

		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=25% "+ estiloEtiquetas +">"; cadenaHTML += "APELLIDOS y NOMBRE"; cadenaHTML += "<BR/>"; cadenaHTML += "o&nbsp;RAZ&Oacute;N&nbsp;SOCIAL:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD "+ estiloValores +">"; cadenaHTML += escapar(registro.getContribuyente().getNombre()); cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";
		
		
		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=25% "+ estiloEtiquetas +">"; cadenaHTML += "DATOS&nbsp;PROPIOS:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD "+ estiloValores +">"; cadenaHTML += escapar(registro.getContribuyente().getDatosPropios()); cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";

		cadenaHTML += "</TABLE>"; 
	}
}
