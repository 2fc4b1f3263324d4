/*
 * Supplies the section layout for this certificate through its getApartados override of
 * CertificadoIRPF.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado176 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		// Only a count of 11 is handled, producing one section of 11. Every other count returns an
		// empty list.
		switch (numeroImportes) {
		case 11:
			apartados.add(new Apartado("IMPORTES", false, 11, true));
			break;
		}
		return apartados;
	}

}
