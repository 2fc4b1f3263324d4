/*
 * Overrides getApartados so that a count of 7 yields one Apartado, and 28 yields two whose third
 * arguments, 12 and 16, sum to 28.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado647 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
		
		// Any other count returns an empty list.
		switch(numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES",false,7, true));
			break;
		case 28:
			apartados.add(new Apartado("IMPORTES",false,12, true));
			apartados.add(new Apartado("IMPORTES",false,16, true));
			break;
		}
		
		return apartados;
	}
}
