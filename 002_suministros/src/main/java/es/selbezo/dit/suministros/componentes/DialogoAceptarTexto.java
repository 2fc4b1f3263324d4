/*
 * Shows a modal dialog with a read-only message, a labelled text field and accept and cancel
 * buttons, and keeps the outcome for the caller to read after the constructor returns.
 * setModal(true) comes before setVisible(true), so construction blocks until a button disposes the
 * dialog; only then do isConfirmado and getTexto hold the user's choice. Accepting stores true and
 * the field's text, while cancelling stores false and leaves texto null. The close control does
 * nothing, so the user dismisses the dialog with one of the two buttons.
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
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Clase de diálogo estándar donde el usuario hace la acción de aceptar o
 * cancelar e introducir un texto.
 *
 */
public class DialogoAceptarTexto extends JDialog {

    private JDialog dialogo = this;
    /**
     * Stays false until the accept button sets it.
     */
    private boolean confirmado = false;
    /**
     * Package-visible and null until accept copies the field into it. An empty field yields an
     * empty string, not null.
     */
    String texto = null;

    public boolean isConfirmado() {
        return confirmado;
    }

    /**
     * The button listeners use this setter to record the user's choice.
     */
    public void setConfirmado(boolean confirmado) {
        this.confirmado = confirmado;
    }

    /**
     * Returns null after cancel, so check isConfirmado first to tell a cancelled dialog from an
     * empty entry.
     */
    public String getTexto() {
        return this.texto;
    }

    private BotonImagenTexto btnCancelar = new BotonImagenTexto(Literales.get("BTNCANCELAR"),
            Imagenes.getIcon("cancelar_16.gif"));
    private BotonImagenTexto btnAceptar = new BotonImagenTexto(Literales.get("BTNACEPTAR"),
            Imagenes.getIcon("aceptar_16.gif"));
    private JLabel lblIcono;
    private JScrollPane jScrollPane1 = new JScrollPane();
    private JLabel lblDialogo;
    private JTextField tfModelo = new JTextField();
    private JTextPane tpMensaje = new JTextPane();

    /**
     * Crea y muestra un nuevo diálogo modal.
     *
     * @param mensaje el mensaje a presentar.
     * @param titulo el título del diálogo.
     * @param icono el icono identificativo del diálogo.
     * @param etiqueta el texto para la etiqueta identificadora del campo donde
     * introducir el texto.
     */
    public DialogoAceptarTexto(final String mensaje, final String titulo, final String icono, String etiqueta) {

        jScrollPane1.setBorder(null);
        // Disabled so the message can't be edited, and the disabled colour keeps its text black.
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
        lblDialogo = new JLabel(etiqueta);

        getContentPane().setBackground(Colores.dameColorFondoPanel());
        // Pressing Enter in the text field fires accept, which captures the typed text.
        getRootPane().setDefaultButton(btnAceptar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);
        // Three rows share the trailing edge: the message beside a 33-pixel icon column, then the
        // label and field, then the two buttons aligned right.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lblIcono, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lblDialogo)
                        .addComponent(tfModelo))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btnAceptar)
                        .addComponent(btnCancelar)));
        layout.setVerticalGroup(
                layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lblIcono)
                        .addComponent(jScrollPane1))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(lblDialogo)
                        .addComponent(tfModelo))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(btnAceptar)
                        .addComponent(btnCancelar)));

        pack();
        // Centred over the main window, which getInstance creates if needed.
        setLocationRelativeTo(VentanaPrincipal.getInstance());
        setModal(true);
        setResizable(false);

        /**
         * ******* MANEJO DE EVENTOS **********
         */
        btnCancelar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setConfirmado(false);
                dialogo.dispose();
            }
        });
        // Listeners are attached before setVisible because that call blocks, and anything after it
        // runs only once the dialog closes.
        btnAceptar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setConfirmado(true);
                texto = tfModelo.getText();
                dialogo.dispose();
            }
        });

        // Blocks here until one of the buttons disposes the dialog.
        setVisible(true);
    }
}
