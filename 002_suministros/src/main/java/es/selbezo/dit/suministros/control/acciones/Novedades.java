/*
 * Swing action that opens the news panel; it sets a label, a tooltip and a small icon, but no
 * large icon.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.paneles.PanelNovedades;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class Novedades extends AbstractAction {
	private static Action accion = null;

	public Novedades() {
		this.putValue(Action.NAME, Literales.get("ACERCA_BTN_NOVEDADES"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("ACERCA_TTP_BTN_NOVEDADES"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("logo_aeat_16.png"));
	}

	public static Action getAccion(){
		// The instance is created on the first call and reused afterwards, so every menu item and
		// button bound to it shares one action and one enabled state.
		if(accion == null) accion = new Novedades();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		new PanelNovedades();
	}
}
