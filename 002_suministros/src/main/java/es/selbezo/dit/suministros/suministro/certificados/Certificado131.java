/*
 * Maps the number of amounts to sections. Exactly one amount gives a single one-line IMPORTES
 * section with finPagina set; any other count returns an empty list.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado131 extends CertificadoIRPF {
	
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		
		List<Apartado> apartados = new ArrayList<>();
		
		switch(numeroImportes) {
			case 1:
				apartados.add(new Apartado("IMPORTES", false, 1, true));
				break;
		}
		
		return apartados;
	}
	
}
