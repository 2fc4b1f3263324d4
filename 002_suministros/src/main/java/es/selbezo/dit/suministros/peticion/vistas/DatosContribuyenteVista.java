/*
 * Builds the shared layout of the contribuyente dialog with GroupLayout. It has four rows: the NIF
 * field, the name field with a two-line label, the own-data field, and the Aceptar and Cancelar
 * buttons pushed to the right. It declares the components but attaches no behaviour; a subclass
 * fills the fields and wires the buttons. The dialog is modal, fixed in size and centred on the
 * main window.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class DatosContribuyenteVista extends JDialog {
	/**
	 * These components are protected so the subclass can fill and wire them after this constructor
	 * has laid them out.
	 */
	protected BotonImagenTexto btnAceptar = new BotonImagenTexto(Literales.get("BTNACEPTAR"),
			Imagenes.getIcon("aceptar_16.gif"));
	protected BotonImagenTexto btCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"),
			Imagenes.getIcon("cancelar_16.gif"));
	protected JLabel lblDatos = new JLabel(Literales.get("ETI_DATOSPROPIOS_CONTRIBUYENTE"));
	protected JLabel lblNIF = new JLabel(Literales.get("ETI_NIF_CONTRIBUYENTE"));
	protected JLabel lblNombre1 = new JLabel(Literales.get("ETI_NOMBRE_CONTRIBUYENTE_1"));
	protected JLabel lblNombre2 = new JLabel(Literales.get("ETI_NOMBRE_CONTRIBUYENTE_2"));
	protected JLabel lblVacia = new JLabel("");
	protected JTextField txtDatos = new JTextField();
	protected JTextField txtNIF = new JTextField();
	protected JTextField txtNombre = new JTextField();
	
	public DatosContribuyenteVista() {
		
		// The window close button does nothing, so the dialog can only be closed through the
		// buttons the subclass wires.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
		getContentPane().setBackground(Colores.dameColorFondoPanel());
		
		GroupLayout gl = new GroupLayout(getContentPane());
		getContentPane().setLayout(gl);
		gl.setAutoCreateContainerGaps(true);
		// Automatic gaps between components are off, so vertical spacing comes only from the
		// explicit 10-pixel gaps in the vertical group.
		gl.setAutoCreateGaps(false);
		// Each row is a sequential group: a label column fixed at 120 pixels, then a field at a
		// fixed preferred width (NIF 100, name 300, data 200). The elastic leading gap in the last
		// row pushes the buttons to the right edge.
		gl.setHorizontalGroup(gl.createParallelGroup()
		                        .addGroup(gl.createSequentialGroup()
		                                .addComponent(lblNIF, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
		                                .addComponent(txtNIF, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
		                )
		                .addGroup(gl.createSequentialGroup()
		                		.addGroup(gl.createParallelGroup()
		                				.addComponent(lblNombre1, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
		                				.addComponent(lblNombre2, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
		                		)
		                		.addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
		                )
		                .addGroup(gl.createSequentialGroup()
		                		.addComponent(lblDatos, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
		                		.addComponent(txtDatos, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
		                )
		                .addGroup(gl.createSequentialGroup()
		                		.addGap(0, 0, Short.MAX_VALUE)
		                		.addComponent(btnAceptar)
		                		.addGap(10)
		                		.addComponent(btCancelar)
		                )
		);
		// Vertically, the single-label rows align on the text baseline. The name row centres the
		// field against its two stacked labels, and the buttons align on their bottom edge.
		gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING)
		                        .addGroup(gl.createSequentialGroup()
		                        		.addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)
		                        				.addComponent(lblNIF)
		                        				.addComponent(txtNIF)
		                        		)
		                        		.addGap(10)
		                        		.addGroup(gl.createParallelGroup(GroupLayout.Alignment.CENTER)
		                        			.addGroup(gl.createSequentialGroup()
		                        					.addComponent(lblNombre1, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
		                        					.addComponent(lblNombre2, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
		                        			)
		                        			.addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
		                        		)
		                        		.addGap(10)
		                        	    .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)
		                        	    		.addComponent(lblDatos)
		                        	    		.addComponent(txtDatos)
		                        	    )	
		                        	    .addGap(10)
		                        	    .addGroup(gl.createParallelGroup(GroupLayout.Alignment.TRAILING)
		                        	    		.addComponent(btnAceptar)
		                        	    		.addComponent(btCancelar)
		                        	    )	
		                        )
		);
		
		// pack sizes the dialog from the layout before it is centred and made non-resizable, so
		// the fixed widths above set its final size.
		pack();
		setLocationRelativeTo(VentanaPrincipal.getInstance());
		// Because the dialog is modal, setVisible blocks the caller until the dialog is disposed.
		setModal(true);
		setResizable(false);
	}
}
