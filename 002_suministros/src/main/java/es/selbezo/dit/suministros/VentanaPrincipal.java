package es.selbezo.dit.suministros;

import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Clase que define la ventana principal de la aplicación.
 *
 */
public class VentanaPrincipal extends JFrame {

    /**
     * Lazily created single instance; it is never created before the first call to getInstance or
     * muestrate.
     */
    private static VentanaPrincipal ventanaPrincipal = null;

    /**
     * Crea la ventana principal.
     */
    private VentanaPrincipal() {
        super();

        setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
        setTitle(Literales.get("APP_TITULO") + " " + Literales.get("APP_VERSION"));
        // Closing with the window decoration does nothing, so exiting has to be handled by some
        // other code path.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        setSize(800, 600);
        setLocationRelativeTo(null);
    }

    /**
     * Devuelve la ventana principal.
     *
     * @return la ventana principal.
     */
    public static JFrame getInstance() {
        if (ventanaPrincipal == null) {
            ventanaPrincipal = new VentanaPrincipal();
        }
        return ventanaPrincipal;
    }

    /**
     * Descarta la ventana principal actual y crea una nueva.
     *
     * @return la ventana principal actualizada.
     */
    public static JFrame newInstance() {
        // Requires the window to have been created already: if getInstance was never called, this
        // throws a NullPointerException.
        ventanaPrincipal.dispose();
        ventanaPrincipal = new VentanaPrincipal();
        return ventanaPrincipal;
    }

    public static void muestrate() {
        getInstance().setVisible(true);
    }

    public static void ocultate() {
        getInstance().setVisible(false);
    }

    /**
     * Devuelve el panel actual incluido en la ventana principal.
     *
     * @return el panel actual incluido en la ventana principal.
     */
    public static JPanel getPanel() {
        // The cast only works while the content pane is a JPanel, which setPanel guarantees
        // because it accepts only JPanel.
        return (JPanel) getInstance().getContentPane();
    }

    /**
     * Permite cambiar el panel actual de la ventana principal.
     *
     * @param panel el nuevo panel.
     */
    public static void setPanel(final JPanel panel) {
        getInstance().setContentPane(panel);
        // Validate after replacing the content pane so the new panel gets laid out; without it the
        // old layout would stay until the next resize.
        getInstance().validate();
    }

    /**
     * Cambia el título de la ventana principal.
     *
     * @param titulo el título de la ventana.
     */
    public static void ponTitulo(final String titulo) {
        getInstance().setTitle(titulo);
    }
}
