/*
 * Overrides getApartados so that a count of 7 yields one Apartado, and 15 yields two whose third
 * arguments, 10 and 5, sum to 15.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado654 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
	
		// Any other count returns an empty list.
		switch(numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES",false,7, true));
			break;
		case 15:
			apartados.add(new Apartado("IMPORTES",false,10, true));
			apartados.add(new Apartado("IMPORTES",false,5, true));
			break;
		}
		
		return apartados;
	}
	
}
