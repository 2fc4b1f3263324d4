/*
 * Builds a modal selection dialog with three single-selection lists of types, fiscal years and
 * models, plus accept and cancel buttons; it sets only appearance and layout. List models,
 * listeners, the stored choice and closing the dialog are left to subclasses such as
 * PanelSelectorSuministrosCodigo, which reach the protected fields. The constructor ends by
 * packing the dialog, centring it on the main window and making it modal. As a result, a later
 * setVisible(true) blocks the caller until some code disposes of the dialog.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.entidades.Modelo;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Diálogo modal que permite al usuario seleccionar un modelo de suministro,
 * filtrando por tipo y ejercicio.
 *
 */
public class PanelSelectorSuministrosVista extends JDialog {

    /**
     * Protected so subclasses can attach listeners and switch the button on or off; the layout
     * puts both buttons at the bottom right.
     */
    protected BotonImagenTexto btnAceptar = new BotonImagenTexto(Literales.get("BTNACEPTAR"), Imagenes.getIcon("aceptar_16.gif"));
    protected BotonImagenTexto btnCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"), Imagenes.getIcon("cancelar_16.gif"));
    protected JScrollPane jScrollPane1 = new JScrollPane();
    protected JScrollPane jScrollPane2 = new JScrollPane();
    protected JScrollPane jScrollPane3 = new JScrollPane();
    protected JList<String> lstEjercicios = new JList<>();
    /**
     * Holds Modelo objects directly, so the default list renderer shows each entry through its
     * toString().
     */
    protected JList<Modelo> lstModelos = new JList<>();
    protected JList<String> lstTipos = new JList<>();

    public PanelSelectorSuministrosVista() {
        super();
        // Pressing the window's close box does nothing, so the dialog closes only when code calls
        // dispose, such as the button listeners a subclass installs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
        this.setTitle(Literales.get("ETIQUETA_TITULO_SELECCIONAR"));
        getContentPane().setBackground(Colores.dameColorFondoPanel());
        // pack() sizes the dialog from these preferred sizes: types at 500x150 and years at
        // 100x150 share the top row, and models at 600x250 sit below them.
        jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 150));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(100, 150));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(600, 250));
        jScrollPane1.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true), 
                Literales.get("ETIQUETA_TIPOSSUMINISTROS"), TitledBorder.DEFAULT_JUSTIFICATION, 
                TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD | Font.ITALIC, 12), 
                UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground")));
        jScrollPane1.setViewportView(lstTipos);
        jScrollPane1.setBackground(Colores.dameColorFondoPanel());
        // Each list is limited to one selected item, so getSelectedValue() returns a single entry
        // or null.
        lstTipos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane2.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true), 
                Literales.get("ETIQUETA_EJERCICIOS"), TitledBorder.DEFAULT_JUSTIFICATION, 
                TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD | Font.ITALIC, 12), 
                UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground")));
        jScrollPane2.setViewportView(lstEjercicios);
        jScrollPane2.setBackground(Colores.dameColorFondoPanel());
        lstEjercicios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane3.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true), 
                Literales.get("ETIQUETA_SUMINISTROSDISPONIBLES"), TitledBorder.DEFAULT_JUSTIFICATION, 
                TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD | Font.ITALIC, 12), 
                UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground")));
        jScrollPane3.setViewportView(lstModelos);
        jScrollPane3.setBackground(Colores.dameColorFondoPanel());
        lstModelos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // A GroupLayout works only for the container passed to its constructor, so it is built for
        // and set on the content pane.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);
        // Types and years sit side by side, and only the types pane stretches wider. The models
        // pane spans the full width. A growing gap pushes the two buttons to the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(btnAceptar)
                .addComponent(btnCancelar)
                )
        );
        // The top row keeps its preferred height, so the models pane takes all extra height when
        // the dialog is resized. The buttons are aligned on their text baseline.
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(btnAceptar)
                .addComponent(btnCancelar)
                )
        );
        // Packing comes before centring, so setLocationRelativeTo positions the dialog using its
        // final size.
        pack();
        setLocationRelativeTo(VentanaPrincipal.getInstance());
        // Once modal, showing the dialog blocks the calling thread until dispose is called, after
        // which the caller can read the result a subclass has stored.
        setModal(true);
        setResizable(true);
    }
}
