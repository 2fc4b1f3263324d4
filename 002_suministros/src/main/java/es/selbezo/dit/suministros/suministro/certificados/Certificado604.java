/*
 * Tells CertificadoIRPF how to group a record's amounts into sections, based on the amount count.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado604 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// A count of 7 or 11 gives one IMPORTES section of that size; other counts return an empty
		// list.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		case 11:
			apartados.add(new Apartado("IMPORTES", false, 11, true));
			break;
		default:
		}

		return apartados;

	}

}
