/*
 * Supplies the section layout for this certificate through its getApartados override of
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado195 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// Only a count of 3 is handled, giving one section of 3. Any other count returns an empty
		// list.
		switch (numeroImportes) {
		case 3:
			apartados.add(new Apartado("IMPORTES", false, 3, true));
			break;

		}
		return apartados;
	}

}
