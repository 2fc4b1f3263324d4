/*
 * Shows a given HTML document in a read-only text pane with a preferred size of 750 by 1060,
 * 50-pixel margins, and a header icon at the start.
 */
package es.selbezo.dit.suministros.suministro.html;

import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JTextPane;
import javax.swing.text.html.HTMLDocument;

/**
 * Clase para contener controlar la visualización por pantalla del documento HTML.
 */
public class Pagina extends JTextPane {
	
	 /**
	 * Constructor
	 */
	public Pagina(HTMLDocument documento) {
		setContentType("text/html");
		setPreferredSize(new Dimension(750, 1060));
		setMargin(new Insets(50, 50, 50, 50));
		setDocument(documento);
		// Both caret calls leave an empty selection at offset 0, so the icon is inserted before
		// the content.
		setCaretPosition(0);
		moveCaretPosition(0);
		insertIcon(Imagenes.getIcon("logo_cabecera_certificado.png"));
		// Read-only is set last because the pane's selection replacement refuses inserts once it
		// is not editable.
		setEditable(false);
	}
}
