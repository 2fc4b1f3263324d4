/*
 * Overrides getApartados so that only a count of 36 yields a result: five Apartado objects, with
 * the two entity sections third and fourth.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado686 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();

		// Any other count returns an empty list.
		switch(numeroImportes) {
	    case 36 :
			apartados.add(new Apartado("IMPORTES",false,12, true));
			apartados.add(new Apartado("IMPORTES",false,9, false));
			// Both entity entries take 6 and the flag true, and differ in label and last flag.
			apartados.add(new Apartado("IMPORTES de la entidad 1 en r\u00e9gimen de atribuci\u00f3n de rentas de la que es part\u00edcipe el contribuyente", true, 6, true));
			apartados.add(new Apartado("IMPORTES de la entidad 2 en r\u00e9gimen de atribuci\u00f3n de rentas de la que es part\u00edcipe el contribuyente", true, 6, false));
			apartados.add(new Apartado("IMPORTES",false,5, true));
			break;
		}

		return apartados;
	}
}
