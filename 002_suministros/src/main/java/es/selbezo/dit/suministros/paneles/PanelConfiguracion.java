/*
 * Builds and shows a modal settings dialog with two tabs, updates and proxies, plus accept and
 * close buttons. Each tab is a panel with its own aplicaCambios method. Accept calls both methods,
 * shows a confirmation and disposes the dialog; close disposes it without calling either method.
 * The constructor ends with setVisible(true), so the caller waits until the dialog closes.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;

public class PanelConfiguracion extends JDialog {

  private JTabbedPane tabConfiguracion = new JTabbedPane();

  private BotonImagenTexto btnAceptar =
      new BotonImagenTexto(Literales.get("PNL_CFG_BTN_ACEPTAR"), Imagenes.getIcon("aceptar_16.gif"),
          Literales.get("PNL_CFG_TTP_BTN_ACEPTAR"));

  private BotonImagenTexto btnCerrar =
      new BotonImagenTexto(Literales.get("PNL_CFG_BTN_CERRAR"), Imagenes.getIcon("cancelar_16.gif"),
          Literales.get("PNL_CFG_TTP_BTN_CERRAR"));

  /**
   * Created together with the dialog, so PanelActualizacion reads the stored settings afresh each
   * time this dialog is opened.
   */
  private PanelActualizacion panelActualizacion = new PanelActualizacion();

  private PanelProxys panelProxys = new PanelProxys();

  public PanelConfiguracion() {

    // The title-bar close control is ignored; only the two buttons end the dialog.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());

    setTitle(Literales.get("PNL_CFG_TITULO"));

    getContentPane().setBackground(Colores.dameColorFondoPanel());

    tabConfiguracion.addTab(Literales.get("PNL_CFG_TAB_ACTUALIZACION"), panelActualizacion);

    tabConfiguracion.addTab(Literales.get("PNL_CFG_TAB_PROXYS"), panelProxys);

    GroupLayout gl = new GroupLayout(getContentPane());

    getContentPane().setLayout(gl);

    gl.setAutoCreateContainerGaps(true);

    gl.setAutoCreateGaps(true);

    // Trailing alignment puts the accept and close buttons at the right edge under the tabs.
    gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.TRAILING)

        .addGroup(gl.createSequentialGroup()

            .addComponent(tabConfiguracion))

        .addGroup(gl.createSequentialGroup()

            .addComponent(btnAceptar)

            .addComponent(btnCerrar)));

    gl.setVerticalGroup(gl.createSequentialGroup()

        .addGroup(gl.createParallelGroup()

            .addComponent(tabConfiguracion))

        .addGroup(gl.createParallelGroup()

            .addComponent(btnAceptar)

            .addComponent(btnCerrar)));

    btnAceptar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        // Update settings are saved first, then proxy settings, and the confirmation appears only
        // after both calls have returned.
        panelActualizacion.aplicaCambios();

        panelProxys.aplicaCambios();

        new DialogoAceptar(Literales.get("PNL_CFG_DLG_GUARDAR_TEXTO"), Literales.get("PNL_CFG_DLG_GUARDAR_TITULO"),
            "information_32.png");

        PanelConfiguracion.this.dispose();
      }
    });

    // Closes without calling aplicaCambios on either tab, so changes made in the tabs are not
    // saved here.
    btnCerrar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        dispose();
      }
    });

    // pack sizes the dialog to the tabs and buttons before it is centred on the main window and
    // shown modally.
    pack();

    setResizable(false);

    setLocationRelativeTo(VentanaPrincipal.getInstance());

    setModal(true);

    setVisible(true);

  }
}
