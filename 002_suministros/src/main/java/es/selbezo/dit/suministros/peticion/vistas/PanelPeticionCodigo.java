/*
 * Controller for the panel that edits a request: its model and its table of contribuyentes, with
 * add, modify, delete, CSV/TXT import, save, save-as and finish actions. The Peticion being edited
 * is compared against peticionOriginal, a clone taken at construction and after each save.
 * Equality with that clone decides whether finishing asks for confirmation, and whether the model
 * has changed, which in turn decides whether Guardar is enabled. Every action ends in
 * seleccionaFila or estableceBotones, which recompute button states and the total label. Shared
 * state lives in the static Contexto: the current petición, its file and an error flag, all of
 * which terminar clears.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.Contexto;
import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.componentes.DialogoEliminarCont;
import es.selbezo.dit.suministros.componentes.DialogoGuardarComo;
import es.selbezo.dit.suministros.componentes.DialogoRadioButton;
import es.selbezo.dit.suministros.componentes.DialogoSiNo;
import es.selbezo.dit.suministros.componentes.SelectorArchivos;
import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.entidades.Peticion;
import es.selbezo.dit.suministros.paneles.PanelPrincipal;
import es.selbezo.dit.suministros.peticion.AdaptadorPeticion;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.Configuracion;
import es.selbezo.dit.suministros.utilidades.ValidadorNif;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableColumn;

/**
 * Controlador del panel de peticiones
 * 
 */
public class PanelPeticionCodigo extends PanelPeticionVista {
	
	/**
	 * Holds the file selector opened by Guardar como; the other handlers declare their own local
	 * panel variables that shadow this field.
	 */
	private SelectorArchivos panel;
	private Peticion peticion;
	/**
	 * Snapshot of the request as last loaded or saved, used only for equality checks.
	 */
	private Peticion peticionOriginal;
	private ContribuyentesTableModel modeloTabla;
	
	/**
	 * Constructor
	 * 
	 * @param peticion Petición a mostrar en el panel
	 */
	public PanelPeticionCodigo(Peticion peticion) {
		super();
		this.peticion = peticion;
		// The clone is taken before any edit, so equality with it later means nothing has changed
		// since loading.
		peticionOriginal = peticion.clone();
		modeloTabla = new ContribuyentesTableModel(peticion.getContribuyentes());
		txtModelo.setText(peticion.getModelo().toString());
	    tbContribuyentes.setModel(modeloTabla);
	    TableColumn columna = null;
	    // Each column's preferred width comes from the table model, column by column.
	    for (int i = 0; i < modeloTabla.getColumnCount(); i++) {
	    	columna = tbContribuyentes.getColumnModel().getColumn(i);
	        columna.setPreferredWidth(modeloTabla.getAnchoColumna(i));
	    }
	    estableceBotones();
	    // On an empty table this puts the navigator at position 0; otherwise it puts it at
	    // position 1, the first row.
	    seleccionaFila(0);
	    
		btnTerminar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Confirmation is asked only when the request differs from the snapshot and the
				// table has rows; an empty table exits at once, even if the model changed.
				if (!peticion.equals(peticionOriginal) && tbContribuyentes.getRowCount() != 0) {
					DialogoSiNo panel = new DialogoSiNo(Literales.get("MSJ_PETICION_SALIR"), Literales.get("BTNCERRAR"), "warning_32.png");
					if (panel.isConfirmado()) {
						terminar();
					}
				} else {
					terminar();
				}
			}
		});
		
		btnGuardar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Writes Contexto's petición to Contexto's file. estableceBotones enables this
				// button only when that file is set and no model change or error is pending.
				AdaptadorPeticion.guarda(Contexto.getPeticion(), Contexto.getArchivo());
				new DialogoAceptar(Literales.get("MSJ_PETICIONGUARDADA"), Literales.get("ETIQUETA_DIALOGOGUARDARPETICION"), "information_32.png");
				peticionOriginal = peticion.clone();
			}
		});

		btnGuardarComo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean iterar = true;
				FileNameExtensionFilter filtro = new FileNameExtensionFilter(Literales.get("FILTRO_PETICIONES_GUARDAR"), "txt");
				String ruta = Configuracion.getPropiedad("PETICIONES.RUTA");
				// Builds the suggested name as "P" + the first 3 characters of the model text +
				// the date and time, e.g. "P347 2024-03-05 143015". "HH" is the 24-hour clock.
				// The model text must be at least 3 characters long, or substring throws.
				String modelo = "P".concat(peticion.getModelo().toString().substring(0, 3).concat(" ").concat(new SimpleDateFormat("yyyy-MM-dd HHmmss").format(new Date())));
				do {
					panel = new SelectorArchivos(Literales.get("ETIQUETA_DIALOGOGUARDARPETICIONCOMO"), filtro, ruta, modelo, JFileChooser.SAVE_DIALOG);
					if (panel.isConfirmado()) {
						File archivo = panel.getArchivo();
						// The extension is forced to .txt before the existence check, so the check
						// applies to the name actually written.
						archivo = ponExtension(archivo);
						if (!archivo.exists()) {
							guardaDatos(archivo);
							iterar = false;
						} else {
							// On a name clash, the clashing file name becomes the suggested name
							// if the chooser is reopened by RENOMBRAR.
							modelo = archivo.getName();
							DialogoGuardarComo panel = new DialogoGuardarComo(MessageFormat.format(Literales.get("MSJ_GUARDARCOMO_EXISTE"), modelo), Literales.get("ETIQUETA_DIALOGOGUARDARPETICION"), "warning_32.png");
							if (panel.getAccion().equals(DialogoGuardarComo.Accion.SOBRESCRIBIR)) {
								guardaDatos(archivo);
								iterar = false;
							} else if (panel.getAccion().equals(DialogoGuardarComo.Accion.RENOMBRAR)) {
								iterar = true;
							} else if (panel.getAccion().equals(DialogoGuardarComo.Accion.CANCELAR)) {
								iterar = false;
							}
							
						}
					} else {
						iterar = false;
					}
				} while(iterar);
			}
		});		
		
		
		btnMasModelos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The previous code is kept so that picking the same model again changes nothing.
				String modeloAnterior = Contexto.getPeticion().getModelo().getCodigo();
				PanelSelectorSuministrosCodigo panel = new PanelSelectorSuministrosCodigo();
				panel.setVisible(true);
				// Only a confirmed, different model replaces the current one. estableceBotones
				// then sees the model differ from the snapshot and disables Guardar until a
				// Guardar como saves the request.
				if (panel.isConfirmado() && !panel.getModelo().getCodigo().equals(modeloAnterior)) {
					peticion.setModelo(panel.getModelo());
					txtModelo.setText(peticion.getModelo().toString());
					estableceBotones();
				}
			}
		});

		btnAñadir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int fila = tbContribuyentes.getSelectedRow();
				boolean confirmado = false;
				// A blank contribuyente is filled in place by the dialog.
				Contribuyente contribuyente = new Contribuyente("", "", "");
				// The dialog reopens after each confirmation so that several entries can be added
				// in a row; cancelling ends the loop.
				do {
					DatosContribuyenteCodigo panel = new DatosContribuyenteCodigo(contribuyente, "Nuevo");
					panel.setVisible(true);
					if (panel.isConfirmado()) {
						// On a duplicate NIF the same object is kept, so the reopened dialog shows
						// the rejected data again for correction.
						if (!modeloTabla.existeContribuyente(contribuyente.getNif())) {
							modeloTabla.agrega(contribuyente);
							contribuyente = new Contribuyente("", "", "");
						} else {
							new DialogoAceptar(Literales.get("MSJ_CONTRIBUYENTE_YAEXISTE"), Literales.get("MSJ_ERRORCONTRIBUYENTE"), "warning_32.png");
						}
						// The last model row is converted to a view index so that the new row is
						// the one selected when the table is sorted. On cancel, fila keeps the
						// initially selected row, which is -1 if none was selected;
						// seleccionaFila(-1) then gives navigator position 0.
						fila = tbContribuyentes.convertRowIndexToView(modeloTabla.getRowCount() - 1);						
						confirmado = true;
					} else {
						confirmado = false;
					}
					seleccionaFila(fila);					
				} while (confirmado);
			}
				
		});

		tbContribuyentes.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				// A double release on the table opens the same edit dialog as Modificar.
				if (e.getClickCount() == 2) {
					modificar();
				}
			};
			
		});
		
		btnModificar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				modificar();
			}
		});
		
		btnEliminar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int fila = tbContribuyentes.getSelectedRow();
				// The contribuyente is read before the dialog opens, while the row is still
				// selected.
				Contribuyente contribuyente = dameContribuyenteActual();
				DialogoEliminarCont panel = new DialogoEliminarCont(Literales.get("MSJ_ELIMINARCONT"));
				if (panel.isConfirmado()){
					modeloTabla.elimina(contribuyente);
					// After a deletion the previous row is selected. For example, deleting view
					// row 3 selects row 2, while deleting row 0 keeps row 0. If the table becomes
					// empty, seleccionaFila sets position 0.
					if (fila == 0) {
						seleccionaFila(fila);
					} else {
						seleccionaFila(fila - 1);						
					}
				} else {
					seleccionaFila(fila);					
				}
			}
		});
		
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				FileNameExtensionFilter filtro = new FileNameExtensionFilter(Literales.get("FILTRO_PETICIONES_IMPORTAR"), "txt", "csv");
				SelectorArchivos panel = new SelectorArchivos(Literales.get("ETIQUETA_DIALOGOABRIRCONTRIBUYENTES"), 
						filtro, "", JFileChooser.OPEN_DIALOG);
				if (panel.isConfirmado()) {
					// The separator is chosen after the file, between semicolon and comma, and is
					// passed to importar.
					DialogoRadioButton panelCaracter = new DialogoRadioButton(Literales.get("MSJ_CARACTERDELIMITADOR"),
							Literales.get("ETIQUETA_DIALOGOARCHIVOSCSV"),
							"warning_32.png", Literales.get("ETIQUETA_PUNTOYCOMA"), Literales.get("ETIQUETA_COMA"));
							if (panelCaracter.isConfirmado()) {
								importar(panel.getArchivo().toString(), panelCaracter.getSeparador());
								// After an import, the last model row is selected in view order,
								// but only if the table has rows.
								if (modeloTabla.getRowCount() > 0) {
									seleccionaFila(tbContribuyentes.convertRowIndexToView(modeloTabla.getRowCount() - 1));
								}
							}
				}
			}
		});
	}
	
	
	/**
	 * Cambia la extensión del archivo a "txt"
	 * 
	 * @return Un archivo con la extensión cambiada
	 */
	protected File ponExtension(File archivo) {
	    // Only the last dot counts. For example, "lista.csv" becomes "lista.txt", "a.b.csv"
	    // becomes "a.b.txt" and "lista" becomes "lista.txt". The parent is taken from the absolute
	    // file, so a relative name resolves against the working directory.
	    String nombre = archivo.getName();
	    int p = nombre.lastIndexOf('.'); // última aparición de un punto
	    if (p == -1) { // si no hay, se pone una extensión txt
	    	nombre = nombre.concat(".txt");
	    } else { // si la hay, se cambia a txt
	    	nombre = nombre.substring(0, p).concat(".txt");	    	
	    }
	    return new File(archivo.getAbsoluteFile().getParent(), nombre);		
	}
	
	/**
	 * Graba los datos de la petición en un archivo en disco
	 * 
	 * @param archivo Archivo donde se graban los datos
	 */
	protected void guardaDatos(File archivo) {
		// The file is stored in Contexto before saving because the save reads it from there.
		// Clearing the error flag lets estableceBotones enable Guardar afterwards.
		Contexto.setArchivo(archivo);
		Contexto.setError(false);
		AdaptadorPeticion.guarda(Contexto.getPeticion(), Contexto.getArchivo());
		// The folder is remembered and read back by Guardar como as its starting path next time.
		Configuracion.setPropiedad("PETICIONES.RUTA", archivo.getParent());
		VentanaPrincipal.ponTitulo(Literales.get("FORM_TITULO_PETICIONES") + Contexto.getArchivo().getName());
		seleccionaFila(0);		
		new DialogoAceptar(Literales.get("MSJ_PETICIONGUARDADA"), Literales.get("ETIQUETA_DIALOGOGUARDARPETICION"), "information_32.png");
		lblTitulo.setText(Literales.get("ETIQUETA_TITULO_EDITAR"));
		// The snapshot is retaken before estableceBotones, so a model change just saved no longer
		// disables Guardar.
		peticionOriginal = peticion.clone();
		estableceBotones();
	}	
	
	/**
	 * Selecciona una fila de la tabla de contribuyentes
	 * 
	 * @param fila Número de fila a seleccionar
	 */
	private void seleccionaFila(int fila) {
		// The navigator takes 1-based positions, with 0 meaning empty. For example, fila 0 becomes
		// position 1.
		if (tbContribuyentes.getRowCount() > 0) {
			panelNavegador.setPosicion(fila + 1);
		} else {
			panelNavegador.setPosicion(0);
		}
		estableceBotones();
	}
	
	/**
	 * Obtiene el contribuyente seleccionado en la tabla de contribuyentes
	 * 
	 * @return Un objeto de la clase Contribuyente
	 */
	private Contribuyente dameContribuyenteActual() {
		Contribuyente contribuyente;
		int fila = tbContribuyentes.getSelectedRow();
		// The selected view row is converted to a model index so that sorting does not pick the
		// wrong contribuyente.
		int indice = tbContribuyentes.convertRowIndexToModel(fila);
		contribuyente = modeloTabla.dameContribuyente(indice);		
		return contribuyente;
	}
	
	/**
	 * Activa o desactiva los botones del formulario
	 */
	private void estableceBotones() {
		// Rules: Modificar and Eliminar need exactly one selected row; Guardar como needs a
		// non-empty model code and at least one row; Guardar also needs a file, a model equal to
		// the snapshot's and no error flag. Añadir and Importar are always enabled.
		boolean hayModelo = !Contexto.getPeticion().getModelo().getCodigo().isEmpty();
		boolean hayRegistros = (tbContribuyentes.getRowCount() > 0);
		boolean haySeleccion = (tbContribuyentes.getSelectedRowCount() == 1);
		boolean hayArchivo = (Contexto.getArchivo() != null); 
		boolean hayCambioModelo = !peticion.getModelo().equals(peticionOriginal.getModelo());
		boolean hayErrores = Contexto.isError();
		
		btnAñadir.setEnabled(true);
		btnModificar.setEnabled(hayRegistros && haySeleccion);
		btnEliminar.setEnabled(hayRegistros && haySeleccion);
		btnImportar.setEnabled(true);
		btnGuardarComo.setEnabled(hayModelo && hayRegistros);
		btnGuardar.setEnabled(hayModelo && hayRegistros && hayArchivo && !hayCambioModelo && !hayErrores);
		
		lblTotal.setText(Literales.get("ETIQUETA_TOTALREGISTROS")+tbContribuyentes.getRowCount());
	}
	
	/**
	 * Modifica el contribuyente seleccionado
	 */
	private void modificar() {
		int fila = tbContribuyentes.getSelectedRow();
		Contribuyente contribuyente = dameContribuyenteActual();
		DatosContribuyenteCodigo panel = new DatosContribuyenteCodigo(contribuyente, "Modificar");
		panel.setVisible(true);
		if (panel.isConfirmado()) {
			// The dialog works on the same object, so actualiza receives the edited contribuyente.
			modeloTabla.actualiza(contribuyente);
		
		}
		seleccionaFila(fila);		
	}
	
	/**
	 * Carga los contribuyentes desde un archivo
	 * 
	 * @param nombreArchivo Nombre del fichero de contribuyentes
	 * @param caracter Indica el carácter separador de datos del archivo
	 */
	private void importar(String nombreArchivo, String caracter) {
		String registro = "";
		Contribuyente contribuyente;
		try {
			BufferedReader lector = new BufferedReader(new FileReader(nombreArchivo));
			int lineasErroneas = 0;
			int nifsErroneos = 0;
			int nifsRepetidos = 0;
			while ((registro = lector.readLine()) != null) {
				// split treats the separator as a regular expression and drops trailing empty
				// fields. For example, "A;B;" gives 2 fields, not 3.
				String[] campos = registro.split(caracter);
				int numCampos = campos.length;
				// Only lines with 2 or 3 fields are accepted. For example, "A;B" and "A;B;C" pass,
				// while "A" or "A;B;C;D" count as erroneous lines.
				if (numCampos > 1 && numCampos < 4) {
					contribuyente = new Contribuyente("", "", "");
					// The NIF and name are trimmed and upper-cased; the own data is only trimmed.
					contribuyente.setNif(campos[0].trim().toUpperCase());
					contribuyente.setNombre(campos[1].trim().toUpperCase());
					if (numCampos > 2) {
						contribuyente.setDatosPropios(campos[2].trim());	
					}
					// A blank NIF or name counts as an erroneous line and is checked before NIF
					// validation.
					if (contribuyente.getNif().isEmpty() || contribuyente.getNombre().isEmpty()) {
						lineasErroneas++;
					} else {
						if (ValidadorNif.esCorrecto(contribuyente.getNif())) {
							// The duplicate check covers rows already in the table, including
							// those added earlier in the same import.
							if (!modeloTabla.existeContribuyente(contribuyente.getNif())) {
								modeloTabla.agrega(contribuyente);	
							} else {
								nifsRepetidos++;
							}
						} else {
							nifsErroneos++;
						}
					}
				} else {
					lineasErroneas++;
				}		
			}
			lector.close();
			// Each kind of problem is reported in its own dialog, with its count, after the whole
			// file has been read.
			if (lineasErroneas > 0) {
				new DialogoAceptar(MessageFormat.format(Literales.get("MSJ_PETICION_ERRORES_LINEA"), lineasErroneas), 
						Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");					
			} 
			if (nifsErroneos > 0) {
				new DialogoAceptar(MessageFormat.format(Literales.get("MSJ_PETICION_ERRORES_NIF"), nifsErroneos), 
						Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");	
			}
			if (nifsRepetidos > 0) {
				new DialogoAceptar(MessageFormat.format(Literales.get("MSJ_PETICION_REPETIDOS_NIF"), nifsRepetidos), 
						Literales.get("TIT_PETICION_ADVERTENCIA"), "warning_32.png");					
			}
			
		} catch (FileNotFoundException e) {
			new DialogoAceptar(Literales.get("MSJ_ERRORARCHIVONOENCONTRADO"), Literales.get("ETIQUETA_ERRORARCHIVONOENCONTRADO"), "warning_32.png");
		} catch(IOException e) {
			// A read error shows the error title with an empty message.
			new DialogoAceptar("", Literales.get("ETIQUETA_ERRORLEERARCHIVO"), "warning_32.png");
		}
	}
	
	/**
	 * Termina con la edición de la petición y vuelve a la pantalla principal
	 */
	private void terminar() {
		// Clearing the shared state means the next panel starts without a file, a petición or an
		// error.
		Contexto.setArchivo(null);
		Contexto.setPeticion(null);
		Contexto.setError(false);
		peticionOriginal = peticion.clone();
		// The main window's content is replaced by the main panel, and its title is reset.
		VentanaPrincipal.setPanel(new PanelPrincipal());
		VentanaPrincipal.ponTitulo(Literales.get("APP_TITULO") + " " + Literales.get("APP_VERSION"));
	}
	
}
