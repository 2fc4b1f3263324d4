/*
 * Maps an amount count to an ordered section list, as this class's override of getApartados from
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado177 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// For 7 amounts there is one section. For 17 there is a section of 12 followed by one of
		// 5, since 12 + 5 = 17. Other counts give an empty list.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		case 17:
			apartados.add(new Apartado("IMPORTES", false, 12, true));
			apartados.add(new Apartado("IMPORTES", false, 5, true));
			break;
		}
		return apartados;
	}

}
