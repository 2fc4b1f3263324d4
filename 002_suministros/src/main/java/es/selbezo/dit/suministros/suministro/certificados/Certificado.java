/*
 * Base for printable certificate panels. setRegistro stores a record, asks the subclass's
 * getDocumentos for HTML documents built from it, and stacks one Pagina per document vertically in
 * a GridBagLayout. The same Pagina list drives the on-screen layout, the page count and printing,
 * where each Pagina is drawn as one printed page. Helper methods give subclasses amounts formatted
 * from cents, compact dates turned into slashed dates, and labels with non-breaking spaces.
 */
package es.selbezo.dit.suministros.suministro.certificados;

import es.selbezo.dit.suministros.suministro.html.BloqueHTML;
import es.selbezo.dit.suministros.suministro.html.Pagina;
import es.selbezo.dit.suministros.suministro.registros.Registro;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLDocument;

public abstract class Certificado extends JPanel implements Printable {
	
	private String titulo = "";
	private Registro registro;
	
	public List<Pagina> paginas = new ArrayList<Pagina>();
	private GridBagConstraints gbc = new GridBagConstraints();

	protected List<HTMLDocument> documentos = new ArrayList<>();
	protected List<BloqueHTML> bloques = new ArrayList<>();
	
	public Certificado() {
		// Every page shares one constraints object, so the 5-pixel insets set here apply to all
		// pages added later.
		setLayout(new GridBagLayout());
		gbc.insets = new Insets(5, 5, 5, 5);
	}
	
	public String getTitulo() {
		return titulo;
	}
	
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
	
	public Registro getRegistro() {
		return registro;
	}

	/**
	 * Order matters here. The record is assigned before getDocumentos runs because subclasses read
	 * it through getRegistro. Old pages and components are cleared first, so a second call
	 * replaces the pages instead of appending to them.
	 */
	public void setRegistro(Registro registro) {
		
		this.registro = registro;
		
		paginas.clear();
		removeAll();
		
		int y = 0;
		for (HTMLDocument documento : getDocumentos()) {
			Pagina pagina = new Pagina(documento);
			paginas.add(pagina);
			gbc.gridx = 0;
			// Each document takes the next row in column 0, so pages appear top to bottom in the
			// order the documents are returned.
			gbc.gridy = y++;
			add(pagina, gbc);
		}

	}	

	public int getNumPaginas() {
		return paginas.size();
	}
	
	/**
	 * Page indexes follow the paginas list: with three pages, index 2 prints the third page and
	 * index 3 ends the job.
	 */
	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {

		if (pageIndex >= paginas.size())
			return Printable.NO_SUCH_PAGE;
	
		try {
			// Painting runs on the Swing event thread while the printing thread waits for it to
			// finish, because Swing components are laid out and drawn on that thread.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					Graphics2D g2d = (Graphics2D) graphics;
					g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
					paginas.get(pageIndex).getParent().validate();
					// The scale fits the page width to the printable width. For example, a
					// 600-pixel page on a 450-point imageable width gives 0.75. The same factor is
					// applied to both axes, so proportions are kept.
					Double escala = pageFormat.getImageableWidth() / paginas.get(pageIndex).getWidth();
					g2d.scale(escala, escala);
					paginas.get(pageIndex).printAll(g2d);
				}
			});
		} catch (InvocationTargetException | InterruptedException e) {
			// If the event-thread call fails or is interrupted, only the stack trace is printed,
			// and the page is still reported as existing.
			e.printStackTrace();
		}

		return Printable.PAGE_EXISTS;
		
	}
	
	/**
	 * Treats the input as a whole number of cents: "12345" becomes 123.45, formatted as currency
	 * for the default locale. Text that does not parse as a number gives "-".
	 */
	protected String toEuros(String importe) {
		String euros = "";
		try {
			euros = DecimalFormat.getCurrencyInstance().format(Double.parseDouble(importe) / 100);
		} catch (NumberFormatException e) {
			euros = "-";
		}
		return euros;
	}

	/**
	 * Inserts slashes after the second and fourth characters. A 6-character value also gets "20"
	 * before its last two characters, so "150324" becomes "15/03/2024", and "15032024" gives the
	 * same result. A value shorter than four characters, or null, gives "-".
	 */
	protected String toFecha(String cadenaFecha) {
		String fecha = "";
		try {
			fecha = cadenaFecha.substring(0, 2) + "/" + cadenaFecha.substring(2, 4) + "/"
					+ (cadenaFecha.length() == 6 ? "20" : "") + cadenaFecha.substring(4);
		} catch (Exception e) {
			fecha = "-";
		}
		return fecha;
	}
	
	/**
	 * Replaces every space with a non-breaking space entity so that multi-word labels stay on one
	 * line in the HTML.
	 */
	protected String nbsp(String cadena) {
		return cadena.replaceAll(" ", "&nbsp;");
	}
	
	/**
	 * Called by setRegistro after the record is set. Each returned document becomes one page, in
	 * list order.
	 */
	public abstract List<HTMLDocument> getDocumentos();
	
}
