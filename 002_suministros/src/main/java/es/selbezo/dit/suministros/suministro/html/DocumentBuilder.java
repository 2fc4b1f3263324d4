/*
 * Builds a displayable Swing HTML document from a list of blocks. Each block's string form is
 * joined in list order. The result is wrapped after a horizontal rule in a DIV with a fixed height
 * of 880, and a new footer block is appended. The whole markup is then inserted into a fresh
 * document from the shared static editor kit.
 */
package es.selbezo.dit.suministros.suministro.html;

import java.io.IOException;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Clase auxiliar necesaria para componer el documento html a partir de sus bloques.
 */
public class DocumentBuilder {
	
	 // El editor HTML for Swing components.
    private static HTMLEditorKit editorKit = new HTMLEditorKit();

    public static HTMLDocument buildDocument(List<BloqueHTML> bloques) {
        String cuerpo = "";
    	for (BloqueHTML bloque : bloques) {
    		// String concatenation takes each block's toString text; an empty list leaves the DIV
    		// empty, though the footer still follows.
    		cuerpo += bloque;
		}
        HTMLDocument docu = (HTMLDocument) editorKit.createDefaultDocument(); 

        try {
        	// The markup goes in at offset 0 under the BODY tag, with zero pops and zero pushes.
        	editorKit.insertHTML(docu, 0, 
        						 "<HR><DIV style='height: 880'>" + cuerpo + "</DIV>" + new Pie().toString(), 
        						 0, 
        						 0,
        						 HTML.Tag.BODY);
		} catch (BadLocationException e) {
			// On either failure the trace is printed and the document is still returned, possibly
			// without the markup.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return docu;
    }
}
