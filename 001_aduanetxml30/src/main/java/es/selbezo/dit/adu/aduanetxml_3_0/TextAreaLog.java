package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import javax.swing.JTextArea;

/**
 * Ventana de consola asociada a un log.
 * El log recibido se visualizará en la nueva ventana.
 * Se crea un handler para escribir en un fichero con el nombre del LOG
 * y un handler para escribir en un área de texto visible.
 */
public class TextAreaLog {

	private String nombreConsola;		//identificador del TextArea o consola
	private JTextArea jTextArea;	//TextArea asociado al log
	private Logger aduLog;			//log
	private MyInternalFrame miFrameInterno;
	static private int maxLongConsola = 500000;
	
    /**
     * Constructor de la clase TextAreaLog. 
     * Crea el nuevo JTextArea y el Handler asociado al log, 
     * y el handler necesario para que escriba en fichero.
     * El handler de fichero se crea en modo 'append'.
     * @param nombreConsola nombre de la consola
     * @param aduLog instancia de log
     * @param dirLogs directorio donde vaciar los logs
     */
	public TextAreaLog(String nombreConsola, Logger aduLog, File dirLogs) {
		this.nombreConsola = nombreConsola;
    	this.aduLog = aduLog;
    	
    	//Creamos el TextArea Textareahandler. 
    	jTextArea = new JTextArea(25,80);
    	// Autoscroll alone does not follow new output; the handler moves the caret to the end
    	// after each append.
    	jTextArea.setAutoscrolls(true);
    	jTextArea.setLineWrap(false);
    	jTextArea.setEditable(false);
    	Font f = new Font("Verdana", Font.PLAIN, 12);
        jTextArea.setFont(f);

		//Creamos el Handler para escribir en el TextArea
		TxtAreaHandler txtAreaHandler = new TxtAreaHandler(this, jTextArea, new LoggerFormatter(this));
		//agregamos el Handler para escribir en el TextArea
		aduLog.addHandler(txtAreaHandler);
		
		// Crea un FileHandler para escribir un fichero de traza con el nombre del log
    	String nomFichLog = new StringBuffer(dirLogs.getAbsolutePath())
			.append(File.separatorChar)
			.append(aduLog.getName().substring(aduLog.getName().lastIndexOf('.')+1))
			.append(".log").toString();
			
        try {
			// The limit is 200000 bytes with one generation and append mode, so the file is
			// restarted when full and nothing older is kept.
			FileHandler logHandler = new FileHandler( nomFichLog, 200000, 1, true ); // 200KB 
			//indicamos como se debe escribir en fichero
			logHandler.setFormatter(new LoggerFormatter(this));
			//agregamos el Handler para escribir en fichero
			aduLog.addHandler( logHandler );
			
		} catch (SecurityException e) {
			aduLog.severe(new StringBuffer("No se ha podido redirigir el log hacia un fichero (")
				.append("SecurityException): ").append(e.getMessage()).toString());
			e.printStackTrace();
		} catch (IOException e) {
			aduLog.severe(new StringBuffer("No se ha podido redirigir el log hacia un fichero (")
				.append("IOException): ").append(e.getMessage()).toString());
			e.printStackTrace();
		}
    	
	}
	
	/**
	 * Devuelve el objeto TextArea asociado a la consola
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea() {
	     return jTextArea;
	}
	
	/**
	 * Devuelve la instancia de logger asociada a la consola
	 * @return logger
	 */
	public Logger getLogger() {
		return aduLog;
	}
	
	/**
	 * Devuelve el identificador de la consola
	 * @return String
	 */
	public String getNombreConsola() {
		return nombreConsola;
	}
	
	public MyInternalFrame getMiFrameInterno() {
		return miFrameInterno;
	}
	
	public void setMiFrameInterno(MyInternalFrame miFrameInterno) {
		this.miFrameInterno = miFrameInterno;
	}
	
	/**
	 * Formateo de los mensajes al TextArea. 
	 * Redefinicion del formato de salida utilizado por el 
	 * log cuando dirige su salida al textArea.
	 * Incluido como redefinicion de la clase estatica interna
	 * LoggerFormatter, que extiende la clase SimpleFormatter. 
	 */    
	static class LoggerFormatter extends SimpleFormatter {

		final TextAreaLog outer;

		LoggerFormatter(TextAreaLog log) {
			super();
			outer = log;
		}

		// string buffer preinicializado
		public synchronized String format(LogRecord rec) {
			StringBuffer buf=new StringBuffer(200);
			
			// The time printed is when the record is formatted, not when it was created.
			buf.append(DateFormat.getTimeInstance().format(new Date()));
			buf.append(' ');
    
			buf.append(rec.getMessage());
			buf.append(' ');
			
			buf.append(new StringBuffer(" (")
				.append(rec.getSourceClassName().substring(34))
				.append(".").append(rec.getSourceMethodName()).append(")").toString());
			buf.append('\n');

			if(rec.getThrown()!=null) {
				try {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					rec.getThrown().printStackTrace(pw);
					pw.close();
					buf.append(sw.toString());
				} catch(Exception ex) {
				}
			}
			return buf.toString();
		}
	}
    
	/**
	 * Handler para definir la salida a consola de la aplicación
	 */
	static class LoggerHandler extends StreamHandler {

		final TextAreaLog outer;

		public LoggerHandler(TextAreaLog log, OutputStream out, Formatter formatter) {
			super(out, formatter);
			outer = log;
		}

		public void publish(LogRecord record) {
			// Flushing after every record makes the output appear at once instead of waiting for
			// the buffer to fill.
			super.publish(record);
			flush();
		} // Fin de la funcion

	}

	/**
	 * Handler para la escritura de los log al área de texto de log de la aplicación
	 */
	static class TxtAreaHandler extends Handler {

        JTextArea txtArea;
        Formatter formatter;
        final TextAreaLog outer;
        
		public TxtAreaHandler(TextAreaLog log, JTextArea txtArea, Formatter formatter) {
			outer = log;
			this.txtArea = txtArea;
			this.formatter = formatter;
		}
		
		public void publish(LogRecord record) {
			String msg = formatter.format(record);
			// Appending goes straight to the Swing model from the logging thread, and
			// maxLongConsola is never used to cap the text length.
			txtArea.append(msg);
			txtArea.setCaretPosition(txtArea.getDocument().getLength());
		}
		
		/**
		 * Close and flush have nothing to release or push out, since every append is immediate.
		 */
		public void close() throws SecurityException {
		}
		
		public void flush() { 
		}
		
	
	} //Fin Handler

}
