package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado616 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		// The 34 amounts and the two entity NIFs are split as 13 + 8 + 5 + 5 + 5 in this order, the
		// two entity sections carrying their own titles; other counts give no sections.
		switch (numeroImportes) {
		case 34:
			apartados.add(new Apartado("IMPORTES", false, 13, true));
			apartados.add(new Apartado("IMPORTES", false, 8, false));
			apartados.add(
					new Apartado(
							"IMPORTES de la entidad 1 en régimen de atribución de rentas de la que es partícipe el contribuyente",
							true, 5, false));
			apartados.add(
					new Apartado(
							"IMPORTES de la entidad 2 en régimen de atribución de rentas de la que es partícipe el contribuyente",
							true, 5, true));
			apartados.add(new Apartado("IMPORTES", false, 5, true));
			break;
		default:
		}

		return apartados;

	}

}
