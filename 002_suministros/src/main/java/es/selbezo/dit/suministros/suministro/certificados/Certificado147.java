/*
 * Builds the section layout for a given number of amounts, as this class's override of the
 * getApartados hook from CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado147 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// Section sizes sum to the count: 6 stays one section, while 14 splits into 12 then 2 in
		// that order. Any other count returns an empty list, never null.
		switch (numeroImportes) {
		case 6:
			apartados.add(new Apartado("IMPORTES", false, 6, true));
			break;
		case 14:
			apartados.add(new Apartado("IMPORTES", false, 12, true));
			apartados.add(new Apartado("IMPORTES", false, 2, true));
			break;
		}
		return apartados;
	}

}
