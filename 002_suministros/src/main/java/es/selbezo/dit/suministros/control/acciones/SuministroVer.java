/*
 * Swing action that opens a supply file and shows it in the certificate viewer. It shows a loading
 * panel, then asks for a text file starting in the last used folder. It saves the chosen folder,
 * converts the file through AdaptadorSuministro and puts the viewer in the main window.
 */
package es.selbezo.dit.suministros.control.acciones;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.SelectorArchivos;
import es.selbezo.dit.suministros.entidades.Suministro;
import es.selbezo.dit.suministros.paneles.PanelCargando;
import es.selbezo.dit.suministros.paneles.PanelPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.suministro.AdaptadorSuministro;
import es.selbezo.dit.suministros.suministro.VisorCertificados;
import es.selbezo.dit.suministros.utilidades.Configuracion;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class SuministroVer extends AbstractAction {		
		
	private static Action accion = null;

	public SuministroVer() {
		this.putValue(Action.NAME, Literales.get("MENU_PRAL_VER_SUMINISTROS"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("MENU_PRAL_VER_SUMINISTROS_SHORT"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("ver_suministros_16.gif"));
		putValue(Action.LARGE_ICON_KEY, Imagenes.getIcon("ver_suministros.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new SuministroVer();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The loading panel stays on screen while the file dialog is open. Every branch below
		// replaces it, so any new branch must also set a panel.
		VentanaPrincipal.setPanel(new PanelCargando());
		
		FileNameExtensionFilter filtro = new FileNameExtensionFilter(Literales.get("FILTRO_SUMINISTROS"), "txt");
		
		//Abrir cuadro diálogo
		String ruta = Configuracion.getPropiedad("SUMINISTROS.RUTA");
		SelectorArchivos panel = new SelectorArchivos(Literales.get("ETIQUETA_DIALOGOABRIRSUMINISTRO"), filtro, ruta, JFileChooser.OPEN_DIALOG);
		
		//Si se confirma:
		if(panel.isConfirmado()){
			// Obtener archivo
			File archivo = panel.getArchivo();
			
			//Guardar la ruta
			Configuracion.setPropiedad("SUMINISTROS.RUTA",archivo.getParent());
        	
			//Obtener el objeto del archivo
			Suministro suministro = AdaptadorSuministro.getSuministro(archivo);
			
			//Si se convierte:
			if(suministro!=null){
				VentanaPrincipal.setPanel(new VisorCertificados(suministro));
			}else{
				// A file that cannot be converted falls back to the main panel, the same as
				// cancelling the dialog.
				VentanaPrincipal.setPanel(new PanelPrincipal());
			}
				
		}else{
			VentanaPrincipal.setPanel(new PanelPrincipal());
		}
		
	}

}
