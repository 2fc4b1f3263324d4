/*
 * Shows one large centred loading message. The label is set in 45-point italic sans-serif in the
 * panel title colour and given a 600 by 400 preferred size, so the text is centred in that area.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Clase para mostrar al cargar el suministro.
 */
public class PanelCargando extends JPanel {

  protected JLabel lblCargando = new JLabel(Literales.get("MSJ_CARGANDOSUMINISTRO"));

  public PanelCargando() {

    setBackground(Colores.dameColorFondoPanel());

    add(lblCargando);

    lblCargando.setFont(new Font("SansSerif", Font.ITALIC, 45));

    lblCargando.setForeground(Colores.dameColorTituloPanel());

    lblCargando.setHorizontalAlignment(JLabel.CENTER);

    lblCargando.setPreferredSize(new Dimension(600, 400));
  }
}
