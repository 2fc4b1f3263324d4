/*
 * Shows the update settings: a version label, an automatic-update check box and an interval combo
 * box, with starting values read from Configuracion. The check box enables or disables the combo
 * box as the user changes it. aplicaCambios writes both choices back to Configuracion. It runs
 * from this panel's own two buttons, and PanelConfiguracion also calls it when its accept button
 * is pressed.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.control.acciones.Actualizar;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;
import es.selbezo.dit.suministros.utilidades.Fechas;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelActualizacion extends JPanel {

  protected JLabel lblNumeroVersion = new JLabel(Literales.get("APP_VERSION"));

  protected JLabel lblActAutomatica = new JLabel(Literales.get("PNL_CFG_ETQ_ACT_AUTOMATICA"));

  protected JLabel lblIntervaloActualizacion = new JLabel(Literales.get("PNL_CFG_ETQ_INTERVALO_ACTUALIZACION"));

  protected JCheckBox chkActAutomatica = new JCheckBox();

  /**
   * These exact strings are what gets stored as INTERVALO_ACTUALIZACION and what a stored value is
   * matched against when the panel loads.
   */
  protected String[] intervalos = { "1 mes", "2 meses", "3 meses", "6 meses" };

  protected JComboBox<String> cbIntervaloActualizacion = new JComboBox<String>(intervalos);

  protected BotonImagenTexto btnAplicar =
      new BotonImagenTexto(Literales.get("PNL_CFG_BTN_APLICAR"), Imagenes.getIcon("aceptar_16.gif"),
          Literales.get("PNL_CFG_TTP_BTN_APLICAR"));

  /**
   * Besides what the shared update action supplies, the listener added below makes each click of
   * this button save the current settings.
   */
  protected BotonImagenTexto btnActualizar =
      new BotonImagenTexto(Actualizar.getAccion());

  public PanelActualizacion() {

    // Boolean.parseBoolean gives true only for "true" in any letter case; a missing property or
    // any other text gives false and leaves the box unchecked.
    Boolean actAutomatica = Boolean.parseBoolean(Configuracion.getPropiedad("ACT_AUTOMATICA"));
    chkActAutomatica.setSelected(actAutomatica);

    // The combo box starts disabled unless automatic updates are on; when it is enabled it gets a
    // white background.
    if (Configuracion.getPropiedad("ACT_AUTOMATICA") == null || !actAutomatica) {

      cbIntervaloActualizacion.setEnabled(false);

    } else {

      cbIntervaloActualizacion.setBackground(Color.WHITE);
    }

    // With no stored interval the first entry is selected. A stored value that is not one of
    // intervalos leaves the non-editable combo box on its first entry, because setSelectedItem
    // ignores items that are not in the list.
    if (Configuracion.getPropiedad("INTERVALO_ACTUALIZACION") == null) {

      cbIntervaloActualizacion.setSelectedIndex(0);

    } else {

      cbIntervaloActualizacion.setSelectedItem(Configuracion.getPropiedad("INTERVALO_ACTUALIZACION"));
    }

    GroupLayout gl = new GroupLayout(this);

    setLayout(gl);

    gl.setAutoCreateContainerGaps(true);

    gl.setAutoCreateGaps(true);

    // Fixed widths size each row: 325 for the version label, 375 plus 20 for the check-box row,
    // and 150 plus 100 for the interval row. The unbounded gap pushes the two buttons to the
    // right.
    gl.setHorizontalGroup(gl.createParallelGroup()

        .addGroup(gl.createSequentialGroup()

            .addComponent(lblNumeroVersion, GroupLayout.PREFERRED_SIZE, 325, GroupLayout.PREFERRED_SIZE))

        .addGroup(gl.createSequentialGroup()

            .addComponent(lblActAutomatica, GroupLayout.PREFERRED_SIZE, 375, GroupLayout.PREFERRED_SIZE)

            .addComponent(chkActAutomatica, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))

        .addGroup(gl.createSequentialGroup()

            .addComponent(lblIntervaloActualizacion, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)

            .addComponent(cbIntervaloActualizacion, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))

        .addGroup(gl.createSequentialGroup()

            .addGap(0, 0, Short.MAX_VALUE)

            .addComponent(btnActualizar)

            .addComponent(btnAplicar)));

    gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.TRAILING)

        .addGroup(gl.createSequentialGroup()

            .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)

                .addComponent(lblNumeroVersion))

            .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)

                .addComponent(lblActAutomatica)

                .addComponent(chkActAutomatica))

            .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)

                .addComponent(lblIntervaloActualizacion)

                .addComponent(cbIntervaloActualizacion))

            .addGroup(gl.createParallelGroup(GroupLayout.Alignment.TRAILING)

                .addGap(0, 0, Short.MAX_VALUE)

                .addComponent(btnActualizar)

                .addComponent(btnAplicar))));

    // Added after the initial setSelected call, so only the user's later clicks reach this
    // listener.
    chkActAutomatica.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        if (chkActAutomatica.isSelected()) {

          cbIntervaloActualizacion.setEnabled(true);

          cbIntervaloActualizacion.setBackground(Color.WHITE);

        } else {

          cbIntervaloActualizacion.setEnabled(false);

          // Turning automatic updates off also puts the interval back to the first entry, "1 mes",
          // which aplicaCambios will then store.
          cbIntervaloActualizacion.setSelectedIndex(0);
        }
      }
    });

    btnActualizar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        aplicaCambios();
      }
    });

    btnAplicar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        aplicaCambios();
      }
    });

  }

  /**
   * Saves the current state even while the combo box is disabled; with the box unchecked, for
   * example, ACT_AUTOMATICA is stored as "false" together with the selected interval.
   */
  public void aplicaCambios() {

    Configuracion.setPropiedad("ACT_AUTOMATICA", String.valueOf(chkActAutomatica.isSelected()));

    Configuracion.setPropiedad("INTERVALO_ACTUALIZACION", cbIntervaloActualizacion.getSelectedItem().toString());

    // The last-update date is set to now only when none is stored yet; later calls keep the
    // existing value.
    if (Configuracion.getPropiedad("FECHA_ULTIMA_ACTUALIZACION") == null) {

      Configuracion.setPropiedad("FECHA_ULTIMA_ACTUALIZACION", Fechas.fechaACadena(new Date()));
    }
  }
}
