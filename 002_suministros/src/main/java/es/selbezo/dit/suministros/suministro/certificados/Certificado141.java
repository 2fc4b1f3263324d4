/*
 * Maps the number of amounts to sections. With 1 or 6 amounts, there is one IMPORTES section of
 * that many lines, with finPagina set. Any other count returns an empty list.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado141 extends CertificadoIRPF {
	
	@Override
	protected List<Apartado> getApartados(int numeroImportes) {
		
		List<Apartado> apartados = new ArrayList<>();
		
		switch(numeroImportes) {
			case 1:
				apartados.add(new Apartado("IMPORTES", false, 1, true));
				break;
			case 6:
				apartados.add(new Apartado("IMPORTES", false, 6, true));
				break;
		}
		
		return apartados;
	}
	
}
