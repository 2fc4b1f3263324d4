/*
 * Swing action that lets the user pick a text file, parses it into a request and makes that
 * request current. The chosen folder is saved in configuration, and the file and request are
 * stored in Contexto. The main window then shows the request panel with a title ending in the file
 * name.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.Contexto;
import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.SelectorArchivos;
import es.selbezo.dit.suministros.entidades.Peticion;
import es.selbezo.dit.suministros.peticion.AdaptadorPeticion;
import es.selbezo.dit.suministros.peticion.vistas.PanelPeticionCodigo;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class PeticionAbrir extends AbstractAction {
	private static Action accion = null;

	public PeticionAbrir() {
		this.putValue(Action.NAME, Literales.get("MENU_PRAL_PETICION_ABRIR"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("MENU_PRAL_PETICION_ABRIR_SHORT"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("abrir_16.gif"));
		putValue(Action.LARGE_ICON_KEY, Imagenes.getIcon("abrir_peticion2.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new PeticionAbrir();
		return accion;
	}


	@Override
	public void actionPerformed(ActionEvent arg0) {
		FileNameExtensionFilter filtro = new FileNameExtensionFilter(Literales.get("FILTRO_PETICIONES_ABRIR"), "txt");
		
		//Abrir cuadro diálogo
		String ruta = Configuracion.getPropiedad("PETICIONES.RUTA");
		// The dialog starts in the folder saved by the previous open, read from PETICIONES.RUTA.
		SelectorArchivos panel = new SelectorArchivos(Literales.get("ETIQUETA_DIALOGOABRIRPETICION"), filtro, ruta, JFileChooser.OPEN_DIALOG);
		
		//Si se confirma:
		if(panel.isConfirmado()){
			// Obtener archivo
			File archivo = panel.getArchivo();
			
			//Guardar la ruta
			Configuracion.setPropiedad("PETICIONES.RUTA",archivo.getParent());
        	
			//Obtener el objeto del archivo
			Peticion peticion = AdaptadorPeticion.abre(archivo);
			
			//Si se convierte:
			if(peticion != null){
				//Publicar la petición en el contexto
				Contexto.setArchivo(archivo);
				// The file and the request are stored first because the panel and the title read
				// them back from Contexto.
				Contexto.setPeticion(peticion);
				
				//Pintar el panel de la petición
				VentanaPrincipal.setPanel(new PanelPeticionCodigo(Contexto.getPeticion()));
				VentanaPrincipal.ponTitulo(Literales.get("FORM_TITULO_PETICIONES") +Contexto.getArchivo().getName());
			}
				
		}
		
	}

}
