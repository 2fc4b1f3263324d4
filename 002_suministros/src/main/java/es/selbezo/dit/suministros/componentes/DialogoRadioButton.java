/*
 * Asks the user to choose a CSV separator with two grouped radio buttons and to confirm with
 * Aceptar or Cancelar, inside a modal dialog whose constructor returns only once a button disposes
 * it. The radio buttons carry ";" and "," as their action commands, and this class, registered as
 * their listener, copies the command of the clicked one into separador. The caller reads
 * isConfirmado() and then getSeparador(); separador keeps whatever was last clicked even after
 * Cancelar, so the confirmation flag is what tells whether to use it.
 */
package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

/**
 * Dialogo con dos radio buttons para escoger el separador (";" o ",")
 * y botones aceptar/cancelar que indican si se ha confirmado la selección.
 *
 */
public class DialogoRadioButton extends JDialog implements ActionListener {

	private static final String COMA="," ;
	private static final String PUNTO_Y_COMA=";";

	private JDialog dialogo=this;

	private boolean confirmado=false;
	public boolean isConfirmado() {
		return confirmado;
	}
	public void setConfirmado(boolean confirmado) {
		this.confirmado = confirmado;
	}


	/**
	 * Starts as ";" to match rb1, which is preselected; setSelected does not fire an action event,
	 * so the field itself must hold the default for a user who never clicks a radio button.
	 */
	String separador =PUNTO_Y_COMA;
	public String getSeparador() {
		return separador;
	}

	private BotonImagenTexto btnCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"),Imagenes.getIcon("cancelar_16.gif"));
	private BotonImagenTexto btnAceptar = new BotonImagenTexto(Literales.get("BTNACEPTAR"),Imagenes.getIcon("aceptar_16.gif"));
	private JLabel lblIcono;
	private JLabel lblMensaje;
	private JLabel lblRb1;
	private JLabel lblRb2;
	/**
	 * The radio buttons have no text of their own; lblRb1 and lblRb2 are laid out in front of them
	 * as their captions.
	 */
	private JRadioButton rb1 = new JRadioButton();
	private JRadioButton rb2 = new JRadioButton();
	/**
	 * Grouping makes the two choices exclusive, so selecting one clears the other.
	 */
	ButtonGroup grupo = new ButtonGroup();
	
	//****************************************************
	//                     CONSTRUCTORES
	//****************************************************
	public DialogoRadioButton(String mensaje,String titulo,String icono, String etiquetaRb1, String etiquetaRb2){

			//Solo puede cerrarse por las opciones aceptar/cancelar
			this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			this.setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
			this.setTitle(titulo); /* Barra de titulo de la ventana */
			lblIcono=new JLabel(Imagenes.getIcon(icono));
			lblMensaje=new JLabel(mensaje);
			lblRb1=new JLabel(etiquetaRb1);
			lblRb2=new JLabel(etiquetaRb2);
			
			// The action command is the separator itself; clicking rb2, for example, sends "," to
			// actionPerformed, which stores it in separador.
			rb1.setActionCommand(PUNTO_Y_COMA);
			rb1.setSelected(true);
			rb2.setActionCommand(COMA);
			rb1.addActionListener(this);
			rb2.addActionListener(this);
			
			grupo.add(rb1);
			grupo.add(rb2);
			
			getContentPane().setBackground(Colores.dameColorFondoPanel());
			//*************************************************************
			// COLOCA LOS COMPONENTES CON LA CLASE  GroupLayout()
			//*************************************************************
			getRootPane().setDefaultButton(btnAceptar);

			final GroupLayout layout = new GroupLayout(getContentPane());
			getContentPane().setLayout(layout);
			layout.setAutoCreateContainerGaps(true);
			layout.setAutoCreateGaps(true);
	
			// All rows share a trailing-aligned parallel group, so the message row, the radio row
			// and the button row line up on the right edge; Enter presses Aceptar because it is
			// the root pane's default button.
			final GroupLayout.ParallelGroup grupoHor = layout.createParallelGroup(GroupLayout.Alignment.TRAILING,true);
			final GroupLayout.SequentialGroup grupoSec = layout.createSequentialGroup();
	
			grupoHor.addGroup(layout.createSequentialGroup()
					.addComponent(lblIcono, GroupLayout.PREFERRED_SIZE, 33,GroupLayout.PREFERRED_SIZE)	
					.addComponent(lblMensaje, GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE));
					
			grupoHor.addGroup(layout.createSequentialGroup()
					.addComponent(lblRb1)
					.addComponent(rb1)
					.addComponent(lblRb2)
					.addComponent(rb2)
			);
			
			grupoHor.addGroup(layout.createSequentialGroup()
					.addComponent(btnAceptar)
					.addComponent(btnCancelar)
			);
						
			// Mete los componentes horizontalmente
			layout.setHorizontalGroup(grupoHor);
	
			// Vertically the rows stack as message, radio options, a fixed 10-pixel gap, then the
			// buttons.
			grupoSec.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(lblIcono)	
					.addComponent(lblMensaje)
					)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(lblRb1)
						.addComponent(lblRb2)
						.addComponent(rb1)
						.addComponent(rb2)
							)
					.addGap(10)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(btnAceptar)
					.addComponent(btnCancelar)
			);
			// Mete los componentes verticalmente
			layout.setVerticalGroup(grupoSec);	
		this.pack();
		this.setLocationRelativeTo(VentanaPrincipal.getInstance());
		this.setModal(true);
		this.setResizable(false);
		
		//*************************************************************
		// CABLEA LAS ACCIONES DE LOS COMPONENTES
		//*************************************************************
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Only the flag changes here; separador is left as last clicked.
				setConfirmado(false);
				dialogo.dispose();
			}
		});
		
		btnAceptar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				setConfirmado(true);
				dialogo.dispose();
			}
		});

	    // Blocks until Aceptar or Cancelar disposes the dialog, because modality was set above and
	    // the window close box does nothing.
	    this.setVisible(true);
	}

	/**
	 * Cada vez que se selecciona un radio button, se establece el separador csv
	 * según lo seleccionado
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Example: clicking rb2 and then Aceptar leaves separador as "," and confirmado as true.
		separador=e.getActionCommand();
	}
}
