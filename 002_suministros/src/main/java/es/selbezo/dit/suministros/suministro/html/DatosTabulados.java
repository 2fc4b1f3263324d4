/*
 * Renders paired label and value lists as a two-column HTML table, one row per label, with
 * optional alternating row shading.
 */
package es.selbezo.dit.suministros.suministro.html;

import java.util.List;

public class DatosTabulados extends BloqueHTML {
	private String estiloEtiquetas = "style='font-family: sans-serif; font-weight: bold; font-size: 12pt'";
	private String estiloValores   = "style='font-family: monospaced; font-weight: normal; font-size: 12pt'";

	/**
	 * valores needs at least etiquetas.size() items or get throws; anchoEtiquetas and
	 * alineacionValores go into width and align unchanged.
	 */
	public DatosTabulados(List<String> etiquetas, List<String> valores, String anchoEtiquetas, String alineacionValores, boolean alternanciaColores) {
		String colorFondo = "#FFFFFF";
		cadenaHTML = "<TABLE width=100%>"; 
		
		for (int i=0; i<etiquetas.size(); i++){
			cadenaHTML += "<TR bgcolor=" + colorFondo +">";
			cadenaHTML += "<TD align=left width=" + anchoEtiquetas + " " + estiloEtiquetas +">"; cadenaHTML += etiquetas.get(i); cadenaHTML += "</TD>";
			cadenaHTML += "<TD align=" + alineacionValores + " "  + estiloValores +">"; cadenaHTML += valores.get(i); cadenaHTML += "</TD>";
			cadenaHTML += "</TR>";
			// Toggles after each row, giving white, #F0F0F0, white, and so on; without alternation
			// all rows stay white.
			if (alternanciaColores)
				colorFondo = colorFondo.equals("#FFFFFF") ? "#F0F0F0" : "#FFFFFF";
		}

		cadenaHTML += "</TABLE>"; 
	}
}
