/*
 * Immutable description of one certificate section: a title, a flag for a distinct first line, a
 * line count and an end-of-page flag, all fixed by the constructor and only read back afterwards.
 */
package es.selbezo.dit.suministros.suministro.certificados;

public class Apartado {
	
	private String titulo;
	private boolean primeraLineaDistinta;
	private int numeroLineas;
	private boolean finPagina;
	
	public Apartado(String titulo, boolean primeraLineaDistinta, int numeroLineas, boolean finPagina) {
		this.titulo = titulo;
		this.primeraLineaDistinta = primeraLineaDistinta;
		this.numeroLineas = numeroLineas;
		this.finPagina = finPagina;
	}
	
	public String getTitulo() {
		return titulo;
	}

	public boolean isPrimeraLineaDistinta() {
		return primeraLineaDistinta;
	}

	public int getNumeroLineas() {
		return numeroLineas;
	}

	public boolean isFinPagina() {
		return finPagina;
	}

}
