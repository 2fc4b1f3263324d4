/*
 * A modal dialog with a warning icon and message above a bordered, scrollable, single-selection
 * list of Modelo items, with accept and cancel buttons below. The constructor only builds and lays
 * out the components. The fields are protected, so subclasses can fill the list and attach
 * handlers to the buttons. Because the layout is fixed before pack() and centring, the dialog
 * opens at its computed preferred size over the main window.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.entidades.Modelo;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;

/**
 * Vista del diálogo de selección entre los suministros coincidentes.
 */
public class PanelElectorSuministrosVista extends JDialog {
	protected BotonImagenTexto btnAceptar = new BotonImagenTexto(Literales.get("BTNACEPTAR"), Imagenes.getIcon("aceptar_16.gif"));
	protected BotonImagenTexto btnCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"), Imagenes.getIcon("cancelar_16.gif"));
	protected JScrollPane jScrollPane3 = new JScrollPane();
	protected JList<Modelo> lstModelos = new JList<Modelo>();
	protected JList<String> lstTipos = new JList<String>();
	protected JLabel lblMensaje = new JLabel(Literales.get("MSJ_ARCHIVOSCOINCIDENTES"));
	protected JLabel lblIcono = new JLabel(Imagenes.getIcon("warning_32.png"));
	
	/**
	 * Constructor de la clase PanelElectorSuministrosVista
	 */
	public PanelElectorSuministrosVista() {
		// With DO_NOTHING_ON_CLOSE, the title-bar close button has no default effect, so closing
		// the dialog must be handled by listeners on the dialog or on its buttons.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
		setTitle(Literales.get("ETIQUETA_TITULO_SELECCIONAR"));
		getContentPane().setBackground(Colores.dameColorFondoPanel());

		// This preferred size of 600 by 150 is what pack() and the PREFERRED_SIZE minimums in the
		// layout use for the list area, so it sets the dialog's initial size.
		jScrollPane3.setPreferredSize(new Dimension(600, 150));

		lblMensaje.setBackground(Colores.dameColorFondoPanel());
		
		lstTipos.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		
		// A rounded, one-pixel black border titled in bold italic 12-point Tahoma. The title
		// colour is looked up from UIManager; if that key is absent, getColor returns null and
		// TitledBorder falls back to its default title colour.
		jScrollPane3.setBorder(javax.swing.BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true), Literales.get("ETIQUETA_SUMINISTROSCOINCIDENTES"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Tahoma", java.awt.Font.BOLD | java.awt.Font.ITALIC, 12), javax.swing.UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground")));
		// The list is the scroll pane's view, so a long list of matching Modelo items scrolls
		// inside the fixed-height area instead of growing the dialog.
		jScrollPane3.setViewportView(lstModelos);
		jScrollPane3.setBackground(Colores.dameColorFondoPanel());
		lstModelos.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setAutoCreateContainerGaps(true);
		layout.setAutoCreateGaps(true);

		// Horizontally, all three rows are left-aligned. The message label and the scroll pane may
		// stretch up to Short.MAX_VALUE when the resizable dialog widens. The elastic gap at the
		// start of the button row pushes both buttons to the right edge.
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
					.addComponent(lblIcono)
					.addComponent(lblMensaje, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
					)
			.addGap(0, 0, Short.MAX_VALUE)
			.addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
			.addGroup(layout.createSequentialGroup()
					.addGap(0, 0, Short.MAX_VALUE)		
					.addComponent(btnAceptar)
					.addComponent(btnCancelar)

					)			
		);

		// Vertically, the rows stack in order: the icon and message side by side, then the list,
		// then the two buttons side by side.
		layout.setVerticalGroup(
			layout.createSequentialGroup()
			.addGroup(layout.createParallelGroup()
					.addComponent(lblIcono)
					.addComponent(lblMensaje, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
					)
			.addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)		
			.addGroup(layout.createParallelGroup()
					.addComponent(btnAceptar)		
					.addComponent(btnCancelar)
					)	
		);

		// pack() computes the size from the preferred sizes above. It must run before
		// setLocationRelativeTo so that centring uses the real dialog size.
		pack();

		setLocationRelativeTo(VentanaPrincipal.getInstance());

		// Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
		// hidden, so the caller can read the result right after it returns.
		setModal(true);
		setResizable(true);
	}

}
