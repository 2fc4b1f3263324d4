/*
 * Edits the proxy settings held by Configuracion: fields and check boxes are filled from the
 * stored properties when the panel is built, and the Aplicar button writes them back only after
 * validaPanel accepts them. Ticking chkProxy shows or hides the ten proxy controls, meaning the
 * host and port labels and fields plus the "same for both" label and box. Ticking chkLosDosIguales
 * locks the HTTPS fields and copies into them from the HTTP ones, both at once and through key
 * listeners on the HTTP fields. Validation collects every problem into one warning dialog.
 */
package es.selbezo.dit.suministros.paneles;

import es.selbezo.dit.suministros.componentes.BotonImagenTexto;
import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;
import es.selbezo.dit.suministros.utilidades.PonLongitud;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel para el alojamiento de los datos sobre los <I>proxies</I> con los que opera la aplicaci&oacute;n.
 * 
 */
@SuppressWarnings("serial")
public class PanelProxys extends JPanel
{
    protected JLabel lblProxyHTTP = new JLabel(Literales.get("PNL_CFG_ETQ_PROXY_HTTP"));
    protected JLabel lblProxyHTTPS = new JLabel(Literales.get("PNL_CFG_ETQ_PROXY_HTTPS"));
    protected JLabel lblPuertoHTTP = new JLabel(Literales.get("PNL_CFG_ETQ_PUERTO_HTTP"));
    protected JLabel lblPuertoHTTPS = new JLabel(Literales.get("PNL_CFG_ETQ_PUERTO_HTTPS"));
    protected JLabel lblProxy = new JLabel(Literales.get("PNL_CFG_ETQ_PROXY"));
    protected JLabel lblLosDosIguales = new JLabel(Literales.get("PNL_CFG_ETQ_LOS_DOS_IGUALES"));
    
    /**
     * The texts are read from Configuracion only here, at construction; later changes to those
     * properties by other code are not reflected in an existing panel.
     */
    protected JTextField txtProxyHTTP = new JTextField(Configuracion.getPropiedad("URL_PROXY_HTTP"));
    protected JTextField txtProxyHTTPS = new JTextField(Configuracion.getPropiedad("URL_PROXY_HTTPS"));
    protected JTextField txtPuertoHTTP = new JTextField(Configuracion.getPropiedad("PUERTO_HTTP"));
    protected JTextField txtPuertoHTTPS = new JTextField(Configuracion.getPropiedad("PUERTO_HTTPS"));
    
    protected JCheckBox chkProxy = new JCheckBox();
    protected JCheckBox chkLosDosIguales = new JCheckBox();
    
    protected BotonImagenTexto btnAplicar = new BotonImagenTexto(Literales.get("PNL_CFG_BTN_APLICAR"),Imagenes.getIcon("aceptar_16.gif"),Literales.get("PNL_CFG_TTP_BTN_APLICAR"));
    
    public PanelProxys()
    {
        // -- Inicializa los JCHeckBox
        chkProxy.setSelected(Boolean.parseBoolean(Configuracion.getPropiedad("UTILIZA_PROXY")));
        // Boolean.parseBoolean yields false for null or for any text other than "true" in any
        // case, so a missing property leaves the box unticked.
        chkLosDosIguales.setSelected(Boolean.parseBoolean(Configuracion.getPropiedad("LOS_DOS_IGUALES")));

        // -- Invoca al Layout-Manager
        GroupLayout gl = new GroupLayout(this);
        this.setLayout(gl);

        // -- Establece valores para el JPanel
        gl.setAutoCreateContainerGaps(true);
        gl.setAutoCreateGaps(true);
        // With visibility not honoured, GroupLayout keeps reserving space for hidden components,
        // so hiding the proxy rows does not shrink the panel or move the Aplicar button.
        gl.setHonorsVisibility(false);

        // -- Estable el 'layout'
        // -- -> Horizontal
        gl.setHorizontalGroup(
            gl.createParallelGroup()
                .addGroup(gl.createSequentialGroup()
                    .addComponent(lblProxy,GroupLayout.PREFERRED_SIZE,110,GroupLayout.PREFERRED_SIZE)
                    .addComponent(chkProxy,GroupLayout.PREFERRED_SIZE,75,GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblLosDosIguales,GroupLayout.PREFERRED_SIZE,250,GroupLayout.PREFERRED_SIZE)
                    .addComponent(chkLosDosIguales,GroupLayout.PREFERRED_SIZE,23,GroupLayout.PREFERRED_SIZE)
                )
                .addGroup(gl.createSequentialGroup()
                        .addComponent(lblProxyHTTP,GroupLayout.PREFERRED_SIZE,100,GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtProxyHTTP,GroupLayout.PREFERRED_SIZE,200,GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblPuertoHTTP,GroupLayout.PREFERRED_SIZE,85,GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtPuertoHTTP,GroupLayout.PREFERRED_SIZE,40,GroupLayout.PREFERRED_SIZE)
                )
                .addGroup(gl.createSequentialGroup()
                        .addComponent(lblProxyHTTPS,GroupLayout.PREFERRED_SIZE,100,GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtProxyHTTPS,GroupLayout.PREFERRED_SIZE,200,GroupLayout.PREFERRED_SIZE)
                        .addComponent(lblPuertoHTTPS,GroupLayout.PREFERRED_SIZE,85,GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtPuertoHTTPS,GroupLayout.PREFERRED_SIZE,40,GroupLayout.PREFERRED_SIZE)
                )
                .addGroup(gl.createSequentialGroup()
                        .addGap(0,0,Short.MAX_VALUE)
                        .addComponent(btnAplicar)   
                )
        );
        // -- -> Vertical
        gl.setVerticalGroup(
            gl.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(gl.createSequentialGroup()
                    .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lblProxy)
                        .addComponent(chkProxy)
                        .addComponent(lblLosDosIguales)
                        .addComponent(chkLosDosIguales)
                    )
                    .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblProxyHTTP)
                            .addComponent(txtProxyHTTP)
                            .addComponent(lblPuertoHTTP)
                            .addComponent(txtPuertoHTTP)
                    )
                    .addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(lblProxyHTTPS)
                            .addComponent(txtProxyHTTPS)
                            .addComponent(lblPuertoHTTPS)
                            .addComponent(txtPuertoHTTPS)
                    )
                    .addGroup(gl.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGap(0,0,Short.MAX_VALUE)
                            .addComponent(btnAplicar)
                    )
                )
        );
        // -- Comprueba si los datos de los 'proxys' están activos
        comprobarEstadoProxyInicial();
        // -- Actualiza simultáneamente los datos de los JTextField asociados a los 
        // --    diferentes servidores proxy
        escribeSimultaneamente();
        // -- Establece los máximos a teclear para el puerto del proxy
        txtPuertoHTTP.addKeyListener(new PonLongitud(5));
        // A port number has at most five digits, 65535 being the highest.
        txtPuertoHTTPS.addKeyListener(new PonLongitud(5));
        // -- Añade el acccionador para la selección del JCheckBox 'chkLosDosIguales'
        chkLosDosIguales.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The HTTPS fields are made read-only before the copy, so from this moment
                    // they can only change by mirroring the HTTP fields.
                    if (chkLosDosIguales.isSelected())
                    {
                        txtProxyHTTPS.setEditable(false);
                        txtPuertoHTTPS.setEditable(false);
                        rellenaProxyPuertoHTTPS();
                        // -- Una vez realizada la asginación habilita las opciones para escribir 
                        // --    simultáneamente en ambos servidores proxy
                        escribeSimultaneamente();
                    }
                    else
                    {
                        // On unticking, the HTTPS fields are unlocked only while proxy use is
                        // ticked; otherwise they stay read-only.
                        if (chkProxy.isSelected())
                        {
                            txtProxyHTTPS.setEditable(true);
                            txtPuertoHTTPS.setEditable(true);
                        }
                    }
                }
            }
        );
        // -- Muestra y oculta los 'proxys'
        // -- Añade los acccionadores sobre el resto de JCheckBox - controles
        chkProxy.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Only visibility changes; field texts and editability are kept, so ticking
                    // the box again shows what was typed before.
                    comprobarEstadoProxy();
                }
            }
        );
        // -- Controla el evento 'Click' sobre el botón 'Aplicar'
        btnAplicar.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Nothing is stored unless validation passes; on failure the dialog is the
                    // only outcome.
                    aplicaCambios();
                }
            }
        );
    }
    
    /**
     * Permite inicializar el estado de los controles 'proxy' dependiendo del valor de uso de 
     * 'proxy' almacenado en la configuración.
     */
    public void comprobarEstadoProxyInicial()
    {
        // Unlike comprobarEstadoProxy, this reads the stored property instead of the box and also
        // applies the stored "same for both" lock. It never sets the HTTPS fields editable, so
        // they keep JTextField's default editable state unless locked here.
        if (Boolean.parseBoolean(Configuracion.getPropiedad("UTILIZA_PROXY")))
        {
            lblProxyHTTP.setVisible(true);
            txtProxyHTTP.setVisible(true);
            lblProxyHTTPS.setVisible(true);
            txtProxyHTTPS.setVisible(true);
            lblPuertoHTTP.setVisible(true);
            txtPuertoHTTP.setVisible(true);
            lblPuertoHTTPS.setVisible(true);
            txtPuertoHTTPS.setVisible(true);
            lblLosDosIguales.setVisible(true);
            chkLosDosIguales.setVisible(true);
            // -- Inicializa el estado de los dos campos dependiendo de si la configuración los 
            // --    establece iguales o no
            if (Boolean.parseBoolean(Configuracion.getPropiedad("LOS_DOS_IGUALES")))
            {
                txtProxyHTTPS.setEditable(false);
                txtPuertoHTTPS.setEditable(false);
            }
        }
        else
        {
            lblProxyHTTP.setVisible(false);
            txtProxyHTTP.setVisible(false);
            lblProxyHTTPS.setVisible(false);
            txtProxyHTTPS.setVisible(false);
            lblPuertoHTTP.setVisible(false);
            txtPuertoHTTP.setVisible(false);
            lblPuertoHTTPS.setVisible(false);
            txtPuertoHTTPS.setVisible(false);
            lblLosDosIguales.setVisible(false);
            chkLosDosIguales.setVisible(false);
        }
    }
    
    /**
     * Permite modificar el estado por defecto de los controles que manejan la información 
     * que maneja el uso de 'proxy'.
     */
    public void comprobarEstadoProxy()
    {
        // Only visibility is switched here; editability is left to the chkLosDosIguales listener
        // and to the initial check.
        if (chkProxy.isSelected())
        {
            lblProxyHTTP.setVisible(true);
            txtProxyHTTP.setVisible(true);
            lblProxyHTTPS.setVisible(true);
            txtProxyHTTPS.setVisible(true);
            lblPuertoHTTP.setVisible(true);
            txtPuertoHTTP.setVisible(true);
            lblPuertoHTTPS.setVisible(true);
            txtPuertoHTTPS.setVisible(true);
            lblLosDosIguales.setVisible(true);
            chkLosDosIguales.setVisible(true);
        }
        else
        {
            lblProxyHTTP.setVisible(false);
            txtProxyHTTP.setVisible(false);
            lblProxyHTTPS.setVisible(false);
            txtProxyHTTPS.setVisible(false);
            lblPuertoHTTP.setVisible(false);
            txtPuertoHTTP.setVisible(false);
            lblPuertoHTTPS.setVisible(false);
            txtPuertoHTTPS.setVisible(false);
            lblLosDosIguales.setVisible(false);
            chkLosDosIguales.setVisible(false);
        }
    }
    
    /**
     * Permite informar el 'servidor proxy' y su 'puerto de escucha' para el protocolo HTTPS 
     * con los valores establecidos para el protocolo HTTP.
     */
    public void rellenaProxyPuertoHTTPS()
    {
        // Texts are copied exactly, surrounding spaces included; trimming happens only inside
        // validaPanel.
        txtProxyHTTPS.setText(txtProxyHTTP.getText());
        txtPuertoHTTPS.setText(txtPuertoHTTP.getText());
    }
    
    /**
     * Permite sincronizar los controles etiquetados como 'txtProxyHTTP'/'txtPuertoHTTP' con 
     * sus homólogos etiquetados como 'txtProxyHTTPS'/'txtPuertoHTTPS'.
     */
    public void escribeSimultaneamente()
    {
        txtProxyHTTP.addKeyListener
        (
            new KeyListener()
            {
                public void keyPressed(KeyEvent e) { /* No se implementa */ }
                public void keyReleased(KeyEvent e)
                {
                    // Swing calls key listeners before the field inserts the typed character, so
                    // keyTyped may see the old text; the copy on keyReleased brings the HTTPS
                    // field up to the final content.
                    if (chkLosDosIguales.isSelected())
                    {
                        txtProxyHTTPS.setText(txtProxyHTTP.getText());
                    }
                }
                public void keyTyped(KeyEvent e)
                {
                    if (chkLosDosIguales.isSelected())
                    {
                        // Same copy as on release; it also covers keys that repeat while held
                        // down.
                        txtProxyHTTPS.setText(txtProxyHTTP.getText());
                    }
                }
            }
        );
        txtPuertoHTTP.addKeyListener(
            new KeyListener()
            {
                public void keyPressed(KeyEvent e) { /* No se implementa */ }
                public void keyReleased(KeyEvent e)
                {
                    if (chkLosDosIguales.isSelected())
                    {
                        txtPuertoHTTPS.setText(txtPuertoHTTP.getText());
                    }
                }
                public void keyTyped(KeyEvent e)
                {
                    if (chkLosDosIguales.isSelected())
                    {
                        txtPuertoHTTPS.setText(txtPuertoHTTP.getText());
                    }
                }
            }
        );
    }
    
    /**
     * Permite modificar los datos de los servidores proxy sobre los que opera el entorno.
     */
    public void aplicaCambios()
    {
        // All six properties are written together, also when proxy use is off, so the hidden host
        // and port texts are stored as they stand. Values are stored untrimmed, although
        // validation checked the trimmed text.
        if (validaPanel())
        {
            Configuracion.setPropiedad("UTILIZA_PROXY",String.valueOf(chkProxy.isSelected()));
            Configuracion.setPropiedad("LOS_DOS_IGUALES",String.valueOf(chkLosDosIguales.isSelected()));
            Configuracion.setPropiedad("URL_PROXY_HTTP",txtProxyHTTP.getText());
            Configuracion.setPropiedad("URL_PROXY_HTTPS",txtProxyHTTPS.getText());
            Configuracion.setPropiedad("PUERTO_HTTP",txtPuertoHTTP.getText());
            Configuracion.setPropiedad("PUERTO_HTTPS",txtPuertoHTTPS.getText());
        }
    }

    /**
     * Permite comprobar que los datos introducidos sobre los servidores proxy sobre los que opera 
     * el entorno son correctos.
     * 
     * @return <B>true</B>, si son correctos. En caso contrario, se devuelve <B>false</B>.
     */
    private boolean validaPanel()
    {
        // Each flag starts false and is set true only by a passing check. Each trimmed text is
        // what gets checked.
        boolean proxyHTTPValido = false;
        String proxyHTTP = txtProxyHTTP.getText().trim();
        boolean proxyHTTPSValido = false;
        String proxyHTTPS = txtProxyHTTPS.getText().trim();
        boolean puertoHTTPValido = false;
        String puertoHTTP = txtPuertoHTTP.getText().trim();
        boolean puertoHTTPSValido = false;
        String puertoHTTPS = txtPuertoHTTPS.getText().trim();
        boolean panelValido = false;
        StringBuilder mensaje = new StringBuilder();
        // The message starts with a line break, and each failing check appends its own localized
        // text, so one dialog can list several problems.
        mensaje.append("\n");
        // -- SÓLO si se está creando el proxy se validan los datos introducidos
        if ( chkProxy.isSelected() )
        {
            if (proxyHTTP.isEmpty())
            {
                mensaje.append(Literales.get("PNL_CFG_DLG_ERROR_PROXY_HTTP_VACIO"));
            }
            else
            {
                proxyHTTPValido = true;
            }
            if (proxyHTTPS.isEmpty())
            {
                mensaje.append(Literales.get("PNL_CFG_DLG_ERROR_PROXY_HTTPS_VACIO"));
            }
            else
            {
                proxyHTTPSValido = true;
            }
            if (puertoHTTP.isEmpty())
            {
                mensaje.append(Literales.get("PNL_CFG_DLG_ERROR_PUERTO_HTTP_VACIO"));
            }
            else
            {
                try
                {
                    // parseInt only proves the trimmed text is an integer: "8080" passes, while
                    // "80a" or "80 80" throws and appends the non-numeric message. Any exception
                    // is caught, not only NumberFormatException.
                    Integer.parseInt(puertoHTTP);
                    puertoHTTPValido = true;
                }
                catch(Exception e)
                {
                    mensaje.append(Literales.get("PNL_CFG_DLG_ERROR_PUERTO_HTTP_NO_NUMERICO"));
                    puertoHTTPValido = false;
                }
            }
            if (puertoHTTPS.isEmpty())
            {
                mensaje.append(Literales.get("PNL_CFG_DLG_ERROR_PUERTO_HTTPS_VACIO"));
            }
            else
            {
                try
                {
                    // The HTTPS port goes through the same integer check, with its own messages.
                    Integer.parseInt(puertoHTTPS);
                    puertoHTTPSValido = true;
                }
                catch(Exception e)
                {
                    mensaje.append(Literales.get("PNL_CFG_DLG_ERROR_PUERTO_HTTPS_NO_NUMERICO"));
                    puertoHTTPSValido = false;
                }
            }
        }
        else
        {
            proxyHTTPValido = true;
            proxyHTTPSValido = true;
            puertoHTTPValido = true;
            puertoHTTPSValido = true;
        }
        // The panel is valid only if all four flags hold. Example: proxy ticked, HTTPS host blank,
        // other fields filled gives false, and the message holds only the empty-HTTPS-host text.
        panelValido = proxyHTTPValido && proxyHTTPSValido && puertoHTTPValido && puertoHTTPSValido;
        if (!panelValido)
        {
            // The dialog gets the collected message, a localized title and a warning icon name.
            new DialogoAceptar(mensaje.toString(),Literales.get("PNL_CFG_DLG_ERROR_TITULO"),"warning_32.png");
        }
        return panelValido;
    }
}
