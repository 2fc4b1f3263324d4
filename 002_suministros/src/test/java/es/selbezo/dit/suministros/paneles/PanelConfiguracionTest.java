/*
 * Drives the Configurar dialog from a background thread. responde watches for up to n new
 * PanelConfiguracion or DialogoAceptar windows, records their titles and runs a callback for each
 * on the Swing thread. busca finds a panel by its class and pulsa finds a button by its literal
 * text. The test fills in both tabs and accepts. It then builds new panels to show the values were
 * reloaded from Configuracion. Finally it applies a non-numeric port and expects an error notice,
 * with the stored port left unchanged.
 */
package es.selbezo.dit.suministros.paneles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.control.acciones.Configurar;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PanelConfiguracionTest {

	/**
	 * Se rellenan las dos pestañas del diálogo de Configurar y se pulsa Aceptar; al abrirlas de
	 * nuevo muestran lo guardado. Un puerto no numérico se rechaza con aviso y no se guarda.
	 */
	@Test
	void guardaYMuestraLaConfiguracion() throws Exception {
		// Every checkbox starts off, so each doClick below turns it on.
		Configuracion.setPropiedad("ACT_AUTOMATICA", "false");
		Configuracion.setPropiedad("UTILIZA_PROXY", "false");
		Configuracion.setPropiedad("LOS_DOS_IGUALES", "false");
		List<String> titulos = new ArrayList<>();
		// Three dialogs are expected: the configuration dialog, the saved notice and the error
		// notice.
		Thread respuesta = responde(3, titulos, d -> {
			if (d instanceof PanelConfiguracion) {
				PanelActualizacion act = busca(d, PanelActualizacion.class);
				act.chkActAutomatica.doClick();
				act.cbIntervaloActualizacion.setSelectedItem("3 meses");
				PanelProxys proxys = busca(d, PanelProxys.class);
				proxys.chkProxy.doClick();
				proxys.txtProxyHTTP.setText("proxy.local");
				proxys.txtPuertoHTTP.setText("8080");
				proxys.chkLosDosIguales.doClick();
			}
			// The configuration dialog has its own accept key, while notices use BTNACEPTAR.
			pulsa(d, d instanceof PanelConfiguracion ? "PNL_CFG_BTN_ACEPTAR" : "BTNACEPTAR");
		});
		Configurar.getAccion().actionPerformed(null);

		// Freshly built panels must read the stored values, so these checks prove the values were
		// saved and not just kept in memory.
		PanelActualizacion act = new PanelActualizacion();
		assertTrue(act.chkActAutomatica.isSelected());
		assertTrue(act.cbIntervaloActualizacion.isEnabled());
		assertEquals("3 meses", act.cbIntervaloActualizacion.getSelectedItem());
		PanelProxys proxys = new PanelProxys();
		assertTrue(proxys.chkProxy.isSelected());
		assertTrue(proxys.chkLosDosIguales.isSelected());
		// With LOS_DOS_IGUALES on, the HTTPS fields show the HTTP values and the HTTPS port cannot
		// be edited.
		assertEquals("proxy.local", proxys.txtProxyHTTPS.getText());
		assertEquals("8080", proxys.txtPuertoHTTPS.getText());
		assertFalse(proxys.txtPuertoHTTPS.isEditable());

		// "80a0" is not numeric, so aplicaCambios shows the third dialog and keeps PUERTO_HTTP at
		// "8080".
		proxys.txtPuertoHTTP.setText("80a0");
		proxys.aplicaCambios();
		// Joining first makes sure the error dialog has been seen before the titles are compared.
		respuesta.join();
		assertEquals("8080", Configuracion.getPropiedad("PUERTO_HTTP"));
		assertEquals(List.of(Literales.get("PNL_CFG_TITULO"), Literales.get("PNL_CFG_DLG_GUARDAR_TITULO"),
				Literales.get("PNL_CFG_DLG_ERROR_TITULO")), titulos);
	}

	/** Responde en el hilo de Swing a los n primeros diálogos que se muestren, anotando sus títulos. */
	private static Thread responde(int n, List<String> titulos, Consumer<JDialog> accion) {
		Thread hilo = new Thread(() -> {
			List<Window> vistos = new ArrayList<>();
			// Up to 400 polls at 50 ms, about twenty seconds.
			for (int i = 0; i < 400 && vistos.size() < n; i++) {
				for (Window w : Window.getWindows()) {
					if ((w instanceof PanelConfiguracion || w instanceof DialogoAceptar) && w.isShowing()
							&& !vistos.contains(w)) {
						vistos.add(w);
						titulos.add(((JDialog) w).getTitle());
						SwingUtilities.invokeLater(() -> accion.accept((JDialog) w));
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		hilo.start();
		return hilo;
	}

	/**
	 * Depth-first search that checks each child before descending into it; returns null if nothing
	 * matches.
	 */
	private static <T> T busca(Container c, Class<T> clase) {
		for (Component h : c.getComponents()) {
			if (clase.isInstance(h)) {
				return clase.cast(h);
			}
			T t = h instanceof Container ? busca((Container) h, clase) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Depth-first search for a button whose text equals Literales.get(clave), which it clicks.
	 */
	private static void pulsa(Container c, String clave) {
		for (Component h : c.getComponents()) {
			if (h instanceof AbstractButton && Literales.get(clave).equals(((AbstractButton) h).getText())) {
				((AbstractButton) h).doClick();
				return;
			}
			if (h instanceof Container) {
				pulsa((Container) h, clave);
			}
		}
	}

}
