package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Clase de botón de tamaño grande.
 *
 */
public class BotonXL extends JButton {

    /**
     * Crea el botón de tamaño XL.
     *
     * @param accion la acción que invoca a la acción conjunta del botón.
     */
    public BotonXL(final Action accion) {
        super(accion);

        setHorizontalTextPosition(SwingConstants.CENTER); // Posición del texto del botón (w/r/t imagen)
        setVerticalTextPosition(SwingConstants.BOTTOM); // Colocar el texto debajo del icono
        // Logical font Serif, bold and italic at 16 points, for the large menu buttons.
        setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 16));
        setBackground(Colores.dameColorFondoBoton());
        setBorderPainted(false);
        setContentAreaFilled(false);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setFocusPainted(false);
        // Fixed 180x160 size, large enough to hold the icon with the text centred below it.
        setPreferredSize(new Dimension(180, 160));

        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseExited(MouseEvent e) {
                // As in the other buttons, the fill appears only on hover while enabled.
                if (isEnabled()) {
                    setContentAreaFilled(false);
                }
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                if (isEnabled()) {
                    setContentAreaFilled(true);
                }
            }
        });
    }
}
