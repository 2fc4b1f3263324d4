/*
 * Swing action that starts an empty request built on a new Modelo, makes it current in Contexto
 * and shows it in the request panel under the new-request title.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.Contexto;
import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.entidades.Modelo;
import es.selbezo.dit.suministros.entidades.Peticion;
import es.selbezo.dit.suministros.peticion.vistas.PanelPeticionCodigo;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class PeticionNueva extends AbstractAction {
	private static Action accion = null;

	public PeticionNueva() {
		this.putValue(Action.NAME, Literales.get("MENU_PRAL_NUEVA_PETICION"));
		this.putValue(Action.SMALL_ICON, Imagenes.getIcon("nuevo_16.gif"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("MENU_PRAL_NUEVA_PETICION_SHORT"));
		putValue(Action.LARGE_ICON_KEY, Imagenes.getIcon("notepad_tancat_128.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new PeticionNueva();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any request already in Contexto is replaced without asking. Only the request is set
		// here; the file stored in Contexto is left as it is.
		Contexto.setPeticion(new Peticion(new Modelo()));
		// The panel reads the request back from Contexto, so it has to be set on the line above
		// first.
		VentanaPrincipal.setPanel(new PanelPeticionCodigo(Contexto.getPeticion()));
		VentanaPrincipal.ponTitulo(Literales.get("FORM_TITULO_PETICIONES_NUEVA"));
	}

}
