package es.selbezo.dit.suministros.componentes;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Colores;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

@SuppressWarnings("serial")
/**
 * Selector de archivo personalizado, con iconos y formato propios en sus botones.
 */
public class SelectorArchivos extends JDialog {
    
    protected JFileChooser selector;
    private JDialog dialogo = this;
    private boolean confirmado = false;
    private File archivo = null;
    
    /**
     * Crea el objeto SelectorArchivos para que el usuario seleccione un archivo
     * con el que operar. La operación a realizar con el mismo está determinada 
     * por el tipo de diálogo libre/guardar/abrir. Además es un diálogo modal.
     * 
     * @param titulo
     * @param filtro
     * @param ruta
     * @param dialogoTipo
     */
    public SelectorArchivos(String titulo, FileNameExtensionFilter filtro, String ruta, int dialogoTipo){
        this(titulo,filtro,ruta,"",dialogoTipo);

    }

    
  /*Constructor con parametros: titulo, filtro de archivo a mostrar/seleccionar, 
        la ruta seleccionada por defecto, nombre de archivo por defecto y el tipo de dialogo */

  public SelectorArchivos(String titulo, FileNameExtensionFilter filtro, String ruta, String nombreFichero, int dialogoTipo) {
      
      //Propiedades de la ventana
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);//se captura el evento por defecto de la ventana     
      
      setIconImage(Imagenes.getIcon("logo_aeat_16.png").getImage());

      setTitle(titulo); 
      selector = new JFileChooser(ruta); 
      selector.setDialogType(dialogoTipo);
      selector.setFileFilter(filtro); 
      // Hides the "all files" option, so only files matching the given filter are listed.
      selector.setAcceptAllFileFilterUsed(false);
      
      // The default name is resolved against the chooser's current directory. An empty name leaves
      // the selection untouched. A null name would throw here.
      if(! nombreFichero.equals("")) selector.setSelectedFile(new File(selector.getCurrentDirectory(), nombreFichero));
      
      ponIconos(selector);
      
      add(selector);
      
      pack();
      
      setLocationRelativeTo(VentanaPrincipal.getInstance());//centrado de la ventana
      setModal(true);
      setResizable(false);
      
      selector.addActionListener(new ActionListener() {

          @Override
          public void actionPerformed(ActionEvent e) {
              // Only approve and cancel close the dialog. Because the default close operation is
              // DO_NOTHING_ON_CLOSE, the window's close button does nothing, and these two
              // commands are the only way out.
              if (e.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
                      setConfirmado(true); 
                      setArchivo(selector.getSelectedFile());
                      dialogo.dispose();
              } else if (e.getActionCommand().equals(JFileChooser.CANCEL_SELECTION)) {
                      // On cancel the file is cleared, so a caller that checks only getArchivo
                      // gets null.
                      setArchivo(null);
                      setConfirmado(false);
                      dialogo.dispose();
              }
          }});
      
      // The dialog is modal, so this call blocks until the user accepts or cancels. When the
      // constructor returns, isConfirmado and getArchivo already hold the result. This means
      // everything above must be set up before this line.
      setVisible(true);

  }
  
  
  public File getArchivo() {
    return archivo;
  }

  public void setArchivo(File archivo) {
    this.archivo = archivo;
  }

  public boolean isConfirmado() {
    return confirmado;
  }

  public void setConfirmado(boolean confirmado) {
    this.confirmado = confirmado;
  }


  /**
   * Establece las imagenes y formatos de los botones en el 
   * selector de archivos y sus componentes
   * @param c
   */
  public static void ponIconos(Container c){
      // Walks the chooser's component tree recursively, because its buttons are nested inside
      // inner panels.
      int len = c.getComponentCount();
      
      for(int i = 0; i < len; i++){
          
          Component comp = c.getComponent(i);
          
          // JButton is itself a Container, so buttons are caught first and their children are not
          // visited.
          if(comp instanceof JButton){
              
              JButton b = (JButton)comp;
              
              if(b.getText() != null){
                  
                  // Buttons are recognised by their visible text. This only matches when the
                  // chooser's labels equal these literals. A button with any other text keeps its
                  // default look.
                  if (b.getText().equals(Literales.get("BTNGUARDAR"))) { 
                    b.setIcon(Imagenes.getIcon("save_16.png"));
                    b.setToolTipText(Literales.get("TOOLTIP_FC_BTNGUARDAR"));
                    ponFormatoBoton(b);
                } else if (b.getText().equals(Literales.get("BTNCANCELAR"))) {  
                    b.setIcon(Imagenes.getIcon("cancelar_16.gif"));
                    b.setToolTipText(Literales.get("TOOLTIP_FC_BTNCANCELAR"));
                    ponFormatoBoton(b);
                } else  if(b.getText().equals(Literales.get("BTNABRIR"))){
                    b.setIcon(Imagenes.getIcon("file_open_16.png"));
                    b.setToolTipText(Literales.get("TOOLTIP_FC_BTNABRIR"));        
                    ponFormatoBoton(b);
                }
              }
          }else if(comp instanceof Container){
              ponIconos((Container)comp);
          }
      }
  }


private static void ponFormatoBoton(final JButton b) {
    b.setHorizontalAlignment(SwingConstants.LEADING);

    b.setMargin(new Insets(2, 2, 2, 2));

    b.setBackground(Colores.dameColorFondoBoton());

    b.setBorderPainted(false);

    b.setContentAreaFilled(true);

    b.setCursor(new Cursor(Cursor.HAND_CURSOR));

    // Fixed preferred size of 100x23, so all restyled buttons have the same dimensions.
    b.setPreferredSize(new Dimension(100, 23));

    b.setHideActionText(true);

    b.addMouseListener(new MouseListener() {
        public void mouseClicked(MouseEvent e) {
            // No implementado
        }

        public void mouseEntered(MouseEvent e) {
            // Linea al detectar el raton sobre el elemento
            if (b.isEnabled()) b.setBorderPainted(true);
        }

        public void mouseExited(MouseEvent e) {
            // Borra la linea al salir
            if (b.isEnabled()) b.setBorderPainted(false);
        }

        public void mousePressed(MouseEvent e) {
            // No implementado
        }

        public void mouseReleased(MouseEvent e) {
            // No implementado
        }
    });
}
  
}
