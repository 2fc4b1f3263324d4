/*
 * Sustituto del diálogo de actualización del programa del fabricante, que no se puede obtener.
 * Muestra el código de programa, el ejercicio y la versión instalada por los que se pregunta, y
 * dice que desde esta instalación no hay ningún servicio de actualización accesible. No abre
 * ninguna conexión.
 */
package com.aeat.versprog.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogoVersprog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Construye el diálogo sin mostrarlo; se muestra con setVisible(true).
	 * 
	 * @param padre
	 *           ventana propietaria.
	 * @param codigo
	 *           código del programa.
	 * @param ejercicio
	 *           ejercicio del programa.
	 * @param version
	 *           versión instalada.
	 * @param url
	 *           dirección del servicio de actualización; no se usa.
	 * @param modal
	 *           si el diálogo es modal.
	 */
	public DialogoVersprog(JFrame padre, String codigo, String ejercicio, String version, String url, boolean modal) {
		super(padre, "Actualización", modal);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JPanel datos = new JPanel(new GridLayout(0, 1, 0, 4));
		datos.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		datos.add(new JLabel("Programa: " + codigo));
		datos.add(new JLabel("Ejercicio: " + ejercicio));
		datos.add(new JLabel("Versión instalada: " + version));
		datos.add(new JLabel("No hay ningún servicio de actualización accesible desde esta instalación."));

		JButton cerrar = new JButton("Cerrar");
		cerrar.addActionListener(e -> dispose());
		JPanel botones = new JPanel(new FlowLayout(FlowLayout.CENTER));
		botones.add(cerrar);

		getContentPane().add(datos, BorderLayout.CENTER);
		getContentPane().add(botones, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(cerrar);
		pack();
		setLocationRelativeTo(padre);
	}

}
