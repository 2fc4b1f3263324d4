package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implementa el envio de declaraciones a Aduanas.
 *
 */
public class Enviando {
    private AduanetXmlObj axo;
    private Logger log;

    /**
     * Construye la clase. Ambos objetos no deben estar en null.
     * @param axo los datos de conexion y directorios.
     * @param log el 'stream' o almacen de logs.
     */
    public Enviando(AduanetXmlObj axo, Logger log) {
        this.axo = axo;
        this.log = log;
    }

    /**
     * Ejecuta el proceso de envio.
     */
    public void ejecutar() {
        try {
            log.severe("ENVIANDO: Buscando ficheros para enviar en "+axo.dirBandejaSalida.getAbsolutePath());
            if ( axo.dirBandejaSalida == null || axo.dirBandejaSalida.listFiles().length <=1){
                log.severe("ENVIANDO: No existen ficheros a enviar en directorio "+axo.dirBandejaSalida.getAbsolutePath());
            }

            // Buscamos ficheros de BandejaSalida.
            File[] xmlFics = axo.dirBandejaSalida.listFiles();
            for (int i = 0; i < xmlFics.length; i++) {
                File fileEnt = xmlFics[i];
                if (fileEnt.isDirectory()) {
                    continue;
                }
                // Cogemos la extensi\u00f3n del fichero
                int pExt = fileEnt.getName().lastIndexOf('.');
                // A name without a dot cannot be classified, so it goes to the rejected folder and
                // is never retried.
                if (pExt == -1) {
                    moverARechazado(fileEnt, " fichero SIN EXTENSION, se requiere fichero " +
                            "con extensi\u00f3n para enviar AEAT ");
                    continue;
                }
                String ext = fileEnt.getName().substring(pExt+1);
                // The comparison ignores case. "A.XML" is sent, and any other extension is
                // rejected.
                if (ext.toLowerCase().equals("xml")) {
                    // Fichero XML.
                    try {
                        // Every failure path inside enviaficheroXml logs and moves the file before
                        // rethrowing, so an AduanetXmlException needs no handling here. Any other
                        // exception type escapes to the outer catch and ends the whole run, so the
                        // remaining files wait for the next call.
                        enviaficheroXml(fileEnt);
                    } catch (AduanetXmlException ex) {
                        // Nada, el error ya ha sido logado y el fichero movido.
                    }
                } else {
                    moverARechazado(fileEnt,
                            "extensi\u00f3n= "+ext+" no valida para enviar AEAT");
                }
            }

            // Pasamos los reenviables y los reenviamos.
            File[] xmlFics2 = axo.dirReenviables.listFiles();
            // The outbox was listed before this loop runs, so files recovered here are sent on the
            // next call to ejecutar, not in this one.
            for (int i = 0; i < xmlFics2.length; i++) {
                File fileEnt = xmlFics2[i];
                if (fileEnt.isDirectory()) {
                    continue;
                }
                // Comprobamos que ha pasado suficiente tiempo (media hora) desde
                // la ultima modificacion(envio) para reenviarlo.
                Date dt = new Date();
                long horaActual = dt.getTime();
                long horaFichero = fileEnt.lastModified();
                // 1800000 ms is 30 minutes. moverAReenviable stamps the file with the current
                // time, so a file waits at least half an hour before it returns to the outbox.
                if (horaActual - horaFichero > 1800000L) {
                     moverABandejaSalida(fileEnt);
                } // else el fichero aun no pasa a BandejaSalida queda en reenviables.
            }
        } catch (Exception e) {
            log.severe("ENVIANDO: Error general en el proceso de envio.");
            log.severe("ENVIANDO: "+ AduanetXmlUtils.exceptionToString(e));
        }
    }
    /**
     * Envia el fichero a la Aeat.
     * @param fileEnt el fichero a enviar. Debe ser un XML con formato de declaracion.
     * @throws java.lang.Exception si hay alg\u00fan problema. El fichero debe estar
     * guardado en formato UTF-8.
     */
    private void enviaficheroXml(File fileEnt) throws Exception {
        // Leemos el fichero.
        Document doc;
        try {
            log.info("ENVIANDO: Se va parsear el fichero ---- "+fileEnt.getAbsolutePath()+".");
            // The whole file content is written to the log before parsing, so the log keeps a copy
            // of every declaration that is sent.
            log.info(AduanetXmlUtils.fileToStringUTF8(fileEnt));
            doc = AduanetXmlUtils.fileToDoc(fileEnt);
        } catch (AduanetXmlException e) {
            log.severe("ENVIANDO: Fichero "+fileEnt.getAbsolutePath()
                    +" erroneo, NO se ha podido obtener DOCUMENTO XML. (movido a 'rechazados').");
            log.severe("ENVIANDO: \u00a1\u00a1\u00a1 IMPORTANTE !!! ASEGURESE DE QUE EL FICHERO "
                    +"XML EST\u00c1 GUARDADO EN FORMATO UTF-8");
            log.severe(AduanetXmlUtils.exceptionToString(e));
            log.info("ENVIANDO: Fichero "+fileEnt.getAbsolutePath()+" leido en UTF-8");
            log.info(AduanetXmlUtils.fileToStringUTF8(fileEnt));
            moverARechazado(fileEnt,"ENVIANDO: Fichero "+fileEnt.getAbsolutePath()
                    +" erroneo, no se ha podido obtener documento xml (movido a 'rechazados').\n"
                    +AduanetXmlUtils.exceptionToString(e));
            throw e;
        }

        // Cogemos el atributo Id del elemento raiz.
        String id = doc.getDocumentElement().getAttribute("Id");
        log.info("ENVIANDO: Nombre fichero --> "+fileEnt.getAbsolutePath()+". Id: "+id);
        if (id == null || id.trim().length() == 0) {
            // Only files with an "xml" extension of any case reach this method, so the last four
            // characters are ".xml". For example, "DEC01.xml" gives the Id "DEC01".
            id = fileEnt.getName().substring(0,fileEnt.getName().length()-4);
        }
        // The Id comes from the document and becomes a file name. It must resolve directly inside
        // the outbox; a value such as "../x" or "a/b" falls back to the original file name.
        if (!estaEnDirectorio(axo.dirBandejaSalida, new File(axo.dirBandejaSalida, id+".xml"))) {
            log.severe("ENVIANDO: Id '"+id+"' no valido como nombre de fichero, "
                    +"se usa el nombre del fichero "+fileEnt.getName());
            id = fileEnt.getName().substring(0,fileEnt.getName().length()-4);
        }
        // The file is renamed to the Id so that the response files in the inbox, which are named
        // after the Id, match the declaration. fileEnt is reassigned so that every later move uses
        // the new name.
        if (!fileEnt.getName().substring(0,fileEnt.getName().length()-4).equals(id)) {
            // El nombre del fichero no coincide con el de Id
            File fr = new File(axo.dirBandejaSalida, id+".xml");
            // An existing file with the target name is removed first, because renameTo may fail if
            // the destination exists. A declaration with the same Id is overwritten.
            fr.delete();
            fileEnt.renameTo(fr);
            log.severe("ENVIANDO: Nombre fichero ("+fileEnt.getName()+"), "
                    +"no coincide con ID se renombra a "+fr.getAbsolutePath());
            fileEnt = fr;
        }

        // Lo metemos en el sobre SOAP.
        Document docSoap;
        try {
            docSoap = incluyeSobreSoap(doc);
        } catch (AduanetXmlException e) {
            log.severe("ENVIANDO: Error al incluir la declaraci\u00f3n "+fileEnt.getAbsolutePath()
                    +" en un mensaje SOAP.");
            log.severe(AduanetXmlUtils.exceptionToString(e));
            moverAReenviable(fileEnt);
            throw e;
        }

        // Obtenemos el servicio consumidor.
        String servicio;
        try {
            servicio = buscarServicio(docSoap);
            log.severe("ENVIANDO: Servicio consumidor: "+servicio);
        } catch (Exception e) {
            log.severe("ENVIANDO: Error al buscar el servicio consumidor de la declaraci\u00f3n. "+
                    "Revisar el fichero '"+fileEnt.getAbsolutePath()+"' y comprobar que el "+
                    "nodo ra\u00edz cuenta con un valor correcto "+
                    "para el atributo 'xmlns'(namesapce).");
            log.severe("ENVIANDO: "+AduanetXmlUtils.exceptionToString(e));
            moverARechazado(fileEnt,"Error al buscar el servicio consumidor de la declaraci\u00f3n. "+
                    "Revisar el fichero '"+fileEnt.getAbsolutePath()+"' y comprobar que el "+
                    "nodo ra\u00edz cuenta con un valor correcto "+
                    "para el atributo 'xmlns'(namesapce)."+
                    AduanetXmlUtils.exceptionToString(e));
            throw e;
        }

        // Enviamos la declaracion.
        String urlString = axo.hostServicioWeb+"/"+servicio+"SOAP";
        log.severe("ENVIANDO: Enviando a la direcci\u00f3n '"+urlString+"' el fichero '"+
                fileEnt.getAbsolutePath()+"'.");
        Document respuestaSOAP;
        try {
            respuestaSOAP = AduanetXmlUtils.enviaSoap(urlString, docSoap, log, axo);
        } catch (AduanetXmlException e) {
            log.severe("ENVIANDO: Error al enviar la declaraci\u00f3n "+
                    fileEnt.getAbsolutePath()+" a '"+urlString+"'.");
            log.severe("ENVIANDO: "+AduanetXmlUtils.exceptionToString(e));
            moverAReenviable(fileEnt);
            throw e;
        }

        // Quitamos el sobre SOAP.
        Document respuesta;
        try {
            respuesta = quitarSobreSOAP(respuestaSOAP);
        } catch (AduanetXmlException e) {
            log.severe("ENVIANDO: Error al sacar la declaraci\u00f3n del sobre SOAP.");
            log.severe("ENVIANDO: Respuesta SOAP --> "+AduanetXmlUtils.docToString(respuestaSOAP));
            log.severe("ENVIANDO: "+AduanetXmlUtils.exceptionToString(e));
            moverAReenviable(fileEnt);
            throw e;
        }

        // Recogemos la respuesta.
        log.info("ENVIANDO: Respuesta recibida =");
        log.info("ENVIANDO: "+AduanetXmlUtils.docToString(respuesta));

        // Seg\u00fan la respuesta recibida marcamos el fichero.
        File fileRespuesta = null;
        Element respuestaEl = respuesta.getDocumentElement();

        if (respuestaEl.getLocalName().equals("Fault")) {
            // Recibido fault en SOAP
            log.severe("ENVIANDO: Respuesta FAULT (declaraci\u00f3n rechazada)");
            // This assumes the first child of Fault is the faultcode element with its text as
            // first child. A whitespace text node in that position would break the navigation.
            Node faultcode = respuestaEl.getFirstChild(); // Llegamos a "faultcode"
            String faultcodestring = faultcode.getFirstChild().getNodeValue();
            // A faultcode starting with "soapenv:Client." means the declaration itself was
            // refused. It is rejected, never retried, and the suffix is kept as the reason. For
            // example, "soapenv:Client.E12" gives "E12".
            if ( faultcodestring.startsWith("soapenv:Client.")) {
                // Error en Cliente (NO REENVIABLE).
                // Guardamos descripci\u00f3n del fault en la respuesta.
                String errorCode = faultcodestring.substring("soapenv:Client.".length());
                log.severe("ENVIANDO: Declaraci\u00f3n con 'Client FAULT'. (declaraci\u00f3n rechazada *** NO REENVIABLE ***) ");
                fileRespuesta = new File( axo.dirBandejaEntrada.getAbsolutePath()+
                        File.separatorChar+id+"-Rechazado-"+errorCode+" .xml");
                // Salvamos respuesta.
                try {
                    // A failure to save the response is only logged. The declaration is still
                    // moved, so the response on disk may be missing.
                    salvarRespuesta(fileRespuesta, respuesta, fileEnt);
                } catch (Exception e) {
                    log.severe("Error al salvar la respuesta de '"+fileEnt.getAbsolutePath()
                            +"' en '"+fileRespuesta.getAbsolutePath()+"'");
                }
                moverARechazado(fileEnt, errorCode);
            } else {
                // Hemos recibido fault, damos texto y error.
                Node faultstring = faultcode.getNextSibling(); // Llegamos a "faultstring"
                faultcodestring = faultcodestring + " - "+
                        faultstring.getFirstChild().getNodeValue();
                moverAReenviable(fileEnt);
                log.severe("ENVIANDO: Respuesta con SOAP-FAULT por SERVER: "+
                        faultcodestring+". (declaraci\u00f3n rechazada *** REENVIABLE "+
                        "***).");
            }
        } else {
            // Forma XML de respuesta.
            // No hacemos mas comprobaciones porque la Declaraci\u00f3n ya ha sido procesada en AEAT.
            if (respuestaEl.getNamespaceURI().equals("https://www3.selbezo.es/ADUA/internet"+"/bandejaentrada/DepositaV1Sal.xsd")){
                // Respuesta de deposito en bandeja de entrada.
                fileRespuesta = new File( axo.dirBandejaEntrada.getAbsolutePath()+File.separatorChar+id+"-Depositado.xml");
                // Salvamos respuesta.
                try {
                    salvarRespuesta(fileRespuesta, respuesta, fileEnt);
                } catch (Exception e) {
                    log.severe("Error al salvar la respuesta de '"+fileEnt.getAbsolutePath()
                            +"' en '"+fileRespuesta.getAbsolutePath()+"'");
                }
                moverAEnviados(fileEnt);
                log.severe("ENVIANDO: Fichero "+fileEnt.getAbsolutePath()
                    +" enviado CORRECTAMENTE");
            } else {
                // Se trata de una declaracion aceptada sin mas comprobacion.
                fileRespuesta = new File( axo.dirBandejaEntrada.getAbsolutePath()+File.separatorChar+id+"-Respuesta.xml");
                // Salvamos respuesta.
                try {
                    salvarRespuesta(fileRespuesta, respuesta, fileEnt);
                } catch (Exception e) {
                    log.severe("Error al salvar la respuesta de '"+fileEnt.getAbsolutePath()
                            +"' en '"+fileRespuesta.getAbsolutePath()+"'");
                }
                moverAEnviados(fileEnt);
                log.severe("ENVIANDO: Fichero "+fileEnt.getAbsolutePath()
                    +" enviado CORRECTAMENTE");
            }
        }
    }

    /**
     * Mueve el fichero enviado al directorio de rechazados.
     * @param fileEnt El fichero a mover
     * @param motivo el motivo del rechazo
     */
   private void moverARechazado(File fileEnt, String motivo) {
       File fileRechazado = new File(axo.dirRechazadosEnvio.getAbsolutePath()+
               File.separatorChar+fileEnt.getName());
       // The existing file in the destination is deleted first so the rename can succeed. The
       // newest file with the same name wins.
       fileRechazado.delete();
       fileEnt.renameTo(fileRechazado);
       log.severe("ENVIANDO: Fichero '"+fileEnt.getAbsolutePath()
               +"' HA SIDO RECHAZADO por "+motivo);
   }

    /**
     * Mueve el fichero enviado al directorio de reenviables.
     * @param fileEnt El fichero a mover
     */
   private void moverAReenviable(File fileEnt) {
       File fileRechazado = new File(axo.dirReenviables.getAbsolutePath()+
               File.separatorChar+fileEnt.getName());
       fileRechazado.delete();
       fileEnt.renameTo(fileRechazado);
       // Salvamos la ultima modificacion.
       Date ahora = new Date();
       // The timestamp is set after the move because the 30-minute wait in ejecutar is measured
       // from lastModified.
       fileRechazado.setLastModified(ahora.getTime());
       log.severe("ENVIANDO: Fichero '"+fileEnt.getAbsolutePath()
               +"' pasa a reenviable.");
   }

    /**
     * Mueve el fichero reenviable a BandejaSalida.
     * @param fileEnt El fichero a recuperar de reenviables
     */
   private void moverABandejaSalida(File fileEnt) {
       File fileRecuperado = new File(axo.dirBandejaSalida.getAbsolutePath()+
               File.separatorChar+fileEnt.getName());
       fileRecuperado.delete();
       fileEnt.renameTo(fileRecuperado);
       log.severe("ENVIANDO: Fichero '"+fileEnt.getAbsolutePath()
               +"' pasa a BandejaSalida (recuperado reenviable).");
   }

  /**
   * Mueve el fichero enviado a enviados.
   * @param fileEnt El fichero a mover
   */
  private void moverAEnviados(File fileEnt) {
      File fileEnviado = new File(axo.dirEnviados.getAbsolutePath()+File.separatorChar+
              fileEnt.getName());
      // Por si existe uno con el mismo nombre, lo borramos.
      fileEnviado.delete();
      fileEnt.renameTo(fileEnviado);
      log.info("ENVIANDO: Fichero '"+fileEnt.getAbsolutePath()
              +"' pasa a Enviados (enviado correctamente).");
  }

    /**
     * Salva la respuesta en el fichero.
     * @param fileRespuesta el fichero donde guardar la respuesta.
     * @param respuesta la respuesta de la aduana.
     * @param fileEnt el fichero enviado.
     * @throws Exception si hay problemas.
     */
    private void salvarRespuesta(File fileRespuesta, Document respuesta,
            File fileEnt) throws Exception{
        if (fileRespuesta != null) {
            // The response name contains the Id taken from the document. It is written only if it
            // stays directly inside the inbox; otherwise an IOException is thrown and nothing is
            // written.
            if (!estaEnDirectorio(axo.dirBandejaEntrada, fileRespuesta)) {
                throw new IOException("Nombre de fichero de respuesta no valido: "
                        +fileRespuesta.getName());
            }
            fileRespuesta.delete();
            FileOutputStream fos = new FileOutputStream(fileRespuesta);
            AduanetXmlUtils.docToOS(respuesta, fos, log);
            fos.close();
        }
    }

    /**
     * Comprueba que el fichero queda directamente dentro del directorio.
     * @param dir el directorio.
     * @param fichero el fichero.
     * @return true si el fichero esta en el directorio.
     * @throws IOException si no se pueden resolver las rutas.
     */
    private static boolean estaEnDirectorio(File dir, File fichero) throws IOException {
        // Canonical paths resolve "..", "." and links before the comparison. Only the immediate
        // parent counts, so files in subfolders of dir return false.
        File padre = fichero.getCanonicalFile().getParentFile();
        return padre != null && padre.equals(dir.getCanonicalFile());
    }


    /**
     * Pone el fichero en un sobre SOAP y devuelve el documento.
     * @param decla la declaraci\u00f3n en un documento.
     * @return la declaraci\u00f3n en el sobre.
     * @throws AduanetXmlException si hay problemas.
     */
    private Document incluyeSobreSoap(Document decla) throws AduanetXmlException {
        Document docSoap = AduanetXmlUtils.sobreSOAP(log);
        Element soapBody = AduanetXmlUtils.getHijo(docSoap.getDocumentElement(),
                "Body", "http://schemas.xmlsoap.org/soap/envelope/");
        // importNode with deep=true copies the declaration and all of its descendants into the
        // envelope document. A node cannot be appended across documents without this step.
        Node docDecla = docSoap.importNode(decla.getDocumentElement(), true);
        soapBody.appendChild(docDecla);
        log.info("ENVIANDO: Declaraci\u00f3n completa: "+
            AduanetXmlUtils.docToString(docSoap));
        log.info("ENVIANDO: "+AduanetXmlUtils.docToString(docSoap));
        return docSoap;
    }

    /**
     * Obtiene el servicio consumidor del mensaje SOAP a partir del namespace
     * de la declaraci\u00f3n.
     * @param docSoap el mensaje SOAP.
     * @return el servicio consumidor del mensaje SOAP.
     */
    private String buscarServicio(Document docSoap) {
        log.info("ENVIANDO: Buscando servicio consumidor en "+
                " el namespace de la declaraci\u00f3n");

        // Quitamos el SOAP-ENV y cogemos la declaraci\u00f3n.
        // Suponemos que solo hay una declaracion.
        Node decla = docSoap.getChildNodes().item(0).getChildNodes().item(0).getChildNodes().item(0);
        log.info("ENVIANDO: "+"Declaraci\u00f3n-->getNodeName(): "+decla.getNodeName());
        log.info("ENVIANDO: "+"Declaraci\u00f3n-->getNamespaceURI(): "+decla.getNamespaceURI());
        log.info("ENVIANDO: "+"Declaraci\u00f3n-->getPrefix(): "+decla.getPrefix());

        // Namespaces that contain "/es/selbezo/dit/adu/" carry the full package path. The rest carry
        // only the last two path segments.
        if (decla.getNamespaceURI().indexOf("/es/selbezo/dit/adu/") != -1) {
            // El servicio viene largo.
            return buscarServicioNombresLargos(decla.getNamespaceURI());
        } else {
            // El servicio viene con nombres cortos
            return buscarServicioNombresCortos(decla.getNamespaceURI());
        }
    }

    /**
     * Obtiene el servicio con nombres cortos.
     * @param nameSpace el namespace de la declaraci\u00f3n.
     * @return el servicio .
     */
    private String buscarServicioNombresCortos(String nameSpace) {
        // Sacamos los dos ultimos tramos del path del Namespace de la
        // declaraci\u00f3n (sin el sufijo "Ent.xsd") y los guardamos en paqueteClase.

        int posUltBarra;
        int posPenultBarra;
        int posXSD;

        // Posiciones de las dos ultimas barras y del sufijo.
        posUltBarra = nameSpace.lastIndexOf('/');
        // Starting the search two characters before the last slash finds the slash that opens the
        // second-to-last segment. For example, ".../grp/svcEnt.xsd" gives finalProg "grp/svc" and
        // the service "es.selbezo.dit.adu.grp.svc".
        posPenultBarra = nameSpace.lastIndexOf('/', posUltBarra-2);
        posXSD = nameSpace.lastIndexOf("Ent.xsd");

        // The namespace must end with "Ent.xsd" and contain at least two slashes. Otherwise
        // substring or the paqueteClase indexes throw, and the caller rejects the file.
        String finalProg = nameSpace.substring(posPenultBarra+1, posXSD);

        // podria ser empty si hay error.
        String[] paqueteClase = finalProg.split("/");

        log.severe("posUltBarra: "+posUltBarra
                +"  posPenultBarra "+posPenultBarra
                +" posXSD  "+posXSD
                +" finalProg  "+finalProg
                +"  paqueteClase[0] "+paqueteClase[0]
                +" paqueteClase[1]  "+paqueteClase[1]
                +"   ");

        String servicio ="es.selbezo.dit.adu."+paqueteClase[0]+"."+paqueteClase[1];
        log.info("ENVIANDO: Servicio obtenido de Declaraci\u00f3n (NC) (getNamespaceURI()): "+
                servicio);
        return servicio;
    }

    /**
     * Obtiene el servicio con nombres largos.
     * @param nameSpace el namespace de la declaraci\u00f3n.
     * @return el servicio .
     */
    private String buscarServicioNombresLargos(String nameSpace) {

        // Sacamos la cadena path del Namespace de la declaraci\u00f3n que sigue a
        // "/es/selbezo/dit/adu/" y la pasamos a formato de paquete.

        int posEsAeatDitAdu;
        int posXSD;

        // Everything between the last "/es/selbezo/dit/adu/" and "Ent.xsd" becomes the package. For
        // example, ".../es/selbezo/dit/adu/a/b/cEnt.xsd" gives "es.selbezo.dit.adu.a.b.c".
        posEsAeatDitAdu = nameSpace.lastIndexOf("/es/selbezo/dit/adu/")
                +"/es/selbezo/dit/adu/".length();
        posXSD = nameSpace.lastIndexOf("Ent.xsd");

        String finalProg = nameSpace.substring(posEsAeatDitAdu, posXSD);

        String finalProgPuntos = finalProg.replaceAll("/",".");

        String servicio = "es.selbezo.dit.adu."+finalProgPuntos;
        log.severe("ENVIANDO: Servicio obtenido de Declaraci\u00f3n (NL) (getNamespaceURI()): "+
                servicio);
        return servicio;
    }

    /**
     * Quita el sobre SOAP de una respuesta.
     * @param respuestaSoap la respuesta de la aduana, debe ser un mensaje
     * SOAP.
     * @return La respuesta de la aduana sin el sobre SOAP.
     * @throws AduanetXmlException si hay fallos.
     */
    private static Document quitarSobreSOAP(Document respuestaSoap) throws AduanetXmlException {
        Element envelope = respuestaSoap.getDocumentElement();
        Element body = AduanetXmlUtils.getHijo(envelope,"Body",
                "http://schemas.xmlsoap.org/soap/envelope/");
        // The first child of Body is taken as the response. A leading whitespace node there would
        // be returned instead of the response element.
        return AduanetXmlUtils.nodeToDoc(body.getFirstChild());
    }
}
