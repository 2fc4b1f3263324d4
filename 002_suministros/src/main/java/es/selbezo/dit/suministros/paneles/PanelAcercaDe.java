/*
 * Builds and shows a modal about dialog with an icon, a text read from an HTML resource and three
 * buttons: news, update and close. All the work happens in the constructor, which ends by showing
 * the dialog, so creating an instance blocks the caller until the dialog closes. The news and
 * update buttons are built from shared actions. Only the close button disposes the dialog, because
 * the window's own close control is set to do nothing.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.control.acciones.Actualizar;
import es.selbezo.dit.suministros.control.acciones.Novedades;
import es.selbezo.dit.suministros.recursos.archivos.Archivos;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Clase para representar acerca de.
 */
public class PanelAcercaDe extends JDialog {

  private JLabel lblIcono = new JLabel(Imagenes.getIcon("agencia2_128.png"));

  private JLabel lblMensaje = new JLabel(Archivos.getText("acerca_de.html"));

  private BotonImagenTexto btnCerrar = new BotonImagenTexto(Literales.get("PNL_CFG_BTN_CERRAR"),
      Imagenes.getIcon("cancelar_16.gif"), Literales.get("PNL_CFG_TTP_BTN_CERRAR"));

  /**
   * Built from the same shared actions the rest of the application hands out, so these buttons
   * behave like the other places those actions are used.
   */
  private BotonImagenTexto btnActualizar = new BotonImagenTexto(Actualizar.getAccion());

  private BotonImagenTexto btnNovedades = new BotonImagenTexto(Novedades.getAccion());

  /**
   * Constructor.
   */
  public PanelAcercaDe() {

    btnCerrar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        dispose();
      }
    });

    // The title-bar close control is ignored, so btnCerrar is the only way out of the dialog.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());

    setTitle(Literales.get("ACERCA_DE_TITULO"));

    getContentPane().setBackground(Colores.dameColorFondoPanel());

    GroupLayout gl = new GroupLayout(getContentPane());

    getContentPane().setLayout(gl);

    gl.setAutoCreateContainerGaps(true);

    gl.setAutoCreateGaps(true);

    // The empty gap with no upper bound pushes btnCerrar to the right edge, while news and update
    // stay on the left under the icon.
    gl.setHorizontalGroup(gl.createParallelGroup()

        .addGroup(gl.createSequentialGroup()

            .addComponent(lblIcono)

            .addComponent(lblMensaje))

        .addGroup(gl.createSequentialGroup()

            .addComponent(btnNovedades)

            .addComponent(btnActualizar)

            .addGap(0, 0, Integer.MAX_VALUE)

            .addComponent(btnCerrar)));

    gl.setVerticalGroup(gl.createSequentialGroup()

        .addGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING)

            .addComponent(lblIcono)

            .addComponent(lblMensaje))

        .addGroup(gl.createParallelGroup()

            .addComponent(btnNovedades)

            .addComponent(btnActualizar)

            .addComponent(btnCerrar)));

    // pack must run before setLocationRelativeTo, so the final size is known when the dialog is
    // centred on the main window.
    pack();

    setResizable(false);

    setLocationRelativeTo(VentanaPrincipal.getInstance());

    setModal(true);

    // Because setModal(true) comes first, this call returns only after dispose, so code after new
    // PanelAcercaDe() runs once the dialog has closed.
    setVisible(true);

  }

}
