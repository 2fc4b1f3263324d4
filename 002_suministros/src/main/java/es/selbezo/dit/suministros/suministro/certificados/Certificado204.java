package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado204 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		switch (numeroImportes) {

		// The section sizes 12+9+6+6+5 add up to 38: the 36 amounts plus the NIF line that opens
		// each titled section. The order of the sections is kept.
		// The two titled sections of 6 cover entity 1 and entity 2. Any other count returns an
		// empty list.
		case 36:
			apartados.add(new Apartado("IMPORTES", false, 12, true));
			apartados.add(new Apartado("IMPORTES", false, 9, false));
			apartados.add(new Apartado("IMPORTES de la entidad 1 en régimen de atribución de rentas de la que es partícipe el contribuyente", true,
					6, true));
			apartados.add(new Apartado("IMPORTES de la entidad 2 en régimen de atribución de rentas de la que es partícipe el contribuyente", true,
					6, false));

			apartados.add(new Apartado("IMPORTES", false, 5, true));
			break;
		}
		return apartados;
	}

}
