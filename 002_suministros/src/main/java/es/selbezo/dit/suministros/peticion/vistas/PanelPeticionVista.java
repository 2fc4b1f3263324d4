/*
 * Builds the shared look and layout of the form for creating or editing a request, with no event
 * handling. Every widget is a protected field created in its initializer, so it exists before the
 * constructor runs. Subclasses reach these fields to attach listeners, load the table model and
 * fill in texts. The constructor styles each component, wraps the contributor table in a scroll
 * pane and binds a NavegadorTablas to it. It then nests three GroupLayouts: the model row, the
 * contributor panel with its action column, and the whole panel with the title on top and the
 * navigator and toolbar at the bottom.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.Contexto;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.componentes.BotonS;
import es.selbezo.dit.suministros.componentes.NavegadorTablas;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Presenta y gestiona los componentes necesarios para crear o editar los datos de una peticion
 *
 */
public abstract class PanelPeticionVista extends JPanel {
     
    /**
     * Starts empty; the constructor picks the edit title when Contexto.getArchivo() returns a
     * non-null value and the create title otherwise. The choice is made once, so a later change in
     * Contexto does not update the label.
     */
    protected JLabel lblTitulo = new JLabel("");
    
    protected JPanel panelDatosPeticion = new JPanel();
    protected JLabel lblModelo = new JLabel(Literales.get("ETIQUETA_MODELO"));
    /**
     * Disabled in the constructor, so the user cannot type a model here and the text has to be set
     * from code.
     */
    protected JTextField txtModelo = new JTextField();
    /**
     * The data layout fixes this button at exactly 120 pixels (min, preferred and max are all
     * 120), whatever its caption length.
     */
    protected BotonImagenTexto btnMasModelos = new BotonImagenTexto(Literales.get("BTNSELECTMODELO"),Imagenes.getIcon("wizard_16.gif"),Literales.get("TOOLTIP_BTNMASMODELOS"));
    
    protected JPanel panelRelacionContribuyentes = new JPanel();
    protected JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * No table model is assigned here; the constructor only sets its colours, header behaviour,
     * sorting and selection mode.
     */
    protected JTable tbContribuyentes = new JTable();
    protected JPanel panelAcciones = new JPanel();
    protected BotonImagenTexto btnAñadir = new BotonImagenTexto(Literales.get("BTNAÑADIR"), Imagenes.getIcon("row_add_16.png"),Literales.get("TOOLTIP_BTNAÑADIR"));
    protected BotonImagenTexto btnModificar = new BotonImagenTexto(Literales.get("BTNMODIFICAR"), Imagenes.getIcon("updateRow_16.jpg"),Literales.get("TOOLTIP_BTNMODIFICAR"));
    protected BotonImagenTexto btnEliminar = new BotonImagenTexto(Literales.get("BTNELIMINAR"), Imagenes.getIcon("row_delete_16.png"),Literales.get("TOOLTIP_BTNELIMINAR"));
    protected BotonImagenTexto btnImportar = new BotonImagenTexto(Literales.get("BTNIMPORTAR"), Imagenes.getIcon("row_add_16.png"),Literales.get("TOOLTIP_BTNIMPORTAR"));
    /**
     * Starts with no text and sits at the bottom of the action column, below the import button.
     */
    protected JLabel lblTotal = new JLabel();

    protected JToolBar barraHerramientas = new JToolBar();
    protected BotonS btnGuardarComo = new BotonS(Imagenes.getIcon("save_all.png"), Literales.get("TOOLTIP_BTNGUARDARCOMO"), 40, 40);
    protected BotonS btnGuardar = new BotonS(Imagenes.getIcon("save_32.gif"), Literales.get("TOOLTIP_BTNGUARDAR"), 40, 40);
    protected BotonS btnTerminar = new BotonS(Imagenes.getIcon("exit_32.png"),Literales.get("BTNCERRAR"), 40, 40);
    
    protected BotonImagenTexto btnSi = new BotonImagenTexto(Literales.get("BTNSI"),Imagenes.getIcon("aceptar_16.gif"));
    protected BotonImagenTexto btnNo = new BotonImagenTexto(Literales.get("BTNNO"),Imagenes.getIcon("cancelar_16.gif"));
    
    /**
     * Assigned in the constructor only after tbContribuyentes has been configured, because it is
     * built around that table.
     */
    protected NavegadorTablas panelNavegador;

    public PanelPeticionVista() {
        super();
        setBackground(Colores.dameColorFondoPanel());
        //PANEL_PETICION: establezco las propiedades gui para componentes de PANEL_PETICION.
        if (Contexto.getArchivo()!=null) lblTitulo.setText(Literales.get("ETIQUETA_TITULO_EDITAR"));
        else lblTitulo.setText(Literales.get("ETIQUETA_TITULO_CREAR"));
        // The title uses a 28-point bold italic SansSerif font and the title colour, which is
        // shared with the disabled model text.
        lblTitulo.setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 28));    
        lblTitulo.setForeground(Colores.dameColorTitulo());
        panelDatosPeticion.setBackground(Colores.dameColorFondoPanel());
        txtModelo.setEnabled(false);
        txtModelo.setBackground(Colores.dameColorFondoPanel());
        // A disabled text field would otherwise paint its text in the look-and-feel's disabled
        // colour; this uses a darker shade of the title colour instead.
        txtModelo.setDisabledTextColor(Colores.dameColorTitulo().darker());
        panelRelacionContribuyentes.setBackground(Colores.dameColorFondoPanel());
        jScrollPane1.getViewport().setBackground(Colores.dameColorFondoPanel());
        tbContribuyentes.setBackground(Colores.dameColorFondoPanel());
        // With column dragging turned off, view column indices always equal model column indices,
        // so code may read cells by fixed column numbers.
        tbContribuyentes.getTableHeader().setReorderingAllowed(false);
        tbContribuyentes.getTableHeader().setBackground(Colores.dameColorFondoPanel());
        tbContribuyentes.getTableHeader().setFont(new java.awt.Font("SansSerif", Font.BOLD | Font.ITALIC, 12));
        // Clicking a header sorts the rows, so a view row index can differ from the model row
        // index. Code reading the selected row must convert it with convertRowIndexToModel before
        // looking up data.
        tbContribuyentes.setAutoCreateRowSorter(true);
        // At most one contributor row can be selected at a time, so modify and delete actions work
        // on a single row.
        tbContribuyentes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        panelAcciones.setBackground(Colores.dameColorFondoPanel());
        lblTotal.setForeground(Color.DARK_GRAY);
        
        barraHerramientas.setBackground(Colores.dameColorFondoPanel());
        
        // Buttons appear left to right as save-as, save, close, with separators between them.
        barraHerramientas.add(btnGuardarComo);
        barraHerramientas.addSeparator();
        barraHerramientas.add(btnGuardar);
        barraHerramientas.addSeparator();
        barraHerramientas.add(btnTerminar);
        barraHerramientas.setBorderPainted(false);
        // Not floatable and no painted border, so the toolbar stays fixed in the bottom-right
        // corner of the panel.
        barraHerramientas.setFloatable(false);

        panelNavegador=new NavegadorTablas(tbContribuyentes);
        
        // Titled border with a one-pixel black rounded line (the true argument) and a 12-point
        // bold italic Tahoma title; the contributor panel repeats the same style.
        panelDatosPeticion.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true), 
                Literales.get("ETIQUETA_PANELDATOSPETICION_TITULO"), TitledBorder.DEFAULT_JUSTIFICATION, 
                TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD | Font.ITALIC, 12), 
                UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground")));
        GroupLayout glPeticion = new GroupLayout(panelDatosPeticion);
        this.panelDatosPeticion.setLayout(glPeticion);
        glPeticion.setAutoCreateContainerGaps(true);
        glPeticion.setAutoCreateGaps(true);
        // Horizontal row: the label is fixed at 61 pixels because its min and max are
        // PREFERRED_SIZE, the text field takes all remaining width up to Short.MAX_VALUE, and the
        // button is fixed at 120.
        glPeticion.setHorizontalGroup(
                glPeticion.createSequentialGroup()
                .addComponent(lblModelo, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtModelo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnMasModelos, 120, 120, 120)
        );
        // All three components share one row and are centred vertically on each other.
        glPeticion.setVerticalGroup(
                glPeticion.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(lblModelo)
                .addComponent(txtModelo)
                .addComponent(btnMasModelos)
        );


        panelRelacionContribuyentes.setBorder(BorderFactory.createTitledBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true), 
                Literales.get("ETIQUETA_PANELRELACIONCONTRIBUYENTES_TITULO"), TitledBorder.DEFAULT_JUSTIFICATION, 
                TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD | Font.ITALIC, 12), 
                UIManager.getDefaults().getColor("nbProgressBar.popupText.selectBackground")));
        // Placing the table in a scroll pane is what shows its header and lets long lists of
        // contributors scroll.
        jScrollPane1.setViewportView(tbContribuyentes);

        GroupLayout glAcciones = new GroupLayout(panelAcciones);
        panelAcciones.setLayout(glAcciones);
        glAcciones.setAutoCreateGaps(true);
        // All components share one column, and each has max Short.MAX_VALUE, so every button and
        // the total label stretch to the width of the widest one.
        glAcciones.setHorizontalGroup(
                glAcciones.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btnModificar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnAñadir, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnEliminar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnImportar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lblTotal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Add, modify and delete are stacked at the top. The gap of at least 5 pixels grows to
        // fill any spare height, which pushes import and the total label to the bottom of the
        // column.
        glAcciones.setVerticalGroup(
                glAcciones.createSequentialGroup()
                .addComponent(btnAñadir)
                .addComponent(btnModificar)
                .addComponent(btnEliminar)
                .addGap(5, 5, Short.MAX_VALUE)
                .addComponent(btnImportar)
                .addComponent(lblTotal)
        );

        GroupLayout glRelacion = new GroupLayout(panelRelacionContribuyentes);
        panelRelacionContribuyentes.setLayout(glRelacion);
        glRelacion.setAutoCreateContainerGaps(true);
        glRelacion.setAutoCreateGaps(true);
        // The table's scroll pane absorbs all extra width while the action column keeps its
        // preferred width on the right.
        glRelacion.setHorizontalGroup(
                glRelacion.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(panelAcciones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)                
        );
        // Both children are aligned at the top, and each may grow to the full height of the
        // contributor panel.
        glRelacion.setVerticalGroup(
                glRelacion.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addComponent(panelAcciones, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
        );

        //PANEL_PETICION: El layout general que gestiona todos los componentes gui para los aspectos del PANEL_PETICION
        GroupLayout layout = new GroupLayout(this);
        // The outer layout belongs to this panel itself and places the title, both bordered panels
        // and the bottom row.
        this.setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);
        // Title and both panels span the full width. In the bottom row, a zero-minimum gap that
        // grows without limit sits between the navigator and the toolbar, keeping the toolbar at
        // the right edge.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblTitulo)
                .addComponent(panelDatosPeticion, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addComponent(panelRelacionContribuyentes, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(panelNavegador, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(barraHerramientas, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                )
        );
        // A top gap of up to 10 pixels comes first, then the title. The data panel is fixed at its
        // preferred height, so the contributor panel takes all extra height. The navigator and
        // toolbar share the last row, centred on each other.
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGap(0, 0, 10)
                .addComponent(lblTitulo)
                .addComponent(panelDatosPeticion, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(panelRelacionContribuyentes, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(panelNavegador, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(barraHerramientas, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                )
        );
    }
}
