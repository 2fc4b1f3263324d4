package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado606 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// The 22 amounts and the two titular lines are split as 5 + 6 + 8 + 5, in this order; other
		// counts give no sections.
		switch (numeroImportes) {
		case 22:
			apartados.add(new Apartado("IMPORTES", false, 5, false));
			apartados.add(
					new Apartado("IMPORTES Titular actividad agrícola en estimación directa", true, 6, true));
			apartados.add(
					new Apartado("IMPORTES Titular actividad agrícola en estimación objetiva", true, 8, false));
			apartados.add(new Apartado("IMPORTES", false, 5, true));
			break;
		default:
		}

		return apartados;

	}

}
