/*
 * Displays a message with Sí and No buttons in a modal dialog; the constructor blocks in
 * setVisible until a button sets confirmado and disposes the window, after which the caller reads
 * isConfirmado(). The message is shown in a read-only text pane inside a borderless scroll pane
 * next to an icon, and the close box is set to do nothing so it does not end the dialog.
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
 * Dialogo tipo Si/No que muestra cierto texto de mensaje y puede devolver
 * true o false según se haya pulsado en si o en no.
 *
 */
public class DialogoSiNo extends JDialog {
	
	private JDialog dialogo=this;

	/**
	 * Stays false unless Sí is pressed, so a caller treats anything but an explicit Sí as no.
	 */
	private boolean confirmado=false;

	public boolean isConfirmado() {
		return confirmado;
	}

	public void setConfirmado(boolean confirmado) {
		this.confirmado = confirmado;
	}
	
	private BotonImagenTexto btnSi = new BotonImagenTexto(Literales.get("BTNSI"),Imagenes.getIcon("aceptar_16.gif"));
	private BotonImagenTexto btnNo = new BotonImagenTexto(Literales.get("BTNNO"),Imagenes.getIcon("cancelar_16.gif"));
	private JLabel lblIcono;
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JTextPane tpMensaje = new JTextPane();
	
	//****************************************************
	//                     CONSTRUCTORES
	//****************************************************
	public DialogoSiNo(String mensaje,String titulo,String icono){

		jScrollPane1.setBorder(null);
		
		// Disabled so the text cannot be edited or focused, with black disabled text so it stays
		// readable rather than greyed.
		tpMensaje.setEnabled(false);
		tpMensaje.setDisabledTextColor(Color.black);
		tpMensaje.setBorder(null);
		tpMensaje.setText(mensaje);
		tpMensaje.setBackground(Colores.dameColorFondoPanel());
		
		lblIcono=new JLabel(Imagenes.getIcon(icono));
		
			//Solo puede cerrarse por las opciones si/no
			this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			this.setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
			this.setTitle(titulo); /* Barra de titulo de la ventana */
			
			jScrollPane1.setViewportView(tpMensaje);	
			getContentPane().setBackground(Colores.dameColorFondoPanel());
			//*************************************************************
			// COLOCA LOS COMPONENTES CON LA CLASE  GroupLayout()
			//*************************************************************
			getRootPane().setDefaultButton(btnSi);

			final GroupLayout layout = new GroupLayout(getContentPane());
			getContentPane().setLayout(layout);
			layout.setAutoCreateContainerGaps(true);
			layout.setAutoCreateGaps(true);
	
			// Trailing alignment lines the message row and the Sí/No row up on the right; Sí is
			// also the root pane's default button, so Enter answers yes.
			final GroupLayout.ParallelGroup grupoHor = layout.createParallelGroup(GroupLayout.Alignment.TRAILING,true);
			final GroupLayout.SequentialGroup grupoSec = layout.createSequentialGroup();
	
			grupoHor.addGroup(layout.createSequentialGroup()
					.addComponent(lblIcono, GroupLayout.PREFERRED_SIZE, 33,GroupLayout.PREFERRED_SIZE)	
					.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE));
					
			grupoHor.addGroup(layout.createSequentialGroup()
					.addComponent(btnSi)
					.addComponent(btnNo)
			);
						
			// Mete los componentes horizontalmente
			layout.setHorizontalGroup(grupoHor);	
			// Vertically the message row sits above the button row, with the icon and the text
			// pane aligned on their baseline.
			grupoSec.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(lblIcono)	
					.addComponent(jScrollPane1)
				)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(btnSi)
					.addComponent(btnNo)

		);
			// Mete los componentes verticalmente
			layout.setVerticalGroup(grupoSec);	
		this.pack();
		this.setLocationRelativeTo(VentanaPrincipal.getInstance());
		// Modality is set before setVisible so the final call blocks the caller until an answer is
		// given.
		this.setModal(true);
		this.setResizable(false);
		
		//*************************************************************
		// CABLEA LAS ACCIONES DE LOS COMPONENTES
		//*************************************************************
		btnNo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Setting the flag before dispose means the value is ready when the blocked
				// constructor returns.
				setConfirmado(false);
				dialogo.dispose();
			}
		});
		btnSi.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				setConfirmado(true);
				dialogo.dispose();
			}
		});

	    // Listeners are registered before this blocking call; code placed after it would only run
	    // once the dialog is disposed.
	    this.setVisible(true);
	}
}
