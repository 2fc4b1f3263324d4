/*
 * Overrides getApartados so that a count of 7 yields one Apartado, and 35 yields three whose third
 * arguments, 13, 20 and 2, add up to 35.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado677  extends CertificadoIRPF{

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		List<Apartado> apartados = new ArrayList<Apartado>();
		
		// Any other count returns an empty list.
		switch(numeroImportes) {
		case 7:
			apartados.add(new Apartado("IMPORTES",false,7, true));
			break;
		case 35:
			apartados.add(new Apartado("IMPORTES",false,13, true));
			apartados.add(new Apartado("IMPORTES",false,20, true));
			apartados.add(new Apartado("IMPORTES",false,2, true));
			break;
		}
		
		return apartados;
	}
}
