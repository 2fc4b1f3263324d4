/*
 * Maps the importes count to a one-page CertificadoIRPF layout: 7 or 5 importes fill one
 * page-ending section of that many lines.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado695 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		switch (numeroImportes) {
		case 7:
			// El certificado contiene una hoja
			apartados.add(new Apartado("IMPORTES", false, 7, true));			// 7
			break;
		case 5:
			// El certificado contiene una hoja
			apartados.add(new Apartado("IMPORTES", false, 5, true));			// 5
			break;
		// Other counts give an empty list and so a SIN DATOS page.
		default:
			break;
		}

		return apartados;

	}

}
