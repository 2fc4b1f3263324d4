/*
 * Entry point: creates an AduanetXmlObj and calls its iniciar method.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

public class AduanetXml {
	public static void main(String[] args) throws Exception {
		AduanetXmlObj axo = new AduanetXmlObj();
		axo.iniciar();
	}
}
