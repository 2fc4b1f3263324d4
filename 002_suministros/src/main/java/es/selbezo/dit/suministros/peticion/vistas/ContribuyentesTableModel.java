/*
 * Presents a list of contribuyentes as a three-column Swing table (NIF, name, own data) and edits
 * that list on behalf of the view. The list is held by reference, so additions and removals made
 * here also change the caller's list. Every change method fires a full data-changed event to
 * refresh the table.
 */
package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.entidades.Contribuyente;
import es.selbezo.dit.suministros.recursos.literales.Literales;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ContribuyentesTableModel extends AbstractTableModel{

	private List<Contribuyente> contribuyentes;
	
	public ContribuyentesTableModel(List<Contribuyente> contribuyentes) {
		
		this.contribuyentes = contribuyentes;
	}

	/**
	 * Gives the preferred pixel width of each column; any index outside 0–2 gives 0.
	 */
	public int getAnchoColumna(int columnIndex) {
		
		int ancho = 0;

		switch (columnIndex) {
			case 0: ancho = 80;
					break;
			case 1: ancho = 270;
					break;
			case 2: ancho = 300;
					break;
		}
		
		return ancho;
	}
	
	public int getColumnCount() {
		
		return 3;
	}

	public int getRowCount() {

		return contribuyentes.size();
	}
	
	public String getColumnName(int column){
		
		String columna = "";
		
		switch (column) {
		case 0: columna = Literales.get("TIT_COLUM_NIF_CONT");
				break;
		case 1: columna = Literales.get("TIT_COLUM_NOMBRE_CONT");
				break;
		case 2: columna = Literales.get("TIT_COLUM_DATOSPROPIOS_CONT");
				break;
		}
		
		return columna;
    }

	public Object getValueAt(int rowIndex, int columnIndex) {
		
		Object valor = null;
		Contribuyente contribuyente;
		
		// A row outside the list throws IndexOutOfBoundsException; an unknown column yields null.
		contribuyente =  contribuyentes.get(rowIndex);
		
		switch (columnIndex) {
		case 0: valor = contribuyente.getNif();
				break;
		case 1: valor = contribuyente.getNombre();
				break;
		case 2: valor = contribuyente.getDatosPropios();
				break;
		}

		return valor;
	}
	
	public void agrega(Contribuyente contribuyente) {
		
		contribuyentes.add(contribuyente);
		
		this.fireTableDataChanged();
	}
	
	public Contribuyente dameContribuyente(int indice) {
		
		return contribuyentes.get(indice);
	}
	
	public void elimina(Contribuyente contribuyente)
	{
		// List.remove matches by equals and removes only the first match.
		contribuyentes.remove(contribuyente);		
		
		this.fireTableDataChanged();
	}
	
	/**
	 * The contribuyente is edited in place by the dialog, so only a refresh is needed and the
	 * argument is not used.
	 */
	public void actualiza(Contribuyente contribuyente)
	{
		this.fireTableDataChanged();
	}
	
	public boolean existeContribuyente(String nif) {
		
		boolean resultado = false;

		for (Contribuyente contribuyente : contribuyentes) {		
			// The match is exact and case-sensitive, so callers can use it to reject a duplicate
			// NIF before adding.
			if(contribuyente.getNif().equals(nif)) { 
				resultado = true;
				break;
			}
		}
		
		return resultado;
	}
}
