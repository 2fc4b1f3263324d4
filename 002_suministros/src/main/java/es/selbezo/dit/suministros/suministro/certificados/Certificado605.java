/*
 * Tells CertificadoIRPF how to group a record's amounts into sections.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado605 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// Only a count of 3 gives a section, holding all three amounts; any other count returns an
		// empty list.
		switch (numeroImportes) {
		case 3:
			apartados.add(new Apartado("IMPORTES", false, 3, true));
			break;
		default:
		}

		return apartados;

	}

}
