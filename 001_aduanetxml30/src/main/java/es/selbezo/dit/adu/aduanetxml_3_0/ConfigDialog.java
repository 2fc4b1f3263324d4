/*
 * A Swing window for editing the application's connection settings and saving them to a properties
 * file. The constructor builds the form and shows it right away. cargaDatos fills the fields from
 * the shared AduanetXmlObj. On "Aceptar", escribeDatos copies the fields back into that object,
 * and creaFicheroPropiedades rewrites the file and has the object reload it. The window closes
 * only if saving succeeds; "Cancelar" closes it without touching the object or the file.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import net.iharder.Base64;

public class ConfigDialog implements ActionListener {

	/**
	 * Shared settings object: cargaDatos reads from it, escribeDatos writes into it, and
	 * cargaPropiedades reloads it after the file is written.
	 */
	AduanetXmlObj axo;
	/**
	 * File that creaFicheroPropiedades overwrites in full on each successful "Aceptar".
	 */
	File aduanetxmlProperties;
	
	private JFrame frameP;

	/* Variables de la parte grafica */
	private JTextField txtCertificado;
	private JPasswordField txtPassword1;
	private JPasswordField txtPassword2;
	private JTextField txtProxyHost;
	private JTextField txtProxyPort;
	private JTextField txtProxyUser;
	private JTextField txtProxyPassword;
	private JComboBox comboDebug;
	private JTextField txtNombre;
	private JTextField txtNif;
	private JComboBox comboEntorno;
	private JComboBox comboAmbito;
	private JComboBox comboRequiereBE;

	/**
	 * The form is built, filled from axo and made visible inside the constructor, so axo's fields
	 * must already be loaded when this is called.
	 */
	public ConfigDialog(AduanetXmlObj axo, File aduanetxmlProperties) {
		this.axo = axo;
		this.aduanetxmlProperties = aduanetxmlProperties;

		this.frameP = new JFrame("aduanetxml.properties");

		JComponent contenido = creaPanelPrincipal();
		contenido.setOpaque(true); // content panes must be opaque
		frameP.setContentPane(contenido);
		frameP.pack();
		frameP.setLocation(70, 70);
		frameP.setVisible(true);
	}

	private JComponent creaPanelPrincipal() {
		JPanel panel = new JPanel(new BorderLayout());
		JLabel titulo = new JLabel("Propiedades de configuración",
				SwingConstants.CENTER);
		panel.add(titulo, BorderLayout.NORTH);
		panel.add(creaElementos(), BorderLayout.CENTER);
		panel.add(creaBotones(), BorderLayout.SOUTH);
		return panel;
	}

	private JComponent creaBotones() {
		JPanel panel = new JPanel(new FlowLayout());
		JButton aceptar = new JButton("Aceptar");
		aceptar.setActionCommand("aceptar");
		aceptar.addActionListener(this);
		JButton cancelar = new JButton("Cancelar");
		cancelar.setActionCommand("cancelar");
		cancelar.addActionListener(this);
		panel.add(aceptar);
		panel.add(cancelar);
		return panel;
	}

	/**
	 * Builds three side-by-side columns: labels, input fields and buttons. Each one is a
	 * single-column GridLayout, so a row lines up only if every step adds exactly one component to
	 * each column. Blank labels fill the third column wherever a row has no button.
	 */
	private JComponent creaElementos() {
		JPanel panel1 = new JPanel(new GridLayout(0, 1));
		JPanel panel2 = new JPanel(new GridLayout(0, 1));
		JPanel panel3 = new JPanel(new GridLayout(0, 1));
		BorderLayout gbl = new BorderLayout(5, 3);
		JPanel panel = new JPanel(gbl);
		panel.add(panel1, BorderLayout.WEST);
		panel.add(panel2, BorderLayout.CENTER);
		panel.add(panel3, BorderLayout.EAST);

		this.txtCertificado = new JTextField(40);

		JButton openButton = new JButton("Selecciona el certificado");
		openButton.setActionCommand("OpenAFile");
		openButton.addActionListener(this);

		this.txtPassword1 = new JPasswordField(10);
		this.txtPassword2 = new JPasswordField(10);
		this.txtProxyHost = new JTextField(40);
		this.txtProxyPort = new JTextField(40);
		this.txtProxyUser = new JTextField(40);
		this.txtProxyPassword = new JTextField(40);
		// The combo text is mapped to a numeric level in cargaDatos and escribeDatos, so renaming
		// an item here breaks that mapping.
		this.comboDebug = new JComboBox();
		this.comboDebug.addItem("Bajo (Pocas trazas)");
		this.comboDebug.addItem("Medio");
		this.comboDebug.addItem("Alto (Muchas trazas)");
		this.comboDebug.setBackground(new Color(227, 227, 227));

		this.txtNombre = new JTextField(40);
		this.txtNif = new JTextField(10);

		// This combo is built here but never added to the panel.
		this.comboEntorno = new JComboBox();
		this.comboEntorno.addItem("Local");
		this.comboEntorno.addItem("Desarrollo");
		this.comboEntorno.addItem("Preproducción");
		this.comboEntorno.addItem("Producción");
		this.comboEntorno.setBackground(new Color(227, 227, 227));

		this.comboAmbito = new JComboBox();
		this.comboAmbito.addItem("INTERNET");
		this.comboAmbito.addItem("INTRANET");
		this.comboAmbito.setBackground(new Color(227, 227, 227));
	
		this.comboRequiereBE = new JComboBox();
		this.comboRequiereBE.addItem("SI");
		this.comboRequiereBE.addItem("NO");
		this.comboRequiereBE.setBackground(new Color(227, 227, 227));

		JLabel etiqCertificado = new JLabel("Certificado de usuario: ", JLabel.TRAILING);
		JLabel etiqPassword = new JLabel("Clave del certificado: ", JLabel.RIGHT);
		JLabel etiqPassword2 = new JLabel("Vuelva a teclear la clave: ", JLabel.RIGHT);
		JLabel proxyHost = new JLabel("Host del proxy: ", JLabel.RIGHT);
		JLabel proxyPort = new JLabel("Puerto del proxy: ", JLabel.RIGHT);
		JLabel proxyUser = new JLabel("Usuario del proxy: ", JLabel.RIGHT);
		JLabel proxyPassword = new JLabel("Password del proxy: ",JLabel.RIGHT);
		JLabel debug = new JLabel("Nivel de trazas: ", JLabel.RIGHT);
		JLabel nombreUsuario = new JLabel("Nombre de Usuario: ", JLabel.RIGHT); 
		JLabel nifUsuario = new JLabel("Nif de Usuario: ", JLabel.RIGHT); 
		JLabel ambito = new JLabel("Ámbito: ", JLabel.RIGHT); 
		JLabel txtRequiereBE = new JLabel("Proc. Asíncrono: ", JLabel.RIGHT); 

		panel1.add(etiqCertificado);
		panel2.add(txtCertificado);
		panel3.add(openButton);
		panel1.add(etiqPassword);
		panel2.add(txtPassword1);
		panel3.add(new JLabel("   "));
		panel1.add(etiqPassword2);
		panel2.add(txtPassword2);
		panel3.add(new JLabel("   "));
		panel1.add(nombreUsuario);
		panel2.add(txtNombre);
		panel3.add(new JLabel("   "));
		panel1.add(nifUsuario);
		panel2.add(txtNif);
		panel3.add(new JLabel("   "));
		panel1.add(ambito);
		panel2.add(comboAmbito);
		panel3.add(new JLabel("   "));		
		panel1.add(txtRequiereBE);
		panel2.add(comboRequiereBE);
		panel3.add(new JLabel("   "));
		panel1.add(proxyHost);
		panel2.add(txtProxyHost);
		panel3.add(new JLabel("   "));
		panel1.add(proxyPort);
		panel2.add(txtProxyPort);
		panel3.add(new JLabel("   "));
		panel1.add(proxyUser);
		panel2.add(txtProxyUser);
		panel3.add(new JLabel("   "));
		panel1.add(proxyPassword);
		panel2.add(txtProxyPassword);
		panel3.add(new JLabel("   "));
		panel1.add(debug);
		panel2.add(comboDebug);
		panel3.add(new JLabel("   "));

		// Runs after every field exists, because cargaDatos sets text on all of them.
		cargaDatos();

		return panel;
	}

	/**
	 * Método que procesa los eventos de pulsación de botones dentro del panel
	 */
	public void actionPerformed(ActionEvent e) {

		// The three buttons are told apart by the action command strings set when they were
		// created.
		if ("OpenAFile".equals(e.getActionCommand())) {

			JFileChooser jfcCertif = new JFileChooser(axo.dirAduanetxml);
			int returnVal = jfcCertif.showOpenDialog(frameP);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				File file = jfcCertif.getSelectedFile();
				JOptionPane.showMessageDialog(frameP, file.getAbsolutePath());
				// Backslashes become forward slashes before the path is stored, so C:\a\b.p12 is
				// saved as C:/a/b.p12.
				String fichero = file.getAbsolutePath().replaceAll("\\\\", "/");
				this.txtCertificado.setText(fichero);

			} else {
				JOptionPane.showMessageDialog(frameP, "Selección CANCELADA");
			}

		} else if ("aceptar".equals(e.getActionCommand())) {
			// If saving throws, the window stays open so the user can correct the data and try
			// again.
			try {
				creaFicheroPropiedades();
				frameP.setVisible(false);
				frameP.dispose();
			} catch (AduanetXmlException e1) {
				JOptionPane
						.showMessageDialog(
								frameP,
								new StringBuffer("No se han guardado los datos. No se ha podido crear el fichero de propiedades: \n")
										.append(e1.getDesCodError()).toString());
			}
		} else if ("cancelar".equals(e.getActionCommand())) {
			frameP.setVisible(false);
			frameP.dispose();
		}
	}

	/**
	 * Assumes axo.debug is not null, since equals is called on it directly.
	 */
	private void cargaDatos() {
		this.txtCertificado.setText(axo.ficKeyStore);
		this.txtPassword1.setText(axo.keyStorePassword);
		this.txtPassword2.setText(axo.keyStorePassword);
		this.txtProxyHost.setText(axo.httpsProxyHost);
		this.txtProxyPort.setText(axo.httpsProxyPort);
		this.txtProxyUser.setText(axo.httpsProxyUser);
		this.txtProxyPassword.setText(axo.httpsProxyPassword);

		this.txtNombre.setText(axo.nombre);
		this.txtNif.setText(axo.nif);

		// Debug level "1" shows as Alto and "2" as Medio. Any other stored value, such as "0",
		// shows as Bajo and is saved back as "3".
		if (axo.debug.equals("1")) {
			this.comboDebug.setSelectedItem("Alto (Muchas trazas)");
		} else if (axo.debug.equals("2")) {
			this.comboDebug.setSelectedItem("Medio");
		} else {
			this.comboDebug.setSelectedItem("Bajo (Pocas trazas)");
		}
		
		// On these non-editable combos, a value that is not one of the items leaves the first item
		// selected ("INTERNET" or "SI").
		this.comboAmbito.setSelectedItem(axo.interIntraNet);
		this.comboRequiereBE.setSelectedItem(axo.requiereBE);
	}

	/**
	 * Nothing is written to axo unless both password fields match. On a mismatch the user is told,
	 * and code 1026 is thrown before any field changes.
	 */
	private void escribeDatos() throws AduanetXmlException {
		if (new String(this.txtPassword1.getPassword())
				.equals(new String(this.txtPassword2.getPassword()))) {
			axo.keyStorePassword = new String(this.txtPassword1.getPassword());
			axo.ficKeyStore = this.txtCertificado.getText();
			axo.httpsProxyHost = this.txtProxyHost.getText();
			axo.httpsProxyPort = this.txtProxyPort.getText();
			axo.httpsProxyUser = this.txtProxyUser.getText();
			axo.httpsProxyPassword = this.txtProxyPassword.getText();

			axo.nombre = this.txtNombre.getText();
			axo.nif = this.txtNif.getText();

			// The three branches cover every item in comboDebug, so one of them always sets
			// axo.debug.
			if (this.comboDebug.getSelectedItem()
					.equals("Alto (Muchas trazas)")) {
				axo.debug = "1";
			} else if (this.comboDebug.getSelectedItem().equals("Medio")) {
				axo.debug = "2";
			} else if (this.comboDebug.getSelectedItem().equals(
					"Bajo (Pocas trazas)")) {
				axo.debug = "3";
			}
			axo.interIntraNet = (String) this.comboAmbito.getSelectedItem();
			axo.requiereBE = (String) this.comboRequiereBE.getSelectedItem();
		} else {
			JOptionPane.showMessageDialog(frameP,
					"Clave no tecleada correctamente.");
			throw new AduanetXmlException(1026);
		}
	}

	/**
	 * Steps run in a fixed order: first update axo from the form, then encode the password, then
	 * write the file, then reload axo from it. A password mismatch in escribeDatos stops
	 * everything before the file is opened.
	 */
	private void creaFicheroPropiedades() throws AduanetXmlException {
		escribeDatos();
		String claveCodificada;
		try {
			// If encoding fails, the password is written unencoded instead.
			claveCodificada = codificarClave(axo.keyStorePassword);
		} catch (Exception e1) {
			claveCodificada = axo.keyStorePassword;
		}
		try {

			// FileWriter with no append flag truncates the file, so every key must be written
			// again here.
			FileWriter fw = new FileWriter(this.aduanetxmlProperties);
			fw.write(new StringBuffer("ficKeyStore=").append(axo.ficKeyStore)
					.append("\n").toString());
			fw.write(new StringBuffer("keyStorePassword=")
					.append(claveCodificada).append("\n").toString());
			fw.write(new StringBuffer("httpsProxyHost=")
					.append(axo.httpsProxyHost).append("\n").toString());
			fw.write(new StringBuffer("httpsProxyPort=")
					.append(axo.httpsProxyPort).append("\n").toString());
			fw.write(new StringBuffer("httpsProxyUser=")
					.append(axo.httpsProxyUser).append("\n").toString());
			fw.write(new StringBuffer("httpsProxyPassword=")
					.append(axo.httpsProxyPassword).append("\n").toString());
			fw.write(new StringBuffer("debug=").append(axo.debug).append("\n")
					.toString());
			fw.write(new StringBuffer("nif=").append(axo.nif).append("\n")
					.toString());
			fw.write(new StringBuffer("nombre=").append(axo.nombre).append("\n")
					.toString());
			// hostSW cannot be edited in this form; its current value from axo is written back
			// unchanged.
			fw.write(new StringBuffer("hostServicioWeb=").append(
					axo.hostSW).append("\n").toString());
			fw.write(new StringBuffer("tipoRed=").append(axo.interIntraNet)
					.append("\n").toString());
			fw.write(new StringBuffer("requiereBE=").append(axo.requiereBE)
					.append("\n").toString());
			fw.close();

		} catch (IOException e) {
			JOptionPane.showMessageDialog(frameP,new StringBuffer("Error al crear fichero de propiedades: ")
					.append(e.getMessage()).toString());
			// I/O errors are turned into code 99999, which actionPerformed shows using its
			// description.
			throw new AduanetXmlException(99999,
			"Error al crear fichero de propiedades.....");
		}

		// At this point the file has already been rewritten. Only reload errors 1003 and 1028
		// reach the caller and keep the window open; any other reload error is ignored and the
		// window closes.
		try {
			axo.cargaPropiedades();
		} catch (AduanetXmlException e) {
			if (e.getCodError() == 1003 || 
					e.getCodError() == 1028) {
				throw e;
			}
		}
	}
	
	/**
	 * Encodes the UTF-8 bytes as Base64, then reverses the characters. For example, "ab" becomes
	 * "YWI=", which is stored as "=IWY".
	 */
	private String codificarClave(String claveEnClaro) throws Exception {
		String claveBase64 = Base64.encodeBytes(claveEnClaro.getBytes("utf-8"));
		StringBuffer sb = new StringBuffer();
		for (int i = claveBase64.length() - 1; i >= 0; i--) {
			sb.append(claveBase64.charAt(i));
		}
		return sb.toString();
	}
	

}
