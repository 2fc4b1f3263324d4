/*
 * Overrides getApartados so that a count of 38 or 37 yields five Apartado objects in the same
 * order: two plain sections, two entity sections, then a final plain one.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado676 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();

		// Any count other than 38 or 37 skips both cases and returns an empty list.
		switch(numeroImportes) {
	    case 38 :
			apartados.add(new Apartado("IMPORTES",false,12, true));
			apartados.add(new Apartado("IMPORTES",false,9, false));
			// In both cases the entity entries take 7 and the flag true, and differ in label and
			// last flag.
			apartados.add(new Apartado("IMPORTES de la entidad 1 en r\u00e9gimen de atribuci\u00f3n de rentas de la que es part\u00edcipe el contribuyente", true, 7, true));
			apartados.add(new Apartado("IMPORTES de la entidad 2 en r\u00e9gimen de atribuci\u00f3n de rentas de la que es part\u00edcipe el contribuyente", true, 7, false));
			apartados.add(new Apartado("IMPORTES",false,5, true));
			break;
	    // This case repeats the 38 case except that the second Apartado takes 8 instead of 9.
	    case 37 :
			apartados.add(new Apartado("IMPORTES",false,12, true));
			apartados.add(new Apartado("IMPORTES",false,8, false));
			apartados.add(new Apartado("IMPORTES de la entidad 1 en r\u00e9gimen de atribuci\u00f3n de rentas de la que es part\u00edcipe el contribuyente", true, 7, true));
			apartados.add(new Apartado("IMPORTES de la entidad 2 en r\u00e9gimen de atribuci\u00f3n de rentas de la que es part\u00edcipe el contribuyente", true, 7, false));
			apartados.add(new Apartado("IMPORTES",false,5, true));
			break;
		}

		return apartados;
	}
}
