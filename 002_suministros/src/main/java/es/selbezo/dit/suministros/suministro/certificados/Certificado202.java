/*
 * Returns the ordered sections for a given amount count, as this class's getApartados override of
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado202 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// For 7 amounts there is one section. For 17 there is a section of 9 followed by one of 8,
		// since 9 + 8 = 17. Other counts yield an empty list.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;

		case 17:
			apartados.add(new Apartado("IMPORTES", false, 9, true));
			apartados.add(new Apartado("IMPORTES", false, 8, true));
			break;
		}
		return apartados;
	}

}
