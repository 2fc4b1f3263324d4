package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.JOptionPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* Clase que se encarga de validar la versión de la aplicación.
* ControlVersion conecta al servidor a traves de un SOAP y valida la version de la aplicacion actual.
*/
public class ControlVersion {
    /**
     * Placeholder values stay in place if no response is processed, so the getters never return
     * null.
     */
    private String resultado = "INVALIDA";
	private String claveVersion = "ERROR GENERAL";
	private String fechaIniVersion = "ERROR GENERAL";
	private String fechaFinVersion = "ERROR GENERAL";
	private Logger log;

 /**
  Default constructor
 */
	public ControlVersion() {
	}//ControlVersion

    /**
       Realiza una comprobacion de la version actual de la aplicacion para ver que es valida y no ha caducado.
       

	   @param axo Objeto AduanetXmlObj que representa al objeto Padre.
	   @param log Object <CODE>Logger</CODE> sobre el que se escriben los logs de la aplicacion.
	   @exception <CODE>AduanetXmlException</CODE> si el servidor responde con un SOAP FAULT o la version no es valida.
   	*/
	public void pedirControlVersiones(AduanetXmlObj axo, Logger log) throws AduanetXmlException{
	  // The logger must be set before any private step runs, since they all log through it.
	  this.log = log;
	  pedirVersionesPorSOAP(axo);

	}

/*Hace una peticion soap y obtiene la respuesta en un doc
Pide la lista de versiones validas del cliente 'aduanetxml'
If error:
- Lanza una AduanetXmlException*/
	private void pedirVersionesPorSOAP(AduanetXmlObj axo) throws AduanetXmlException{
		Document respuesta;
		// Se solicita la lista de versiones validas
		String petVersion =
				new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
				.append("<soapenv:Envelope ")
				.append("xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ")
				.append("xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"  ")
				.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">")
				.append("<soapenv:Body>")
				.append("<CVersionV2Ent xmlns=\"")
				.append("https://www3.selbezo.es/ADUA/internet")
				.append("/es/selbezo/dit/adu/bandejaentrada/CVersionV2Ent.xsd\"> ")
				.append("<declarante>")
				.append("<nif>").append(axo.nif).append("</nif>")
				.append("</declarante>")
				.append("<version>")
				.append("<clave>").append(axo.version).append("</clave>")
				.append("</version>")
				.append("</CVersionV2Ent>")
				.append("</soapenv:Body>")
				.append("</soapenv:Envelope>")
				.toString();


		log.info("CONTROL VERSIONES: Xml de petición de versiones válidas: " + petVersion);
		// Se convierte de String a Document
		Document docLista = AduanetXmlUtils.stringToDoc(petVersion, log);

		// Se abre la conexion SSL
		String urlString = axo.hostServicioWeb +
		"/es.selbezo.dit.adu.bandejaentrada.CVersionV2SOAP";
		log.severe("CONTROL VERSIONES: solicitando VERSIONES VÁLIDAS del cliente 'aduanetxml'");

			// Envia Xml de Peticion de Versiones
			respuesta = AduanetXmlUtils.enviaSoap(urlString, docLista, log, axo);


			Element envelope = respuesta.getDocumentElement();
			Element body = AduanetXmlUtils.getHijo(envelope, "Body", "http://schemas.xmlsoap.org/soap/envelope/");
			Node respuestaEl = body.getFirstChild();

  		// A Fault as the first Body child means the service refused the request. The code takes
  		// faultcode as the Fault's first child and faultstring as its next sibling. The exception
  		// text is "code - string".
  		if (respuestaEl.getLocalName().equals("Fault")) { // si es un SOAP FAULT

  		    Node faultcode = respuestaEl.getFirstChild();
  			String faultcodestring = faultcode.getFirstChild().getNodeValue();
  			Node faultstring = faultcode.getNextSibling();
  			faultcodestring += " - " + faultstring.getFirstChild().getNodeValue();
  			log.severe(" CONTROL VERSIONES: Respuesta FAULT: " + faultcodestring);
  			throw new AduanetXmlException(1018, faultcodestring);

  		  } else { 	// TRATA RESPUESTA QUE CONTIENE LA LISTA DE VERSIONES VALIDAS

  			log.info("CONTROL VERSIONES: Tratamiento de la respuesta.");
        	Element mensaje = AduanetXmlUtils.getHijo(body, "CVersionV2Sal","https://www3.selbezo.es/ADUA/internet"+"/es/selbezo/dit/adu/bandejaentrada/CVersionV2Sal.xsd");

            //Se recogen los datos
			NodeList fechainiNodes = mensaje.getElementsByTagNameNS(
									"https://www3.selbezo.es/ADUA/internet"+"/es/selbezo/dit/adu/bandejaentrada/CVersionV2Sal.xsd",
    								"fechaini");
            NodeList fechafinNodes = mensaje.getElementsByTagNameNS(
									"https://www3.selbezo.es/ADUA/internet"+"/es/selbezo/dit/adu/bandejaentrada/CVersionV2Sal.xsd",
    								"fechafin");
            NodeList claveNodes = mensaje.getElementsByTagNameNS(
									"https://www3.selbezo.es/ADUA/internet"+"/es/selbezo/dit/adu/bandejaentrada/CVersionV2Sal.xsd",
    								"clave");
			NodeList resultadoNodes = mensaje.getElementsByTagNameNS(
									"https://www3.selbezo.es/ADUA/internet"+"/es/selbezo/dit/adu/bandejaentrada/CVersionV2Sal.xsd",
    								"resultado");

         	// resultado, clave, fechaini and fechafin must all be present with text. item(0) is
         	// null for a missing tag, and the chained call then throws instead of producing an
         	// AduanetXmlException.
         	resultado=resultadoNodes.item(0).getFirstChild().getNodeValue().trim();
        	log.info("CONTROL VERSIONES: resultado=" + resultado);

    		claveVersion=claveNodes.item(0).getFirstChild().getNodeValue().trim();
    		log.info("CONTROL VERSIONES: clave=" + claveVersion);

    		fechaIniVersion=fechainiNodes.item(0).getFirstChild().getNodeValue().trim();
    		log.info("CONTROL VERSIONES: fechaini=" + fechaIniVersion);

    		fechaFinVersion=fechafinNodes.item(0).getFirstChild().getNodeValue().trim();
    		log.info("CONTROL VERSIONES: fechafin=" + fechaFinVersion);

            // Si hay VERSION RECOMENDADA y ya esta guardada en el directorio raiz
            // avisa de que no se ejecuta, si no la descarga en ese directorio

             NodeList claveVerRecomendadaNodes = mensaje.getElementsByTagNameNS(
									"https://www3.selbezo.es/ADUA/internet"+"/es/selbezo/dit/adu/bandejaentrada/CVersionV2Sal.xsd",
    								"claveVRecomendada");

            // claveVRecomendada is optional. It is handled before the validity check, so a
            // recommended jar can be downloaded even when the current version is then rejected
            // with 2002.
            if (claveVerRecomendadaNodes.getLength()>0){

    		   String claveVersionRecomendada = claveVerRecomendadaNodes.item(0).getFirstChild().getNodeValue().trim();

 		      // Si no dispone de la version recomendada la descarga en el directorio raiz
  		       chequeoVersionRecomendad(axo,claveVersionRecomendada);

            }

  		    log.severe("CONTROL VERSIONES: Versiones válidas: "+claveVersion+".");

			// The comparison ignores case. Any other value, including the initial "INVALIDA",
			// raises 2002 after clave and the dates are stored, so the getters still report them.
			if(resultado.equalsIgnoreCase("VALIDA")) {
              // Version valida
			  } else {
              // Versión no valida
              throw new AduanetXmlException( 2002, "La versión actual de su aplicación no es válida.");
	         }


 		}// if else (soap Fault)

	}//pedirVersionesPorSOAP



	/**
	 * Looks for aduanetxml_<version>.jar in dirRaiz, with dots turned into underscores: "3.1.2"
	 * gives aduanetxml_3_1_2.jar. If the file exists, it is only logged. Otherwise the jar is
	 * downloaded. A download failure is caught here, so it never fails the version check.
	 */
	private void chequeoVersionRecomendad(AduanetXmlObj axo, String version){

        // Sustituye los puntos por subrayados
	    String vers = version.replaceAll("\\.","_");

        File fs = new File(axo.dirRaiz.getAbsolutePath() + File.separatorChar + "aduanetxml_" + vers + ".jar");

		// Si ya existe solo lo registra en el log
		// si no existe descarga la version recomendada
        if (fs.exists())
          log.severe("CONTROL VERSIONES: Dispone de la versión recomendada (" + version + ") pero no la ejecuta.");
          else {
    	   // Si no existe en el directorio se descarga la version recomendada
    	   // saca un mensaje diciendo que va a descargar la nueva version
    	   // y despues un mensaje de exito o de error de la descarga
    	   log.severe("SE VA PROCEDER A LA DESCARGA DE UNA NUEVA VERSIÓN DE LA APLICACIÓN.");
  		   // The dialog is modal, so the version check waits here until the user closes it.
  		   JOptionPane.showMessageDialog(
        		axo.frame,
        		"Atención. Está utilizando la versión " + axo.version + " de la aplicación.\n" +
        		"Se va a proceder a la descarga de una nueva versión que es la que se recomienda utilizar (versión recomendada: " + version + ").\n"+
        	 	"Se guardará en el directorio " + axo.dirRaiz.getAbsolutePath());
  		   try {
		      descargarVersion(version, axo);
		      JOptionPane.showMessageDialog(axo.frame, "La nueva versión se ha descargado con exito en " + axo.dirRaiz.getAbsolutePath());
		   } catch (Exception e) {
 			  JOptionPane.showMessageDialog(axo.frame,"Atención. No ha sido posible descargar la nueva versión de la aplicación.\n");

		   }// try-catch
          }//if
	}


	 /**
   *
   * Descarga la version nueva de la aplicacion cuando hay version recomendada y el cliente no dispone de ella
   * en el directorio actual de ejecucion.
   */
	private void descargarVersion(String version, AduanetXmlObj axo){
		// Builds the URL from interIntraNet and hostSW and streams the jar into dirRaiz, under the
		// file name that chequeoVersionRecomendad checks.
		File fs = null;
		FileOutputStream fos = null;

		try {

		  // Sustituye los puntos por subrayados
	      String vers = version.replaceAll("\\.","_");

		  ////// URLs WEB

	 	  String LOCAL_W =          "https://localhost:8443/L/recursos/internet/aduanetxml/aduanetxml_"+vers+".jar";
	 	  String DESARROLLO_W =     "https://dev-web.example/ADUA/internet/aduanetxml/aduanetxml_"+vers+".jar";
	 	  String PREPRODUCCION_W =  "https://pre-web.example/ADUA/internet/aduanetxml/aduanetxml_"+vers+".jar";
	 	  String PRODUCCION_W =     "https://www3.selbezo.es/ADUA/internet/aduanetxml/aduanetxml_"+vers+".jar";

          ////// URLs INTRANET

    	  String LOCAL_I =           "https://localhost:8443/L/recursos/intranet/aduanetxml/aduanetxml_"+vers+".jar";
	 	  String DESARROLLO_I =      "https://dev-int.example:9443/ADUA/intranet/aduanetxml/aduanetxml_"+vers+".jar";
	 	  String PREPRODUCCION_I =   "https://pre-int.example:9443/ADUA/intranet/aduanetxml/aduanetxml_"+vers+".jar";
	 	    String PRODUCCION_I =      "https://prod-int.example/ES98/ADUA/intranet/aduanetxml/aduanetxml_"+vers+".jar";


 		  String urlString = "";

		  // Only "INTRANET", in any case, selects intranet URLs. Every other value uses web URLs.
		  // A null, blank or unknown hostSW falls back to production. "L", "D" and "P" choose the
		  // other environments, and "R" is production too.
		  if (axo.interIntraNet.equalsIgnoreCase("INTRANET"))
			{
    	   	if ((axo.hostSW == null) || (axo.hostSW.trim().length()==0) )
	                 urlString = PRODUCCION_I;
	              else {
               		if (axo.hostSW.equalsIgnoreCase("L"))
	            	   urlString = LOCAL_I;
                    else
						if (axo.hostSW.equalsIgnoreCase("D"))
 						 urlString = DESARROLLO_I;
  			        else
					     if (axo.hostSW.equalsIgnoreCase("P"))
                	      urlString = PREPRODUCCION_I;
                	    else
						  if (axo.hostSW.equalsIgnoreCase("R"))
                		    urlString = PRODUCCION_I;
						else urlString = PRODUCCION_I;
					}
			} else {

		    		// Same hostSW rule as the intranet branch, using web URLs.
		    		if ((axo.hostSW == null) || (axo.hostSW.trim().length()==0) )
                       		urlString = PRODUCCION_W;
					else {
                    	if (axo.hostSW.equalsIgnoreCase("L"))
	                  		   urlString = LOCAL_W;
          	          	else
					 		if (axo.hostSW.equalsIgnoreCase("D"))
 						 		urlString = DESARROLLO_W;
  			          	else
					     	if (axo.hostSW.equalsIgnoreCase("P"))
                	      		urlString = PREPRODUCCION_W;
                	    	else
						  		if (axo.hostSW.equalsIgnoreCase("R"))
                		    		urlString = PRODUCCION_W;
								else urlString = PRODUCCION_W;
					    }
            }


	 	   log.severe("Buscando una nueva versión de la aplicación en url="+urlString+"\n");

		   HttpsURLConnection con = AduanetXmlUtils.configuraSSL(urlString, axo);
 	
 		   log.info(" Establecida conexión con URL "+urlString);
	  	   con.connect();	
  		   // The response code is only logged. getInputStream throws for HTTP error codes, so such
  		   // a response goes to the catch before the old jar is deleted, and any previous file
  		   // stays untouched.
  		   log.info(" Codigo de respuesta "+con.getResponseCode()+" "+con.getResponseMessage()+" Content-Type de respuesta "+con.getContentType());

		   InputStream is = con.getInputStream();
   		   // Abre el fichero donde se van a guardar los datos
		   // si ya estaba el fichero se borra primero
  			fs = new File(axo.dirRaiz.getAbsolutePath() + File.separatorChar + "aduanetxml_" + vers+".jar");
            // The result of delete is ignored. FileOutputStream truncates any remaining file
            // anyway.
            fs.delete();
   		    fos=new FileOutputStream(fs);
			log.severe("Se van a guardar los datos recibidos en el fichero: "+fs.getAbsolutePath());
 			byte[] buf = new byte[32000];

  		    int leidos=0;
  		    while ((leidos=is.read(buf))!=-1)
    		{
    			System.out.write(buf,0,leidos);
    			fos.write(buf,0,leidos);
    		}
           	System.out.flush();
            fos.flush();
    		fos.close();
            log.severe("Se ha acabado de guardar la nueva versión en " + fs.getAbsolutePath());

		} catch (Exception e) {
			log.severe("¡¡¡ ATENCIÓN !!! ERROR EN LA DESCARGA DE LA NUEVA VERSIÓN.");
			log.severe("Pongase en contacto con el proveedor de la Aplicación.");
			log.severe(e.getMessage());
			e.printStackTrace();
			// The partial jar is removed only if the output stream was opened. A failure earlier
			// leaves existing files alone.
			if (fos != null) {
				try { fos.close(); } catch (Exception ex) { }
				fs.delete();
			}
			// The exception is rethrown unchecked so the caller's catch shows the failure dialog
			// to the user.
			throw new RuntimeException(e);

		} // try-catch

    }//descargarVersion

	public String getClaveVersion() {
		return claveVersion;
	}

	public String getFechaFinVersion() {
		return fechaFinVersion;
	}

	public String getFechaIniVersion() {
		return fechaIniVersion;
	}

}// ControlVersion
