package es.selbezo.dit.suministros.utilidades;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

/**
 * Limita el número de caracteres que se pueden teclear en un campo de texto. Las teclas de
 * control pasan siempre, y un texto seleccionado cuenta como sustituido.
 */
public class PonLongitud extends KeyAdapter {

	private final int longitud;

	/**
	 * @param longitud
	 *           número máximo de caracteres del campo.
	 */
	public PonLongitud(int longitud) {
		this.longitud = longitud;
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Control keys such as backspace and delete always pass through.
		if (e.getSource() instanceof JTextComponent && !Character.isISOControl(e.getKeyChar())) {
			JTextComponent campo = (JTextComponent) e.getSource();
			int seleccionados = campo.getSelectionEnd() - campo.getSelectionStart();
			// For example, with longitud 9 and 9 characters of which 2 are selected, 7 < 9, so the
			// key is accepted and replaces the selection.
			if (campo.getDocument().getLength() - seleccionados >= longitud) {
				e.consume();
			}
		}
	}

}
