/*
 * Maps the importes count to a CertificadoIRPF layout: 34 gives two pages of 13 and 21 lines, 7
 * gives one page of 7, and other counts give SIN DATOS.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado697 extends CertificadoIRPF {
	
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		switch (numeroImportes) {
		case 34:
			// El certificado contiene dos hojas
			apartados.add(new Apartado("IMPORTES", false, 13, true));			// 13
			apartados.add(new Apartado("IMPORTES", false, 21, true));			// 21
			break;
		case 7:
			// El certificado contiene una hoja
			apartados.add(new Apartado("IMPORTES", false, 7, true));			// 7
			break;
		default:
			break;
		}
		
		return apartados;

	}

}
