/*
 * Checks that an update becomes due only when the last date is older than the configured interval.
 */
package es.selbezo.dit.suministros.control.acciones;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.selbezo.dit.suministros.utilidades.Configuracion;
import es.selbezo.dit.suministros.utilidades.Fechas;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class ActualizarTest {

	/** La fecha se lee de la configuración: vence cuando han pasado más meses que el intervalo. */
	@Test
	void venceSegunIntervalo() {
		Calendar hace2Meses = new GregorianCalendar();
		// Using day 1 keeps the date exactly two calendar months back; for example, 15 June gives
		// 1 April, due for "1 mes" but not for "2 meses".
		hace2Meses.set(Calendar.DAY_OF_MONTH, 1);
		hace2Meses.add(Calendar.MONTH, -2);
		String fecha = Fechas.fechaACadena(hace2Meses.getTime());
		Configuracion.setPropiedad("FECHA_ULTIMA_ACTUALIZACION", fecha);
		assertTrue(Actualizar.venceHoy(fecha, "1 mes"));
		assertFalse(Actualizar.venceHoy(fecha, "2 meses"));
	}

}
