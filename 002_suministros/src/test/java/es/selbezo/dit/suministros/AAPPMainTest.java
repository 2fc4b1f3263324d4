/*
 * Starts the whole application with the automatic update check overdue and checks what the user
 * ends up seeing. A background thread polls the open windows and, when a showing DialogoVersprog
 * appears, records the panel current at that moment and closes the dialog. After main returns, the
 * test checks that the stored check date is now today and that the final panel differs from the
 * one recorded. It also checks the window title, the icons, and the button texts and icon sizes.
 * Configuracion is shared global state, so every property this test relies on is set first.
 */
package es.selbezo.dit.suministros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import com.aeat.versprog.gui.DialogoVersprog;

import es.selbezo.dit.suministros.componentes.BotonXL;
import es.selbezo.dit.suministros.paneles.PanelPrincipal;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;
import es.selbezo.dit.suministros.utilidades.Fechas;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class AAPPMainTest {

	/**
	 * Arranque con la comprobación automática vencida: el diálogo de actualización se abre antes
	 * del panel principal, guarda la fecha, y después queda el panel con sus textos e imágenes.
	 */
	@Test
	void arrancaConActualizacionVencida() throws Exception {
		Configuracion.setPropiedad("UTILIZA_PROXY", "false");
		Configuracion.setPropiedad("ACT_AUTOMATICA", "true");
		Configuracion.setPropiedad("INTERVALO_ACTUALIZACION", "1 mes");
		// A date in 2000 is far older than the one-month interval, so the check is due at startup.
		Configuracion.setPropiedad("FECHA_ULTIMA_ACTUALIZACION", "01/01/2000");
		AtomicReference<JPanel> panelConDialogo = new AtomicReference<>();
		Thread respuesta = new Thread(() -> {
			// Polls up to 200 times at 50 ms, about ten seconds, and stops as soon as a panel has
			// been recorded.
			for (int i = 0; i < 200 && panelConDialogo.get() == null; i++) {
				for (Window w : Window.getWindows()) {
					if (w instanceof DialogoVersprog && w.isShowing()) {
						// The panel recorded here is compared later with assertNotSame, which
						// shows the dialog appeared before the final main panel was installed.
						panelConDialogo.set(VentanaPrincipal.getPanel());
						SwingUtilities.invokeLater(w::dispose);
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		respuesta.start();

		AAPPMain.main(new String[0]);
		// If the dialog never showed, the thread ends after its 200 polls and the assertion below
		// fails with a null reference.
		respuesta.join();

		assertNotNull(panelConDialogo.get(), "no se abrió la actualización");
		assertEquals(Fechas.fechaACadena(new Date()), Configuracion.getPropiedad("FECHA_ULTIMA_ACTUALIZACION"));
		JFrame ventana = VentanaPrincipal.getInstance();
		assertEquals(Literales.get("APP_TITULO") + " " + Literales.get("APP_VERSION"), ventana.getTitle());
		assertFalse(ventana.getIconImages().isEmpty());
		JPanel panel = VentanaPrincipal.getPanel();
		assertNotSame(panelConDialogo.get(), panel);
		List<String> textos = new ArrayList<>();
		// Any child that is not a BotonXL is cast to JLabel, so any other component type would
		// throw ClassCastException.
		for (Component c : ((PanelPrincipal) panel).getComponents()) {
			if (c instanceof BotonXL) {
				textos.add(((BotonXL) c).getText());
				assertEquals(128, ((BotonXL) c).getIcon().getIconWidth(), ((BotonXL) c).getText());
			} else if (((JLabel) c).getIcon() == null) { // el título, o el logotipo si falta su imagen
				assertEquals(Literales.get("ETIQUETA_PANELPRINCIPAL_TITULO"), ((JLabel) c).getText());
			}
		}
		// List equality also checks order, so this fixes the order in which the buttons were
		// added.
		assertEquals(List.of("Nueva petición", "Abrir petición", "Ver suministros", "Configuración", "Acerca de", "Salir"),
				textos);
	}

}
