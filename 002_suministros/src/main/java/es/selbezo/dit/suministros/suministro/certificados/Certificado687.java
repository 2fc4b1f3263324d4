/*
 * Overrides getApartados so that a count of 7 yields one Apartado, and 34 yields two whose third
 * arguments, 13 and 21, add up to 34.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado687 extends CertificadoIRPF {
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
		
		// Any other count returns an empty list.
		switch(numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES",false,7, true));
			break;
		case 34:
			apartados.add(new Apartado("IMPORTES",false,13, true));
			apartados.add(new Apartado("IMPORTES",false,21, true));
			break;
		}
			
		return apartados;
	}
}
