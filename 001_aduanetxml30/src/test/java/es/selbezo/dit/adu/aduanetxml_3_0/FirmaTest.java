/*
 * Runs one signing pass over two declarations placed in the pre-signature folder. The first must
 * leave that folder and appear signed as DEC01.xml. The second must go to the signature rejects
 * folder with a cause file. The signature is then validated with the public key of the cliente
 * entry in the PKCS12 keystore named by ficKeyStore.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.logging.Logger;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Firma (J2): lo que se deja en BandejaSalidaPrevioFirma sale firmado en BandejaSalida/Id.xml, o va a Rechazados
 * con su -causa.txt si le falta NifDeclarante.
 */
public class FirmaTest {

	@Test
	public void firmaLaDeclaracionYRechazaLaQueNoTieneNif() throws Exception {
		AduanetXmlObj axo = Entorno.preparar("firma");
		File entrada = Entorno.poner("declaracion.xml", axo.dirBandejaSalidaPrevioFirma);
		Entorno.poner("sinnif.xml", axo.dirBandejaSalidaPrevioFirma);

		new Firmando(axo, Logger.getLogger("es.selbezo.dit.adu.aduanetxml1")).ejecutar();

		assertFalse(entrada.exists());
		Document doc = AduanetXmlUtils.fileToDoc(new File(axo.dirBandejaSalida, "DEC01.xml"));
		Element firma = (Element) doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		ks.load(new FileInputStream(axo.ficKeyStore), "changeit".toCharArray());
		X509Certificate cert = (X509Certificate) ks.getCertificate("cliente");
		DOMValidateContext ctx = new DOMValidateContext(cert.getPublicKey(), firma);
		// With secure validation on, the JDK validator refuses the signature's algorithm before it
		// checks any reference.
		ctx.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE); // RSA-SHA1
		// Registering the root's and SignedProperties' Id attributes as XML IDs lets same-document
		// references resolve; without this, validation cannot find the referenced elements.
		ctx.setIdAttributeNS(doc.getDocumentElement(), null, "Id");
		ctx.setIdAttributeNS((Element) doc.getElementsByTagNameNS("http://uri.etsi.org/01903/v1.2.2#",
				"SignedProperties").item(0), null, "Id");
		XMLSignature xmlFirma = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx);
		// The signature must cover exactly three references, so changing what the signer
		// references changes this count.
		assertEquals(3, xmlFirma.getSignedInfo().getReferences().size());
		assertTrue(xmlFirma.validate(ctx));

		assertTrue(new File(axo.dirRechazadosFirma, "sinnif.xml").isFile());
		String causa = Files.readString(new File(axo.dirRechazadosFirma, "sinnif.xml-causa.txt").toPath());
		assertTrue(causa.contains("1015"), causa);
		// The folder must be empty, so both the signed and the rejected file were moved out of it.
		assertEquals(0, axo.dirBandejaSalidaPrevioFirma.listFiles().length);
	}
}
