package es.selbezo.dit.suministros.utilidades;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Configuración del usuario, guardada como java.util.Properties en
 * ${user.home}/.suministros/configuracion.properties. La propiedad del sistema
 * suministros.configuracion, si existe, indica otra ruta para el archivo.
 */
public final class Configuracion {

	private static final String PROPIEDAD_ARCHIVO = "suministros.configuracion";

	private Configuracion() {
	}

	/**
	 * Obtiene el valor de una clave.
	 * 
	 * @param clave
	 *           nombre de la propiedad.
	 * @return el valor guardado, o null si la clave no existe o aún no hay archivo.
	 */
	public static synchronized String getPropiedad(String clave) {
		// The file is read on every call with no cache, so changes made outside the program are
		// seen at once.
		return carga().getProperty(clave);
	}

	/**
	 * Guarda el valor de una clave y escribe el archivo en ese momento. Un valor null no cambia
	 * nada.
	 * 
	 * @param clave
	 *           nombre de la propiedad.
	 * @param valor
	 *           valor a guardar.
	 */
	public static synchronized void setPropiedad(String clave, String valor) {
		if (valor == null) {
			return;
		}
		// The file is reloaded before writing so that keys saved in the meantime are kept. The
		// whole file is rewritten and any hand-written comments are lost.
		Properties propiedades = carga();
		propiedades.setProperty(clave, valor);
		File archivo = dameArchivo();
		if (archivo.getParentFile() != null) {
			archivo.getParentFile().mkdirs();
		}
		try (OutputStream salida = new FileOutputStream(archivo)) {
			propiedades.store(salida, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static File dameArchivo() {
		// The property is read on every call, so changing it redirects the next read or write.
		String ruta = System.getProperty(PROPIEDAD_ARCHIVO);
		if (ruta != null) {
			return new File(ruta);
		}
		return new File(new File(System.getProperty("user.home"), ".suministros"), "configuracion.properties");
	}

	private static Properties carga() {
		Properties propiedades = new Properties();
		File archivo = dameArchivo();
		if (archivo.isFile()) {
			try (InputStream entrada = new FileInputStream(archivo)) {
				propiedades.load(entrada);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return propiedades;
	}

}
