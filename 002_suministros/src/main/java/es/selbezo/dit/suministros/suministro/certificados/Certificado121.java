/*
 * Builds a one-page certificate from a Registro121 with two tables. The first holds the
 * identification, response and reference fields; the second has one row per participant, showing
 * NIF and name against the participation degree.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.entidades.Participe;
import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.Registro121;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public class Certificado121 extends Certificado {
	
	private Registro121 registro;
	private List<String> etiquetas = new ArrayList<>();
	private List<String> valores = new ArrayList<>();
	private List<String> etiquetas1 = new ArrayList<>();
	private List<String> valores1 = new ArrayList<>();

	@Override
	public List<HTMLDocument> getDocumentos() {

		// The cast throws ClassCastException unless a Registro121 was set on this panel.
		registro = (Registro121) getRegistro();
		// The documents and the first pair of lists are reset on each call, so rebuilding after a
		// new setRegistro starts from empty.
		documentos.clear();

		etiquetas.clear();
		valores.clear();
		
		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registro.getIdentificacion());
		etiquetas.add(nbsp("Código respuesta:"));
		valores.add(registro.getRespuesta());

		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro.getReferencia());
		
		// The participant lists are cleared separately. With no participants, the second table is
		// still added but receives empty lists.
		etiquetas1.clear();
		valores1.clear();		
		for (Participe participe : registro.getParticipes()) {
			// Worked example: a participant with NIF "A1", name "B" and degree "50" gives the
			// label "A1 - B" and the value "50%". Unlike the first table, these labels are not
			// passed through nbsp.
			etiquetas1.add(participe.getNif() + " - " + participe.getNombre());
			valores1.add(participe.getGradoParticipacion() + "%");
		}
		
		bloques.clear();
		// Order here is the document order: title, contributor data, certificate table, then the
		// participant table.
		bloques.add(new Titulo(getTitulo()));
		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro));
		bloques.add(new Separador("CERTIFICADO"));
		bloques.add(new DatosTabulados(etiquetas, valores, "30%", "left", false));
		bloques.add(new Separador("PARTICIPES"));
		bloques.add(new DatosTabulados(etiquetas1, valores1, "80%", "right", true));

		documentos.add(DocumentBuilder.buildDocument(bloques));
		
		return documentos;
		
	}
	
}
