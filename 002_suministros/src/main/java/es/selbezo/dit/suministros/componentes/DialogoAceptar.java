/*
 * Shows a modal message dialog with an icon, read-only text and a single accept button, and blocks
 * the caller until the user accepts. The constructor builds everything. Because the dialog is made
 * modal before setVisible(true), that final call does not return until the button's listener
 * disposes the dialog. The window's close control does nothing, so the accept button or Enter are
 * the ways to dismiss it.
 */
package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * Clase de diálogo estándar donde el usuario hace la acción de aceptar.
 *
 */
public class DialogoAceptar extends JDialog {

    /**
     * Kept so the anonymous listener can reach the dialog, because inside the listener this refers
     * to the listener.
     */
    private JDialog dialogo = this;
    private BotonImagenTexto btnAceptar = new BotonImagenTexto(Literales.get("BTNACEPTAR"),
            Imagenes.getIcon("aceptar_16.gif"));
    private JLabel lblIcono;
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JTextPane tpMensaje = new JTextPane();

    /**
     * Crea y muestra un nuevo diálogo modal.
     *
     * @param mensaje el mensaje a presentar.
     * @param titulo el título del diálogo.
     * @param icono el icono identificativo del diálogo.
     */
    public DialogoAceptar(final String mensaje, final String titulo, final String icono) {

        jScrollPane1.setBorder(null);
        // Disabling the pane makes the message read-only, and the disabled text colour keeps it
        // black instead of greyed out.
        tpMensaje.setEnabled(false);
        tpMensaje.setDisabledTextColor(Color.black);
        tpMensaje.setBorder(null);
        tpMensaje.setText(mensaje);
        tpMensaje.setBackground(Colores.dameColorFondoPanel());
        lblIcono = new JLabel(Imagenes.getIcon(icono));

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
        setTitle(titulo);

        jScrollPane1.setViewportView(tpMensaje);

        getContentPane().setBackground(Colores.dameColorFondoPanel());
        // Pressing Enter anywhere in the dialog fires the accept button.
        getRootPane().setDefaultButton(btnAceptar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);
        // The icon is fixed at 33 pixels wide while the message may stretch up to Short.MAX_VALUE,
        // and the button row is centred beneath them.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lblIcono, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnAceptar)));
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lblIcono)
                        .addComponent(jScrollPane1))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(btnAceptar)));

        // pack sizes the dialog from the layout before it is centred over the main window, which
        // getInstance creates if it does not exist yet.
        pack();
        setLocationRelativeTo(VentanaPrincipal.getInstance());
        setModal(true);
        setResizable(false);

        /**
         * ******* MANEJO DE EVENTOS **********
         */
        /*
         * BOTÓN ACEPTAR
         * */
        btnAceptar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Disposing ends the modal wait and lets the constructor's setVisible call return
                // to the caller.
                dialogo.dispose();
            }
        });
        /*
         * VISIBILIDAD DEL DIÁLOGO
         * */
        setVisible(true);
    }
}
