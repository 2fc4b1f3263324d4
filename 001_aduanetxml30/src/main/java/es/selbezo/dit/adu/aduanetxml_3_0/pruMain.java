/*
 * Standalone test entry point that parses a fixed sample reply with AduanetXmlUtils.stringToDoc
 * and prints the re-serialized root element to standard output.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import java.util.logging.Logger;

import org.w3c.dom.Document;

public class pruMain {
	public pruMain() {
		super();
	}

	
	
    public static Logger log = Logger.getLogger("es.selbezo.dit.adu.pruMain");
    
    
    
	public static void main(String[] args) throws Exception{
	 
		Document doc = AduanetXmlUtils.stringToDoc("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv><CorecaV1Sal><admin>28600</admin>" +
				"<anagrama>ESPAESPJ</anagrama>" + 
				"<codMunicipio>28600</codMunicipio>" +
				"<codPostal>28001</codPostal>" +
				"<delegacion>28</delegacion>" +
				"<escalera> Iz</escalera>" +
				"<letraPuerto> A</letraPuerto>" +
				"<municipio>Madrid</municipio>" +
				"<nif>99999999R</nif>" +
				"<nombre>JUAN ESPA\u00d1OL ESPA\u00d1OL</nombre>" +
				"<numeroVia>9</numeroVia>" +
				"<piso> 9</piso>" +
				"<provincia>28</provincia>" +
				"<puerta> A</puerta>" +
				"<sigla>Cl</sigla>" +
				"<situacion>0</situacion>" +
				"<via>Mayor</via>" +
				"</CorecaV1Sal></soapenv>",log);
		
		System.out.println(AduanetXmlUtils.docToString(doc.getDocumentElement()));
	}
	

	

}
