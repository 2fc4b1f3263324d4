/*
 * Collects pending answers from a SOAP inbox service: each file in the pending directory stands
 * for a request whose key is sent in a DetalleV2Ent message, and the reply is saved into the inbox
 * directory. ejecutar starts trataDirectorioPdte, which loops over the files and hands each one to
 * procesaRespuesta, and an error on one file is logged without stopping the rest. procesaRespuesta
 * picks a branch from the local name of the first node in the SOAP Body. A Fault becomes an
 * exception, text and PDF payloads are written as .txt and .pdf, and any other element is
 * serialized as .xml.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import net.iharder.Base64;

public class ObtenerRespuesta {
	/**
	 * Supplies the pending and inbox directories, the namespace and host used to build the
	 * request, and is passed on to enviaSoap.
	 */
	private AduanetXmlObj axo;
    private Logger log;
	 
	public ObtenerRespuesta(AduanetXmlObj axo, Logger log) {
		this.axo = axo;
        this.log = log;
	}
	
	public void ejecutar() {
        log.severe("RESPUESTAS: solicitando RESPUESTAS a la BANDEJA DE ENTRADA");
		trataDirectorioPdte();
	}
	
    private void trataDirectorioPdte() {
        // listFiles returns null if the directory does not exist or cannot be read, and that case
        // is treated like an empty directory.
        File[] xmlFics = axo.dirRespuestasPdte.listFiles();
        if(xmlFics == null || xmlFics.length <= 0) {
            log.severe("RESPUESTAS: No existen respuestas para recuperar de la BANDEJA DE ENTRADA");
            return;
        }
        for (int i=0; i<xmlFics.length; i++) {
            File fileEnt = xmlFics[i];
            // Subdirectories inside the pending directory are skipped; only files are treated as
            // requests.
            if(fileEnt.isDirectory()) {
                continue;
            }
    		try {
                log.severe(new StringBuffer("RESPUESTAS: Pidiendo RESPUESTA. clave=").append(fileEnt.getName()).toString());
                procesaRespuesta(fileEnt);
            } 
            catch (AduanetXmlException e) {
                log.severe(new StringBuffer("RESPUESTAS: Respuesta ").append(fileEnt.getName()).
                                append(" NO recogida correctamente ").append(e.getMessage()).toString());
                log.severe(AduanetXmlUtils.exceptionToString(e));
            }
            catch (IOException e) {
                log.severe(new StringBuffer("RESPUESTAS: Respuesta ").append(fileEnt.getName()).
                                append(" NO recogida correctamente ").append(e.getMessage()).toString());
                log.severe(AduanetXmlUtils.exceptionToString(e));
            }
            catch (Exception e) {
                log.severe(new StringBuffer("RESPUESTAS: Respuesta ").append(fileEnt.getName()).
                                append(" NO recogida correctamente ").append(e.getMessage()).toString());
                log.severe(AduanetXmlUtils.exceptionToString(e));
            }  
        };
	}
	
    /**
     * Raises AduanetXmlException 1018 on a SOAP Fault and 1020 when the PDF or generic output
     * cannot be written; exceptions from the AduanetXmlUtils calls are not caught here and reach
     * trataDirectorioPdte.
     */
    private void procesaRespuesta(File fileEnt) throws DOMException, Exception {
        
        //Proceso respuesta
        log.info(new StringBuffer("RESPUESTAS: Procesamos respuesta ").append(fileEnt.getName()).toString());
        //Obtenemos la clave de la respuesta
        int primer$ = fileEnt.getName().lastIndexOf('-');
        // The key is everything after the last hyphen: "resp-ABC123" gives "ABC123", and a name
        // with no hyphen gives lastIndexOf -1, so the whole name is used.
        String clave = fileEnt.getName().substring(primer$+1);
        
        //Creamos el mensaje XML de petición de la respuesta
        //---------------------------------------------------
        String petRespuesta = 
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
                "<soapenv:Body>" +
                //import xsd Encabezado
                "<DetalleV2Ent xmlns=\""+
                axo.ADU_NAMESPACE + "/es/selbezo/dit/adu/bandejaentrada/DetalleV2Ent.xsd\"> " +
                "<clave>" + clave + "</clave>" +

                "</DetalleV2Ent>" +
                "</soapenv:Body>" +
                "</soapenv:Envelope>";
        
		log.info("RESPUESTAS: xml de petición de respuesta: ");

        log.info(petRespuesta);
        // The request text is turned into a DOM because enviaSoap takes a Document.
        Document docLista = AduanetXmlUtils.stringToDoc(petRespuesta, log);
        
        // The service path is appended directly, so hostServicioWeb must not end with a slash or
        // the URL gets a double one.
        String urlString = axo.hostServicioWeb + "/es.selbezo.dit.adu.bandejaentrada.DetalleV2SOAP";   
        
        //Enviamos la solicitud de obtención de respuesta
        Document respuesta = AduanetXmlUtils.enviaSoap(urlString, docLista, log, axo);
        Element envelope = respuesta.getDocumentElement();
        // Body is looked up in the SOAP 1.1 envelope namespace, the same one used in the request.
        Element body = AduanetXmlUtils.getHijo(envelope, "Body", "http://schemas.xmlsoap.org/soap/envelope/");
        Node respuestaEl = body.getFirstChild();
        // Only the Body's first child node is inspected, and its local name alone selects the
        // branch.
        if(respuestaEl.getLocalName().equals("Fault")) {
            // --------------------------
            // --- Respuesta Fault
            // --------------------------
                Node faultcode = respuestaEl.getFirstChild();
                String faultcodestring = faultcode.getFirstChild().getNodeValue();                    
                Node faultstring = faultcode.getNextSibling();
                faultcodestring += " - " + faultstring.getFirstChild().getNodeValue();
                log.severe(new StringBuffer("RESPUESTAS: (obtención de respueata fallida) RESPUESTA 'FAULT': ")
                		.append(faultcodestring).toString());
                // The combined text becomes the message of error 1018, which trataDirectorioPdte
                // logs for this file.
                throw new AduanetXmlException(1018,
                		faultcodestring);
           
        }
        else if(respuestaEl.getLocalName().equals("TextoV1Sal")) {
            // --------------------------
            // --- Respuesta con fichero de texto plano
            // --------------------------
           try {	
     			log.severe("RESPUESTAS: Leyendo texto plano....");
    			// Children are scanned in document order and the first CDATA section is taken as
    			// the file content; the length check keeps item(0) from being read on an empty
    			// list.
    			NodeList listaNodos = respuestaEl.getChildNodes();
    			
    			// buscamos el Nodo CDATA que contiene el texto plano
    			int i=0;
    			Node contenido;
    			
    			if (listaNodos.getLength() > 0) {
			    	do {
						contenido = listaNodos.item(i++);
						
						if (contenido != null && contenido.getNodeType() == Node.CDATA_SECTION_NODE) {
							log.info("RESPUESTAS: DATOS FICHERO TXT PLANO: " + contenido.getNodeValue());
							
							// guardamos el fichero de txt plano en el directorio adecuado
							try {
								// A pending file named resp-ABC is saved as resp-ABC.txt in
								// dirBandejaEntrada, and FileOutputStream replaces any earlier
								// file of that name.
								File fileRespuesta = new File(axo.dirBandejaEntrada, fileEnt.getName() + ".txt");
								FileOutputStream fileRespuestaOs = new FileOutputStream (fileRespuesta);
								// getBytes() encodes with the platform default charset, so the
								// bytes written depend on the JVM's default encoding.
								fileRespuestaOs.write(contenido.getNodeValue().getBytes());
								fileRespuestaOs.flush();
								fileRespuestaOs.close();
								
								// The request file is removed only after the output is written and
								// closed, so a write failure leaves it pending.
								fileEnt.delete();
								
								log.severe(new StringBuffer("RESPUESTAS: Respuesta (texto plano) '")
										.append(fileEnt.getName()).append("' recibida CORRECTAMENTE guardada en ")
										.append(fileRespuesta.getAbsolutePath()).toString());

							} catch (IOException e) {
								log.severe(new StringBuffer("RESPUESTAS: Respuesta (texto plano) '")
										.append(fileEnt.getName()).append("' NO recibida CORRECTAMENTE.")
										.toString());
								throw new AduanetXmlException(1020, 
										"Error al escribir en fichero en directorio Respuestas");
							}
						}
					} while (contenido.getNodeType() != Node.CDATA_SECTION_NODE);
    			}
    			
    			
            } catch (Exception e) {
            	log.severe(e.getMessage());
            }
        }
        else if(respuestaEl.getLocalName().equals("PdfV1Sal")) {
            // --------------------------
            // --- Respuesta con PDFs
            // --------------------------
        	
        	log.severe("RESPUESTAS: Leyendo un pdf...");
			NodeList listaNodos = respuestaEl.getChildNodes();
			
			// buscamos el Nodo que contiene los datos en Base64
			int i=0;
			Node contenido;
			do {
				contenido = listaNodos.item(i++);
				
				// The PDF arrives as Base64 text inside DocumentoPdf; its first child is that text
				// node, and it is decoded to raw bytes before writing.
				if (contenido.getNodeName().equals("DocumentoPdf")){
					contenido = contenido.getFirstChild();
					
					// guardamos el fichero pdf en el directorio adecuado
					try {
						// Same naming as the text branch, with a .pdf suffix, e.g. resp-ABC.pdf.
						File fileRespuesta = new File(axo.dirBandejaEntrada, fileEnt.getName() + ".pdf");
						FileOutputStream fileRespuestaOs = new FileOutputStream (fileRespuesta);
						fileRespuestaOs.write(Base64.decode(contenido.getNodeValue()));
						fileRespuestaOs.flush();
						fileRespuestaOs.close();
						
						fileEnt.delete();
						
						log.severe(new StringBuffer("RESPUESTAS: Respuesta ").append(fileEnt.getName())
								.append(" recibida CORRECTAMENTE guardada en ")
								.append(fileRespuesta.getAbsolutePath()).toString());

					} catch (IOException e) {
						log.severe(new StringBuffer("RESPUESTAS: Respuesta ").append(fileEnt.getName())
								.append(" NO recibida CORRECTAMENTE.").toString());
						throw new AduanetXmlException(1020, 
								"Error al escribir en fichero en directorio Respuestas");
					}
				}
			} while (contenido.getNodeType() != Node.CDATA_SECTION_NODE);
        }
        else {
            try {
                // Any other reply element is written out by docToOS as resp-ABC.xml style files,
                // holding that element rather than the whole envelope.
                File fileRespuesta = new File(axo.dirBandejaEntrada, fileEnt.getName() + ".xml");
                FileOutputStream fileRespuestaOs = new FileOutputStream (fileRespuesta);
                AduanetXmlUtils.docToOS(respuestaEl, fileRespuestaOs, log);
                fileRespuestaOs.flush();
                fileRespuestaOs.close();
                
                // Deleted only after the XML file is closed, so an IOException above keeps the
                // request pending and is reported as error 1020.
                fileEnt.delete();

                log.severe(new StringBuffer("RESPUESTAS: Respuesta ").append(fileEnt.getName())
                        .append(" recibida CORRECTAMENTE guardada en ").
                        	append(fileRespuesta.getAbsolutePath()).toString());

            } catch (IOException e) {
                throw new AduanetXmlException(1020, 
                    "Error al escribir en fichero en directorio Respuestas");
            }
        }

    }
	
}
