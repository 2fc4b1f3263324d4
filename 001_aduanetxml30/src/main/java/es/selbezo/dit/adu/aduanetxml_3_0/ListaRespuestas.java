package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * (4) Mediante el Servicio 'ListaRespuestas' obtiene el listado de respuestas
 * disponibles. Guarda la clave, la referencia y el tipo de cada respuesta
 * disponible en un fichero.
 * 
 */
public class ListaRespuestas {

	/** Instancia del objeto principal */
	private AduanetXmlObj axo;

	/** Instancia del Fichero de Log */
	private Logger log;

	/**
	 * Constructor
	 * 
	 * @param axo
	 * @param log
	 */
	public ListaRespuestas(AduanetXmlObj axo, Logger log) {
		this.axo = axo;
		this.log = log;
	}

	public void ejecutar() {
		try {
			log
					.severe("LISTA RESP: solicitando LISTA DE RESPUESTAS a la BANDEJA DE ENTRADA");
			// Obtenemos la Lista de Respuestas disponibles
			pedirLista();
		} catch (AduanetXmlException e) {
			log.severe(AduanetXmlUtils.exceptionToString(e));
		}

	}

	/**
	 * Método que envía en formato Xml (SOAP) la petición de Lista al Servicio
	 * Web, recoge el fichero de respuesta y genera ficheros con cada una de las
	 * respuestas disponibles (clave, referencia y tipo).
	 * 
	 * @throws AduanetXmlException
	 */
	private void pedirLista() throws AduanetXmlException {

		// DECLARO EL PETLISTA
		String petLista = new StringBuffer()
				.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
				.append(
						"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ")
				.append("xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" ")
				.append(
						" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">")
				.append("<soapenv:Body>").append(
						"<ListaDecV2Ent xmlns=\"").append("https://www3.selbezo.es/ADUA/internet")
				.append("/es/selbezo/dit/adu/bandejaentrada/ListaDecV2Ent.xsd\"> ")
				.append("<declarante>").append("<NifDeclarante>").append(
						escaparXml(axo.nif))
				.append("</NifDeclarante>").append("<NombreDeclarante>").append(
						escaparXml(axo.nombre)).append("</NombreDeclarante>").append(
						"</declarante>").append("</ListaDecV2Ent>").append(
						"</soapenv:Body>").append("</soapenv:Envelope>")
				.toString();

		log.info("LISTA RESP: Xml de petición de lista: " + petLista);

		// Convierto la petición de lista en un DOM
		Document docLista = AduanetXmlUtils.stringToDoc(petLista, log);

		// Le digo que recoja la Lista
		String urlString = axo.hostServicioWeb
				+ "/es.selbezo.dit.adu.bandejaentrada.ListaDecV2SOAP";

		log.info("LISTA RESP: Solicitando la lista de respuestas disponibles al servicio "
				+ urlString);
		Document respuesta = AduanetXmlUtils.enviaSoap(urlString, docLista,
				log, axo);

		// DECIDO SI ES UNA RESPUESTA 'FALSA' O UNA RESPUESTA VERDADERA
		Element envelope = respuesta.getDocumentElement();

		// Pillamos el Body
		Element body = AduanetXmlUtils.getHijo(envelope, "Body",
				"http://schemas.xmlsoap.org/soap/envelope/");

		// El primer hijo del Body es la respuesta o un Fault
		Node respuestaEl = body.getFirstChild();

		// Si el nodo no es una respuesta es que es un FAULT
		if (respuestaEl.getLocalName().equals("Fault")) {
			// The Fault text is built from the first child as faultcode and its next sibling as
			// faultstring, which assumes no whitespace nodes between them.
			Node faultcode = respuestaEl.getFirstChild();
			String faultcodestring = faultcode.getFirstChild().getNodeValue();
			Node faultstring = faultcode.getNextSibling();
			faultcodestring += " - " + faultstring.getFirstChild().getNodeValue();

			log.severe(" LISTA RESP: Respuesta FAULT " + faultcodestring);
			throw new AduanetXmlException(1018, faultcodestring);

		}

		log
				.info("LISTA RESP: Tratamiento de la respuesta del servicio de Lista.");

		// Extraemos el nodo ListaDecV2Sal.
		Element ListaDecV1Sal = AduanetXmlUtils.getHijo(body, "ListaDecV2Sal",
				"https://www3.selbezo.es/ADUA/internet"
						+ "/es/selbezo/dit/adu/bandejaentrada/ListaDecV2Sal.xsd");

		// Se extrae la lista de nodos con el nombre referencia, tipoRespuesta,
		// clave
		NodeList referenciaNodes = ListaDecV1Sal.getElementsByTagNameNS(
				"https://www3.selbezo.es/ADUA/internet"
						+ "/es/selbezo/dit/adu/bandejaentrada/ListaDecV2Sal.xsd",
				"referencia");
		NodeList tipoRespuestaNodes = ListaDecV1Sal.getElementsByTagNameNS(
				"https://www3.selbezo.es/ADUA/internet"
						+ "/es/selbezo/dit/adu/bandejaentrada/ListaDecV2Sal.xsd",
				"tipoRespuesta");
		NodeList claveNodes = ListaDecV1Sal.getElementsByTagNameNS(
				"https://www3.selbezo.es/ADUA/internet"
						+ "/es/selbezo/dit/adu/bandejaentrada/ListaDecV2Sal.xsd",
				"clave");

		log.severe("LISTA RESP: Número de respuestas disponibles: "
				+ referenciaNodes.getLength());

		// Recorremos todas las respuestas disponibles y para cada una
		// obtenemos clave, referencia y tipoRespuesta
		for (int i = 0; i < referenciaNodes.getLength(); i++) {

			String clave = claveNodes.item(i).getFirstChild().getNodeValue()
					.trim();
			log.info("clave[ " + i + "]=" + clave);

			String referencia = referenciaNodes.item(i).getFirstChild()
					.getNodeValue().trim();
			log.info("referencia[ " + i + "]=" + referencia);

			String tipoRespuesta = tipoRespuestaNodes.item(i).getFirstChild()
					.getNodeValue().trim();
			log.info("tipoRespuesta[ " + i + "]=" + tipoRespuesta);

			// Guardo la referencia y el tipo de respuesta en un fichero
			// llamado <referencia>-<clave>
			String nombreFichero = referencia + "-" + clave;
			// The name is built from values the service sends, so any value that would form a path
			// with directories, or equal "." or "..", is skipped rather than written outside the
			// pending directory.
			if (!esNombreSimple(nombreFichero)) {
				log.severe("LISTA RESP: Respuesta descartada, nombre de fichero no válido (clave="
						+ clave + ". referencia=" + referencia + ")");
				continue;
			}
			try {

				log.info("LISTA RESP: Guardando lista de respuestas disponibles en '"
						+ axo.dirRespuestasPdte + "'");

				// An existing file with the same name is overwritten, so a response listed again
				// in a later cycle just rewrites its file.
				File fileResPdte = new File(axo.dirRespuestasPdte, nombreFichero);
				FileWriter fileResPdteWriter = new FileWriter(fileResPdte);

				// Escribo en el fichero la referencia y el tipo de respuesta
				fileResPdteWriter.write(referencia + "\n");
				fileResPdteWriter.write(tipoRespuesta + "\n");

				// Vacío el buffer y cierro el fichero.
				fileResPdteWriter.flush();
				fileResPdteWriter.close();

				log.severe("LISTA RESP: Respuesta disponible (clave=" + clave
						+ ". referencia=" + referencia + ". tipoRespuesta="
						+ tipoRespuesta + ")");
				log
						.info("LISTA RESP: fichero de respuesta pendiente '"
								+ fileResPdte.getAbsolutePath() + "'");

			} catch (IOException e) {
				// One write failure stops the whole loop, so the responses after it are not saved
				// in this cycle.
				throw new AduanetXmlException(
						1020,
						"Error al escribir en fichero en directorio RespuestasPedientes");
			}

		}// for

	}// pedirLista

	/** Indica si el nombre es un único componente de ruta, sin directorios */
	private static boolean esNombreSimple(String nombre) {
		return nombre.length() > 0 && !nombre.equals(".")
				&& !nombre.equals("..")
				&& nombre.equals(new File(nombre).getName());
	}

	/** Escapa los caracteres especiales de XML de un valor de texto */
	private static String escaparXml(String valor) {
		if (valor == null) {
			return null;
		}
		// The ampersand must be replaced first, or the ampersands added for the other characters
		// would be escaped again.
		return valor.replace("&", "&amp;").replace("<", "&lt;").replace(">",
				"&gt;");
	}

}// ListaRespuestas
