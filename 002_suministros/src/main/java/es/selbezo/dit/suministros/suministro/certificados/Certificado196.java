package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado196 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();
		switch (numeroImportes) {

		// The section sizes 4+5+5+7 add up to 21: the 19 amounts plus the two titular lines that
		// open the titled sections. The order of the sections is kept. Any other count returns an
		// empty list.
		case 19:
			apartados.add(new Apartado("IMPORTES", false, 4, false));
			apartados.add(new Apartado("IMPORTES Titular actividad agrícola en estimación directa", true, 5,
					true));
			apartados.add(new Apartado("IMPORTES Titular actividad agrícola en estimación objetiva", true, 5,
					false));

			apartados.add(new Apartado("IMPORTES", false, 7, true));

			break;
		}
		return apartados;
	}

}
