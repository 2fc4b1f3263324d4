/*
 * Builds a left-aligned button with text and an icon whose border appears only while the pointer
 * is over it. Every constructor ends in configurar, so all buttons share the same margins,
 * background, hand cursor, 80x23 preferred size and hover listener.
 */
package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Clase de botón con imagen y texto.
 *
 */
public class BotonImagenTexto extends JButton {

    public BotonImagenTexto(final String texto, final ImageIcon imageIcon) {
        super(texto, imageIcon);
        configurar();
    }

    /**
     * Delegates to the text-and-icon constructor, so configuration runs before the tooltip is set.
     */
    public BotonImagenTexto(final String texto, final ImageIcon imageIcon, String toolTip) {
        this(texto, imageIcon);
        setToolTipText(toolTip);
    }

    /**
     * The text and icon come from the Action's properties, and configurar still runs afterwards.
     */
    public BotonImagenTexto(final Action accion) {
        super(accion);
        configurar();
    }

    private void configurar() {
        setHorizontalAlignment(SwingConstants.LEADING);
        setMargin(new Insets(2, 6, 2, 6));
        setBackground(Colores.dameColorFondoBoton());
        setBorderPainted(false);
        setContentAreaFilled(true);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setFocusPainted(false);
        setPreferredSize(new Dimension(80, 23));

        // Hover toggles only the border. While the button is disabled both events are ignored, so
        // the border keeps whatever state it had when the button was disabled.
        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseExited(MouseEvent e) {
                if (isEnabled()) {
                    setBorderPainted(false);
                }
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                if (isEnabled()) {
                    setBorderPainted(true);
                }
            }
        });
    }
}
