/*
 * Gives CertificadoIRPF its three-page layout when the record has 36 importes; any other count
 * yields no sections and a SIN DATOS page.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import java.util.ArrayList;
import java.util.List;

public class Certificado696 extends CertificadoIRPF {

	@Override
	protected List<Apartado> getApartados(int numeroImportes) {

		List<Apartado> apartados = new ArrayList<Apartado>();

		switch (numeroImportes) {
		case 36:
			// El certificado contiene tres hojas
			apartados.add(new Apartado("IMPORTES", false, 12, true));			// 12
			// Shares page one with the 12-line section, because only the first, third and fifth
			// sections end a page.
			apartados.add(new Apartado("IMPORTES", false, 9, false));
			// The entity sections have their first line copied unformatted, without toEuros.
			apartados.add(new Apartado("IMPORTES de la entidad 1 en régimen de atribución de rentas de la que es partícipe el contribuyente", true, 6, true));
			apartados.add(new Apartado("IMPORTES de la entidad 2 en régimen de atribución de rentas de la que es partícipe el contribuyente", true, 6, false));
			apartados.add(new Apartado("IMPORTES", false, 5, true));			// 9, 6, 6, 5
			break;
		default:
			break;
		}

		return apartados;

	}

}
