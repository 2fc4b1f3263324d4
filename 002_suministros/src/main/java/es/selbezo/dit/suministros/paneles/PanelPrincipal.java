/*
 * Builds the start screen: a logo image, a title label and six large buttons. Each button is bound
 * to the action that the static getAccion() of its action class returns, so clicking a button runs
 * that shared action and no logic is held here. The constructor only styles the labels and
 * arranges all eight components with a GroupLayout. The panel keeps no state beyond its
 * components.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.componentes.BotonXL;
import es.selbezo.dit.suministros.control.acciones.AcercaDe;
import es.selbezo.dit.suministros.control.acciones.Configurar;
import es.selbezo.dit.suministros.control.acciones.PeticionAbrir;
import es.selbezo.dit.suministros.control.acciones.PeticionNueva;
import es.selbezo.dit.suministros.control.acciones.Salir;
import es.selbezo.dit.suministros.control.acciones.SuministroVer;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel principal de SUC
 */
@SuppressWarnings("serial")
public class PanelPrincipal extends JPanel
{  
    /**
     * Field initialisers run before the constructor body, so each action is fetched, and its
     * button created, as soon as a PanelPrincipal is instantiated.
     */
    protected BotonXL btnAbrir = new BotonXL(PeticionAbrir.getAccion());
    protected BotonXL btnAcerca = new BotonXL(AcercaDe.getAccion() );
    protected BotonXL btnConfig = new BotonXL(Configurar.getAccion());
    protected BotonXL btnNueva = new BotonXL(PeticionNueva.getAccion());
    protected BotonXL btnSalir = new BotonXL(Salir.getAccion());
    protected BotonXL btnVer = new BotonXL(SuministroVer.getAccion());
    /**
     * Icon and title text come from the resource helpers by key; the constructor only adjusts
     * their alignment, size, font and colour.
     */
    protected JLabel lblLogoAgencia = new JLabel(Imagenes.getIcon("logo_aeat.png"));
    protected JLabel lblTitulo = new JLabel(Literales.get("ETIQUETA_PANELPRINCIPAL_TITULO"));
    
    public PanelPrincipal()
    {
        this.setBackground(Color.white);
        lblLogoAgencia.setHorizontalAlignment(SwingConstants.LEFT);
        // The horizontal group pins both labels at PREFERRED_SIZE for minimum, preferred and
        // maximum, so these 650-pixel widths cannot shrink and set the narrowest width at which
        // the panel lays out fully.
        lblLogoAgencia.setPreferredSize(new Dimension(650,26));
        // The title colour is taken from Colores rather than fixed here, while the font is fixed:
        // SansSerif, italic, 22 points.
        lblTitulo.setFont(new Font("SansSerif",Font.ITALIC,22));
        lblTitulo.setForeground(Colores.dameColorTituloPanel());
        lblTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTitulo.setPreferredSize(new Dimension(650,24));
        // GroupLayout requires every component to appear in both the horizontal and the vertical
        // group; a component added to only one makes the layout throw when it is laid out.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Automatic gaps add standard spacing between components and at the panel border on top of
        // the explicit stretchable gaps below.
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);
        // Horizontally the two labels are centred and fixed in size. Each button row is a sequence
        // of gap, button, gap, button, gap, button, gap, where every gap is 0 at minimum and
        // preferred size but may grow to Short.MAX_VALUE. Any spare width is therefore absorbed by
        // these four gaps, which keeps the three fixed-size buttons spread across the row instead
        // of bunched at one side.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(lblLogoAgencia,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
            .addComponent(lblTitulo,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
            .addGroup(
                layout.createSequentialGroup()
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnNueva,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnAbrir,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnVer,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
            )
            .addGroup(layout.createSequentialGroup()
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnConfig,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnAcerca,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnSalir,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
            )
        );
        // Vertically the rows stack: the logo at its default size, the fixed-height title, then
        // one parallel group per button row. Inside a parallel group the stretchable gaps do not
        // push buttons apart; they only let that row grow taller, and the buttons are centred
        // within it.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
                .addComponent(lblLogoAgencia,GroupLayout.DEFAULT_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.DEFAULT_SIZE)
                .addComponent(lblTitulo,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnNueva,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnAbrir,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                    .addComponent(btnVer,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                    .addGap(0,0,Short.MAX_VALUE)
                )
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addGap(0,0,Short.MAX_VALUE)
                        .addComponent(btnConfig,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                        .addGap(0,0,Short.MAX_VALUE)
                        .addComponent(btnAcerca,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                        .addGap(0,0,Short.MAX_VALUE)
                        .addComponent(btnSalir,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                        .addGap(0,0,Short.MAX_VALUE)
                )
        );
    }
}
