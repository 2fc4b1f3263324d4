/*
 * Maps the number of amounts to an ordered list of sections by overriding getApartados from
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado203 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// For 7 amounts there is one section. For 34 there is a section of 13 followed by one of
		// 21, which sum to 34. Other counts return an empty list.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;

		case 34:
			apartados.add(new Apartado("IMPORTES", false, 13, true));
			apartados.add(new Apartado("IMPORTES", false, 21, true));
			break;
		}
		return apartados;
	}

}
