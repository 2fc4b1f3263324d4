/*
 * Overrides getApartados so that a count of 5 or 7 yields one "IMPORTES" Apartado carrying that
 * count.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado665 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
		
		// There is no default branch, so any other count returns an empty list.
		switch(numeroImportes) {
		case 5:
			apartados.add(new Apartado("IMPORTES", false, 5, true));
			break;
		case 7:
			apartados.add(new Apartado("IMPORTES", false, 7, true));
			break;
		}
		
		return apartados;
	}
}
