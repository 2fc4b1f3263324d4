/*
 * Swing action for the configuration entry that opens the configuration panel when fired.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.paneles.PanelConfiguracion;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class Configurar extends AbstractAction {
	private static Action accion = null;

	/**
	 * The constructor is private, so getAccion is the only way to get this action, and every call
	 * returns the same instance.
	 */
	private Configurar() {
		this.putValue(Action.NAME, Literales.get("MENU_PRAL_CONFIGURACION"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("MENU_PRAL_CONFIGURACION_SHORT"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("ayuda_16.gif"));
		putValue(Action.LARGE_ICON_KEY, Imagenes.getIcon("configuracion.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new Configurar();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		// The panel is not kept; creating it is all the action does.
		new PanelConfiguracion();
	}
}
