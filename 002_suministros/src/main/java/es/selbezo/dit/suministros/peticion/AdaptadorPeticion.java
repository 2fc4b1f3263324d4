/*
 * Converts a Peticion to and from a fixed-width ISO-8859-1 text file. guarda writes a header line
 * of "INTWEB" plus the model code, padded to 100 characters, then one 100-character line per
 * contribuyente. abre reads such a file back into a new Peticion. guarda relies on the width
 * constants and abre on the offsets, so the two must change together. Failures are reported in
 * DialogoAceptar warnings instead of being thrown, and abre reports rejected lines by count and
 * raises the error flag in Contexto.
 */
package es.selbezo.dit.suministros.peticion;

import es.selbezo.dit.suministros.Contexto;
import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.entidades.Catalogo;
import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.entidades.Modelo;
import es.selbezo.dit.suministros.entidades.Peticion;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Cadenas;
import es.selbezo.dit.suministros.utilidades.ValidadorNif;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Iterator;

public class AdaptadorPeticion {
	
	/**
	 * Header offsets: a header whose trimmed length is exactly 9 carries the model code at
	 * positions 6–8, right after "INTWEB", while a longer header carries it at positions 21–23.
	 */
	private static final int MODELO = 21;
	private static final int REFERENCIA = 24;
	private static final int MODELO_2 = 6;
	private static final int FINAL_C = 9;
		
	/**
	 * Detail-line layout: NIF at 0–8, name at 9–58, filler at 59–79 and own data at 80–99. The
	 * widths 9 + 50 + 21 + 20 add up to FINAL, the exact length abre requires of every detail
	 * line.
	 */
	private static final int NIF = 0;
	private static final int NIF_LONG = 9;
	
	private static final int NOMBRE = 9;
	private static final int NOMBRE_LONG = 50;
	
	private static final int RELLENO_D = 59;
	private static final int RELLENO_D_LONG = 21;
	
	private static final int DATOS = 80;
	private static final int DATOS_LONG = 20;
	
	private static final int FINAL = 100;
	
	/**
	 * Almacena los datos de una petición en un archivo
	 */
	public static void guarda(Peticion peticion, File archivo) {

		// Writes the header and then each contribuyente in list order. Errors open a warning
		// dialog instead of propagating, and the finally block closes the writer whenever it was
		// opened, so a partly written file can remain.
		BufferedWriter archivoEscritura = null;
		String cabecera = null;
		String detalle = null;
		
		try {
			
			archivoEscritura = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(archivo), "ISO8859_1"));
			
			//Cabecera
			cabecera = "INTWEB" + peticion.getModelo().getCodigo();
			// The header is padded to FINAL so it has the same 100-character width as the detail
			// lines.
			cabecera = Cadenas.rellena(cabecera, FINAL);			
			
			archivoEscritura.write(cabecera);
			archivoEscritura.newLine();
			
			//Contribuyentes
			for (Contribuyente contribuyente : peticion.getContribuyentes()) {
				
				// Detalle				
				detalle = Cadenas.rellena(contribuyente.getNif(), NIF_LONG);
				detalle += Cadenas.rellena(contribuyente.getNombre(), NOMBRE_LONG);
				// The filler columns 59–79 carry no contribuyente data, and abre skips them when
				// reading.
				detalle += Cadenas.rellena(RELLENO_D_LONG);
				detalle += Cadenas.rellena(contribuyente.getDatosPropios(), DATOS_LONG);
				
				archivoEscritura.write(detalle);
				archivoEscritura.newLine();
			}
		} catch (IOException e) {
			new DialogoAceptar(Literales.get("MSJ_ERRORESCRIBIRFICHERO"), Literales.get("ETIQUETA_DIALOGOESCRIBIRFICHERO"), "warning_32.png");
		} catch (Exception e) {
			new DialogoAceptar(Literales.get("MSJ_ERRORESCRIBIRFICHERO"), Literales.get("ETIQUETA_DIALOGOLEERFICHERO"), "warning_32.png");
		} finally {
			
			if (archivoEscritura != null) {
				try { archivoEscritura.close();} catch (IOException e1) {
					new DialogoAceptar(Literales.get("MSJ_ERRORCERRARFICHERO"), Literales.get("ETIQUETA_DIALOGOCERRARFICHERO"), "warning_32.png");
				}
			}
		}
	}
	
	
	/**
	 * Crea una petición a partir de los datos de un archivo de texto
	 */
	public static Peticion abre(File archivo) {

		// Returns null when the file is empty or cannot be opened. Once the header has been
		// handled the Peticion exists, so a later read error returns it holding only the
		// contribuyentes read so far.
		BufferedReader archivoLectura = null;
		String cabecera = null;
		String detalle = null;
		Modelo modelo = null;
		Peticion peticion = null;
		
		
		try {
			archivoLectura = new BufferedReader(new InputStreamReader(new FileInputStream(archivo), "ISO8859_1"));
			
			//Cabecera
			cabecera = archivoLectura.readLine();
			
			if(cabecera != null)
			{
				// A first line not starting with "INT", in any letter case, is not consumed as a
				// header: the model becomes a blank Modelo and that same line is parsed as the
				// first detail line.
				if(cabecera.toUpperCase().startsWith("INT"))
				{
					// Example: "INTWEB" plus a three-character code, as guarda writes it, trims to
					// length 9 and takes the 6–8 branch. A longer header that is under 24
					// characters in full makes substring throw, which ends in the generic catch
					// and returns null. A trimmed length under 9 leaves modelo null.
					if(cabecera.trim().length() > 9)
						modelo = Catalogo.getModelo(cabecera.substring(MODELO, REFERENCIA).trim());
					else
						if(cabecera.trim().length() == 9)
							modelo = Catalogo.getModelo(cabecera.substring(MODELO_2, FINAL_C).trim());
					
					// An unknown code does not stop the load: the user is warned and the petición
					// gets a blank Modelo.
					if (modelo == null) {
						
						new DialogoAceptar(Literales.get("MSJ_PETICION_MODELO_NO_IDENTIFICADO"), Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");
						
						modelo = new Modelo();
					}
					else
					{
						// A model flagged as not vigente is also replaced by a blank Modelo; the
						// message names the replacement model when nuevoCodigo is set.
						if(!modelo.isVigente())
						{
							String mensaje;
							
							if (modelo.getNuevoCodigo().equals(""))
								mensaje = MessageFormat.format(Literales.get("MSJ_PETICION_MODELO_NO_VIGENTE"), modelo.toString());
							else
								mensaje = MessageFormat.format(Literales.get("MSJ_PETICION_MODELO_SUSTITUIDO"), modelo.toString(), Catalogo.getModelo(modelo.getNuevoCodigo()).toString());
							
							new DialogoAceptar(mensaje, Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");
							
							modelo = new Modelo();
						}
					}
					
					detalle = archivoLectura.readLine();
				}
				else
				{				
					new DialogoAceptar(Literales.get("MSJ_PETICION_MODELO_NO_ESPECIFICADO"), Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");
					
					modelo = new Modelo();
					detalle = cabecera;
				}
			
				peticion = new Peticion(modelo);
			}
			else
			{
				// An empty file yields no Peticion, so the detail check below is skipped and null
				// is returned.
				new DialogoAceptar(Literales.get("MSJ_PETICION_ARCHIVO_VACIO"), Literales.get("TIT_PETICION_ERROR"), "warning_32.png");
				
				peticion = null;
			}
			
			/* Comprobación de los datos del archivo */
			
			if (peticion != null) {
				
				int erroresLinea = 0;
				int erroresNIF = 0;
								
				while (detalle != null) {
										
					// Only lines of exactly FINAL characters are parsed. Trailing spaces count
					// toward that length, so a line stripped of its padding is counted as a line
					// error.
					if (detalle.length() == FINAL) {
						// The NIF is validated on the raw nine characters before trimming, and a
						// line that fails is counted but not added.
						if(ValidadorNif.esCorrecto(detalle.substring(NIF, NIF_LONG))) {
									
							// Each field is trimmed when read back, so padding spaces from the
							// fixed-width columns do not end up in the entity.
							peticion.getContribuyentes().add(new Contribuyente(detalle.substring(NIF, NIF_LONG).trim(), detalle.substring(NOMBRE, NOMBRE + NOMBRE_LONG).trim(), detalle.substring(DATOS, DATOS + DATOS_LONG).trim()));
						}
						else {

							erroresNIF++;
						}
					}
					else {
						erroresLinea++;
					}
					
					detalle = archivoLectura.readLine();
				}
				
				// Se notifican los errores encontrados en el archivo
				
				if (erroresLinea > 0) {
					
					// Any rejected line raises the global error flag, and each kind of error is
					// reported once with its count rather than once per line.
					Contexto.setError(true);
					
					new DialogoAceptar(MessageFormat.format(Literales.get("MSJ_PETICION_ERRORES_LINEA"), erroresLinea), Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");
				}

				if (erroresNIF > 0) {
					
					Contexto.setError(true);
					
					new DialogoAceptar(MessageFormat.format(Literales.get("MSJ_PETICION_ERRORES_NIF"), erroresNIF), Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");
				}
			}
			
		}catch (FileNotFoundException e) {
			new DialogoAceptar(Literales.get("MSJ_ERRORARCHIVORUTA"), Literales.get("ETIQUETA_DIALOGOARCHIVONOENCONTRADO"), "warning_32.png");
		} catch (IOException e) {
			new DialogoAceptar(Literales.get("MSJ_ERRORLEERFICHERO"), Literales.get("ETIQUETA_DIALOGOLEERFICHERO"), "warning_32.png");
		} catch (Exception e) {
			e.printStackTrace();
			new DialogoAceptar(Literales.get("MSJ_ERRORLEERFICHEROLARGO"), Literales.get("ETIQUETA_DIALOGOLEERFICHERO"), "warning_32.png");
		} finally {
			
			if (archivoLectura != null) {
				try { archivoLectura.close();} catch (IOException e) {
					new DialogoAceptar(Literales.get("MSJ_ERRORCERRARFICHERO"), Literales.get("ETIQUETA_DIALOGOCERRARFICHERO"), "warning_32.png");
				}
			}
		}
		
		return peticion;
	}
}
