/*
 * Overrides getApartados so that a count of 7 yields one Apartado, and 21 yields two whose third
 * arguments, 9 and 12, sum to 21.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado674 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
		
		// Any other count returns an empty list.
		switch(numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES",false,7, true));
			break;
		case 21:
			apartados.add(new Apartado("IMPORTES",false,9, true));
			apartados.add(new Apartado("IMPORTES",false,12, true));
			break;
		}
		return apartados;
	}
	
}
