/*
 * Swing action for the exit entry, shared through getAccion, that ends the program when fired.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class Salir extends AbstractAction {
	private static Action accion = null;

	private Salir() {
		this.putValue(Action.NAME, Literales.get("MENU_PRAL_SALIR"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("MENU_PRAL_SALIR_SHORT"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("salir_16.gif"));
		putValue(Action.LARGE_ICON_KEY, Imagenes.getIcon("cruz_salir.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new Salir();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Stops the JVM at once with status 0; nothing in this action saves data or asks for
		// confirmation first.
		System.exit(0);
	}
}
