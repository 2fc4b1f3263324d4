/*
 * Tells CertificadoIRPF how to group a record's amounts into sections, choosing the layout from
 * the amount count.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado603 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// A count of 7, 11 or 12 gives a single IMPORTES section holding all the amounts. Any
		// other count yields no sections.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		case 11:
			apartados.add(new Apartado("IMPORTES", false, 11, true));
			break;
		case 12:
			apartados.add(new Apartado("IMPORTES", false, 12, true));
			break;
		default:
		}

		return apartados;

	}

}
