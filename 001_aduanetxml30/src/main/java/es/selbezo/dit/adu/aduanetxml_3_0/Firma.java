package es.selbezo.dit.adu.aduanetxml_3_0;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Clase encargada de insertar en el documento xml
 * la información de la firma.
 */
public class Firma {

	

	/**
	 * Firma un xml creando el nodo XML correspondiente.
	 * 
	 * @param Document decla documento xml a firmar. Se firma su nodo raiz
	 * @param Logger log Para registrar mediante el log general la operativa 
	 * @param AduanetXmlObj axo parametros con el almacen de claves y su contraseña
	 * @return Document documento xml con la declaración firmada
	 * @throws AduanetXmlException errores que se puedan producir
	 */
	protected static Document firma(Document decla, Logger log, AduanetXmlObj axo) throws AduanetXmlException {
		
		// Comprobando muy por encima el documento
		Element raiz = decla.getDocumentElement();
		String nodoXmlFirmar = raiz.getNodeName();
		log.info("FIRMANDO: nodoXmlFirmar=" + nodoXmlFirmar);
		String nameSpaceXml = decla.getDocumentElement().getNamespaceURI();
		log.info("FIRMANDO: nameSpaceXml=" + nameSpaceXml);
		// A missing attribute yields an empty string, which the trim check rejects with 1014. The
		// same applies to 1015 and 1016 below. Id also names the output file and the first
		// signature reference.
		String Id = raiz.getAttribute("Id");
		if (Id==null || Id.trim().length()==0) {
			throw new AduanetXmlException(1014);
		}log.info("FIRMANDO: Id=" + Id);
		String NifDeclarante = raiz.getAttribute("NifDeclarante");
		if (NifDeclarante==null || NifDeclarante.trim().length()==0) {
			throw new AduanetXmlException(1015);
		}log.info("FIRMANDO: NifDeclarante=" + NifDeclarante);
		String NombreDeclarante = raiz.getAttribute("NombreDeclarante");
		if (NombreDeclarante==null || NombreDeclarante.trim().length()==0) {
			throw new AduanetXmlException(1016);
		}log.info("FIRMANDO: NombreDeclarante=" + NombreDeclarante);
		
		// The document is signed in place, so the returned decla is the same object that was
		// passed in.
		incluyeFirma( decla, decla.getDocumentElement(), log, axo);
		log.info("FIRMANDO: Documento firmado correctamente");
		return decla;
		
	}	// firma()
	
	
	/**
	 * 
	 * Inserta bajo el nodo eFirmaPadre toda la información de su firma en formato Base64
	 * @param Document doc Es el documento en el que se creará la firma
	 * @param Element eFirmaPadre Es el elemento raíz del documento donde se insertará
	 * 			todo el árbol de la firma
	 * @param Logger log Para registrar mediante el log general la operativa 
	 * @param AduanetXmlObj axo parametros con el almacen de claves y su contraseña
	 * @throws AduanetXmlException Si se produce algún error.
	 */
	protected static void incluyeFirma( Document doc, Element eFirmaPadre, 
											Logger log, AduanetXmlObj axo) throws AduanetXmlException {
		try {
			String Id;
			
			X509Certificate cert = null;
			PrivateKey privateKey = null;
			String alias = null;
			
			 
			/**
			 * Se obtiene el certificado .pfx (cert + priv key)
			 */ 
			// Lee el almacén de claves. 
			InputStream ksIs = new FileInputStream(axo.ficKeyStore);
			// Only PKCS12 stores are read, and the store password is also used as the key password
			// for every alias.
			KeyStore ks = KeyStore.getInstance("PKCS12");				// Solo se admite PKCS12
			ks.load(ksIs, axo.keyStorePassword.toCharArray());
			ksIs.close();
			
			// Se recogen los alias(certificados) del keyStore y se obtiene el privatekey
			Enumeration enumer = ks.aliases();
			while (enumer.hasMoreElements()) {
				alias = (String)enumer.nextElement();
				cert = (X509Certificate)ks.getCertificate(alias);
				privateKey = (PrivateKey)ks.getKey(alias, axo.keyStorePassword.toCharArray());
				if (privateKey != null) {
					log.info("FIRMANDO: alias con clave privada:" + alias);
					break;
				} else {
					log.severe("FIRMANDO: alias sin clave:" + alias);
				}
					
			}
			
			// The loop keeps the first alias that has a private key, but cert still holds the last
			// alias read. So with no keyed alias, privateKey stays null and this rejects with
			// 1012. An empty store leaves all three null.
			if(cert == null || privateKey == null || alias == null ) {
				throw new AduanetXmlException(1012);
			}
			
			// This throws for an expired or not-yet-valid certificate. The catch below turns that
			// into error 1013, before any signature node is added.
			cert.checkValidity();
			
			// Buscando/creando el Id
			Id = eFirmaPadre.getAttribute("Id");
			// getAttribute returns an empty string, not null, when the attribute is absent. firma
			// already rejected an empty Id, so here the root's existing Id is the reference
			// target.
			if (Id==null) {
				Id = eFirmaPadre.getNodeName();
				eFirmaPadre.setAttribute("Id", Id);
			}
			
			// Se obtiene una factory para crear la firma con el proveedor configurado
			String providerName = System.getProperty("jsr105Provider","org.jcp.xml.dsig.internal.dom.XMLDSigRI");
			// The provider class comes from the jsr105Provider system property and is loaded by
			// reflection. A wrong name fails here and is reported as 1013.
			XMLSignatureFactory xmlSignatureFactory = XMLSignatureFactory.getInstance(
						"DOM", (Provider)Class.forName(providerName).newInstance());
			
			/**
			 * 1a Referencia: la suma de comprobación (nodo raíz del documento(Id ...<CanonicalizationMethod>.. <DigestMethod> ..)
			 * 		SignedInfo\Reference\DigestValue
			 */
			Reference reference = xmlSignatureFactory.newReference(
				"#"+Id,                    
				xmlSignatureFactory.newDigestMethod(DigestMethod.SHA1, null), 
		        Collections.singletonList(
                	xmlSignatureFactory.newTransform(
                    		Transform.ENVELOPED,  
                    		(TransformParameterSpec) null)),
                    		null, 
                    		null);
			
			/**
			 * 2a Referencia: el <KeyInfo> con el certificado firmante
			 *		 SignedInfo\Reference\DigestValue\
			 */
			Reference reference2 = xmlSignatureFactory.newReference(
						"#CertificadoFirmante",
						xmlSignatureFactory.newDigestMethod(DigestMethod.SHA1, null)
						);

			/**
			 * 3a Referencia: las propiedades firmadas (SignatureProperties)
			 *		SignedInfo\Reference\DigestValue
			 */
			Reference reference3 = xmlSignatureFactory.newReference(
						"#SignatureProperties",
						xmlSignatureFactory.newDigestMethod(DigestMethod.SHA1, null)
						);
			
											
			// These are the three signed references: the root via "#"+Id with the enveloped
			// transform, the KeyInfo via "#CertificadoFirmante", and the signed properties via
			// "#SignatureProperties". Each fragment must match an Id created below: the KeyInfo
			// id, and SignedProperties Id="SignatureProperties".
			List references = new ArrayList();
			references.add(reference);
			references.add(reference2);
			references.add(reference3);
			
			// Se crea el <SignedInfo> y dentro el <CanonicalizationMethod Algorithm=...  
			SignedInfo signedInfo = xmlSignatureFactory.newSignedInfo(
					xmlSignatureFactory.newCanonicalizationMethod(
							CanonicalizationMethod.INCLUSIVE_WITH_COMMENTS,  
							(C14NMethodParameterSpec) null),
					xmlSignatureFactory.newSignatureMethod(SignatureMethod.RSA_SHA1, null),
                    references  );
			
			// Recogemos el factory para crear la KeyInfo
			KeyInfoFactory kif = xmlSignatureFactory.getKeyInfoFactory();
            X509Data x509Data = kif.newX509Data(
            		Collections.singletonList(cert)
            		);
            // Le ponemos <KeyInfo> con los datos X509 y el Id "CertificadoFirmante" al objeto firma
            KeyInfo keyInfo = kif.newKeyInfo(
            			Collections.singletonList(x509Data), 
            			"CertificadoFirmante");
            
            /**
             * para poder insertar <etsi:QualifyingProperties> (equivalente al Object de XMLDSig)
             */
            // Formateando la fecha y hora
            SimpleDateFormat dateAndTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The offset is appended as a fixed "+01:00" whatever the JVM's time zone is. The
            // timestamp is formatted in local time, so in any other zone SigningTime is off by the
            // difference.
            String fechaHora = dateAndTime.format(Calendar.getInstance().getTime()) + "+01:00";
            Document docObj = AduanetXmlUtils.stringToDoc(
            		"<etsi:QualifyingProperties " +
            				"xmlns:etsi=\"http://uri.etsi.org/01903/v1.2.2#\" " +
            				"Target=\"#Firma\">" +
			            	"<etsi:SignedProperties Id=\"SignatureProperties\">" +
			            	"<etsi:SignedSignatureProperties>" +
			            	"<etsi:SigningTime>" +
			            	fechaHora +
			            	"</etsi:SigningTime>" +
			            	"</etsi:SignedSignatureProperties>" +
			            	"</etsi:SignedProperties>" +
							"</etsi:QualifyingProperties>", 
					log);

            // Montamos el objeto DOM dentro de un objeto XMLObject con el fin de ser incluido dentro de la firma
    		// Se importa al documento firmado para que la 3a referencia se resuelva y valide en él
    		Element eQualifying = (Element) doc.importNode(docObj.getDocumentElement(), true);
    		DOMStructure domObject = new DOMStructure(eQualifying);
    		// The QualifyingProperties Target "#Firma" matches the signature Id "Firma" given to
    		// newXMLSignature. Both must change together.
    		XMLObject xmlobject = xmlSignatureFactory.newXMLObject(
    				Collections.singletonList(domObject), null, null,
    				null);

            /**
             * Ya se tienen todos los elementos, creación de la firma
             */
    		
    		// Montamos el elemento DOMSignContext y se le indica el elemento en el que se va insertar
			DOMSignContext domSignContext = new DOMSignContext(privateKey, eFirmaPadre);
			// Los atributos Id no son de tipo ID sin DTD: se registran para resolver "#"+Id y "#SignatureProperties"
			domSignContext.setIdAttributeNS(eFirmaPadre, null, "Id");
			domSignContext.setIdAttributeNS((Element) eQualifying.getFirstChild(), null, "Id");
			
			// The signature element is appended under eFirmaPadre, the root, which is why the
			// first reference needs the enveloped transform to exclude it from its own digest.
			XMLSignature xmlSignature = xmlSignatureFactory.newXMLSignature(
			            signedInfo, keyInfo,
			            Collections.singletonList(xmlobject),
			            "Firma", 
			            null);
			// Se firma generando el <SignatureValue>
			xmlSignature.sign(domSignContext);
		} catch (AduanetXmlException ae) {throw ae;
		} catch (Exception e) {
			// Every other failure, including I/O, keystore, certificate validity and signing
			// errors, becomes error 1013 with the original exception kept as the cause.
			throw (AduanetXmlException)new AduanetXmlException(1013).initCause(e);							
		}
		
	}
}
