/*
 * Shows a modal three-way choice (overwrite, rename, cancel) whose constructor blocks until one of
 * the buttons is pressed, then records the choice in accion and disposes itself. The caller
 * creates the dialog and reads getAccion() right after the constructor returns, as
 * DialogoGuardarArchivo does when the chosen file already exists. The message sits in a disabled,
 * borderless text pane inside a scroll pane, beside a fixed-width icon, with the three buttons in
 * a row below.
 */
package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * Dialogo que muestra tres soluciones posibles:
 * Sobreescribir, dar otro nombre o cancelar
 * Pulsando en cualquiera de los botones se cierra el dialogo
 * y desde el dialogo que lo invoca se analiza que se ha querido hacer
 *
 */
public class DialogoGuardarComo extends JDialog {

    //******************************************************** 
	//              ENUM PARA FUNCIONALIDAD
	//******************************************************** 
	/**
	 * Enum para indicar la acción escogida en el dialogo
	 *
	 */
	public enum Accion{
		/**
		 * In DialogoGuardarArchivo this value leads to keeping the chosen file, saving its parent
		 * folder as RUTA_ARCHIVOS and closing the chooser.
		 */
		SOBRESCRIBIR,
		/**
		 * DialogoGuardarArchivo takes no action on this value, so its file chooser stays open for
		 * the user to type another name.
		 */
		RENOMBRAR,
		/**
		 * DialogoGuardarArchivo clears the chosen file and closes the chooser without confirmation
		 * on this value.
		 */
		CANCELAR
	}
	
	
	/**
	 * Lets the anonymous listeners below dispose this dialog, since inside them this refers to the
	 * listener.
	 */
	private JDialog dialogo=this;

		//**************************************************** 
		//                         CAMPOS
	    //****************************************************
	
	private Accion accion;
	
	/**
	 * Stays null until a button is pressed; the window close box does nothing, so within this
	 * class only the three buttons set it.
	 */
	public Accion getAccion() {
		return accion;
	}

	public void setAccion(Accion accion) {
		this.accion = accion;
	}


	private BotonImagenTexto btnSobrescribir = new BotonImagenTexto(Literales.get("BTNSOBRESCRIBIR"),Imagenes.getIcon("overwrite_16.png"));
	private BotonImagenTexto btnRenombrar = new BotonImagenTexto(Literales.get("BTNRENOMBRAR"),Imagenes.getIcon("rename_16.gif"));
	private BotonImagenTexto btnCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"),Imagenes.getIcon("cancelar_16.gif"));
	private JLabel lblIcono;
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextPane tpMensaje = new JTextPane();
 
	//****************************************************
	//                     CONSTRUCTORES
    //****************************************************
	public DialogoGuardarComo(String mensaje,String titulo,String icono) {

		jScrollPane1.setBorder(null);
		
		// Disabling the pane makes the message read-only and unfocusable, and the black disabled
		// text color keeps it from showing greyed out.
		tpMensaje.setEnabled(false);
		tpMensaje.setDisabledTextColor(Color.black);
		tpMensaje.setBorder(null);
		tpMensaje.setText(mensaje);
		tpMensaje.setBackground(Colores.dameColorFondoPanel());
		
		lblIcono=new JLabel(Imagenes.getIcon(icono));
		
		//Solo puede cerrarse por las opciones de sobrescribir/renombrar/cancelar
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		this.setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
		this.setTitle(titulo); /* Barra de titulo de la ventana */
		
		jScrollPane1.setViewportView(tpMensaje);
		
		getContentPane().setBackground(Colores.dameColorFondoPanel());
		//*************************************************************
		// COLOCA LOS COMPONENTES CON LA CLASE  GroupLayout()
		//*************************************************************
		final GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setAutoCreateContainerGaps(true);
		// Automatic gaps space the components and the content edges without explicit addGap calls;
		// the horizontal group below gives the icon a fixed 33-pixel width and lets the scroll
		// pane stretch up to Short.MAX_VALUE.
		layout.setAutoCreateGaps(true);

		// Mete los componentes horizontalmente
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
				.addGroup(layout.createSequentialGroup()
						.addComponent(lblIcono, GroupLayout.PREFERRED_SIZE, 33,GroupLayout.PREFERRED_SIZE)	
						.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
						
				.addGroup(layout.createSequentialGroup()
						.addComponent(btnSobrescribir)
						.addComponent(btnRenombrar)
						.addComponent(btnCancelar)
				)
		);

			// Mete los componentes verticalmente
			layout.setVerticalGroup(
				layout.createSequentialGroup()
										
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(lblIcono)	
						.addComponent(jScrollPane1)
					)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(btnSobrescribir)
						.addComponent(btnRenombrar)
						.addComponent(btnCancelar)
						
					)
			);

		// pack sizes the window from the GroupLayout preferred sizes before it is centred over the
		// main window.
		this.pack();
		this.setLocationRelativeTo(VentanaPrincipal.getInstance());
		// Modality must be set before setVisible so that the call at the end of the constructor
		// blocks.
		this.setModal(true);
		this.setResizable(false);
		
		//*************************************************************
		// CABLEA LAS ACCIONES DE LOS COMPONENTES
		//*************************************************************
		btnSobrescribir.addActionListener(new ActionListener() {
			// Each button stores its Accion first and then disposes, so by the time the modal
			// setVisible returns to the caller the choice is already set.
			public void actionPerformed(final ActionEvent e) {
						setAccion(Accion.SOBRESCRIBIR);
						dialogo.dispose();
			}
		});
		btnRenombrar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
						setAccion(Accion.RENOMBRAR);
						dialogo.dispose();
			}
		});
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
						setAccion(Accion.CANCELAR);
						dialogo.dispose();
			}
		});
	    // Because the dialog is modal, this call blocks until a button disposes it; the listeners
	    // therefore have to be registered above this line.
	    this.setVisible(true);
	}

}
