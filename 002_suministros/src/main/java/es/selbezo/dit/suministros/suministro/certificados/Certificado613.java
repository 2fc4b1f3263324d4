/*
 * Tells CertificadoIRPF how to group a record's amounts into sections, choosing the layout from
 * how many amounts arrive.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado613 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// A count of 7 or 11 gives one section. A count of 13 is split into 11 then 2, in that
		// order. Every other count yields an empty list.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		case 11:
			apartados.add(new Apartado("IMPORTES", false, 11, true));
			break;
		case 13:
			apartados.add(new Apartado("IMPORTES", false, 11, true));
			apartados.add(new Apartado("IMPORTES", false, 2, true));
			break;
		default:
		}

		return apartados;

	}

}
