package es.selbezo.dit.suministros;

import es.selbezo.dit.suministros.control.acciones.Actualizar;
import es.selbezo.dit.suministros.paneles.PanelPrincipal;
import es.selbezo.dit.suministros.utilidades.Configuracion;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Punto de entrada a la aplicación.
 *
 */
public class AAPPMain {

    /**
     * Donde se inicia la aplicación.
     *
     * @param args los argumentos pasados por línea de comando.
     */
    public static void main(String[] args) {

        // Decoration must be requested before any frame or dialog is created, so these calls come
        // before the main window is built.
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        VentanaPrincipal.muestrate();
        if (Boolean.parseBoolean(Configuracion.getPropiedad("ACT_AUTOMATICA"))
                && Actualizar.venceHoy(Configuracion.getPropiedad("FECHA_ULTIMA_ACTUALIZACION"),
                Configuracion.getPropiedad("INTERVALO_ACTUALIZACION"))) {
            // The update runs with the main window already visible, so any dialog it opens is
            // centred on it; a null event is passed because no component triggered it.
            Actualizar.getAccion().actionPerformed(null);
        }
        // The main panel is installed only after the optional update, replacing whatever content
        // the window had until then.
        VentanaPrincipal.setPanel(new PanelPrincipal());

    }
}
