/*
 * Asks the user to confirm a deletion in a modal dialog with a question icon, a message, and
 * delete and cancel buttons. The constructor lays out the dialog and then blocks in
 * setVisible(true) until a button disposes it, after which isConfirmado reports the choice. Delete
 * records true and cancel records false. The close control does nothing, so the buttons are the
 * way to answer.
 */
package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRootPane;

/**
 * Clase de diálogo estándar donde el usuario hace la acción de borrar o
 * cancelar.
 *
 */
public class DialogoEliminarCont extends JDialog {

    private BotonImagenTexto btnCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"),
            Imagenes.getIcon("cancelar_16.gif"));
    private BotonImagenTexto btnEliminar = new BotonImagenTexto(Literales.get("BTNELIMINAR"),
            Imagenes.getIcon("aceptar_16.gif"));
    private JLabel lblIcono = new JLabel(Imagenes.getIcon("questions_32.png"));
    private JLabel lblMensaje = new JLabel();
    private JDialog dialogo = this;
    /**
     * False by default, so the caller sees no confirmation unless delete was pressed.
     */
    private boolean confirmado = false;

    public boolean isConfirmado() {
        return confirmado;
    }

    public void setConfirmado(boolean confirmado) {
        this.confirmado = confirmado;
    }

    /**
     * Crea y muestra un nuevo diálogo modal.
     *
     * @param mensaje el mensaje a presentar.
     */
    public DialogoEliminarCont(final String mensaje) {
        // Se inicializan los componentes.

        getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
        // Disables the title-bar close button, leaving the two buttons as the way to dismiss the
        // dialog.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());
        setTitle(Literales.get("ETIQUETA_DIALOGOELIMINARCONT"));
        getContentPane().setBackground(Colores.dameColorFondoPanel());
        lblMensaje.setBackground(Colores.dameColorFondoPanel());
        lblMensaje.setText(mensaje);

        /* Se preestablece el enter al botón de eliminar. */
        getRootPane().setDefaultButton(btnEliminar);

        // Layout
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);
        // The icon column is fixed at 33 pixels and the message can grow to Short.MAX_VALUE. The
        // buttons sit at the trailing edge, with delete first.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lblIcono, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblMensaje, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnEliminar)
                        .addComponent(btnCancelar)));
        // The icon and message are centred vertically on each other, not baseline-aligned as in
        // the other dialogs.
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(lblIcono)
                        .addComponent(lblMensaje))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(btnEliminar)
                        .addComponent(btnCancelar)));

        // Sized by pack, then centred over the main window and made modal before being shown.
        pack();
        setLocationRelativeTo(VentanaPrincipal.getInstance());
        setModal(true);
        setResizable(false);

        /**
         * ******* MANEJO DE EVENTOS **********
         */
        btnEliminar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Recorded before dispose, so the caller reads true once the constructor returns.
                setConfirmado(true);
                dialogo.dispose();
            }
        });

        btnCancelar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setConfirmado(false);
                dialogo.dispose();
            }
        });
        // Returns only after delete or cancel disposes the dialog, so the listeners must be added
        // before this line.
        setVisible(true);
    }
}
