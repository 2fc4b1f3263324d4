/*
 * Builds and shows a modal dialog that holds the news text from an HTML resource inside a scroll
 * pane, plus a close button. The scroll pane is fixed at W by H pixels, so long text scrolls
 * instead of growing the dialog. The constructor returns only after the close button disposes the
 * dialog.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.recursos.archivos.Archivos;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Clase para representar novedades.
 */
public class PanelNovedades extends JDialog {

  /**
   * W and H serve as the minimum, preferred and maximum size of the scroll pane, fixing it at 700
   * by 400 pixels.
   */
  private static final int W = 700;

  private static final int H = 400;

  private JLabel lblNovedades = new JLabel(Archivos.getText("novedades.html"));

  private JScrollPane scrPanel = new JScrollPane(lblNovedades);

  private BotonImagenTexto btnCerrar = new BotonImagenTexto(Literales.get("PNL_CFG_BTN_CERRAR"),
      Imagenes.getIcon("cancelar_16.gif"), Literales.get("PNL_CFG_TTP_BTN_CERRAR"));

  public PanelNovedades() {

    btnCerrar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        dispose();
      }
    });

    // The title-bar close control does nothing, so btnCerrar is the only way to close the dialog.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());

    setTitle(Literales.get("NOVEDADES_TITULO"));

    getContentPane().setBackground(Colores.dameColorFondoPanel());

    GroupLayout gl = new GroupLayout(getContentPane());

    getContentPane().setLayout(gl);

    gl.setAutoCreateContainerGaps(true);

    gl.setAutoCreateGaps(true);

    // The unbounded gap before btnCerrar pushes it to the right edge under the scroll pane.
    gl.setHorizontalGroup(gl.createParallelGroup()

        .addComponent(scrPanel, W, W, W)

        .addGroup(gl.createSequentialGroup()

            .addGap(0, 0, Integer.MAX_VALUE)

            .addComponent(btnCerrar)));

    gl.setVerticalGroup(gl.createSequentialGroup()

        .addComponent(scrPanel, H, H, H)

        .addComponent(btnCerrar));

    pack();

    setResizable(false);

    setLocationRelativeTo(VentanaPrincipal.getInstance());

    setModal(true);

    // Because the dialog is modal, this call blocks until btnCerrar disposes it.
    setVisible(true);

  }

}
