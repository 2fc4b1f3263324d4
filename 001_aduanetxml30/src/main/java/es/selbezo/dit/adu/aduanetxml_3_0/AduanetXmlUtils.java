package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Utils necario para el envio
 * 
 */
public class AduanetXmlUtils {

	/**
	 * Vuelca la excepción a un string.
	 * 
	 * @param e
	 *            la excepción
	 * @return la excepción en string con todo su detalle
	 */
	public static String exceptionToString(Throwable e) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			PrintStream ps = new PrintStream(baos);
			e.printStackTrace(ps);
			baos.flush();

			// Uses the platform default charset, the same one the PrintStream wrote with.
			return new String(baos.toByteArray());
		} catch (IOException ioe) {
			throw new RuntimeException("Error IOException al volcar error a consola: " + ioe.getMessage());
		}
	}

	/**
	 * Configura la conexiòn segura y el motodo de envio
	 * 
	 * @param urlString
	 *            url de destino
	 * @param axo
	 *            objeto AduanetXmlObj con las propiedades de envio
	 * @return url conexiòn configurada
	 * @throws AduanetXmlException
	 *             control de excepciones
	 * 
	 */
	public static HttpsURLConnection configuraSSL(String urlString, AduanetXmlObj axo) throws AduanetXmlException {

		try {
			URL url = new URL(urlString);
			HttpsURLConnection con = (HttpsURLConnection) url.openConnection();
			// The socket factory comes from axo, so the client certificate and trust store are
			// whatever that object has loaded.
			con.setSSLSocketFactory(axo.setSSLSocketFactory());
			con.setRequestMethod("POST");
			con.setUseCaches(false);
			con.setDoOutput(true);
			con.setDoInput(true);
			// SOAPAction header with an empty value.
			con.setRequestProperty("SOAPAction", "");
			con.setRequestProperty("content-type", "text/xml;charset=utf-8");
			return con;
		} catch (Exception e) {
			// Every failure here, including a malformed URL or a non-HTTPS URL failing the cast,
			// is reported as ERROR_AL_INICIAR_SSL.
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_AL_INICIAR_SSL).initCause(e);
		}
	}



	/**
	 * Enviar un SOAP documento por una determinada url y obtiene el resultado
	 * 
	 * @param urlString
	 *            url de destino
	 * @param peticion
	 *            SOAP a enviar
	 * @param log
	 *            Logger para escribir las operaciones en el fichero de log
	 * @param axo
	 *            objeto AduanetXmlObj con las propiedades de envio
	 * @return Document con la respuesta desde server
	 * @throws AduanetXmlException
	 *             control de errores
	 */
	public static Document enviaSoap(String urlString, Document peticion, Logger log, AduanetXmlObj axo) throws AduanetXmlException {

		try {
			log.info("ENVIOSOAP: Petición SOAP en url: " + urlString);
			log.info("ENVIOSOAP: Petición SOAP:" + docToString(peticion));
			HttpsURLConnection con = configuraSSL(urlString, axo);
			log.info("ENVIOSOAP: Establecida conexión con URL " + urlString);
			// The body is written before connect; getOutputStream already opens the connection, so
			// the later connect has no further effect.
			docToOS(peticion, con.getOutputStream(), log);
			con.connect();
			log.info("ENVIOSOAP: Codigo de respuesta " + con.getResponseCode() + " " + con.getResponseMessage() + " Content-Type de respuesta " + con.getContentType());
			// On an HTTP error status this throws, and the error ends up as
			// ERROR_EN_ENVIO_SSL_DEL_SOAP.
			InputStream is = con.getInputStream();

			// The response is always decoded as UTF-8, whatever Content-Type the server reported.
			String respuestaSt = isToString(is, "utf-8");
			log.info("ENVIOSOAP: Respuesta SOAP= -------------------");
			log.info(respuestaSt);
			log.info("ENVIOSOAP: Fin Respuesta SOAP. -------------------");

			try {
				Document respuestaDoc = AduanetXmlUtils.stringToDoc(respuestaSt, log);
				// Las validaciones deben atenderse fuera
				return respuestaDoc;
			} catch (Exception e) {
				log.severe("ENVIOSOAP: Error en el parseo de la respuesta. No se ha podido obtener un documento XML válido.");
				// The outer catch wraps this again, so callers see code 1007 with 1030 as its
				// cause.
				throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.RESPUESTA_INCORRECTA_NO_XML).initCause(e);
			}

		} catch (Exception e) {
			log.severe("ENVIOSOAP: Error en el envio a la url '" + urlString + "'. ");

			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_EN_ENVIO_SSL_DEL_SOAP).initCause(e);
		}
	}

	/**
	 * Crear un SOAP Document vacío
	 * 
	 * @param log
	 *            Logger para log del motodo
	 * @throws AduanetXmlException
	 *             control de errores
	 * @return Document con el SOAP vacío (sin cuerp)
	 */
	public static Document sobreSOAP(Logger log) throws AduanetXmlException {

		return AduanetXmlUtils.stringToDoc("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"  "
				+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soapenv:Body></soapenv:Body></soapenv:Envelope>", log);
	}

	/**
	 * Busca hijo dentro de nodo
	 * 
	 * @param nodo
	 *            nodo padre
	 * @param hijoTag
	 *            nombre hijo buscado
	 * @param hijoTagNS
	 *            namespace hijo buscado
	 * @throws AduanetXmlException
	 *             control de errores
	 * @return Element hijo buscado
	 */
	public static Element getHijo(Node nodo, String hijoTag, String hijoTagNS) throws AduanetXmlException {
		// Buscamos dentro del nodo el hijo con ese nombre y namespace

		NodeList hijosRaiz = nodo.getChildNodes();
		Node hijo = null;
		for (int i = 0; i < hijosRaiz.getLength(); i++) {
			// Only namespace-aware nodes have a local name; text nodes and non-namespaced elements
			// are skipped. When there are several matches, the last one wins.
			if (hijosRaiz.item(i) != null && hijosRaiz.item(i).getLocalName() != null && hijosRaiz.item(i).getNamespaceURI() != null && hijosRaiz.item(i).getLocalName().equals(hijoTag) && hijosRaiz.item(i).getNamespaceURI().equals(hijoTagNS)) {
				hijo = hijosRaiz.item(i);
			}
		}
		// A missing child is an exception, never null.
		if (hijo == null) {
			throw new AduanetXmlException(AduanetXmlException.XML_HIJO_NO_EXISTE, "Error no existe " + hijoTag + " dentro de " + nodo.getNodeName());
		}
		return (Element) hijo;
	}

	/**
	 * Transforma un String en un Document XML
	 * 
	 * @param stringDoc
	 *            xml en string
	 * @param log
	 *            Logger para log del motodo
	 * @throws AduanetXmlException
	 *             control de errores
	 * @return Document con el xml en String
	 */
	public static Document stringToDoc(String stringDoc, Logger log) throws AduanetXmlException {

		try {

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setIgnoringElementContentWhitespace(true);
			// Sin entidades externas
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder _db = dbf.newDocumentBuilder();
			return _db.parse(new InputSource(new StringReader(stringDoc)));

		} catch (Exception e) {
			// The whole invalid input goes to the log at info level.
			log.info("XML NO VALIDO: " + stringDoc);
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.STRING_XML_NO_VALIDO).initCause(e);
		}
	}

	/**
	 * Lee y transforma un FILE a Document XML.
	 * 
	 * @param file
	 *            Fichero existente en PC con el xml.
	 * @return Document con el fichero en File
	 * @throws AduanetXmlException
	 *             control de errores
	 */
	public static Document fileToDoc(File file) throws AduanetXmlException {
		try {
			// Reading as text first drops any bytes before the first '<', such as a BOM.
			String stUtf8 = fileToStringUTF8(file);
			StringReader sr = new StringReader(stUtf8);
			InputSource iso = new InputSource(sr);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// Sin entidades externas
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);

			Document doc = dbf.newDocumentBuilder().parse(iso);

			return doc;

		} catch (Exception e) {
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.FILE_XML_NO_VALIDO, "En fichero " + file.getAbsolutePath() + " no existe xml valido.").initCause(e);
		}
	}

	/**
	 * Leer un file y convertirlo en un String con encoduing Utf-8
	 * 
	 * @param file
	 *            Fichero existente con String xml en UTF-8
	 * @return String con el xml
	 * @throws AduanetXmlException
	 *             control de errores
	 */
	public static String fileToStringUTF8(File file) throws AduanetXmlException {
		try {
			FileInputStream fis = new FileInputStream(file);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// Leemos los bytes y saltamos hasta el inicio de la declaración '<'
			byte[] buff = new byte[10000];
			int bytesleidos;
			while ((bytesleidos = fis.read(buff)) > 0) {
				baos.write(buff, 0, bytesleidos);
			}
			baos.close();
			fis.close();
			byte[] ba = baos.toByteArray();
			int offset = 0;
			// Input with no '<' at all, or an empty file, runs past the array and ends up as
			// FILE_XML_NO_VALIDO.
			byte bait = ba[offset];
			while (bait != '<') {
				offset++;
				bait = ba[offset];
			}

			return new String(ba, offset, ba.length - offset, "UTF-8");

		} catch (Exception e) {
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.FILE_XML_NO_VALIDO, "En fichero " + file.getAbsolutePath() + " no existe xml valido.").initCause(e);
		}
	}

	/**
	 * Transformar documento en un OItputStrem para el envio.
	 * 
	 * @param doc
	 *            Document a volcare sobre el OItputStrem
	 * @param os
	 *            OIStream para volcar el String de doc
	 * @param log
	 *            Logger para log del motodo
	 * @throws AduanetXmlException
	 *             control de errores
	 */
	public static void docToOS(Node doc, OutputStream os, Logger log) throws AduanetXmlException {

		try {
			String respuestaSt = docToString(doc);
			log.info(" ******* docToOS" + respuestaSt);
			// Bytes are always UTF-8, matching the charset in the request content-type.
			os.write(respuestaSt.getBytes("UTF-8"));
			os.flush();
		} catch (Exception e) {
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_AL_TRANSFORMAR_XML_TO_STRING).initCause(e);
		}
	}

	/**
	 * Documento a String sin excepciones
	 * 
	 * @param doc
	 *            Node con el xml
	 * @return String con el xml
	 */
	public static String docToString(Node doc) {
		try {
			return docToStringException(doc);
		} catch (AduanetXmlException e) {
			// Returns a fixed marker instead of throwing, so it can only be used for logging.
			return "ERROR AL TRANSFORMAR 'XML TO STRING'";
		}
	}

	/**
	 * Documento a String que en caso de error provoca excepcion
	 * 
	 * @param doc
	 *            Node a transformar
	 * @throws AduanetXmlException
	 *             control de errores
	 * @return String con el documento
	 */
	public static String docToStringException(Node doc) throws AduanetXmlException {

		try {
			// A default transformer adds an XML declaration and no indentation.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();

			StringWriter stringWriter = new StringWriter(1024);
			transformer.transform(new DOMSource(doc), new StreamResult(stringWriter));

			StringBuffer buffer = stringWriter.getBuffer();
			return buffer.toString();

		} catch (Exception e) {
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_AL_TRANSFORMAR_XML_TO_STRING).initCause(e);
		}
	}

	/**
	 * Inputstream a String con encoding
	 * 
	 * @param is
	 *            InputStream con XML
	 * @param alfabeto
	 *            encoding.
	 * @return InputStream en String
	 * @throws AduanetXmlException
	 *             control de errores
	 */
	public static String isToString(InputStream is, String alfabeto) throws AduanetXmlException {

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			byte[] buf = new byte[32000];
			int leidos = 0;
			while ((leidos = is.read(buf)) != -1) {

				// The bytes are gathered first and decoded once, so multibyte characters stay whole.
				baos.write(buf, 0, leidos);
			}
			return baos.toString(alfabeto);
		} catch (IOException e) {
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_AL_LEER_IS).initCause(e);
		}
	}

	/**
	 * Comprueba en el certificado usuario que contiene clave privada
	 * 
	 * @param keystoreFile
	 *            path acceso al certificado
	 * @param keystorePass
	 *            la clave
	 * @throws AduanetXmlException
	 *             control de errores
	 * @param log
	 *            Logger para log del motodo
	 */
	public static void verificaCerti(String keystoreFile, String keystorePass, Logger log) throws AduanetXmlException {

		// Throws ERROR_FICHERO_INEXISENTE before anything is opened.
		AduanetXmlUtils.existeFile(keystoreFile); // Si no existe lanza
		// excepción

		try {
			InputStream ksIs = new FileInputStream(keystoreFile);
			KeyStore ks = KeyStore.getInstance("PKCS12");
			// A wrong password fails here, and the catch reports it as
			// ERROR_AL_DESENCRIPTAR_CERTIFICADO.
			ks.load(ksIs, keystorePass.toCharArray());
			// EL instream lo cerramos ya
			ksIs.close();

			String alias = null;
			Enumeration enumer = ks.aliases();

			// Only logs each alias and whether it has a private key; a store with no private key
			// still passes without an error.
			while (enumer.hasMoreElements()) {
				alias = (String) enumer.nextElement();

				log.info("Alias" + alias);

				X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
				log.info("Subject= " + cert.getSubjectDN().getName());
				log.info("Issuer= " + cert.getIssuerDN().getName());

				PrivateKey privateKey = (PrivateKey) ks.getKey(alias, keystorePass.toCharArray());
				if (privateKey != null) {
					log.info("alias con clave privada" + alias);
				} else {
					log.info("alias sin clave:" + alias);
					continue;
				}

			}
		} catch (Exception e) {
			log.severe("Error en la verificación del certificado: " + e.getMessage());
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_AL_DESENCRIPTAR_CERTIFICADO, "Error al desencriptar certificado: " + keystoreFile + " seguramente la PASSWORD es INCORRECTA").initCause(e);
		}
	}

	/**
	 * Confirnma si existe un fichero con Sting sFile
	 * 
	 * @param sFile
	 *            Path.
	 * @throws AduanetXmlException
	 *             control de errores
	 */
	public static void existeFile(String sFile) throws AduanetXmlException {
		File file = new File(sFile);
		if (!file.exists()) {
			throw new AduanetXmlException(AduanetXmlException.ERROR_FICHERO_INEXISENTE, "Error fichero: " + sFile + " NO existente");
		}

	}

	/**
	 * Convierte Node en Document.
	 * 
	 * @param node
	 *            Node a convertir en Document.
	 * @throws AduanetXmlException
	 *             control de errores
	 * 
	 * @return Document con los datos de Node.
	 */
	public static Document nodeToDoc(Node node) throws AduanetXmlException {

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			DocumentBuilder documentBuilder = dbf.newDocumentBuilder();
			Document respuestaDoc = documentBuilder.newDocument();
			// The deep import copies the node into the new document, so the source tree is left
			// unchanged.
			Node docDecla = respuestaDoc.importNode(node, true);
			respuestaDoc.appendChild(docDecla);
			return respuestaDoc;
		} catch (Exception e) {
			throw (AduanetXmlException) new AduanetXmlException(AduanetXmlException.ERROR_AL_PASAR_ELEMENT_TO_DOC).initCause(e);
		}

	}

}
