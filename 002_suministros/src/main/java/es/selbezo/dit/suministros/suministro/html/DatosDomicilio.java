/*
 * Renders an address as a four-row HTML table followed by a horizontal rule, built entirely in the
 * constructor into the inherited cadenaHTML. Each row alternates bold label cells with monospaced
 * value cells, and every value passes through escapar first. Rows hold different cell counts, so
 * COLSPAN on a row's last value cell widens it across the remaining columns.
 */
package es.selbezo.dit.suministros.suministro.html;

import es.selbezo.dit.suministros.entidades.Domicilio;

public class DatosDomicilio extends BloqueHTML {
	private String estiloEtiquetas = "style='font-family: sans-serif; font-weight: bold; font-size: 12pt'";
	private String estiloValores   = "style='font-family: monospaced; font-weight: normal; font-size: 12pt'";

	/**
	 * Same escaping as in DatosContribuyente: ampersand, angle brackets and both quote characters
	 * become entities, and a null getter result prints as "null".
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

	/**
	 * domicilio must be non-null; each getter's result, whatever its type, is turned into text by
	 * String.valueOf inside escapar.
	 */
	public DatosDomicilio(Domicilio domicilio) {
		cadenaHTML = "<TABLE width=100%>"; 
		
		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=20% "+ estiloEtiquetas +">"; cadenaHTML += "Código&nbsp;DH:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=20% "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getCodigoDH()); cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=40% "+ estiloEtiquetas +">"; cadenaHTML += "Código&nbsp;Administración:"; cadenaHTML += "</TD>";
		// Three cells plus COLSPAN 6 give this row nine columns; the widths 20+20+40+20 add up to
		// 100%.
		cadenaHTML += "<TD width=20% "+ "COLSPAN= '6' "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getCodigoAdministracion()); cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";

		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=20% "+ estiloEtiquetas +">"; cadenaHTML += "Sigla:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getSigla()); cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=10% "+ estiloEtiquetas +">"; cadenaHTML += "Vía&nbsp;pública:"; cadenaHTML += "</TD>";
		// The 20% and 10% labels plus this 70% cell fill the row, leaving the Sigla value cell
		// without a width.
		cadenaHTML += "<TD width=70% "+ "COLSPAN= '5' " + estiloValores +">"; cadenaHTML += escapar(domicilio.getViaPublica()); cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";

		// Widest row: five label/value pairs, ten cells of 10% each, 100% in total.
		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=10% "+ estiloEtiquetas +">"; cadenaHTML += "Número:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=10% "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getNumero()); cadenaHTML += "</TD>";		
		cadenaHTML += "<TD width=10% "+ estiloEtiquetas +">"; cadenaHTML += "Letra:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=10% "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getLetra()); cadenaHTML += "</TD>";		
		cadenaHTML += "<TD width=10% "+ estiloEtiquetas +">"; cadenaHTML += "Escalera:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=10% "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getEscalera()); cadenaHTML += "</TD>";		
		cadenaHTML += "<TD width=10% "+ estiloEtiquetas +">"; cadenaHTML += "Piso:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=10% "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getPiso()); cadenaHTML += "</TD>";		
		cadenaHTML += "<TD width=10% "+ estiloEtiquetas +">"; cadenaHTML += "Puerta:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=10% "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getPuerta()); cadenaHTML += "</TD>";		
		cadenaHTML += "</TR>";

		cadenaHTML += "<TR>";
		cadenaHTML += "<TD width=25% "+ estiloEtiquetas +">"; cadenaHTML += "Código&nbsp;Postal:"; cadenaHTML += "</TD>";
		cadenaHTML += "<TD "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getCodigoPostal()); cadenaHTML += "</TD>";
		cadenaHTML += "<TD width=25% "+ estiloEtiquetas +">"; cadenaHTML += "Municipio:"; cadenaHTML += "</TD>";
		// Two 25% labels leave the postal code and municipality cells to share the rest, with
		// COLSPAN 6 stretching the municipality.
		cadenaHTML += "<TD "+ "COLSPAN= '6' "+ estiloValores +">"; cadenaHTML += escapar(domicilio.getMunicipio()); cadenaHTML += "</TD>";
		cadenaHTML += "</TR>";

		cadenaHTML += "</TABLE>";
		// Appended after the closing table tag, so the rule shows below the block.
		cadenaHTML += "<HR>";
	}
}
