package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.iharder.Base64;

/**
 * Clase principal del paquete aduanetxml
 */

public class AduanetXmlObj implements ActionListener,WindowListener {

    /**
     * Indica la versión de aduanetxml.jar
     */
    protected String version = "3.0";

    /**
     * Apunta al directorio donde se encuentra la instalación actual
     */
    public File dirRaiz = new File("");
    /**
     * Path del directorio donde realiza las operaciones la aplicacion.<br>
     * Por defecto es <creadoEnDirectorio>/aduanetxml
     */
    private String PATH = "aduanetxml";
    public File dirAduanetxml = new File(PATH);

    /**
     * Apunta al directorio donde se ponen los documentos previo firma
     */
    public File dirBandejaSalidaPrevioFirma = new File(PATH+File.separatorChar+"BandejaSalidaPrevioFirma");

    /**
     * Apunta al directorio donde se ponen los documentos previo envio
     */
    public File dirBandejaSalida = new File(PATH+File.separatorChar+"BandejaSalida");

    /**
     * Apunta al directorio donde se ponen los documentos reenviables
     */
    public File dirReenviables = new File(PATH+File.separatorChar+"BandejaSalida"+File.separatorChar+"Reenviables");

    /**
     * Apunta al directorio donde se ponen los documentos aceptados
     */
    public File dirEnviados = new File(PATH+File.separatorChar+"Enviados");

    /**
     * Apunta al directorio donde se ponen los documentos no firmados por incumplimiento de directrices
     */
    public File dirRechazadosFirma = new File(PATH+File.separatorChar+"Rechazados");

    /**
     * Apunta al directorio donde se ponen los reenviables que finalmente no son aceptados
     */
    public File dirRechazadosEnvio = new File(PATH+File.separatorChar+"Rechazados");

    /**
     * Apunta al directorio donde se ponen los documentos recibidos e inconsistentes
     */
    public File dirRechazados = new File(PATH+File.separatorChar+"Rechazados");

    /**
     * Apunta al directorio donde se ponen las respuestas pendientes de documentos enviados y no reenviables
     */
    public File dirRespuestasPdte = new File(PATH+File.separatorChar+"BandejaEntrada"+File.separatorChar+"RespuestasPdtes");


    /**
     * Apunta al directorio donde se ponen las respuestas recibidas
     */
    public File dirBandejaEntrada = new File(PATH+File.separatorChar+"BandejaEntrada");

    /**
     * Apunta al directorio donde se guardan los logs
     */
    public File dirLogs = new File(PATH+File.separatorChar+"Logs");


    /**
     * Namespace de la aplicación.
     */
    public final String ADU_NAMESPACE = "https://www3.selbezo.es/ADUA/internet";

    /**
     * Path y nombre del fichero del certificado en formato soportado por JAVA
     */
    public String ficKeyStore;
    /**
     * Password de acceso al keyStore. También sirve para la clave de acceso a la clave privada.
     */
    public String keyStorePassword;

    /**
     * Almacena el NIF del presentador
     */
    public String nif;

    /**
     * Almacena nombre apellido1 apellido2
     */
    public String nombre;
    /**
     * Código del host del servicio Web (L, D, P o R).
     */
    public String hostSW;
    /**
     * Nivel de debug
     */
    public String debug;
    /**
     * Tipo de Red
     */
    public String interIntraNet;
    /**
     * Indica si requiere comunicación con BE o no
     */
    public String requiereBE;
    /**
     * Host del proxy para acceder a https.
     */
    public String httpsProxyHost;
    /**
     * Puerto del host del proxy para acceder a https.
     */
    public String httpsProxyPort;
    /**
     * Usuario para el host del proxy para acceder a https.
     */
    public String httpsProxyUser;
    /**
     * Password de acceso para  el host del proxy para acceder a https.
     */
    public String httpsProxyPassword;
    /**
     * Direccion del servicio Web concreto
     */
    public String hostServicioWeb;
    private final String HSW_LOCAL_W = "https://localhost:8443/L/inwinvoc";
    private final String HSW_DESARROLLO_W = "https://desarrollo-w.example/L/inwinvoc";
    private final String HSW_PREPRODUCCION_W = "https://preproduccion-w.example/L/inwinvoc";
    private final String HSW_PRODUCCION_W = "https://www2.selbezo.es/L/inwinvoc";
    private final String HSW_LOCAL_I = "https://localhost:8443/L/iniinvoc";
    private final String HSW_DESARROLLO_I = "https://desarrollo-i.example:9443/L/iniinvoc";
    private final String HSW_PREPRODUCCION_I = "https://preproduccion-i.example:9443/L/iniinvoc";
    private final String HSW_PRODUCCION_I = "https://produccion-i.example/ES98/L/iniinvoc";

    private Logger logEnvio = Logger.getLogger("es.selbezo.dit.adu.aduanetxml1");

    private Logger logRespuestas= Logger.getLogger("es.selbezo.dit.adu.aduanetxml2");



    /**
     * Objeto para crear las invocaciones a los métodos al inspire
     */
    private SSLSocketFactory sslSocketFactory=null;

    /**
     * Frame de la aplicacion.
     */
    public IFrames frame;

    /**
     * Motor que lleva el control del envio de los ficheros.
     */
    private MotorEnvio motorEnvio;

    /**
     * Motor que lleva el control de la recogida de las respuestas de los ficheros.
     */
    private MotorRespuestas motorRespuestas;

    /**
     * Monitor de directorios que envia a revisar los ficheros.
     */
    public DirMonitor dm;

    /**
     * Constructor
     *@throws Exception
     *@see #iniciar()
     */

    public AduanetXmlObj() throws Exception {
        this("aduanetxml");
    }

    /**
     * Constructor
     *@param path Path del directorio donde se encuentran los ficheros de aduanetxml
     *@throws Exception
     *@see #iniciar()
     */

    public AduanetXmlObj(String path) throws Exception {
        // Every directory field is rebuilt from the new base path, because the field initialisers
        // already ran with the default "aduanetxml". A field added above must also be added here.
        PATH = path;
        dirAduanetxml = new File(PATH);
        dirBandejaSalidaPrevioFirma = new File(PATH+File.separatorChar+"BandejaSalidaPrevioFirma");
        dirBandejaSalida = new File(PATH+File.separatorChar+"BandejaSalida");
        dirReenviables = new File(PATH+File.separatorChar+"BandejaSalida"+File.separatorChar+"Reenviables");
        dirEnviados = new File(PATH+File.separatorChar+"Enviados");
        // dirRechazadosFirma, dirRechazadosEnvio and dirRechazados all point to the same
        // "Rechazados" folder.
        dirRechazadosFirma = new File(PATH+File.separatorChar+"Rechazados");
        dirRechazadosEnvio = new File(PATH+File.separatorChar+"Rechazados");
        dirRechazados = new File(PATH+File.separatorChar+"Rechazados");
        dirRespuestasPdte = new File(PATH+File.separatorChar+"BandejaEntrada"+File.separatorChar+"RespuestasPdtes");
        dirBandejaEntrada = new File(PATH+File.separatorChar+"BandejaEntrada");
        dirLogs = new File(PATH+File.separatorChar+"Logs");
    }

    /**
     * Método para iniciar la aplicacion.<br>
     * Si es la primera vez que se ejecuta se carga un fichero de propiedades por defecto que debera modificarse.<br>
     * Se crean los directorios necesarios.<br>
     * Se arrancan los monitores.<br>
     *@throws Exception
     */
    public void iniciar() throws Exception {
        verPanelPresentacion();
        //Crea el panel principal
        frame= new IFrames(this);
        frame.setTitle("AduanetXml");
        iniciar2();
    }

    /**
     * Also run again by the "iniciar" menu action. Each run adds two more log windows, so repeated
     * starts stack up UI elements; the monitor and the engines are only created once.
     */
    private void iniciar2() throws Exception {
        System.out.println("********** dirAduanetxml: "+dirAduanetxml.getAbsolutePath()+" ***********");
        dirAduanetxml.mkdir();
        dirLogs.mkdir();
        //Crea y recupera los TextAreaLogs
        frame.addVentanaLog(new Integer(0),"Firma y Envio...",logEnvio,dirLogs);
        frame.addVentanaLog(new Integer(1),"Recogiendo Respuestas....",logRespuestas,dirLogs);

        frame.distribucionEnColumna();
        recuperarDistribucionLoggers(frame.getVentanasLog().size(),logEnvio);

        logEnvio.severe("************** INICIANDO LA APLICACIÓN *******************");
        logEnvio.severe("Iniciamos proceso version $1.20 "+new Date());
        logEnvio.severe("Directorio de trabajo "+dirAduanetxml.getAbsolutePath());
        logEnvio.severe("Version JVM "+System.getProperty("java.vm.version"));
        logEnvio.severe("Java Home: "+System.getProperty("java.home"));


        // The working folders and the monitors are created before the properties are loaded, so
        // the windows appear even when the configuration later fails.
        crearDirectoriosTrabajo();
        if(dm==null){
            crearMonitoresDirectorios();
        }

        // Property, certificate and version checks come before the engines start; if any of them
        // throws, neither engine is created and motorEnvio and motorRespuestas stay null.
        try {
            cargaPropiedades();
            AduanetXmlUtils.verificaCerti(ficKeyStore,keyStorePassword,logEnvio);

            validaVersion(this, logEnvio);

            //Iniciamos los motores de envio y recogida de reenviables.
            if(motorEnvio==null){
            motorEnvio= new MotorEnvio(30,this,logEnvio);
            // The first argument is passed as 30 to the send engine and 300 to the reply engine.
            motorRespuestas= new MotorRespuestas(300,this,logRespuestas);
            motorEnvio.start();
            }
            // A missing requiereBE property throws NullPointerException here, which is caught
            // below as a general error after motorEnvio has already started. Only "NO", ignoring
            // case, keeps the reply engine stopped; a later start begins it if it never ran.
            if(!requiereBE.toUpperCase().equals("NO") && motorRespuestas.getState()==Thread.State.NEW){
                motorRespuestas.start();
            }



        }catch(AduanetXmlException e) {
            // Codes 1003, 1028 and 1029 are the ones cargaPropiedades throws for an unreadable,
            // unwritable or undecodable properties file. They get a dialog asking the user to fix
            // the data and start again.
            if(e.getCodError()==1003  ||
                    e.getCodError()==1028 ||
                    e.getCodError()==1029){
                //Fichero de propiedades KO
                JOptionPane.showMessageDialog(frame,"Error al cargar el fichero de propiedades: "+e.getDesCodError()+"\nVerifique los datos y vuelva a iniciar la aplicación.");
                logEnvio.severe("Error al cargar el fichero de propiedades: "+e.getDesCodError()+"\nVerifique los datos y vuelva a iniciar la aplicación.");
                logEnvio.severe(AduanetXmlUtils.exceptionToString(e));

            }else if(e.getCodError()==1022){
                JOptionPane.showMessageDialog(frame,"Error en la verificación del certificado: "+e.getMessage()+"\nVerifique los datos y vuelva a iniciar la aplicación.");
                logEnvio.severe(AduanetXmlUtils.exceptionToString(e));
            }else{
                //Otro error
                logEnvio.severe(AduanetXmlUtils.exceptionToString(e));
            }
        }catch(Throwable e) {
            logEnvio.severe(AduanetXmlUtils.exceptionToString(e));
            JOptionPane.showMessageDialog(frame,"Error general al iniciar la aplicación.\n"+e.getMessage());
        }
    }
    /**
     * A communication failure (1018, 1007 or 1006) is rethrown unchanged. Any other error is
     * treated as a rejected version and rethrown as 2001, with the original error kept as its
     * cause.
     */
    private void validaVersion(AduanetXmlObj axo, Logger log) throws AduanetXmlException {
        ControlVersion cv  = new ControlVersion();
        try {
            cv.pedirControlVersiones(axo,log);
            log.severe("CONTROL DE VERSIONES SUPERADA: versión de la aplicación:" + version+".");
        }catch(AduanetXmlException e){
             if(e.getCodError()== 1018 ) {
                 log.severe("CONTROL DE VERSIONES: Fallo en la comunicación con el servidor");
                 throw e;
             } else if(e.getCodError()==1007) {
                 log.severe("Fallo en la comunicación con el servidor. Fallo en el envio SSL del SOAP");
                 throw e;
             } else if(e.getCodError()==1006) {
                 log.severe("CONTROL DE VERSIONES: Fallo en la comunicación con el servidor. Error al iniciar SSL");
                 throw e;
             } else{
                 log.severe("CONTROL DE VERSIONES: La versión actual de su aplicación ("+version+") NO es válida. Versión VALIDA: "+cv.getClaveVersion());
                 throw (AduanetXmlException)new AduanetXmlException(2001).initCause(e);
             }
        }

    }
    /**
     * Método que crea los monitores de directorios para detectar donde se ponen ficheros referidos a este proceso para invocar a EnvioXml o RespuestaXml
     *@throws Exception
     *@see DirMonitor
     */
    private void crearMonitoresDirectorios() throws Exception {
        // DirMonitor receives five folders; the saved layout in ventanas.properties holds one x-y
        // and one width-height pair per window, in this order.
        File[] directorios = {dirBandejaSalidaPrevioFirma, dirBandejaSalida, dirEnviados, dirRechazados, dirBandejaEntrada};
        dm = new DirMonitor(7,frame,directorios,logEnvio);

        recuperarDistribucionMonitores(directorios.length,logEnvio);
        dm.start();
    }

    private void recuperarDistribucionMonitores(int numeroVentanas,Logger log){
        File ventanasProperties= new File(PATH+File.separatorChar+"ventanas.properties");
        if (ventanasProperties.isFile()){
            try{
                FileInputStream fis = new FileInputStream(PATH+File.separatorChar+"ventanas.properties");
                Properties p = new Properties();
                p.load(new InputStreamReader(fis)); // mismo juego de caracteres que el FileWriter que lo escribe ("tamaños")
                fis.close();
                // A file without the "posiciones" or "tamaños" key throws NullPointerException,
                // which the catch below logs, leaving the default layout in place. Values are
                // dash-joined, for example "10-20-300-40" for two coordinates of each of two
                // windows.
                String [] posiciones = p.getProperty("posiciones").split("-");
                String [] tamaños = p.getProperty("tamaños").split("-");
                dm.establecerTamaños(posiciones,tamaños);
            }catch(Exception e){
                log.severe("Error al recuperar la distribución de los Monitores del fichero "+ventanasProperties.getAbsolutePath());
                log.severe(e.getMessage());
            }
        }else{
            // Only when no saved layout exists are the monitors arranged in a row and sent behind
            // the other windows.
            dm.distribucionEnFila();
            dm.llevarAtras();
        }
    }

    public void guardarDistribucionMonitores(){
        File ventanasProperties= new File(PATH+File.separatorChar+"ventanas.properties");
        StringBuffer posiciones=new StringBuffer();
        StringBuffer tamaños=new StringBuffer();
        // Windows are looked up by Integer keys 0..size-1, so the keys must be consecutive from
        // zero.
        for(int i=0;i<dm.getVentanas().size();i++){
            MyInternalFrame myf=(MyInternalFrame)dm.getVentanas().get(new Integer(i));
            posiciones.append("-").append(myf.getX()).append("-").append(myf.getY());
            tamaños.append("-").append(myf.getWidth()).append("-").append(myf.getHeight());
        }
        try{
            FileWriter fw = new FileWriter(ventanasProperties);
            // substring(1) drops the leading "-" the loop puts before every value. With no windows
            // the buffer is empty and substring(1) throws, which the catch below only reports.
            fw.write("posiciones="+posiciones.toString().substring(1)+"\n");
            fw.write("tamaños="+tamaños.toString().substring(1)+"\n");
            fw.close();
        }catch(Exception e){
            System.out.println("Error al guardar la distribución de los monitores: "+e.getMessage());
            e.printStackTrace();
        }
    }

    private void recuperarDistribucionLoggers(int numeroVentanas,Logger log){
        File ventanasProperties= new File(PATH+File.separatorChar+"ventanasloggers.properties");
        if (ventanasProperties.isFile()){
            try{
                FileInputStream fis = new FileInputStream(PATH+File.separatorChar+"ventanasloggers.properties");
                Properties p = new Properties();
                p.load(new InputStreamReader(fis)); // mismo juego de caracteres que el FileWriter que lo escribe ("tamaños")
                fis.close();
                String [] posiciones = p.getProperty("posiciones").split("-");
                String [] tamaños = p.getProperty("tamaños").split("-");
                frame.establecerTamaños(posiciones,tamaños);
            }catch(Exception e){
                log.severe("Error al recuperar la distribución de los Loggers del fichero "+ventanasProperties.getAbsolutePath());
                log.severe(e.getMessage());
            }
        }
    }

    public void guardarDistribucionLoggers(){
        File ventanasProperties= new File(PATH+File.separatorChar+"ventanasloggers.properties");
        StringBuffer posiciones=new StringBuffer();
        StringBuffer tamaños=new StringBuffer();
        for(int i=0;i<frame.getVentanasLog().size();i++){
            TextAreaLog tal= (TextAreaLog)frame.getVentanasLog().get(new Integer(i));
            MyInternalFrame myf=tal.getMiFrameInterno();
            posiciones.append("-").append(myf.getX()).append("-").append(myf.getY());
            tamaños.append("-").append(myf.getWidth()).append("-").append(myf.getHeight());
        }
        try{
            FileWriter fw = new FileWriter(ventanasProperties);
            fw.write("posiciones="+posiciones.toString().substring(1)+"\n");
            fw.write("tamaños="+tamaños.toString().substring(1)+"\n");
            fw.close();
        }catch(Exception e){}
    }
    /**
     * Crea los directorios de trabajo si no existen.
     */
    private void crearDirectoriosTrabajo(){
        dirAduanetxml.mkdir();
        dirBandejaSalidaPrevioFirma.mkdir();
        dirRechazadosFirma.mkdir();
        dirBandejaSalida.mkdir();
        dirReenviables.mkdir();
        dirEnviados.mkdir();
        dirBandejaEntrada.mkdir();
        dirRespuestasPdte.mkdir();
        dirRechazadosEnvio.mkdir();
    }


    /**
     * Carga las propiedades de configuración de la aplicacion aduanetxml.properties. <br>
     * Si no existe crea el fichero de propiedades con propiedades ficticias.
     * Establece las opciones de red.
     * Establece el nivel de debug.
     * @throws AduanetXmlException
     */
    public void cargaPropiedades() throws AduanetXmlException {
        Properties p = new Properties();
        File aduanetxmlProperties= new File(PATH+File.separatorChar+"aduanetxml.properties");
        logEnvio.severe("Fichero de propiedades: "+aduanetxmlProperties.getAbsolutePath());
        // When the file is missing, a default file is written and then read back by the same code
        // path below, so the defaults must pass every later check, such as the existence of the
        // keystore file.
        if(!aduanetxmlProperties.isFile()){
            //El fichero de propiedades no existe
            //Se avisa al usuario y se crea uno con propiedades por defecto.
            JOptionPane.showMessageDialog(frame,"No se han establecido las propiedades de configuración de la aplicación\n" +
                    "Se van a definir unas por defecto.\n " +
                    "Verifiquelas y establezca las propiedades correctas en la opción 'AduanetXml --> Configuración' del menú principal de la aplicación.\n " +
                    "A continuación puede iniciar la aplicación en la opción 'AduanetXml --> Iniciar' del menú principal de la aplicación.");
            try{
                FileWriter fw = new FileWriter(aduanetxmlProperties);
                fw.write("ficKeyStore="+PATH+"/micerti.pfx\n");
                // This default value ("changeit") goes through decodificarClave on load like any
                // other, so it is written in the same reversed, encoded form.
                fw.write("keyStorePassword==QXaldmbhh2Y\n");
                fw.write("httpsProxyHost=\n");
                fw.write("httpsProxyPort=\n");
                fw.write("httpsProxyUser=\n");
                fw.write("httpsProxyPassword=\n");
                fw.write("debug=3\n");
                fw.write("nif=99999999R\n");
                fw.write("nombre=JUAN ESPAÑOL ESPAÑOL\n");
                //El parámetro hostServicioWeb sólo puede tener los siguientes valores:
                //L: Local
                //D: Desarrollo
                //P: Preproduccion
                //R: Real
                fw.write("hostServicioWeb=R\n");
                //El parámetro tipoRed sólo puede tener los siguientes valores:
                //INTERNET : INTERNET
                //INTRANET: INTRANET
                fw.write("tipoRed=INTERNET\n");
                //El parámetro requiereBE sólo puede tener los siguientes valores:
                //SI : Indica que requiere comunicación con el BE
                //NO : No requiere
                fw.write("requiereBE=SI\n");
                fw.close();
                logEnvio.severe("No encontrado fichero de propiedades. \nCreado uno por defecto en "+aduanetxmlProperties.getAbsolutePath());
            }catch(IOException e){
                logEnvio.severe("No se ha podido crear el fichero de propiedades en "+aduanetxmlProperties.getAbsolutePath());
                e.printStackTrace();
                throw(AduanetXmlException)new AduanetXmlException(1028).initCause(e);
            }
        }
        try{
            FileInputStream fis = new FileInputStream(PATH+File.separatorChar+"aduanetxml.properties");
            p.load(new InputStreamReader(fis)); // mismo juego de caracteres que los FileWriter que lo escriben
            fis.close();
        }catch(IOException e){
            logEnvio.severe("No se ha podido leer el fichero de propiedades en "+PATH+File.separatorChar+"aduanetxml.properties");
            e.printStackTrace();
            throw(AduanetXmlException)new AduanetXmlException(1003).initCause(e);
        }
        ficKeyStore=p.getProperty("ficKeyStore");
        keyStorePassword=p.getProperty("keyStorePassword");


        try{
            // Runs before any use of keyStorePassword, so the field holds the decoded value from
            // here on. A missing keyStorePassword property ends up here as an exception and is
            // reported as 1029.
            this.keyStorePassword=this.decodificarClave(this.keyStorePassword);
        }catch(Exception e){
            logEnvio.severe("Error al decodificar la clave del certificado.");
            e.printStackTrace();
            throw(AduanetXmlException)new AduanetXmlException(1029).initCause(e);
        }
        logEnvio.severe("ficKeyStore="+ficKeyStore);



        //recupero los datos relativos al proxy
        httpsProxyHost=p.getProperty("httpsProxyHost");
        httpsProxyPort=p.getProperty("httpsProxyPort");
        httpsProxyUser=p.getProperty("httpsProxyUser");
        httpsProxyPassword=p.getProperty("httpsProxyPassword");
        logEnvio.severe("httpsProxyHost="+httpsProxyHost);
        logEnvio.severe("httpsProxyPort="+httpsProxyPort);
        logEnvio.severe("httpsProxyUser="+httpsProxyUser);
        logEnvio.severe("httpsProxyPassword="+(httpsProxyPassword!=null && httpsProxyPassword.length()>0 ? "********" : httpsProxyPassword));
        hostSW=p.getProperty("hostServicioWeb");
        logEnvio.severe("hostServicioWeb(codificado)="+hostSW);
        nif=p.getProperty("nif");
        nombre=p.getProperty("nombre");
        logEnvio.severe("nif="+nif);
        logEnvio.severe("nombre="+nombre);

        requiereBE=p.getProperty("requiereBE");
        logEnvio.severe("requiereBE="+requiereBE);


        // A missing debug property throws NullPointerException here. "1" gives INFO, "2" gives
        // WARNING, and anything else gives SEVERE; the level applies to both loggers.
        debug=p.getProperty("debug");
        Level lev;
        if(debug.equals("1")){
            //debug de cierto nivel
            lev=Level.INFO;
        }else if(debug.equals("2")){
            //debug de mínimo  nivel
            lev=Level.WARNING;
        }else{
            lev=Level.SEVERE;
        }
        logEnvio.setLevel(lev);
        logRespuestas.setLevel(lev);


        // A missing tipoRed property gives null here and NullPointerException on the next line.
        // Any value other than INTRANET, ignoring case, selects the Internet (_W) addresses.
        interIntraNet = p.getProperty("tipoRed");
        if(interIntraNet.equalsIgnoreCase("INTRANET")){

            // Se establece la direccion local o remota dependiendo de hostSW
            if(hostSW==null || hostSW.trim().length()==0){
                //Si el host no esta informado manda a produccion
                hostServicioWeb=HSW_PRODUCCION_I;
            }else if(hostSW.equalsIgnoreCase("L")){
                hostServicioWeb=HSW_LOCAL_I;
            }else if(hostSW.equalsIgnoreCase("D")){
                hostServicioWeb=HSW_DESARROLLO_I;
            }else if(hostSW.equalsIgnoreCase("P")){
                hostServicioWeb=HSW_PREPRODUCCION_I;
            }else if(hostSW.equalsIgnoreCase("R")){
                hostServicioWeb=HSW_PRODUCCION_I;
            }else{
                //Por defecto Reales
                hostServicioWeb=HSW_PRODUCCION_I;
            }
        }else{

            // Se establece la direccion local o remota dependiendo de hostSW
            if(hostSW==null || hostSW.trim().length()==0){
                //Si el host no esta informado manda a produccion
                hostServicioWeb=HSW_PRODUCCION_W;
            }else if(hostSW.equalsIgnoreCase("L")){
                hostServicioWeb=HSW_LOCAL_W;
            }else if(hostSW.equalsIgnoreCase("D")){
                hostServicioWeb=HSW_DESARROLLO_W;
            }else if(hostSW.equalsIgnoreCase("P")){
                hostServicioWeb=HSW_PREPRODUCCION_W;
            }else if(hostSW.equalsIgnoreCase("R")){
                hostServicioWeb=HSW_PRODUCCION_W;
            }else{
                //Por defecto Reales
                hostServicioWeb=HSW_PRODUCCION_W;
            }
        }

        logEnvio.severe("Nivel de debug="+debug);
        logEnvio.severe("Host servicio Web="+hostServicioWeb);
        logEnvio.severe("Tipo Red="+interIntraNet);
        //Establece las opciones para atravesar el proxy en caso que las haya en conjuncion con la invocacion al método.
        setProxy(hostServicioWeb,httpsProxyHost,httpsProxyPort,httpsProxyUser,httpsProxyPassword);

        File ficKeyStoreFile= new File(ficKeyStore);
        // This check only runs after the proxy settings have already been applied, so they stay
        // set even when this method throws 1005.
        if(!ficKeyStoreFile.isFile()){
            //El fichero ficKeyStore no existe
            //Se aborta
            JOptionPane.showMessageDialog(frame,"Debe existir fichero con el certificado a utilizar en \n" +ficKeyStoreFile.getAbsolutePath() +
                    "\n o cambiar las propiedades de configuración de la aplicación.");
            logEnvio.severe("Debe existir fichero con el certificado a utilizar en " +ficKeyStoreFile.getAbsolutePath() +
                    " o cambiar las propiedades de configuración de la aplicación.");
            throw new AduanetXmlException(1005,"Debe existir fichero con el certificado a utilizar, configurado en ruta " +ficKeyStoreFile.getAbsolutePath()+"-");
        }




    }

    public void setProxy(String hostServicioWeb,String httpsProxyHost,String httpsProxyPort,String httpsProxyUser,String httpsProxyPassword) {
        // Proxy properties are only set when the Internet production address was chosen; for every
        // other address, including Intranet production, no proxy is set up. Empty or missing
        // values are skipped, and system properties set by an earlier call are never cleared.
        if(hostServicioWeb.equals(HSW_PRODUCCION_W)) {
            if(httpsProxyHost!=null && httpsProxyHost.length()>0){
                System.setProperty("https.proxyHost", httpsProxyHost);
            }
            if(httpsProxyPort!=null && httpsProxyPort.length()>0){
                System.setProperty("https.proxyPort", httpsProxyPort);
            }
            if(httpsProxyUser!=null && httpsProxyUser.length()>0){
                System.setProperty("https.proxyUser", httpsProxyUser);
            }
            if(httpsProxyPassword!=null && httpsProxyPassword.length()>0){
                System.setProperty("https.proxyPassword", httpsProxyPassword);
            }
        }
    }
    /**
     * Carga el keyStore y la clave
     * @throws AduanetXmlException
     * @see java.security.KeyStore
     * @see javax.net.ssl.KeyManagerFactory
     * @see javax.net.ssl.SSLContext
     * @see javax.net.ssl.SSLSocketFactory
     */

    public  SSLSocketFactory setSSLSocketFactory() throws AduanetXmlException {
        // The factory is built once and cached; later changes to ficKeyStore or keyStorePassword,
        // such as a reload from "iniciar", have no effect on it. Any failure is wrapped as error
        // 1025 and leaves the cache null, so the next call tries again.
        if(sslSocketFactory!=null) return  sslSocketFactory;
        try{
            InputStream ksIs = new FileInputStream(ficKeyStore);

            // The keystore is always read as PKCS12, whatever the file extension. The same
            // password opens the store and the private key, as the field documentation says.
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(ksIs, keyStorePassword.toCharArray());
            ksIs.close();
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509");

            keyManagerFactory.init(ks, keyStorePassword.toCharArray());
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null trust manager makes the TLS context use the JVM default trust store to check
            // the server certificate.
            sslContext.init(keyManagerFactory.getKeyManagers(), null, null);

            //Se obtiene la factoria.
            sslSocketFactory =sslContext.getSocketFactory();
            return sslSocketFactory;
        }catch(Exception e) {
            throw (AduanetXmlException)new AduanetXmlException(1025).initCause(e);
        }
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }


    public void actionPerformed(ActionEvent e) {
        if("iniciar".equals(e.getActionCommand())){
            try{
                iniciar2();
            }catch(Exception e1){
                logEnvio.severe("Error al iniciar la aplicación....");
            }
        }else if("propiedades".equals(e.getActionCommand()) ){
            File aduanetxmlProperties= new File(PATH+File.separatorChar+"aduanetxml.properties");
            new ConfigDialog(this,aduanetxmlProperties);
        }else if("columna".equals(e.getActionCommand()) ){
            frame.distribucionEnColumna();
        }else if("fila".equals(e.getActionCommand()) ){
            frame.distribucionEnFila();
        }else if("ocultar".equals(e.getActionCommand()) ){
            frame.ocultar();
        }else if("mostrar".equals(e.getActionCommand()) ){
            frame.mostrar();
        }else if("traerAlFrente".equals(e.getActionCommand()) ){
            frame.traerAlFrente();
        }else if("llevarAtras".equals(e.getActionCommand()) ){
            frame.llevarAtras();
        }else if("filaMonitores".equals(e.getActionCommand())){
            dm.distribucionEnFila();
        }else if("ocultarMonitores".equals(e.getActionCommand())){
            dm.ocultar();
        }else if("mostrarMonitores".equals(e.getActionCommand())){
            dm.mostrar();
        }else if("traerAlFrenteMonitores".equals(e.getActionCommand())){
            dm.traerAlFrente();
        }else if("llevarAtrasMonitores".equals(e.getActionCommand())){
            dm.llevarAtras();
        }else if("restaurarDistribucionMonitores".equals(e.getActionCommand())){
            recuperarDistribucionMonitores(dm.getVentanas().size(),logEnvio);
        }else if("continuarEnvio".equals(e.getActionCommand())){
            // motorEnvio and motorRespuestas are null if startup failed, and motorRespuestas is
            // never started when requiereBE is "NO"; these commands act on whatever state the
            // engines are in.
            motorEnvio.continua();
        }else if("detenerEnvio".equals(e.getActionCommand())){
            motorEnvio.duermete();
        }else if("continuarRespuestas".equals(e.getActionCommand())){
            motorRespuestas.continua();
        }else if("detenerRespuestas".equals(e.getActionCommand())){
            motorRespuestas.duermete();
        }else if("acercaDe".equals(e.getActionCommand())){
            JOptionPane.showMessageDialog(frame,"           AduanetXml\n\nVersión: "+version+
                    "\n\nhttps://www3.selbezo.es/ADUA/internet/aduanetxml/aduanetxml.html\n\n","Acerca de...",JOptionPane.INFORMATION_MESSAGE);
        }else{
            // Any command not listed above quits the frame, so an unknown or misspelled command
            // name closes the application.
            frame.quit();
        }
    }

    /**
     * Reverses the stored text, then Base64-decodes it as UTF-8; the file therefore holds the
     * password reversed and encoded, not in clear. A null input throws NullPointerException and a
     * malformed one throws from the decoder, both reported by the caller as error 1029.
     */
    private String decodificarClave(String claveCodificada)throws Exception{

        //invierte la cadena codificada
        StringBuffer sb = new StringBuffer();
        for (int i=claveCodificada.length()-1;i>=0;i--){
            sb.append(claveCodificada.charAt(i));
        }
        //decodificar
        String claveEnClaro = new String(Base64.decode(sb.toString()), "utf-8");
        return claveEnClaro;

    }

    /**
     * Shows the 514x155 splash screen centred on the screen. For example, on a 1920x1080 screen it
     * is placed at (703, 463). The calling thread is blocked for 3 seconds while it is visible.
     */
    private void verPanelPresentacion (){
        int anchoImagen = 514;
        int altoImagen = 155;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Window w = new Window(new JFrame(""));
        w.add(new AduanetPanel());
        w.setBounds(screenSize.width/2-anchoImagen/2, screenSize.height/2-altoImagen/2, anchoImagen, altoImagen);
        w.show();
        //      parar inicio para que se vea
        try {
            Thread.sleep(3000);
        }catch(Exception e){}
        w.setVisible(false);
    }
    public void windowActivated(WindowEvent e) {

    }

    public void windowClosed(WindowEvent e) {
    }

    /**
     * The layout is saved before the JVM exits; a failure while saving is logged and does not stop
     * the exit.
     */
    public void windowClosing(WindowEvent e) {
        try{
            guardarDistribucionMonitores();
            guardarDistribucionLoggers();
        }catch(Exception ef){
            logEnvio.severe("Fallo al guardar configuración ventanas: ");
            ef.printStackTrace();
        }
        System.exit(0);
    }

    public void windowDeactivated(WindowEvent e) {


    }

    public void windowDeiconified(WindowEvent e) {


    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }
}
