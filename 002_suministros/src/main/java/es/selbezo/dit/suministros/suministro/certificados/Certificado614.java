/*
 * Tells CertificadoIRPF how to group a record's amounts into sections, picking the layout from the
 * amount count.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado614 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// A count of 7 gives one section. A count of 13 is split into 10 then 3, whose sizes add
		// up to 13. Other counts give none.
		switch (numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		case 13:
			apartados.add(new Apartado("IMPORTES", false, 10, true));
			apartados.add(new Apartado("IMPORTES", false, 3, true));
			break;
		default:
		}

		return apartados;

	}

}
