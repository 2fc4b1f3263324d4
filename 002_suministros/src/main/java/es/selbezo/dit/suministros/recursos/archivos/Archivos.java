package es.selbezo.dit.suministros.recursos.archivos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * La clase <code>Archivos</code> implementa un repositorio de recursos de tipo
 * <i>Directorio</i>.
 */
public final class Archivos {

	/**
	 * Instancia el objeto de tipo <b>Archivos</b>.
	 */
	private Archivos() {
	}

	/**
	 * Obtiene la ruta relativa formada por el nombre del paquete y el nombre
	 * recibido.
	 * 
	 * @param nombre
	 *            Nombre de archivo.
	 * @return la ruta relativa formada.
	 */
	public static String getRutaRelativa(final String nombre) {
		// The path uses this class's own package with dots turned into slashes, so "a.txt" becomes
		// "es/selbezo/dit/suministros/recursos/archivos/a.txt"; files must sit beside this class.
		return Archivos.class.getPackage().getName().replace('.', '/')
				.concat("/").concat(nombre);
	}

	/**
	 * Obtiene la {@code URL} del nombre de archivo especificado.
	 * 
	 * @param nombre
	 *            Nombre de archivo.
	 * @return la {@code URL} del archivo.
	 */
	public static URL getURL(final String nombre) {
		// The leading slash makes the path absolute, so it resolves from the classpath root rather
		// than relative to this class's own package.
		return Archivos.class.getResource("/".concat(Archivos.getRutaRelativa(nombre)));
	}

	/**
	 * Devuelve un valor que indica si existe el archivo especificado.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return {@code true} si existe el archivo, {@code false} en caso
	 *         contrario.
	 */
	public static boolean exists(final String nombre) {
		// A missing resource is detected only by a null URL; no stream is opened.
		return (Archivos.getURL(nombre) != null) ? true : false;
	}

	/**
	 * Obtiene el stream del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return el stream del archivo.
	 */
	public static InputStream getStream(final String nombre) {
		return Archivos.class.getResourceAsStream("/".concat(Archivos
				.getRutaRelativa(nombre)));
	}

	/**
	 * Obtiene el tama&ntilde;o del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return el tama&ntilde;o del archivo.
	 */
	public static int getSize(final String nombre) {
		// Stays 0 when the resource is missing or available() fails, so 0 cannot tell an empty
		// file from an absent one.
		int size = 0;
		final InputStream is = Archivos.getStream(nombre);
		if (is != null) {
			try {
				// available() is the count readable without blocking, which for a classpath stream
				// may be less than the full length.
				size = is.available();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return size;
	}

	/**
	 * Obtiene los bytes del archivo.
	 * 
	 * @param nombre
	 *            Nombre del archivo.
	 * @return los bytes del archivo.
	 */
	public static byte[] getBytes(final String nombre) {
		// A missing resource or a read failure yields an empty array, never null.
		byte[] bytes = new byte[0];
		final InputStream is = Archivos.getStream(nombre);
		if (is != null) {
			try {
				// Reads until the end of the stream, since one read call may return only part of the data.
				bytes = is.readAllBytes();
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}

	/**
	 * Obtiene el texto contenido en el archivo de texto especificado.
	 * 
	 * @param archivo
	 *            Archivo de texto.
	 * @return el texto contenido en el archivo de texto.
	 */
	public static String getText(final String archivo) {
		String texto = "";
		try {
			// A missing resource gives a null stream, which InputStreamReader rejects with an
			// exception that is not an IOException.
			final BufferedReader br = new BufferedReader(
					new InputStreamReader(Archivos.getStream(archivo), "UTF8"));
			String linea = null;
			while ((linea = br.readLine()) != null) {
				// Lines are joined with no separator, so line breaks are lost: "a\nb" becomes
				// "ab".
				texto += linea;
			}
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return texto;
	}

}
