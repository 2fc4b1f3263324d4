package es.selbezo.dit.adu.aduanetxml_3_0;

import java.util.logging.Logger;

/**
 * Realiza lo pasos (4) y (5)
 */
public class MotorRespuestas extends Thread {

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
	 */
	public MotorRespuestas(int segundosReintento, AduanetXmlObj axo, Logger log) {
		// The value is given in seconds and kept in milliseconds as an int, so large values
		// overflow.
		tiempoReintento = segundosReintento * 1000;
		this.axo = axo;
		this.log = log;
	}

	/**
	 * Método que controla el ciclo de Recogida de las Respuestas. Se encarga de
	 * obtener información sobre todas las respuestas disponibles de su
	 * declarante y de guardar los ficheros que contienen los metadatos de cada
	 * una de ellas (referencia,tipoRespuesta,clave). Después comprueba si hay
	 * alguna respuesta pendiente de ser recogida. Si la hay aborda esta labor a
	 * través del objeto 'ObtenerRespuesta'.
	 */
	public void run() {

		log
				.severe("************** ARRANCANDO MOTOR DE LECTURA DE RESPUESTAS *******************");

		// Me traigo los objetos principales: Listar y Obtener respuestas
		ListaRespuestas listaResp = new ListaRespuestas(axo, log);
		ObtenerRespuesta obtenerResp = new ObtenerRespuesta(axo, log);
		int j = 0;

		while (true) {

			try {
				// Puede que alguien me quiera poner a dormir...
				chequeaSiMePongoADormir();
			} catch (InterruptedException ie) {
				log.severe(AduanetXmlUtils.exceptionToString(ie));
			}

			log
					.severe("********** RESPUESTAS: INICIAMOS ciclo de OBTENCIÓN DE RESPUESTAS (" + j
							+ ") para el declarante '" + axo.nif + "'");

			// Obtenemos la lista de respuestas disponibles y después
			// recogemos las respuestas pendientes
			listaResp.ejecutar();
			obtenerResp.ejecutar();

			// Esperamos hasta el siguiente ciclo
			try {
				// The wait is on this object's monitor, so calling continua during the pause
				// between cycles starts the next cycle at once.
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
		// The flag is re-checked after every wake-up, so the thread stays paused until continua
		// clears it.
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
		log.severe("Motor de busqueda de Respuestas *** DETENIDO ***");
		dormido = true;
	}

	/**
	 * Método que pone la variable dormido = false y hace nodify sobre el wait
	 * de sincronización.
	 */
	public synchronized void continua() {
		dormido = false;
		log.severe("Motor de busqueda de Respuestas *** CONTINUA ***");
		notify();
	}

}
