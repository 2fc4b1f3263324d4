/*
 * Picks the section layout from the number of amounts, as this class's getApartados override of
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado191 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// Counts 6 and 7 each map to one section of that size. Unmatched counts leave the returned
		// list empty.
		switch (numeroImportes) {
		case 6:
			apartados.add(new Apartado("IMPORTES", false, 6, true));
			break;

		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		}
		return apartados;
	}

}
