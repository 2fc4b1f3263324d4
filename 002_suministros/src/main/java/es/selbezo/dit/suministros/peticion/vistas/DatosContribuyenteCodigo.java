/*
 * Modal dialog that edits one Contribuyente. When built, it copies the entity into the fields. On
 * Aceptar it validates the fields and only then writes them back and sets confirmado. Cancelar
 * disposes the dialog without touching the entity, so a caller reads isConfirmado afterwards to
 * learn whether anything changed.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;
import es.selbezo.dit.suministros.utilidades.PonLongitud;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

public class DatosContribuyenteCodigo extends DatosContribuyenteVista {

	private Contribuyente contribuyente;
	/**
	 * The anonymous listeners below use this field to refer to the dialog.
	 */
	private JDialog dialogo = this;
	private boolean confirmado = false;
	
	public boolean isConfirmado() {
		return confirmado;
	}

	public void setConfirmado(boolean confirmado) {
		this.confirmado = confirmado;
	}
	
	public DatosContribuyenteCodigo(Contribuyente contribuyente, String accion) {
		
		this.contribuyente=contribuyente;
		
		// Any action other than "Nuevo" is treated as editing, where the NIF field is locked.
		if (accion.equals("Nuevo"))
			setTitle(Literales.get("TIT_PANEL_CONTRI_NUEVO"));
		else {
			
			setTitle(Literales.get("TIT_PANEL_CONTRI_EDITAR"));
			
			// El NIF no se puede modificar
			
			txtNIF.setEnabled(false);		
			txtNIF.setBackground(Colores.dameColorFondoPanel());
			txtNIF.setDisabledTextColor(Colores.dameColorTitulo().darker());
	
			txtNombre.setFocusable(true);
		}
		
		getRootPane().setDefaultButton(super.btnAceptar);
		
		// Se limita la longitud de los campos de texto
		
		txtNIF.addKeyListener(new PonLongitud(9));
		// The limits 9, 50 and 20 match the NIF, name and own-data widths of the file format in
		// AdaptadorPeticion.
		txtNombre.addKeyListener(new PonLongitud(50));
		txtDatos.addKeyListener(new PonLongitud(20));
		
		actualizaDatosCamposFormulario();
		
		btnAceptar.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				ValidaDatosContribuyente validador = new ValidaDatosContribuyente();
				// When validation fails, the dialog stays open and the entity is left unchanged.
				if(validador.DatosCorrectos((DatosContribuyenteVista) dialogo)){
					actualizaEntidad();
					setConfirmado(true);
					dialogo.dispose();
				}
			}
		});	
		
		btCancelar.addActionListener(new ActionListener() {
		
			public void actionPerformed(ActionEvent e) {

				setConfirmado(false);
				dialogo.dispose();
			}
		});
	}
	
	protected void actualizaDatosCamposFormulario() {
		
		txtNIF.setText(contribuyente.getNif());
		txtNombre.setText(contribuyente.getNombre());
		txtDatos.setText(contribuyente.getDatosPropios());		
	}

	protected void actualizaEntidad() {
		
		contribuyente.setNif(txtNIF.getText());
		contribuyente.setNombre(txtNombre.getText());
		contribuyente.setDatosPropios(txtDatos.getText());		
	}
	
}
