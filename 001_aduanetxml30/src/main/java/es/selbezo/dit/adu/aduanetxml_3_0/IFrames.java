package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Ventana que tiene dentro todas las ventanas de Log
 * 
 */
public class IFrames extends JFrame {

	/**
	 * JDesktopPane donde se crean los ventanas internas
	 */
	JDesktopPane desktop;

	/**
	 * HashMap con las ventanas internas
	 */
	private static HashMap ventanasLog = new HashMap();

	/**
	 * Clase principal
	 */
	AduanetXmlObj axo = null;

	/**
	 * Constructor. Inicializa el look and feel. Crea el JMenuBar. Establece
	 * ciertas cuestiones er el JDesktopePane.
	 * 
	 */
	public IFrames(AduanetXmlObj axo) {

		// Every menu item and the window listener are registered on axo, so it must be set before
		// createMenuBar and addWindowListener run below.
		this.axo = axo;

		// Make sure we have nice window decorations.
		JFrame.setDefaultLookAndFeelDecorated(true);
		// A failure to switch look and feel is ignored, so the window still opens with the default
		// one.
		try {
			UIManager
					.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
		} catch (Exception ignored) {
		}

		// Closing the window does nothing by itself; the WindowListener registered on axo decides
		// what happens on close.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
		addWindowListener(axo);
		
		// Calculamos un inset y un tamaño para la ventana.
		int inset = 50;
		// The frame fills the screen less a 50-pixel margin on every side; on a 1920x1080 screen
		// it sits at (50,50) with size 1820x980.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setBounds(inset, inset, screenSize.width - inset * 2, screenSize.height
				- inset * 2);

		// Creamos el JDesktopPane con su menú
		desktop = new JDesktopPane();
		desktop.setBackground(new Color(0, 64, 128));

		setContentPane(desktop);
		setJMenuBar(createMenuBar());

		desktop.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);

		setVisible(true);
	}

	/**
	 * Método que crea el menú de IFrames
	 */
	private JMenuBar createMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		JMenu menu, submenu;
		JMenuItem menuItem;
		JRadioButtonMenuItem rbMenuItem;

		// Confeccionamos el menú AduanetXml
		menu = new JMenu("AduanetXml");
		menu.setMnemonic(KeyEvent.VK_A);
		menuBar.add(menu);

		/** INICIAR */
		menuItem = new JMenuItem("Iniciar");
		// The action command string is what axo receives in its action handler, so renaming one
		// here needs the matching change there.
		menuItem.setActionCommand("iniciar");
		menuItem.addActionListener(axo);
		menu.add(menuItem);

		menu.addSeparator();

		/** CONFIGURACION */
		menuItem = new JMenuItem("Configuración");
		menuItem.setActionCommand("propiedades");
		menuItem.addActionListener(axo);
		menu.add(menuItem);

		menu.addSeparator();

		/** SALIR */
		menuItem = new JMenuItem("Salir");
		menuItem.setActionCommand("quit");
		menuItem.addActionListener(axo);
		menu.add(menuItem);

		/**
		 * Servicios
		 */
		menu = new JMenu("Servicios");
		menu.setMnemonic(KeyEvent.VK_S);
		menuBar.add(menu);

		/** DETENER-CONTINUAR ENVIO */
		submenu = new JMenu("Envio de declaraciones");
		// Each ButtonGroup keeps Detener and Continuar mutually exclusive; Continuar starts
		// selected, matching the engines running at start.
		ButtonGroup group = new ButtonGroup();
		rbMenuItem = new JRadioButtonMenuItem("Detener");
		group.add(rbMenuItem);
		rbMenuItem.setActionCommand("detenerEnvio");
		rbMenuItem.addActionListener(axo);
		submenu.add(rbMenuItem);

		rbMenuItem = new JRadioButtonMenuItem("Continuar");
		rbMenuItem.setSelected(true);
		group.add(rbMenuItem);
		rbMenuItem.setActionCommand("continuarEnvio");
		rbMenuItem.addActionListener(axo);
		submenu.add(rbMenuItem);
		menu.add(submenu);

		menu.addSeparator();

		/** DETENER-CONTINUAR Respuestas */
		submenu = new JMenu("Recepción de Respuestas");
		submenu.setMnemonic(KeyEvent.VK_R);
		// A fresh group is needed so the Respuestas choice does not interfere with the Envio
		// choice.
		group = new ButtonGroup();
		rbMenuItem = new JRadioButtonMenuItem("Detener");
		group.add(rbMenuItem);
		rbMenuItem.setActionCommand("detenerRespuestas");
		rbMenuItem.addActionListener(axo);
		submenu.add(rbMenuItem);

		rbMenuItem = new JRadioButtonMenuItem("Continuar");
		rbMenuItem.setSelected(true);
		group.add(rbMenuItem);
		rbMenuItem.setActionCommand("continuarRespuestas");
		rbMenuItem.addActionListener(axo);
		submenu.add(rbMenuItem);
		menu.add(submenu);

		/**
		 * Distribucion de Ventanas
		 */
		menu = new JMenu("Distribución");
		menu.setMnemonic(KeyEvent.VK_D);
		menuBar.add(menu);

		/** Distribución Loggers */
		submenu = new JMenu("Distribución de Loggers");
		menu.add(submenu);

		// Distribucion en columna
		menuItem = new JMenuItem("En columna");
		menuItem.setActionCommand("columna");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** En Fila */
		// Distribucion en fila
		menuItem = new JMenuItem("En Fila");
		menuItem.setActionCommand("fila");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** Ocultar todas */
		menuItem = new JMenuItem("Ocultar");
		menuItem.setMnemonic(KeyEvent.VK_F3);
		// F1, F2 and F3 act on the loggers and F5, F6 and F7 on the monitors; the keys must stay
		// distinct across both submenus.
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
		menuItem.setActionCommand("ocultar");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** Mostrar todas */
		menuItem = new JMenuItem("Mostrar");
		menuItem.setMnemonic(KeyEvent.VK_F1);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
		menuItem.setActionCommand("mostrar");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** Traer al frente todas */
		menuItem = new JMenuItem("Traer al frente");
		menuItem.setActionCommand("traerAlFrente");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);
	
		/** Llevar atrás todas */
		menuItem = new JMenuItem("Llevar Atrás");
		menuItem.setMnemonic(KeyEvent.VK_F2);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
		menuItem.setActionCommand("llevarAtras");	
		menuItem.addActionListener(axo);
		submenu.add(menuItem);
		
		/** Distribución Monitores */
		submenu = new JMenu("Distribución de Monitores");
		menu.add(submenu);

		/** En Fila */
		// Distribucion en fila
		menuItem = new JMenuItem("En Fila");
		menuItem.setActionCommand("filaMonitores");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** Ocultar todos */
		menuItem = new JMenuItem("Ocultar");
		menuItem.setMnemonic(KeyEvent.VK_F6);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
		menuItem.setActionCommand("ocultarMonitores");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** Mostrar todos */
		menuItem = new JMenuItem("Mostrar");
		menuItem.setMnemonic(KeyEvent.VK_F5);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
		menuItem.setActionCommand("mostrarMonitores");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);

		/** Traer al frente todos */
		menuItem = new JMenuItem("Traer al frente");
		menuItem.setActionCommand("traerAlFrenteMonitores");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);
		
		/** Llevar atras todos */
		menuItem = new JMenuItem("Llevar Atrás");
		menuItem.setMnemonic(KeyEvent.VK_F7);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
		menuItem.setActionCommand("llevarAtrasMonitores");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);
		
		/** Restaurar distribución */
		menuItem = new JMenuItem("Restaurar Distribución Inicial");
		menuItem.setActionCommand("restaurarDistribucionMonitores");
		menuItem.addActionListener(axo);
		submenu.add(menuItem);
		

		/**
		 * Ayuda
		 */

		menu = new JMenu("Ayuda");
		menu.setMnemonic(KeyEvent.VK_Y);
		menuBar.add(menu);

		/** Acerca de */
		menuItem = new JMenuItem("Acerca de...");
		menuItem.setActionCommand("acercaDe");
		menuItem.addActionListener(axo);
		menu.add(menuItem);

		return menuBar;

	}

	/**
	 * The numero key is what every layout method looks up by position, so windows must be added
	 * with keys 0, 1, 2 and so on without gaps, or those lookups return null.
	 */
	public void addVentanaLog(Integer numero, String nombreFrame, Logger log,
			File dirLogs) {
		TextAreaLog vent = new TextAreaLog(nombreFrame, log, dirLogs);
		MyInternalFrame mIF = createFrame(nombreFrame, vent.getJTextArea());
		// The TextAreaLog keeps a link to its internal frame so the layout and visibility methods
		// can reach the frame through the map.
		vent.setMiFrameInterno(mIF);
		ventanasLog.put(numero, vent);
	}

	/**
	 * Creates and sets up an empty MyInternalFrame, adds it to the desktop
	 * and selects it.
	 */
	MyInternalFrame createFrame(String titulo) {
		MyInternalFrame frame = new MyInternalFrame(titulo);
		frame.setVisible(true);

		desktop.add(frame);
		try {
			// A vetoed selection is ignored; the frame stays on the desktop unselected.
			frame.setSelected(true);
		} catch (PropertyVetoException e) {
		}
		return frame;
	}

	/**
	 * Creates and sets up a MyInternalFrame. This MyInternalFrame is very basic: It has a
	 * JTextArea in it, and has scrollbars. The frame is added to the desktop
	 * and selected.
	 */
	public MyInternalFrame createFrame(String titulo, JTextArea textArea) {
		MyInternalFrame frame = new MyInternalFrame(titulo);
		frame.getContentPane().add(new JScrollPane(textArea));		
		frame.setVisible(true);

		desktop.add(frame);
		try {
			frame.setSelected(true);
		} catch (PropertyVetoException e) {
		}
		return frame;
	}

	/**
	 * Creates and sets up a MyInternalFrame with the given location and size.
	 * It has a JTextArea in it, and has scrollbars. The frame is added to the
	 * desktop and selected.
	 */
	public MyInternalFrame createFrame(String titulo, int locationX,
			int locationY, int sizeX, int sizeY, JTextArea textArea) {
		MyInternalFrame frame = new MyInternalFrame(titulo, locationX, locationY,
				sizeX, sizeY);
		frame.getContentPane().add(new JScrollPane(textArea));
		frame.setVisible(true);

		desktop.add(frame);
		try {
			frame.setSelected(true);
		} catch (PropertyVetoException e) {
		}
		return frame;
	}

	/**
	 * Both arrays hold x,y or width,height pairs, so window i takes entries 2i and 2i+1; for
	 * example posiciones {"0","0","400","0"} places window 0 at (0,0) and window 1 at (400,0).
	 */
	public void establecerTamaños(String[] posiciones, String[] tamaño) {

		// Iteramos sobre el Array de posiciones/tamaño y vamos poniendo
		int j = 0;
		for (int i = 0; j < tamaño.length; i++, j = j + 2) {

			// Windows beyond the map size, or pairs missing from either array, are skipped; a
			// non-numeric entry throws NumberFormatException.
			if (ventanasLog.size() >= i + 1 && tamaño.length > j
					&& posiciones.length > j) {
				TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
				MyInternalFrame myf = tal.getMiFrameInterno();
				myf.setBounds(Integer.parseInt(posiciones[j]), Integer
						.parseInt(posiciones[j + 1]),
						Integer.parseInt(tamaño[j]), Integer
								.parseInt(tamaño[j + 1]));

			}

		}

	}

	/**
	 * Método que dispone todas las ventanas internas en columna
	 * 
	 */
	public void distribucionEnColumna() {

		int tV = desktop.getHeight();
		int tH = desktop.getWidth();

		// With no windows the loop does not run, so the division by the map size never happens on
		// an empty map.
		for (int i = 0; i < ventanasLog.size(); i++) {
			TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
			MyInternalFrame mif = tal.getMiFrameInterno();
			// Each window gets an equal slice of height minus 40; with height 800 and 4 windows
			// that is 160 high, placed at y = 180*i + 80.
			mif.setSize(tH - 15, tV / ventanasLog.size() - 40);
			mif.setLocation(5, (tV / ventanasLog.size() - 20) * i + 80);
		}
	}

	/**
	 * Método que dispone todas las ventanas internas en fila
	 * 
	 */
	public void distribucionEnFila() {
		int tV = desktop.getHeight();
		int tH = desktop.getWidth();

		for (int i = 0; i < ventanasLog.size(); i++) {
			TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
			MyInternalFrame mif = tal.getMiFrameInterno();
			// Each window gets an equal slice of width minus 4 and the full height; with width
			// 1200 and 3 windows they are 396 wide at x = 0, 400 and 800.
			mif.setSize(tH / ventanasLog.size() - 4, tV);
			mif.setLocation(tH / ventanasLog.size() * i, 5);
		}
	}

	/**
	 * Método que dispone las ventanas internas en mosaico de x columnas por
	 * y filas
	 * 
	 */
	public void distribucionEnMosaico(int x, int y) {

		int tV = desktop.getHeight();
		int tH = desktop.getWidth();
		// k runs across all rows, so windows fill left to right then top to bottom, and any beyond
		// x*y windows are left where they are.
		int k = 0;

		// Vamos por filas
		for (int j = 0; j < y; j++) {
			// Vamos por columnas
			for (int i = 0; i < x && k < ventanasLog.size(); k++, i++) {
				TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(k));
				MyInternalFrame mif = tal.getMiFrameInterno();
				// The divisions are integer ones, so Math.round has no effect; with width 1000 and
				// x=3 each cell is 333 wide.
				mif.setSize(Math.round(tH / x), Math.round(tV / y));
				mif.setLocation(5 + tH / x * i, 5 + tV / y * j);
			}
		}

	}

	/**
	 * Método que Oculta todas las ventanas poniendo la propiedada visible del
	 * MyInternalFrame a false.
	 * 
	 * 
	 */
	public void ocultar() {

		// Iteramos sobre todas las ventanas
		for (int i = 0; i < ventanasLog.size(); i++) {
			TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
			MyInternalFrame mif = tal.getMiFrameInterno();
			mif.setVisible(false);
		}
	}

	/**
	 * Método que muestra todas las ventanas poniendo la propiedada visible del
	 * JInternalFrame a true y trayéndolas al frente.
	 * 
	 * 
	 */
	public void mostrar() {

		// Iteramos sobre todas las ventanas
		for (int i = 0; i < ventanasLog.size(); i++) {
			TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
			MyInternalFrame mif = tal.getMiFrameInterno();
			mif.setVisible(true);
			// Bringing each one to the front in order leaves the last window in the map on top.
			mif.toFront();
		}
	}

	/**
	 * Método que trae al frente todas las ventanas.
	 * 
	 * 
	 */
	public void traerAlFrente() {

		// Iteramos sobre todas las ventanas
		for (int i = 0; i < ventanasLog.size(); i++) {
			TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
			MyInternalFrame mif = tal.getMiFrameInterno();
			mif.toFront();
		}
	}

	/**
	 * Método que lleva atrás todas las ventanas.
	 * 
	 * 
	 */
	public void llevarAtras() {

		// Iteramos sobre todas las ventanas
		for (int i = 0; i < ventanasLog.size(); i++) {
			TextAreaLog tal = (TextAreaLog) ventanasLog.get(new Integer(i));
			MyInternalFrame mif = tal.getMiFrameInterno();
			mif.toBack();
		}
	}

	/**
	 * Sale del programa
	 */
	protected void quit() {

		try {
			// Both layouts are saved before exit; any failure in saving is ignored so the program
			// still exits.
			axo.guardarDistribucionMonitores();
			axo.guardarDistribucionLoggers();
		} catch (Exception e) {

		}

		System.exit(0);

	}

	/**
	 * @return the ventanasLog
	 */
	public HashMap getVentanasLog() {
		// The map is static, so every IFrames instance shares the same set of log windows.
		return ventanasLog;
	}

	/**
	 * @param ventanasLog
	 *            the ventanasLog to set
	 */
	public void setVentanasLog(HashMap ventanasLog) {
		// Replacing the map affects all instances; its keys must be Integer 0..n-1 holding
		// TextAreaLog values for the layout methods to work.
		IFrames.ventanasLog = ventanasLog;
	}

}
