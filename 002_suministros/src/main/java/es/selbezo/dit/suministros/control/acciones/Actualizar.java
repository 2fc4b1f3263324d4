/*
 * Swing action that opens the program update dialog, either on demand or from an automatic check.
 * The automatic check runs only once the configured number of months has passed since the stored
 * last-update date. Before the dialog opens, the action saves today's date, registers the SSL
 * handler and provider, and writes the proxy settings into system properties when configured.
 */
package es.selbezo.dit.suministros.control.acciones;

import com.aeat.versprog.gui.DialogoVersprog;

import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;
import es.selbezo.dit.suministros.utilidades.Fechas;

import java.awt.event.ActionEvent;
import java.security.Security;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;

public class Actualizar extends AbstractAction {
	private static Action accion = null;

	public Actualizar() {
		this.putValue(Action.NAME, Literales.get("PNL_CFG_BTN_ACTUALIZAR"));
		this.putValue(Action.SHORT_DESCRIPTION, Literales.get("PNL_CFG_TTP_BTN_ACTUALIZAR"));
		this.putValue(SMALL_ICON, Imagenes.getIcon("logo_aeat_16.png"));
	}

	public static Action getAccion(){
		if(accion == null) accion = new Actualizar();
		return accion;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		// A null event marks the automatic check, which updates only if venceHoy reports the
		// interval as passed. A real event from a menu or button updates at once.
		if(arg0 == null){
			String fechaUltimaActualizacion = Configuracion.getPropiedad("FECHA_ULTIMA_ACTUALIZACION");
        	String intervalo = Configuracion.getPropiedad("INTERVALO_ACTUALIZACION");

        	if(Actualizar.venceHoy(fechaUltimaActualizacion, intervalo)){
        		actualiza();
        	}
		}else{
			actualiza();
		}
		
	}
	
	private void actualiza() {
		// The date is stored before the dialog opens, so a cancelled or failed update still
		// restarts the interval for the next automatic check.
		Configuracion.setPropiedad("FECHA_ULTIMA_ACTUALIZACION", Fechas.fechaACadena(new Date()));

        	boolean utilizaProxy = Boolean.parseBoolean(Configuracion.getPropiedad("UTILIZA_PROXY"));
        	String urlProxyHttp = Configuracion.getPropiedad("URL_PROXY_HTTP");
        	String urlProxyHttps = Configuracion.getPropiedad("URL_PROXY_HTTPS");
        	String puertoHttp = Configuracion.getPropiedad("PUERTO_HTTP");
        	String puertoHttps = Configuracion.getPropiedad("PUERTO_HTTPS");

        	String SSL_HANDLER_PKG_NAME = "java.protocol.handler.pkgs";
		System.getProperties().put(SSL_HANDLER_PKG_NAME, "com.sun.net.ssl.internal.www.protocol");
		Security.addProvider(new com.sun.net.ssl.internal.ssl.Provider());

		//Configura el proxy en las propiedades del sistema
		if(utilizaProxy){
			Properties sysProp = System.getProperties();
			sysProp.put("http.proxySet", utilizaProxy);
			sysProp.put("http.proxyHost", urlProxyHttp);
			sysProp.put("http.proxyPort", puertoHttp);
			sysProp.put("https.proxySet", utilizaProxy);
			sysProp.put("https.proxyHost", urlProxyHttps);
			sysProp.put("https.proxyPort", puertoHttps);
		}

	    // The code passed to the dialog gets an underscore and the letter from getIdOS appended,
	    // for example "_W" on Windows.
	    DialogoVersprog v = new DialogoVersprog(new JFrame(), Literales.get("ACTUALIZACION_CODIGO") +"_" + getIdOS(),
                Literales.get("ACTUALIZACION_EJERCICIO"), Literales.get("ACTUALIZACION_VERSION"),
                "https://www2.agenciatributaria.gob.es/sincertificados", true);
	    v.setVisible(true);
	}

	public static boolean venceHoy(String ultimaActualizacion, String intervalo){
		  // Only the first character is parsed, so the interval is a single digit of months. A
		  // non-digit there throws NumberFormatException.
		  int interval = Integer.parseInt(intervalo.substring(0, 1));

		Date ultimaFecha = Fechas.cadenaAFecha(Configuracion.getPropiedad("FECHA_ULTIMA_ACTUALIZACION"));

		Calendar fechaUltimaActualizacion = new GregorianCalendar();
		Calendar fechaActual = new GregorianCalendar();
		Date hoy = new Date();
		fechaUltimaActualizacion.setTime(ultimaFecha);
		fechaActual.setTime(hoy);

		// Months are counted as year*12 plus the zero-based Calendar.MONTH, so the test works
		// across year boundaries. For example, a last update in month 11 of year Y with interval 1
		// gives Y*12+12. That is not below (Y+1)*12+0 but is below (Y+1)*12+1, so the update falls
		// due in month 1 of year Y+1.
		if(fechaUltimaActualizacion.get(Calendar.YEAR) * 12 + fechaUltimaActualizacion.get(Calendar.MONTH) + interval
				< fechaActual.get(Calendar.YEAR) * 12 + fechaActual.get(Calendar.MONTH)){
			//Si el mes de la última actualización + el intervalo de meses es menor que el mes actual, habrá que hacer la actualización
			return true;
		}else{
			return false;
		}
		
	    
	  }
	
	/**
	 * Obtiene el código que identifica al Sistema Operativo
	 *
	 * @return L-Linux, W-Windows, M-Mac, O-Otro
	 */
	private String getIdOS()
	{
		String sIdOS = "O";
		String sOSName = System.getProperty("os.name");

		// The names are checked in the order Windows, Linux, Mac, and the first match decides; any
		// other name keeps "O".
		if(sOSName.indexOf("Windows")!=-1)
			sIdOS = "W";
		else if(sOSName.indexOf("Linux")!=-1)
			sIdOS = "L";
		else if(sOSName.indexOf("Mac")!=-1)
			sIdOS = "M";

		return sIdOS;
	}

}
