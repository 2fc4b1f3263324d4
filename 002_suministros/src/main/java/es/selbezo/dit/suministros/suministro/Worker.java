/*
 * Base for the background jobs that print or export the viewer's certificates. A subclass
 * implements doTheJob; doInBackground disables the toolbar buttons, runs the job, and afterwards
 * moves back to the record shown when the worker was made and re-enables the buttons. The job
 * works on the viewer's shared certificate and navigator, moving them with irA, and uses imprime
 * or exporta to send each record to a printer or a PDF document.
 */
package es.selbezo.dit.suministros.suministro;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.dit.suministros.componentes.BotonS;
import es.selbezo.dit.suministros.suministro.certificados.Certificado;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

abstract class Worker extends SwingWorker<Void, Void> 
{

	/**
	 * An A4 page whose printable area starts at the corner, used by exporta to render each
	 * certificate page.
	 */
	private PageFormat pageFormat = new PageFormat();
	private Paper paper= new Paper();

	protected VisorCertificados visor;
	protected Certificado certificado;
	protected NavegadorSuministro navegador;
	protected Progreso progreso;
	protected int total;
	protected int indice;

	public Worker(VisorCertificados visor) 
	{
		paper.setImageableArea(0, 0, PageSize.A4.width(),PageSize.A4.height());
		pageFormat.setPaper(paper);
		
		this.visor=visor;

		certificado = visor.getCertificado();
		navegador = visor.getNavegador();
		progreso = visor.getProgreso();
		// Total and indice are read when the worker is built, before any job moves the navigator,
		// so they hold the record count and the starting position.
		total=navegador.size();
		indice = navegador.getIndice();
	}

	@Override
	protected Void doInBackground() throws Exception 
	{
		// Buttons are disabled first so the user cannot move the navigator or start another job
		// while this one is moving it.
		setBotonera(false);
		try
		{
			doTheJob();
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			// Rethrowing lets SwingWorker record the failure, so get() on this worker throws it
			// wrapped in an ExecutionException.
			throw e;
		}
		finally
		{
			// Vuelve al registro que se mostraba antes del trabajo
			if(indice!=total-1)
				irA(indice);
			// This line is reached whether doTheJob() returns normally or throws, so the buttons
			// are enabled again.
			setBotonera(true);
		}
		return null;
	}
	
	protected abstract void doTheJob();

	// NIF con los caracteres no válidos en nombres de archivo sustituidos por "-"
	protected String nif(Certificado certificado)
	{
		return certificado.getRegistro().getContribuyente().getNif().replaceAll ("[\\\\/*?\"<>|:]","-");
	}

	protected void setBotonera(final boolean activa)
	{
		try 
		{
			// doInBackground runs off the event thread, so the buttons are changed on it;
			// invokeAndWait blocks until that is done, so they are disabled before the job starts.
			SwingUtilities.invokeAndWait(new Runnable() 
			{
				public void run() 
				{
					for(Component componente:visor.getBotonesDesplazamiento().getComponents())
		        	{
		        		// Only BotonS buttons are toggled, so the counter label in the same panel
		        		// stays as it is.
		        		if(componente instanceof BotonS)
		        			componente.setEnabled(activa);
		        		
		        	}
		        	for(Component componente:visor.getBotonesStandar().getComponents())
		        	{
		        		if(componente instanceof BotonS)
		        			componente.setEnabled(activa);
		        	}
				}
			});
		} 
		catch (InvocationTargetException | InterruptedException e) 
		{
			e.printStackTrace();
		}
	}
	
	protected void irA(int indice)
	{
		navegador.irA(indice);
		actualizaCertificado();
	}
	

	protected void actualizaCertificado()
	{
		certificado.setRegistro(navegador.getRegistroActual());
		visor.setIndice(" "+(navegador.getIndice()+1)+" / "+navegador.size()+" ");
	}

	/**
	 * print() runs in this worker thread; a PrinterException is printed and swallowed, so callers
	 * looping over records carry on with the next one.
	 */
	protected void imprime(Certificado certificado, PrinterJob pj)
	{
		pj.setPrintable(certificado);
		try 
		{
			pj.print();
		} 
		catch (PrinterException e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Draws each page listed in certificado.paginas onto a new A4 page of the PDF; with no pages
	 * nothing is written. A failing page is printed and skipped, and the loop goes on. The
	 * document is neither opened nor closed here.
	 */
	protected void exporta(Certificado certificado,Document document, PdfWriter writer)
	{
		for(int pagina=0;pagina<certificado.paginas.size();pagina++)
		{
			try 
			{
				document.newPage();
				Graphics2D g2D = writer.getDirectContent().createGraphics(PageSize.A4.width(),PageSize.A4.height());
				certificado.print(g2D, pageFormat, pagina);
				// Disposing ends drawing on this page before the next newPage.
				g2D.dispose();
			} 
			catch (DocumentException e) 
			{
				e.printStackTrace();
			} 
			catch (PrinterException e)
			{
				e.printStackTrace();
			}
		}
	}

}
