/*
 * Overrides getApartados from CertificadoIRPF so that each accepted amount count maps to its
 * section layout.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado156 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// Counts 3 and 6 each become one section holding all the amounts. Unmatched counts leave
		// the list empty rather than null.
		switch (numeroImportes) {

		case 3:
			apartados.add(new Apartado("IMPORTES", false, 3, true));
			break;

		case 6:
			apartados.add(new Apartado("IMPORTES", false, 6, true));
			break;
		}
		return apartados;
	}

}
