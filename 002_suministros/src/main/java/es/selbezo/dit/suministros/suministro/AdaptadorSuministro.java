/*
 * Builds a Suministro from a text file read as ISO-8859-1. It finds the Modelo from an optional
 * INT header, from a code in the first data line, or from the line length, then parses every line
 * into a Registro with one adaptador. Each failure shows a DialogoAceptar and yields null, and the
 * reader is closed in finally.
 */
package es.selbezo.dit.suministros.suministro;

import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.entidades.Catalogo;
import es.selbezo.dit.suministros.entidades.Modelo;
import es.selbezo.dit.suministros.entidades.Suministro;
import es.selbezo.dit.suministros.peticion.vistas.PanelElectorSuministrosCodigo;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadorRegistro;
import es.selbezo.dit.suministros.suministro.adaptadores.AdaptadoresRegistroFactory;
import es.selbezo.dit.suministros.suministro.registros.Registro;
import es.selbezo.dit.suministros.utilidades.Cadenas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * La clase <code>AdaptadorSuministro</code> implementa la l&oacute;gica de
 * creaci&oacute;n de los objetos de tipo Suministro.
 */
public class AdaptadorSuministro {

	/**
	 * Obtiene un objeto de tipo {@code Suministro} a partir del archivo
	 * especificado.
	 * 
	 * @param archivo
	 *            Archivo con el suministro.
	 * @return el objeto de tipo {@code Suministro}.
	 */
	public static Suministro getSuministro(final File archivo) {
		BufferedReader buffer = null;
		String linea = null;
		Suministro suministro = null;
		try {
			buffer = new BufferedReader(new InputStreamReader(
					new FileInputStream(archivo), "ISO8859_1"));
			// An empty file shows a dialog and leaves suministro null.
			if ((linea = buffer.readLine()) == null) {
				new DialogoAceptar(Literales.get("MSJ_ERRORARCHIVOVACIO"),
						Literales.get("ETIQUETA_ERRORARCHIVOERRONEO"),
						"warning_32.png");
			} else {
				Modelo modelo = null;
				// A first line shorter than 9 characters skips detection, so null is returned with
				// no dialog.
				if (linea.length() >= 9) {
					if (linea.toUpperCase().startsWith("INT")) {
						// A header of 24 or more characters gives the model code in positions 21
						// to 23; an INTWEB header then overrides it with positions 6 to 8.
						if (linea.length() >= 24) {
							modelo = Catalogo.getModelo(linea.substring(21, 24));
						}
						if (linea.toUpperCase().startsWith("INTWEB")) {
							modelo = Catalogo.getModelo(linea.substring(6, 9));
						}
						// The header is consumed here, so it is never parsed as a Registro, and
						// detection continues on the first data line.
						linea = buffer.readLine();
						if (linea == null) {
							new DialogoAceptar(Literales.get("MSJ_ERRORSUMINISTROSINREGISTROS"),
									Literales.get("ETIQUETA_ERRORARCHIVOSINREGISTROS"),
									"warning_32.png");
							// Returning inside try still runs finally, so the reader is closed.
							return null;
						}
					}
					if (modelo == null) {
						// Takes the first five characters of Cadenas.derecha(linea, 17) as the
						// code; Catalogo may find no model for it.
						modelo = Catalogo.getModelo(Catalogo.getCodigo(Cadenas
								.derecha(linea, 17).substring(0, 5)));
					}
					
					if ((modelo == null)) {
						// Keeps each catalogue model whose adaptador for this line length expects
						// exactly that length. One match is used, and several are offered to the
						// user.
						final List<Modelo> listaModelos = new ArrayList<Modelo>();
						for (final Modelo mod : Catalogo.getModelos()) {
							if (linea.length() == AdaptadoresRegistroFactory
									.getAdaptadorRegistro(mod, linea.length())
									.getLongitudLinea()) {
								listaModelos.add(mod);
							}
						}
						if (listaModelos.size() == 0) {
							new DialogoAceptar(Literales
									.get("MSJ_ERRORSUMINISTROVALIDO"), Literales
									.get("ETIQUETA_ERRORLEERARCHIVO"),
									"warning_32.png");
						} else if (listaModelos.size() == 1) {
							modelo = listaModelos.get(0);
						} else {
							final PanelElectorSuministrosCodigo panel = new PanelElectorSuministrosCodigo(
									listaModelos);
							panel.setVisible(true);
							// The model is taken only when the user confirmed the choice;
							// otherwise suministro stays null.
							if (panel.isConfirmado()) {
								modelo = panel.getModelo();
							}
						}
					}
					if (modelo != null) {
						suministro = new Suministro(modelo);
					}
				}
				if (suministro != null) {
					// The adaptador is chosen once from the first data line's length, and every
					// later line must match getLongitudLinea. A file of 120-character lines
					// therefore fails at its first 119-character line.
					final AdaptadorRegistro adaptador = AdaptadoresRegistroFactory
							.getAdaptadorRegistro(suministro.getModelo(), linea
									.length());
					Registro registro = null;
					while (linea != null) {
						if (linea.length() != adaptador.getLongitudLinea()) {
							new DialogoAceptar(
									Literales.get("MSJ_ERRORARCHIVOERRONEO"),
									Literales.get("ETIQUETA_ERRORARCHIVOERRONEO"),
									"warning_32.png");
							suministro = null;
							break;
						}
						try {
							registro = adaptador.getRegistro(linea);
							// Only lines the adaptador reports as available become registros; the
							// others are read and dropped.
							if (adaptador.isRegistroDisponible()) {
								suministro.getRegistros().add(registro);
							}
						} catch (final Exception e) {
							new DialogoAceptar(
									Literales.get("MSJ_ERRORARCHIVOERRONEO"),
									Literales.get("ETIQUETA_ERRORARCHIVOERRONEO"),
									"warning_32.png");
							suministro = null;
							break;
						}
						linea = buffer.readLine();
					}

					// A file whose lines all parse but give no available registro is still
					// rejected.
					if ((suministro != null)
							&& (suministro.getRegistros().size() == 0)) {
						new DialogoAceptar(
								Literales.get("MSJ_ERRORSUMINISTROSINREGISTROS"),
								Literales.get("ETIQUETA_ERRORARCHIVOSINREGISTROS"),
								"warning_32.png");
						suministro = null;
					}
				}
			}
		} catch (final FileNotFoundException e) {
			suministro = null;
			new DialogoAceptar(
					Literales.get("MSJ_ERRORARCHIVONOENCONTRADO"), Literales
							.get("ETIQUETA_ERRORARCHIVONOENCONTRADO"),
					"warning_32.png");
		} catch (final IOException e) {
			suministro = null;
			// Other read errors show the dialog with an empty message.
			new DialogoAceptar("", Literales.get("ETIQUETA_ERRORLEERARCHIVO"),
					"warning_32.png");
		} finally {
			try {
				if (buffer != null) {
					buffer.close();
				}
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		return suministro;
	}

}
