/*
 * Maps a record's importes count to the page layout CertificadoIRPF renders: 17 gives two
 * page-ending sections of 9 and 8 lines, and 7 gives one section of 7.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado694 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		switch (numeroImportes) {
		case 17:
			// El certificado contiene dos hojas
			apartados.add(new Apartado("IMPORTES", false, 9, true));
			apartados.add(new Apartado("IMPORTES", false, 8, true));			// 9, 8
			break;
		case 7:
			// El certificado contiene una hoja
			apartados.add(new Apartado("IMPORTES", false, 7, true));			// 7
			break;
		// Any other count returns an empty list, which CertificadoIRPF renders as a SIN DATOS
		// page.
		default:
			break;
		}

		return apartados;

	}

}
