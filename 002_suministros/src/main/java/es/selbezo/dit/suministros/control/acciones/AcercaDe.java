/*
 * Swing action for the about entry, with a menu label, a tooltip and two icon sizes, that opens
 * the about panel when fired.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.paneles.PanelAcercaDe;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class AcercaDe extends AbstractAction {
	/**
	 * Shared instance handed out by getAccion; it is created on the first request and reused after
	 * that.
	 */
	private static Action accion = null;

	public AcercaDe() {
		this.putValue(Action.NAME, Literales.get("MENU_PRAL_ACERCADE"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("MENU_PRAL_ACERCADE_SHORT"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("logo_aeat_16.png"));
		putValue(Action.LARGE_ICON_KEY, Imagenes.getIcon("icon-vista.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new AcercaDe();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		// The panel object is not kept; creating it is all this action does.
		new PanelAcercaDe();
	}

}
