/*
 * Checked exception that carries a numeric error code together with a text, and builds its message
 * as "code-text". Codes 1001 to 1030 cover reading, XML, certificate, SSL and SOAP errors, and
 * codes 2001 and 2002 cover version errors. The one-argument constructor looks up a fixed Spanish
 * description through getDescripcion. The two-argument constructor takes the caller's own text
 * instead, which AduanetXmlUtils uses to name the missing child element or file. getCodError and
 * getDesCodError return the two parts separately, so callers can branch on the code without
 * parsing the message.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

/**
 * Excepción creàda al desarrollar para pasar con una misma clase distintos mensajes, más un código de Error.
 * 
 * 
 * 
 */
public class AduanetXmlException extends Exception {

	/**
	 * The code is stored exactly as passed and is not checked against the constants below, so any
	 * int is accepted.
	 */
	private int codigoError;
	/**
	 * Holds the text without the "code-" prefix, whereas getMessage() returns both joined
	 * together.
	 */
	private String descripcionError;

	// Códigos de error
	public static final int ERROR_AL_LEER_IS = 1001;
	/**
	 * Each constant is a distinct value, and getDescripcion depends on that to pick exactly one
	 * text.
	 */
	public static final int FILE_XML_NO_VALIDO = 1002;
	public static final int ERROR_AL_CARGAR_PROPIEDADES = 1003;
	public static final int NO_EXISTE_FICHERO_CACERTS = 1004;
	public static final int NO_EXISTE_FICHERO_MICERTI = 1005;
	public static final int ERROR_AL_INICIAR_SSL = 1006;
	public static final int ERROR_EN_ENVIO_SSL_DEL_SOAP = 1007;
	public static final int STRING_XML_NO_VALIDO = 1008;
	public static final int XML_HIJO_NO_EXISTE = 1009;
	public static final int ERROR_AL_TRANSFORMAR_XML_TO_STRING = 1010;
	public static final int ERROR_AL_TRANSFORMAR_XML_TO_OS = 1011;
	public static final int ERROR_AL_CARGAR_CERTIFICADO_USUARIO = 1012;
	public static final int ERROR_EN_INCLUYE_FIRMA = 1013;
	public static final int XML_SIN_ID_EN_RAIZ = 1014;
	public static final int XML_SIN_NIF_DECLARANTE_EN_RAIZ = 1015;
	public static final int XML_SIN_NOMBRE_DECLARANETE_EN_RAIZ = 1016;
	public static final int XML_SIN_AAAAMMDDHHMMSS_EN_RAIZ = 1017;
	public static final int RESPUESTA_SOAP_CON_FAULT = 1018;
	public static final int RESPUESTA_AEAT_DE_NO_ADMISION = 1019;
	public static final int ERROR_AL_ESCRIBIR_EN_FICHERO = 1020;
	public static final int ERROR_AL_LEER_ESPACIO_NOMBRES = 1021;
	public static final int ERROR_AL_DESENCRIPTAR_CERTIFICADO = 1022;
	public static final int ERROR_FICHERO_INEXISENTE = 1023;
	public static final int ERROR_AL_PASAR_ELEMENT_TO_DOC = 1024;
	public static final int ERROR_AL_CREAR_SSL_SOCKET_FACTORY = 1025;
	public static final int ERROR_AL_TECLEAR_LA_CLAVE = 1026;
	public static final int INICIO_SIN_FICHERO_PROPIEDADES = 1027;
	public static final int ERROR_AL_CREAR_FICHERO_PROPIEDADES = 1028;
	public static final int ERROR_DECODIFICAR_CLAVE_CERTIFICADO = 1029;
	public static final int RESPUESTA_INCORRECTA_NO_XML = 1030;

	// Códigos de error de versión
	public static final int ERROR_GENERAL_DE_VERSION = 2001;
	/**
	 * Version errors use the 2000 range, which keeps them apart from the 1000-range processing
	 * errors.
	 */
	public static final int VERSION_OBSOLETA = 2002;

	// -------------------- COnstructor -----------------------------------//
	public AduanetXmlException(int codError) {
		// getDescripcion has to be static because it is called inside the super(...) argument,
		// before the instance exists. For example, new AduanetXmlException(1009) gives the message
		// "1009-Error no existe hijo buscado dentro de nodo.".
		super(codError + "-" + getDescripcion(codError));
		this.codigoError = codError;
		// The second lookup returns the same text as the one used in the message, because
		// getDescripcion only depends on its argument.
		this.descripcionError = getDescripcion(codError);
	}

	/**
	 * The text is not checked against the code. For example, getHijo passes code 1009 with the
	 * text "Error no existe X dentro de Y", which gives the message "1009-Error no existe X dentro
	 * de Y".
	 */
	public AduanetXmlException(int codError, String desCodError) {
		// If desCodError is null, string concatenation turns it into "null", giving a message such
		// as "1023-null".
		super(codError + "-" + desCodError);
		this.codigoError = codError;
		this.descripcionError = desCodError;
	}

	// -------------------- Privados -----------------------------------//
	/**
	 * Siempre que se necite escuipar un nuevo tipo de error se escribirá su descripción en este método
	 * 
	 * @param cod
	 *            código del mensaje
	 * @return mensaje de error
	 */
	private static String getDescripcion(int cod) {
		// A chain of independent comparisons where the first match returns. Because the codes are
		// distinct, the order of the checks does not change the result.
		if (cod == ERROR_AL_LEER_IS) {
			return "Error al leer el InputSream."; // 1001
		}

		if (cod == FILE_XML_NO_VALIDO) {
			return "En FILE no existe xml valido."; // 1002
		}

		if (cod == ERROR_AL_CARGAR_PROPIEDADES) {
			return "Error al cargar propiedades o al iniciar el entorno."; // 1003
		}

		if (cod == NO_EXISTE_FICHERO_CACERTS) {
			return "No existe fichero cacerts según fichero de propiedades."; // 1004
		}

		if (cod == NO_EXISTE_FICHERO_MICERTI) {
			return "No existe fichero con certificado usuario según fichero de propiedades."; // 1005
		}

		if (cod == ERROR_AL_INICIAR_SSL) {
			return "Error al iniciar SSL, seguramente el certificado de usuario y/o el fichero de autoridades de certificación no son correctos."; // 1006
		}

		if (cod == ERROR_EN_ENVIO_SSL_DEL_SOAP) {
			return "Error al enviar por SSL el SOAP, posiblemente existen problemas de conexión con el servidor de la AEAT."; // 1007
		}

		if (cod == STRING_XML_NO_VALIDO) {
			return "STRING no representa un documento xml correcto."; // 1008
		}

		if (cod == XML_HIJO_NO_EXISTE) {
			return "Error no existe hijo buscado dentro de nodo."; // 1009
		}

		if (cod == ERROR_AL_TRANSFORMAR_XML_TO_STRING) {
			return "Error al transformar el XML en un String."; // 1010
		}

		if (cod == ERROR_AL_TRANSFORMAR_XML_TO_OS) {
			return "Error al transformar el XML en un OutputStream."; // 1011
		}

		if (cod == ERROR_AL_CARGAR_CERTIFICADO_USUARIO) {
			return "Error al cargar el certificado de usuario."; // 1012
		}

		if (cod == ERROR_EN_INCLUYE_FIRMA) {
			return "Error en metodo incluyeFirma."; // 1013
		}

		if (cod == XML_SIN_ID_EN_RAIZ) {
			return "XML no contiene en su nodo raiz atributo Id."; // 1014
		}

		if (cod == XML_SIN_NIF_DECLARANTE_EN_RAIZ) {
			return "XML no contiene en su nodo raiz atributo NifDeclarante."; // 1015
		}

		if (cod == XML_SIN_NOMBRE_DECLARANETE_EN_RAIZ) {
			return "XML no contiene en su nodo raiz atributo NombreDeclarante."; // 1016
		}

		if (cod == XML_SIN_AAAAMMDDHHMMSS_EN_RAIZ) {
			return "XML no contiene en su nodo raiz atributo AAAAMMDDHHMMSS."; // 1017
		}

		if (cod == RESPUESTA_SOAP_CON_FAULT) {
			return "En respuesta SOAP existe elemento FAULT."; // 1018
		}

		if (cod == RESPUESTA_AEAT_DE_NO_ADMISION) {
			return "En respuesta SOAP la AEAT informa de no admisión."; // 1019
		}

		if (cod == ERROR_AL_ESCRIBIR_EN_FICHERO) {
			return "Error al escribir en fichero."; // 1020
		}

		if (cod == ERROR_AL_LEER_ESPACIO_NOMBRES) {
			return "Error al leer el espacio de nombres de la declaración (atributo 'xmlns' de la etiqueta principal de la declaración)."; // 1021
		}

		if (cod == ERROR_AL_DESENCRIPTAR_CERTIFICADO) {
			return "Error al desencriptar certificado, seguramente PASSWORD incorrecta."; // 1022
		}

		if (cod == ERROR_FICHERO_INEXISENTE) {
			return "Error fichero inexistente."; // 1023
		}

		if (cod == ERROR_AL_PASAR_ELEMENT_TO_DOC) {
			return "Error al convertir el Element en Document."; // 1024
		}

		if (cod == ERROR_AL_CREAR_SSL_SOCKET_FACTORY) {
			return "Error al crear SSL Socket Factory."; // 1025
		}

		if (cod == ERROR_AL_TECLEAR_LA_CLAVE) {
			return "Error al teclear la clave."; // 1026
		}
		
		// 2001 corresponde al error general de versión
		if (cod == ERROR_GENERAL_DE_VERSION) {
			return "Error general de versión. La versión actual de esta aplicación no es válida."; // 2001
		}

		if (cod == VERSION_OBSOLETA) {
			return "La versión actual de esta aplicación está obsoleta."; // 2002
		}
		// New codes need both a constant and a branch here; without a branch, a new code falls
		// through to the default text below.
		if (cod == INICIO_SIN_FICHERO_PROPIEDADES) {
			return "Inicio sin fichero de propiedades. No se iniciará la aplicación."; // 1027
		}
		if (cod == ERROR_AL_CREAR_FICHERO_PROPIEDADES) {
			return "No se ha podido crear un fichero de propiedades."; // 1028
		}
		if (cod == ERROR_DECODIFICAR_CLAVE_CERTIFICADO) {
			return "No se ha podido decodificar la clave del certificado."; // 1029
		}
		
		if (cod == RESPUESTA_INCORRECTA_NO_XML) {
			return "Error al parsear la respuesta. XML no válido."; // 1030
		}

		// This is the fallback for any code that has no branch, such as 0 or 1031. In that case
		// the message becomes, for example, "1031-Error desconocido".
		return "Error desconocido";
	}

	// ---------------------------------------------------//

	/**
	 * @return código interno propio.
	 */
	public int getCodError() {
		// Returns the code given to the constructor, whether or not it is one of the defined
		// constants.
		return this.codigoError;
	}

	/**
	 * @return la descripción del error.
	 */
	public String getDesCodError() {
		// Returns the looked-up description or the caller's text, always without the numeric
		// prefix.
		return this.descripcionError;
	}

}
