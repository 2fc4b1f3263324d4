package es.selbezo.dit.simulador;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

/**
 * Sustituye al servicio web de declaraciones aduaneras con el que habla la parte 001
 * (hostServicioWeb=L: https://localhost:8443/L/inwinvoc) y que aquí no se puede tener.
 * Escucha en 127.0.0.1 por HTTPS, exige el certificado del cliente y atiende, por el final de la ruta:
 * <ul>
 * <li>CVersionV2SOAP: control de versión; siempre responde INVALIDA, sin versión válida ni recomendada.</li>
 * <li>ListaDecV2SOAP: respuestas pendientes del NifDeclarante pedido.</li>
 * <li>DetalleV2SOAP: una respuesta pendiente (texto o PDF), que deja de estar pendiente.</li>
 * <li>cualquier otro ...SOAP: una declaración firmada; se verifica su firma y, si es válida, se guarda,
 * se le da número de registro y se dejan al declarante dos acuses (texto y PDF).</li>
 * </ul>
 * Guarda en su carpeta de datos: declaraciones/&lt;número&gt;.xml, pendientes/&lt;clave&gt; y entregadas/&lt;clave&gt;.
 * Uso: ServidorSimulado [puerto [carpetaCertificados [carpetaDatos]]], por defecto 8443 (o -Dsimulador.puerto),
 * stubs/target/certificados (almacenes de stubs/certificados.sh) y stubs/target/simulador.
 */
public class ServidorSimulado {

	/** Clave de los almacenes de prueba que crea stubs/certificados.sh */
	public static final String CLAVE_PRUEBAS = "changeit";

	static final String NS_SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String NS_BANDEJA = "https://www3.selbezo.es/ADUA/internet/es/selbezo/dit/adu/bandejaentrada/";
	/** Espacio de nombres que Enviando reconoce como respuesta de depósito */
	static final String NS_DEPOSITA = "https://www3.selbezo.es/ADUA/internet/bandejaentrada/DepositaV1Sal.xsd";

	private final int puerto;
	private final File almacen, confianza, declaraciones, pendientes, entregadas;
	private final String claveAlmacen, claveConfianza;
	private HttpsServer servidor;

	/**
	 * @param puerto puerto de escucha en 127.0.0.1
	 * @param almacen PKCS12 con el certificado del servidor para localhost
	 * @param claveAlmacen clave del almacén y de su clave privada
	 * @param confianza PKCS12 con los certificados de cliente admitidos
	 * @param claveConfianza clave del almacén de confianza
	 * @param carpeta carpeta donde guarda declaraciones y respuestas
	 */
	public ServidorSimulado(int puerto, File almacen, String claveAlmacen, File confianza, String claveConfianza, File carpeta) {
		this.puerto = puerto;
		this.almacen = almacen;
		this.claveAlmacen = claveAlmacen;
		this.confianza = confianza;
		this.claveConfianza = claveConfianza;
		this.declaraciones = new File(carpeta, "declaraciones");
		this.pendientes = new File(carpeta, "pendientes");
		this.entregadas = new File(carpeta, "entregadas");
	}

	/** Arranca el servidor y lo deja atendiendo hasta que se mata el proceso */
	public static void main(String[] args) throws Exception {
		int puerto = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("simulador.puerto", "8443"));
		File certificados = new File(args.length > 1 ? args[1] : "stubs/target/certificados");
		File datos = new File(args.length > 2 ? args[2] : "stubs/target/simulador");
		new ServidorSimulado(puerto, new File(certificados, "servidor.p12"), CLAVE_PRUEBAS,
				new File(certificados, "confianza-servidor.p12"), CLAVE_PRUEBAS, datos).arrancar();
		System.out.println("Servidor simulado en https://localhost:" + puerto + "/ (datos en " + datos.getAbsolutePath() + ")");
	}

	/** Abre el puerto con TLS y autenticación obligatoria del cliente */
	public void arrancar() throws Exception {
		declaraciones.mkdirs();
		pendientes.mkdirs();
		entregadas.mkdirs();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(cargarAlmacen(almacen, claveAlmacen), claveAlmacen.toCharArray());
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(cargarAlmacen(confianza, claveConfianza));
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		servidor = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), puerto), 0);
		servidor.setHttpsConfigurator(new HttpsConfigurator(ssl) {
			public void configure(HttpsParameters parametros) {
				SSLParameters sslParametros = ssl.getDefaultSSLParameters();
				sslParametros.setNeedClientAuth(true);
				parametros.setSSLParameters(sslParametros);
			}
		});
		servidor.createContext("/", this::atender);
		servidor.start();
	}

	/** Cierra el puerto */
	public void parar() {
		servidor.stop(0);
	}

	private static KeyStore cargarAlmacen(File fichero, String clave) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream is = Files.newInputStream(fichero.toPath())) {
			ks.load(is, clave.toCharArray());
		}
		return ks;
	}

	/** Atiende una petición; los Fault también van con HTTP 200, que es lo único que lee el cliente */
	private void atender(HttpExchange intercambio) throws IOException {
		String ruta = intercambio.getRequestURI().getPath();
		String respuesta;
		try (InputStream is = intercambio.getRequestBody()) {
			byte[] peticion = is.readAllBytes();
			if (!"POST".equals(intercambio.getRequestMethod()) || !ruta.endsWith("SOAP")) {
				intercambio.sendResponseHeaders(404, -1);
				intercambio.close();
				return;
			}
			Element contenido = contenidoBody(peticion);
			if (ruta.endsWith("CVersionV2SOAP")) {
				respuesta = controlVersion(contenido);
			} else if (ruta.endsWith("ListaDecV2SOAP")) {
				respuesta = lista(contenido);
			} else if (ruta.endsWith("DetalleV2SOAP")) {
				respuesta = detalle(contenido);
			} else {
				respuesta = declaracion(contenido);
			}
		} catch (Rechazo r) {
			respuesta = fault("soapenv:Client." + r.codigo, r.getMessage());
		} catch (Exception e) {
			respuesta = fault("soapenv:Server", "Error del servidor: " + e);
		}
		System.out.println(LocalDateTime.now() + " " + ruta + " -> " + respuesta.substring(0, Math.min(160, respuesta.length())));
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + NS_SOAP
				+ "\"><soapenv:Body>" + respuesta + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		intercambio.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
		intercambio.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = intercambio.getResponseBody()) {
			os.write(bytes);
		}
	}

	/** El primer elemento dentro del Body del sobre SOAP recibido */
	private static Element contenidoBody(byte[] peticion) throws Exception {
		Document sobre;
		try {
			sobre = constructor().parse(new ByteArrayInputStream(peticion));
		} catch (Exception e) {
			throw new Rechazo("XmlNoValido", "La petición no es XML: " + e.getMessage());
		}
		NodeList cuerpos = sobre.getElementsByTagNameNS(NS_SOAP, "Body");
		for (Node n = cuerpos.getLength() == 0 ? null : cuerpos.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		throw new Rechazo("SinContenido", "La petición no lleva contenido en soapenv:Body");
	}

	/** El control de versión sigue en vigor: ninguna versión es válida y no se recomienda ninguna */
	private static String controlVersion(Element peticion) {
		String hoy = LocalDate.now().toString();
		System.out.println("Control de versión: nif=" + texto(peticion, "nif") + " versión=" + texto(peticion, "clave"));
		return "<CVersionV2Sal xmlns=\"" + NS_BANDEJA + "CVersionV2Sal.xsd\"><resultado>INVALIDA</resultado>"
				+ "<clave>NINGUNA</clave><fechaini>" + hoy + "</fechaini><fechafin>" + hoy + "</fechafin></CVersionV2Sal>";
	}

	/** Verifica, guarda y registra una declaración, y deja sus dos acuses pendientes para el declarante */
	private synchronized String declaracion(Element recibida) throws Exception {
		// Se firmó como documento propio: fuera del sobre, para que la canonicalización no herede sus espacios de nombres
		Document decla = constructor().newDocument();
		Element raiz = (Element) decla.appendChild(decla.importNode(recibida, true));
		for (String atributo : new String[] { "Id", "NifDeclarante", "NombreDeclarante" }) {
			if (raiz.getAttribute(atributo).trim().isEmpty()) {
				throw new Rechazo("FaltaAtributo", "La declaración " + raiz.getLocalName() + " no lleva el atributo " + atributo);
			}
		}
		verificarFirma(decla);
		String numero = String.format("%d%08d", LocalDate.now().getYear(), declaraciones.list().length + 1);
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(decla),
				new StreamResult(new File(declaraciones, numero + ".xml")));
		String acuse = "ACUSE DE RECIBO\n"
				+ "Número de registro: " + numero + "\n"
				+ "Fecha de presentación: " + LocalDateTime.now().withNano(0).toString().replace('T', ' ') + "\n"
				+ "Declaración: " + raiz.getAttribute("Id") + " (" + raiz.getLocalName() + ")\n"
				+ "Declarante: " + raiz.getAttribute("NifDeclarante") + " " + raiz.getAttribute("NombreDeclarante") + "\n"
				+ "La declaración, con firma válida, queda registrada con el número indicado.\n";
		Files.write(new File(pendientes, numero + "TXT").toPath(), acuse.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(pendientes, numero + "PDF").toPath(), pdf(acuse));
		return "<DepositaV1Sal xmlns=\"" + NS_DEPOSITA + "\"><Id>" + escapar(raiz.getAttribute("Id")) + "</Id><NumeroRegistro>"
				+ numero + "</NumeroRegistro></DepositaV1Sal>";
	}

	/** Valida la firma envolvente con el certificado de su KeyInfo; todas las referencias han de validar */
	private static void verificarFirma(Document decla) throws Exception {
		NodeList firmas = decla.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
		if (firmas.getLength() == 0) {
			throw new Rechazo("SinFirma", "La declaración no está firmada");
		}
		DOMValidateContext contexto = new DOMValidateContext(new SelectorKeyInfo(), firmas.item(0));
		// El cliente firma con RSA-SHA1, que la validación segura del JDK no admite
		contexto.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
		// Sin DTD los atributos Id no son de tipo ID: se registran para resolver las referencias "#..."
		NodeList elementos = decla.getElementsByTagName("*");
		for (int i = 0; i < elementos.getLength(); i++) {
			if (((Element) elementos.item(i)).hasAttribute("Id")) {
				contexto.setIdAttributeNS((Element) elementos.item(i), null, "Id");
			}
		}
		XMLSignature firma;
		boolean valida;
		try {
			firma = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(contexto);
			valida = firma.validate(contexto);
		} catch (Exception e) {
			throw new Rechazo("FirmaNoValida", "No se puede validar la firma: " + e.getMessage());
		}
		if (!valida) {
			StringBuilder fallos = new StringBuilder();
			for (Object r : firma.getSignedInfo().getReferences()) {
				if (!((Reference) r).validate(contexto)) {
					fallos.append(" referencia ").append(((Reference) r).getURI());
				}
			}
			if (!firma.getSignatureValue().validate(contexto)) {
				fallos.append(" valor de firma");
			}
			throw new Rechazo("FirmaNoValida", "La firma no es válida:" + fallos);
		}
	}

	/** Respuestas pendientes de las declaraciones del NifDeclarante pedido */
	private synchronized String lista(Element peticion) throws Exception {
		String nif = texto(peticion, "NifDeclarante");
		if (nif == null || nif.isEmpty()) {
			throw new Rechazo("SinNif", "La petición no indica NifDeclarante");
		}
		StringBuilder sb = new StringBuilder("<ListaDecV2Sal xmlns=\"" + NS_BANDEJA + "ListaDecV2Sal.xsd\">");
		String[] claves = pendientes.list();
		Arrays.sort(claves);
		for (String clave : claves) {
			Element raiz = constructor().parse(new File(declaraciones, clave.substring(0, clave.length() - 3) + ".xml")).getDocumentElement();
			if (nif.equals(raiz.getAttribute("NifDeclarante"))) {
				sb.append("<respuesta><referencia>").append(escapar(raiz.getAttribute("Id"))).append("</referencia><tipoRespuesta>")
						.append(clave.endsWith("PDF") ? "ACUSE PDF" : "ACUSE TEXTO").append("</tipoRespuesta><clave>")
						.append(clave).append("</clave></respuesta>");
			}
		}
		return sb.append("</ListaDecV2Sal>").toString();
	}

	/** Una respuesta pendiente por su clave; una vez entregada deja de estar en la lista */
	private synchronized String detalle(Element peticion) throws Exception {
		String clave = texto(peticion, "clave");
		File fichero = clave != null && clave.matches("\\d+(TXT|PDF)") ? new File(pendientes, clave) : null;
		if (fichero == null || !fichero.isFile()) {
			throw new Rechazo("ClaveDesconocida", "No hay respuesta pendiente con clave " + clave);
		}
		byte[] contenido = Files.readAllBytes(fichero.toPath());
		Files.move(fichero.toPath(), new File(entregadas, clave).toPath(), StandardCopyOption.REPLACE_EXISTING);
		if (clave.endsWith("PDF")) {
			return "<PdfV1Sal xmlns=\"" + NS_BANDEJA + "PdfV1Sal.xsd\"><DocumentoPdf><![CDATA["
					+ Base64.getEncoder().encodeToString(contenido) + "]]></DocumentoPdf></PdfV1Sal>";
		}
		return "<TextoV1Sal xmlns=\"" + NS_BANDEJA + "TextoV1Sal.xsd\"><![CDATA[" + new String(contenido, StandardCharsets.UTF_8)
				+ "]]></TextoV1Sal>";
	}

	/** El acuse en PDF, una línea por párrafo */
	private static byte[] pdf(String texto) throws Exception {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		com.lowagie.text.Document documento = new com.lowagie.text.Document();
		PdfWriter.getInstance(documento, salida);
		documento.open();
		for (String linea : texto.split("\n")) {
			documento.add(new Paragraph(linea));
		}
		documento.close();
		return salida.toByteArray();
	}

	private static String fault(String codigo, String motivo) {
		return "<soapenv:Fault><faultcode>" + escapar(codigo) + "</faultcode><faultstring>" + escapar(motivo)
				+ "</faultstring></soapenv:Fault>";
	}

	/** Texto del primer descendiente con ese nombre local, o null */
	private static String texto(Element elemento, String nombre) {
		NodeList nodos = elemento.getElementsByTagNameNS("*", nombre);
		return nodos.getLength() == 0 ? null : nodos.item(0).getTextContent().trim();
	}

	private static String escapar(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static DocumentBuilder constructor() throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		return dbf.newDocumentBuilder();
	}

	/** Petición rechazada por causa del cliente: se responde Fault soapenv:Client.&lt;codigo&gt; */
	static class Rechazo extends Exception {
		final String codigo;

		Rechazo(String codigo, String motivo) {
			super(motivo);
			this.codigo = codigo;
		}
	}

	/** Da la clave pública del certificado que la propia firma lleva en su KeyInfo */
	static class SelectorKeyInfo extends KeySelector {
		public KeySelectorResult select(KeyInfo keyInfo, Purpose proposito, AlgorithmMethod metodo, XMLCryptoContext contexto)
				throws KeySelectorException {
			for (Object dato : keyInfo == null ? Arrays.asList() : keyInfo.getContent()) {
				if (dato instanceof X509Data) {
					for (Object x : ((X509Data) dato).getContent()) {
						if (x instanceof X509Certificate) {
							Key clave = ((X509Certificate) x).getPublicKey();
							return () -> clave;
						}
					}
				}
			}
			throw new KeySelectorException("La firma no lleva certificado en su KeyInfo");
		}
	}
}
