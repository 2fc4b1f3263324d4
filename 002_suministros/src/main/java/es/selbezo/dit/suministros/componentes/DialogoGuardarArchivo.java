package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;
import es.selbezo.dit.suministros.utilidades.Configuracion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Modal save dialog wrapping a JFileChooser. The constructor does not return until the user
 * approves or cancels. After that, isConfirmado and getArchivo hold the result.
 */
public class DialogoGuardarArchivo extends JDialog {
		
    //******************************************************** 
	//              CONSTANTES DE CONFIGURACION 
	//******************************************************** 
	private final static String RUTA_ARCHIVOS="RUTA_ARCHIVOS";
		//**************************************************** 
		//                         CAMPOS
	    //****************************************************
	    private JFileChooser selector;
		/**
		 * Anonymous listeners reach the dialog through this field, since this inside them is the
		 * listener.
		 */
		private JDialog dialogo=this;
		
		/**
		 * Stays false unless a file is accepted, so a cancelled dialog reads as not confirmed.
		 */
		private boolean confirmado=false;
		public boolean isConfirmado() {
			return confirmado;
		}

		private void setConfirmado(boolean confirmado) {
			this.confirmado = confirmado;
		}
		private File archivo=null;

		public File getArchivo() {
			return archivo;
		}

		public void setArchivo(File archivo) {
			this.archivo = archivo;
		}
		//****************************************************
		//                     CONSTRUCTORES
	    //****************************************************
		/**
		 * Crea un dialogo de selección de archivo, en el directorio
		 * de archivos de la configuración 
		 */
		public DialogoGuardarArchivo() {
			// Opens in the directory last saved to, which is stored under RUTA_ARCHIVOS whenever a
			// file is accepted.
			this(null,null,Configuracion.getPropiedad(RUTA_ARCHIVOS),"");
		}
		public DialogoGuardarArchivo(String titulo,FileNameExtensionFilter filtro, String ruta) {
			this(titulo,filtro, ruta,"");
		}
		/**
		 * Crea un dialogo de selección de archivo, para el tipo de archivo
		 * y el título que se indican
		 * @param filtro (tipo de archivos que se muestran)
		 * @param ruta (directorio que muestra por defecto)
		 */
		public DialogoGuardarArchivo(String titulo,FileNameExtensionFilter filtro, String ruta,String nombreFichero) {

			//Solo puede cerrarse por las opciones de aceptar/cancelar
			this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			
			this.setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());

			this.setTitle(titulo); /* Barra de titulo de la ventana */
			selector = new JFileChooser(ruta);
			selector.setDialogType(JFileChooser.SAVE_DIALOG);
			selector.setFileFilter(filtro);
			// Only the given filter is offered; the user cannot switch to showing all files.
			selector.setAcceptAllFileFilterUsed(false);
			selector.setSelectedFile(new File(nombreFichero));

			// Restyles the chooser's buttons before pack, so their preferred size of 100x23 is
			// used in the layout.
			ponIconos(selector);
			add(selector);
			this.pack();
			this.setLocationRelativeTo(null);
			// Must be modal before setVisible, so that call blocks until dispose.
			this.setModal(true);
			this.setResizable(false);
			
			// Registered before setVisible because that call blocks; a listener added after it
			// would come too late.
			selector.addActionListener(new ActionListener() {

				// This method is called when the user selects a file
				// Si ya existe el archivo pregunta si quiere sobreescribir o escoger otro nombre
				@Override
				public void actionPerformed(ActionEvent e) {
					// Any other action command is ignored.
					if (e.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
						File file = selector.getSelectedFile();
						if (file.exists()){
							// En el caso de existir el archivo se le pregunas al usuario si quiere seleccionar otro o sobreescribir
							DialogoGuardarComo dlg = new DialogoGuardarComo("Sobreescribir", "", "aceptar_16.gif");
							// The DialogoGuardarComo constructor returns only after one of its
							// buttons closes it, so the action is already chosen here.
							switch (dlg.getAccion()){
								case SOBRESCRIBIR:
									setArchivo(file);
									// Remembers the directory for the next dialog opened with the
									// default constructor.
									Configuracion.setPropiedad(RUTA_ARCHIVOS,selector.getSelectedFile().getParent());
									setConfirmado(true);
									dialogo.dispose();
									break;
								// Leaves the chooser open with archivo and confirmado unchanged,
								// so the user can type another name.
								case RENOMBRAR: 
									break;
								case CANCELAR:
									setArchivo(null);
									setConfirmado(false);
									dialogo.dispose();
									break;
							}
						}	
						else {
							setArchivo(file);
							Configuracion.setPropiedad(RUTA_ARCHIVOS,selector.getSelectedFile().getParent());
							setConfirmado(true);
							dialogo.dispose();
						}	
					} else if (e.getActionCommand().equals(JFileChooser.CANCEL_SELECTION)) {
						setArchivo(null);
						setConfirmado(false);
						dialogo.dispose();
					
					}
				}
			});
			this.setVisible(true);
			
		}
		
	    //****************************************************
		//                        METODOS
		//****************************************************
		//****************************************************
		//    CARGA E INICIALIZA LOS COMPONENTES VISUALES 
		//****************************************************
		/**
		 * Pone los iconos en los botones y los formatea
		 * @param c
		 */
		public static void ponIconos(Container c) {
			// Compruebo si efectivamente hemos dado un icono a los botones
			final int len = c.getComponentCount();
			for (int i = 0; i < len; i++) {
				final Component comp = c.getComponent(i);
				// JButton is tested before Container because a button is itself a Container. In
				// the other order, buttons would be recursed into and never styled.
				if (comp instanceof javax.swing.JButton) {
					// Si es un boton veo si contiene alguno de los textos con los
					// que he entrenado
					final javax.swing.JButton b = (javax.swing.JButton) comp;
					if (b.getText() != null) {
						// Buttons are recognised by their text, so a chooser whose labels differ
						// from these Literales entries keeps its default look.
						if (b.getText().equals(Literales.get("BTNGUARDAR"))) {
							b.setIcon(Imagenes.getIcon("save_16.png"));
							ponFormatoBoton(b);
						} else if (b.getText().equals(Literales.get("BTNCANCELAR"))) {
							b.setIcon(Imagenes.getIcon("cancelar_16.gif"));
							ponFormatoBoton(b);
						}
						else if (b.getText().equals(Literales.get("BTNABRIR"))) {
						b.setIcon(Imagenes.getIcon("file_open_16.png"));
						ponFormatoBoton(b);
						}
					}
				} else if (comp instanceof Container) { // Si es un container
					// miro dentro a ver
					ponIconos((Container) comp);
				}
			}
		}

		/**
		 * Flat button style: the border is drawn only while the mouse is over an enabled button.
		 */
		private static void ponFormatoBoton(final JButton b) {
			b.setHorizontalAlignment(SwingConstants.LEADING);
			b.setMargin(new Insets(2, 2, 2, 2));
			b.setBackground(Colores.dameColorFondoBoton());
			b.setBorderPainted(false);
			b.setContentAreaFilled(true);
			b.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));
			b.setPreferredSize(new Dimension(100, 23));
			b.setHideActionText(true);

			// Each call adds another listener, so styling the same button twice doubles the hover
			// handling.
			b.addMouseListener(new MouseListener() {

				public void mouseClicked(MouseEvent e) {
				}

				public void mouseEntered(MouseEvent e) {
					if (b.isEnabled())
						b.setBorderPainted(true);
				}

				public void mouseExited(MouseEvent e) {
					if (b.isEnabled())
						b.setBorderPainted(false);
				}

				public void mousePressed(MouseEvent e) {
				}

				public void mouseReleased(MouseEvent e) {
				}

			});
		}
}
