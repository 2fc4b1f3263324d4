/*
 * Overrides getApartados so that a count of 7 yields one Apartado, and 33 yields two whose third
 * arguments, 12 and 21, add up to 33.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado667 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
		
		// Any other count returns an empty list.
		switch(numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES",false,7, true));
			break;
		case 33:
			apartados.add(new Apartado("IMPORTES",false,12, true));
			apartados.add(new Apartado("IMPORTES",false,21, true));
			break;
		}
			
		return apartados;
	}
}
