/*
 * Keeps a 1-based record number in step with the selected row of a JTable and shows it in a bar
 * with first, previous, next and last buttons, an editable number field and a total label. Every
 * path ends in setPosicion, whether it is a button press, Enter in the field, a mouse or key
 * release on the table, or a header click. setPosicion stores the number, selects that row minus
 * one, rewrites the field and the total, and enables or disables the controls for the first, last
 * or a middle row. The table given to the constructor is shared by all listeners, and its row
 * count is read again on each setPosicion call.
 */
package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Controla las acciones sobre los botones de navegacion de las tablas
 */
@SuppressWarnings("serial")
public class NavegadorTablas extends JPanel {

    private BotonS btnPrimero = new BotonS(Imagenes.getIcon("first_16.png"),
            Literales.get("BTNPRIMERO"), 20, 40);

    private BotonS btnAnterior = new BotonS(
            Imagenes.getIcon("previous_16.png"), Literales.get("BTNANTERIOR"),
            20, 40);

    private BotonS btnSiguiente = new BotonS(Imagenes.getIcon("next_16.png"),
            Literales.get("BTNSIGUIENTE"), 20, 40);

    private BotonS btnUltimo = new BotonS(Imagenes.getIcon("last_16.png"),
            Literales.get("BTNULTIMO"), 20, 40);

    private JTextField txtRegistro = new JTextField();

    private JLabel lblTotal = new JLabel();

    /**
     * Holds the record shown, counting from 1, so the table row index is this value minus one. It
     * starts at 0.
     */
    private int posicion = 0;

    private JTable tabla = new JTable();

    public NavegadorTablas(JTable tabla) {

        // The constructor never calls setPosicion itself, so the field shows 0 and the label stays
        // empty until the first navigation event.
        this.tabla = tabla;

        // Inicializo el campo a 0
        txtRegistro.setText("0");

        // Layout requerido para para establecer pocisionan dinamicamente los
        // componentes
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setAutoCreateContainerGaps(true);
        layout.setAutoCreateGaps(true);

        // Lays the six controls out left to right in one row: first, previous, number field,
        // total, next, last. The field has a fixed width of 40 and the rest keep their preferred
        // size.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addComponent(btnPrimero, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnAnterior,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                                .addComponent( txtRegistro, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lblTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnSiguiente,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE,GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnUltimo, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)));

        // A single parallel group, centred vertically, keeps all controls on the same line.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(btnPrimero, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtRegistro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(lblTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnSiguiente, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnUltimo,GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE));


        // Botones

        btnPrimero.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setPosicion(1);
            }
        });

        btnUltimo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // With an empty table this passes 0.
                setPosicion(tabla.getRowCount());
            }
        });

        btnSiguiente.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int pos = getPosicion();
                // Moves forward only while below the last record, so pressing it on the last row
                // does nothing.
                if (pos < tabla.getRowCount()) setPosicion(pos + 1);
            }
        });

        btnAnterior.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int pos = getPosicion();
                // Moves back only while above the first record, so at 1 or 0 it does nothing.
                if (pos > 1) setPosicion(pos - 1);
            }
        });

        txtRegistro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                int valorAnterior = getPosicion();
                int ultimo = tabla.getRowCount();
                int valorNuevo = 0;

                try {
                    valorNuevo = Integer.parseInt(txtRegistro.getText());
                } catch (NumberFormatException e1) {
                    // Text that is not an integer is treated as the previous value, so the
                    // position stays as it was.
                    valorNuevo = valorAnterior;
                }

                // Example with 5 rows at position 3: typing 4 selects record 4. Typing 7 or 0
                // fails this range check and calls setPosicion(3), which also writes "3" back into
                // the field.
                if (valorNuevo <= 0 || valorNuevo > ultimo) {
                    setPosicion(valorAnterior);
                } else {
                    setPosicion(valorNuevo);
                }

            }
        });

        // Habilitar edicion

        txtRegistro.addMouseListener(new MouseListener() {

            @Override
            public void mousePressed(MouseEvent e) {
                // No implementado
            }

            @Override
            public void mouseExited(MouseEvent e) {
                // No implementado
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                // No implementado
            }

            @Override
            public void mouseClicked(MouseEvent e) {

                // Selects the whole text on a click, so a newly typed number replaces the old one
                // instead of being added to it.
                int i = txtRegistro.getText().length();
                txtRegistro.setSelectionStart(0);
                txtRegistro.setSelectionEnd(i);

            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // No implementado
            }
        });

        // En la tabla se puede navegar

        tabla.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseReleased(MouseEvent e) {
                // Syncs the position from the row the user clicked. getSelectedRow returns -1 when
                // nothing is selected, which gives position 0.
                setPosicion(tabla.getSelectedRow() + 1);
            }

        });

        tabla.addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
                // No implementado
            }

            @Override
            public void keyReleased(KeyEvent e) {

                // Runs on release rather than press, so the table has already moved its selection
                // for arrow keys before the row is read.
                setPosicion(tabla.getSelectedRow() + 1);

            }

            @Override
            public void keyPressed(KeyEvent e) {
                // No implementado
            }
        });

        // Click en la clumna reordena

        tabla.getTableHeader().addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent e) {

                // Re-reads the selected row after a header click, since reordering the rows can
                // move the selected record to another view index.
                setPosicion(tabla.getSelectedRow() + 1);

            }

            public void mouseEntered(MouseEvent e) {
                // No implementado
            }

            public void mouseExited(MouseEvent e) {
                // No implementado
            }

            public void mousePressed(MouseEvent e) {
                // No implementado
            }

            public void mouseReleased(MouseEvent e) {
                // No implementado
            }
        });

    }

    private void setTotal(int total) {
        // The label text is the PREPOSICION_NAVEGADOR_TABLA literal followed directly by the
        // total, with no separator added here.
        lblTotal.setText(Literales.get("PREPOSICION_NAVEGADOR_TABLA") + total);
    }

    public void setPosicion(int pos) {

        // The value is stored without a range check. Callers pass a number between 1 and the row
        // count, as the button and field listeners do.
        posicion = pos;
        setTotal(tabla.getRowCount());

        txtRegistro.setText(posicion + "");

        // With both flags false, changeSelection selects only this row and clears any previous
        // selection.
        tabla.changeSelection(posicion - 1, 0, false, false);

        // Si solo existe un registro los botones aparecen deshabilitados
        if (tabla.getRowCount() <= 1) {

            btnAnterior.setEnabled(false);
            btnPrimero.setEnabled(false);
            btnSiguiente.setEnabled(false);
            btnUltimo.setEnabled(false);

            // Ademas no dejo navegaqr
            txtRegistro.setEnabled(false);

        } else {

            // El campo registro se activa cuando hay mas de una linea
            txtRegistro.setEnabled(true);

            // The first-row test comes first. With more than one row, 1 and the row count never
            // coincide, so only one branch applies.
            if (posicion == 1) {

                btnAnterior.setEnabled(false);
                btnPrimero.setEnabled(false);

                btnSiguiente.setEnabled(true);
                btnUltimo.setEnabled(true);

            } else if (posicion == tabla.getRowCount()) {

                btnAnterior.setEnabled(true);
                btnPrimero.setEnabled(true);

                btnSiguiente.setEnabled(false);
                btnUltimo.setEnabled(false);

            } else {

                btnAnterior.setEnabled(true);
                btnPrimero.setEnabled(true);

                btnSiguiente.setEnabled(true);
                btnUltimo.setEnabled(true);
            }

            // Focus returns to the table only in the multi-row branch, so arrow keys keep reaching
            // the table's key listener after a button or field action.
            tabla.requestFocus(true);
        }
    }

    /**
     * Returns the stored value, not the table's current selection, so it can lag behind until a
     * listener calls setPosicion.
     */
    private int getPosicion() {
        return posicion;
    }
}
