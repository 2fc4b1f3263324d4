/*
 * Dialog for choosing a Modelo from a given list. Both lists are filled from that list, but only a
 * selection in lstModelos sets the chosen model and enables Aceptar. Aceptar or a double-click
 * confirms and closes the dialog; Cancelar closes it unconfirmed.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.entidades.Modelo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PanelElectorSuministrosCodigo extends PanelElectorSuministrosVista {	
	
	private JDialog dialogo = this;
	private boolean confirmado = false;
	
	/**
	 * Keeps the last selection even after Cancelar, so getModelo is meaningful only when
	 * isConfirmado is true.
	 */
	private Modelo modelo = null;	
	
	public boolean isConfirmado() {
		
		return confirmado;
	}

	public void setConfirmado(boolean confirmado) {
		
		this.confirmado = confirmado;
	}
	
	public PanelElectorSuministrosCodigo(
			final List<Modelo> listaModelos) {
		
		// Deshabilitado del botón de aceptación hasta que se seleccione un modelo 
		
		btnAceptar.setEnabled(false);
		
		// lstTipos shows each model's toString text and has no selection listener, so picking
		// there chooses nothing.
		lstTipos.setModel(new AbstractListModel<String>() {
			
			public String getElementAt(int index) {
				
				return listaModelos.get(index).toString();
			}

			public int getSize() {
				
				return listaModelos.size();
			}
		});
		
				
		// Both models read the caller's list directly and fire no change events, so the list is
		// expected to stay unchanged while the dialog is open.
		lstModelos.setModel(new AbstractListModel<Modelo>() {

			public Modelo getElementAt(int index) {
				
				return listaModelos.get(index);
			}

			public int getSize() {
				
				return listaModelos.size();
			}
		});
		
		btnCancelar.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				setConfirmado(false);				
				dialogo.dispose();
			}
		});
		
		btnAceptar.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				setConfirmado(true);				
				dialogo.dispose();
			}
		});		
		

		lstModelos.addListSelectionListener(new ListSelectionListener() {
	
			public void valueChanged(ListSelectionEvent e) {
				
				modelo = (Modelo) ((JList)e.getSource()).getSelectedValue();
				
				// Clearing the selection sets modelo to null and disables Aceptar again.
				btnAceptar.setEnabled(modelo != null);
			}
		});
				
		lstModelos.addMouseListener(new MouseAdapter() {
			
			public void mouseReleased(MouseEvent e) {
				
				// The first click of a double-click has already selected a row through the
				// listener above, so modelo is normally set by the second release.
				if(e.getClickCount() == 2 && modelo != null) {
					
					setConfirmado(true);
					dialogo.dispose();
				}
			}
		});
	}
	
	public Modelo getModelo() {
		
		return modelo;
	}	
}
