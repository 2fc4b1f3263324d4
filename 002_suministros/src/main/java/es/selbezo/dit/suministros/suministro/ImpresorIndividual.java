/*
 * Prints only the current certificado by passing it to imprime with the PrinterJob given at
 * construction.
 */
package es.selbezo.dit.suministros.suministro;

import java.awt.print.PrinterJob;

class ImpresorIndividual extends Worker {

	private PrinterJob pj;

	public ImpresorIndividual(final VisorCertificados visor, final PrinterJob pj) {
		super(visor);
		this.pj = pj;
	}

	@Override
	protected void doTheJob() {
		imprime(certificado, pj);
	}
}
