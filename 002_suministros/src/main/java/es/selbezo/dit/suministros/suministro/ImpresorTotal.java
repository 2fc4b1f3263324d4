/*
 * Prints every record in turn. For each index below navegador.size() it calls irA, then imprime
 * with the shared PrinterJob, and reports progress as a percentage of total.
 */
package es.selbezo.dit.suministros.suministro;

import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.awt.print.PrinterJob;

class ImpresorTotal extends Worker {

	private PrinterJob pj;

	public ImpresorTotal(final VisorCertificados visor, final PrinterJob pj) {
		super(visor);
		this.pj = pj;
	}

	@Override
	protected void doTheJob() {
		progreso.init(Literales.get("BAR_IMPRIMIENDO"));
		for (int cert = 0; cert < navegador.size(); cert++) {
			progreso.setProgress(cert * 100 / total);
			irA(cert);
			imprime(certificado, pj);
		}
		progreso.done();
	}
}
