package es.selbezo.dit.adu.aduanetxml_3_0;

import java.util.logging.Logger;

/**
 * Realiza lo pasos (1), (2) y (3)
 */
public class MotorEnvio extends Thread {

	/** Tiempo de espera desde el último ciclo de envios hasta el siguiente */
	private int tiempoReintento;

	/** Instancia del objeto principal */
	private AduanetXmlObj axo;

	/** Instancia del Fichero de Log */
	private Logger log;

	/** Si esta propiedad vale true hará que dormir el Thread -- wait */
	boolean dormido = false;

	/**
	 * Constructor
	 * 
	 * @param segundosReintento
	 * @param axo
	 * @param log
	 */
	public MotorEnvio(int segundosReintento, AduanetXmlObj axo, Logger log) {
		// The value is given in seconds and kept in milliseconds as an int, so values above about
		// 2,147,483 seconds overflow.
		tiempoReintento = segundosReintento * 1000;
		this.axo = axo;
		this.log = log;
	}

	/**
	 * Método que controla el ciclo de Firma y Envío. En cada ciclo firma los
	 * ficheros pendientes a través del objeto 'Firmando' y los envía a través
	 * del objeto 'Enviando'; después espera hasta el siguiente ciclo.
	 */
	public void run() {

		log
				.severe("************** ARRANCANDO MOTOR DE FIRMA y ENVIO *******************");

		// Me traigo los objetos principales: Firmar y Enviar
		Firmando fir = new Firmando(axo, log);
		Enviando envio = new Enviando(axo, log);
		int j = 0;

		while (true) {

			try {
				// Puede que alguien me quiera poner a dormir...
				chequeaSiMePongoADormir();
			} catch (InterruptedException ie) {
				log.severe(AduanetXmlUtils.exceptionToString(ie));
			}

			log
					.severe("********** FIRMA y ENVIO: INICIAMOS ciclo de Firma y Envio: "
							+ j);

			// Primero firmamos y después enviamos
			fir.ejecutar();
			envio.ejecutar();

			// Esperamos hasta el siguiente ciclo
			try {
				// The wait holds this object's monitor, so continua's notify can also end a pause
				// between cycles early.
				espera(tiempoReintento);
			} catch (InterruptedException ie) {
				log.severe(AduanetXmlUtils.exceptionToString(ie));
			}

			j++;
		}

	}

	/**
	 * Método que pone a dormir el thread si dormido == true
	 * 
	 * @throws InterruptedException
	 */
	private synchronized void chequeaSiMePongoADormir()
			throws InterruptedException {
		// The loop re-checks the flag after each wake-up, so a spurious wake-up or notify while
		// still paused keeps the thread waiting.
		while (dormido) {
			wait();
		}
	}

	/**
	 * Método que pone a dormir el thread durante x milisegundos
	 * 
	 * @param tiempoReintento
	 * @throws InterruptedException
	 */
	private synchronized void espera(int tiempoReintento)
			throws InterruptedException {
		// Espera del tiempo indicado en milisegundos
		wait(tiempoReintento);

	}

	/**
	 * Método que pone la variable dormido = true
	 */
	public synchronized void duermete() {
		dormido = true;
		log.severe("Motor de Firma y Envio *** DETENIDO ***");
	}

	/**
	 * Método que pone la variable dormido = false y hace nodify sobre el wait
	 * de sincronización.
	 */
	public synchronized void continua() {
		dormido = false;
		log.severe("Motor de Firma y Envio *** CONTINUA ***");
		// Only one thread waits on this object, so notify is enough to wake it.
		notify();
	}

}
