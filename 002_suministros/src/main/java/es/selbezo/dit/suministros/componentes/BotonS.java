package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Clase de botón de tamaño personalizable.
 *
 */
public class BotonS extends JButton {

    /**
     * Crea el botón de tamaño personalizado.
     *
     * @param imageIcon el icono genérico para el botón.
     * @param tooltip el texto a mostrar cuando se posiciona el cursor sobre el
     * botón.
     * @param ancho el ancho del botón.
     * @param alto el alto del botón.
     */
    public BotonS(ImageIcon imageIcon, String tooltip, int ancho, int alto) {
        super(imageIcon);
        setBackground(Colores.dameColorFondoBoton());
        setBorderPainted(false);
        // The background is painted only on hover; the colour set above shows only while the
        // content area is filled.
        setContentAreaFilled(false);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setFocusPainted(false);
        setPreferredSize(new Dimension(ancho, alto));
        // Hides any action text so that only the icon is shown.
        setHideActionText(true);
        setToolTipText(tooltip);

        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseExited(MouseEvent e) {
                // Hover only toggles the fill while enabled; if the button is disabled mid-hover,
                // the fill it had stays.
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
