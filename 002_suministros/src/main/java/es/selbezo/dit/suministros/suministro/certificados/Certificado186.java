/*
 * Provides the section layout for this certificate by overriding getApartados from
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado186 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// Only 17 amounts are handled: a section of 12, then one of 5 (12 + 5 = 17). Any other
		// count returns an empty list.
		switch (numeroImportes) {
		case 17:
			apartados.add(new Apartado("IMPORTES", false, 12, true));
			apartados.add(new Apartado("IMPORTES", false, 5, true));
			break;
		}
		return apartados;
	}

}
