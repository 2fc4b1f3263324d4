/*
 * Builds a one-page certificate from a Registro113. Activity fields are collected as label and
 * value pairs, then placed after a title and the contributor block in a single HTML document.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.DatosContribuyente;
import es.selbezo.dit.suministros.suministro.html.DatosTabulados;
import es.selbezo.dit.suministros.suministro.html.DocumentBuilder;
import es.selbezo.dit.suministros.suministro.html.Separador;
import es.selbezo.dit.suministros.suministro.html.Titulo;
import es.selbezo.dit.suministros.suministro.registros.Registro113;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.html.HTMLDocument;

public class Certificado113 extends Certificado {
	
	private Registro113 registro;
	private List<String> etiquetas = new ArrayList<>();
	private List<String> valores = new ArrayList<>();

	@Override
	public List<HTMLDocument> getDocumentos() {

		// The cast throws ClassCastException unless the record set on this panel is a Registro113.
		registro = (Registro113) getRegistro();
		// Everything is cleared on each call, so a second setRegistro rebuilds the page rather
		// than adding rows to the old one.
		documentos.clear();

		etiquetas.clear();
		valores.clear();

		// The two lists are filled in step: each label is followed by its value, so both lists
		// always have the same length.
		etiquetas.add(nbsp("Código identificado:"));
		valores.add(registro.getIdentificacion());
		etiquetas.add(nbsp("Código respuesta:"));
		valores.add(registro.getRespuesta());
		
		etiquetas.add(nbsp("Sección o tipo de actividad:"));
		valores.add(registro.getSeccion());

		etiquetas.add(nbsp("Epígrafe:"));
		valores.add(registro.getEpigrafe());
		etiquetas.add(nbsp("Descripción de la actividad:"));
		valores.add(registro.getDescripcion());

		etiquetas.add(nbsp("Fecha de inicio en la actividad:"));
		// Dates are formatted by toFecha, which shows "-" for a null, empty or too-short value.
		valores.add(toFecha(registro.getFechaAlta()));
		etiquetas.add(nbsp("Fecha de baja en la actividad:"));
		valores.add(toFecha(registro.getFechaBaja()));
		
		etiquetas.add(nbsp("Referencia:"));
		valores.add(registro.getReferencia());
				
		bloques.clear();
		// Blocks are rendered in insertion order: title, contributor section, then the certificate
		// table.
		bloques.add(new Titulo(getTitulo()));
		bloques.add(new Separador("CONTRIBUYENTE"));
		bloques.add(new DatosContribuyente(registro));
		bloques.add(new Separador("CERTIFICADO"));
		bloques.add(new DatosTabulados(etiquetas, valores, "30%", "left", false));

		documentos.add(DocumentBuilder.buildDocument(bloques));
		
		return documentos;
		
	}
	
}
