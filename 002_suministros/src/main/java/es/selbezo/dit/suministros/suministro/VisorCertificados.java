/*
 * Shows a supply's certificates one record at a time in a scrolling panel, with a toolbar to move
 * between records, print them, export them to PDF and close the view. The constructor builds a
 * NavegadorSuministro over the supply and a Certificado from CertificadosFactory. Each navigation
 * button moves the navigator and then calls actualizaCertificado, which loads the current record
 * into the certificate and refreshes the counter label. Print and export buttons first open a
 * dialog and, on confirmation, pass this panel to a background worker, which reaches the
 * certificate, navigator, progress bar and button panels through the getters.
 */
package es.selbezo.dit.suministros.suministro;

import com.lowagie.text.PageSize;

import es.selbezo.dit.suministros.VentanaPrincipal;
import es.selbezo.dit.suministros.componentes.BotonS;
import es.selbezo.dit.suministros.componentes.DialogoGuardarArchivo;
import es.selbezo.dit.suministros.componentes.DialogoSiNo;
import es.selbezo.dit.suministros.componentes.SelectorArchivos;
import es.selbezo.dit.suministros.entidades.Suministro;
import es.selbezo.dit.suministros.paneles.PanelPrincipal;
import es.selbezo.dit.suministros.recursos.imagenes.Imagenes;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.suministro.certificados.Certificado;
import es.selbezo.dit.suministros.suministro.certificados.CertificadosFactory;
import es.selbezo.dit.suministros.utilidades.Configuracion;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class VisorCertificados extends JPanel 
{

	/**
	 * Inside the anonymous listeners below, "this" means the listener, so this field is how they
	 * pass the panel itself to the workers.
	 */
	private VisorCertificados visor = this;
	private Certificado certificado;
	public Certificado getCertificado() 
	{
		return certificado;
	}

	/**
	 * Holds the supply's record list and the current position; the certificate shows whichever
	 * record this points at after actualizaCertificado.
	 */
	private NavegadorSuministro navegador;
	public NavegadorSuministro getNavegador() 
	{
		return navegador;
	}

	private BotonS btnPrimero = new BotonS(Imagenes.getIcon("first_16.png"),Literales.get("TOOLTIP_BTNPRIMERO"),20, 40);
	private BotonS btnAnterior = new BotonS(Imagenes.getIcon("previous_16.png"),Literales.get("TOOLTIP_BTNANTERIOR"),20, 40);
	private BotonS btnSiguiente = new BotonS(Imagenes.getIcon("next_16.png"),Literales.get("TOOLTIP_BTNSIGUIENTE"),20, 40);
	private BotonS btnUltimo = new BotonS(Imagenes.getIcon("last_16.png"),Literales.get("TOOLTIP_BTNULTIMO"),20, 40);
	private BotonS btnImprimir = new BotonS(Imagenes.getIcon("printun.png"),Literales.get("TOOLTIP_BTNIMPRIMIR"),60, 40);
	private BotonS btnImprimirTodos = new BotonS(Imagenes.getIcon("printvaris.png"),Literales.get("TOOLTIP_BTNIMPRIMIRTODOS"),60, 40);
	private BotonS btnExportarPDF = new BotonS(Imagenes.getIcon("hojas1.png"),Literales.get("TOOLTIP_BTNEXPORTARPDF"),60, 40);
	private BotonS btnExportarTodosJuntosPDF = new BotonS(Imagenes.getIcon("hojas2.png"),Literales.get("TOOLTIP_BTNEXPORTARTODOSJUNTOSPDF"),60, 40);
	private BotonS btnExportarTodosPDF = new BotonS(Imagenes.getIcon("hojas3.png"),Literales.get("TOOLTIP_BTNEXPORTARTODOSPDF"),60, 40);
	private BotonS btnCerrar = new BotonS(Imagenes.getIcon("exit_32.png"),Literales.get("BTNCERRAR"), 40, 40);
	/**
	 * Sits between the navigation buttons and shows the position as " n / total ", set here and by
	 * workers through setIndice.
	 */
	private JLabel lblTotal = new JLabel();
	private Progreso progreso = new Progreso ();
	public Progreso getProgreso() 
	{
		return progreso;
	}

	private JPanel cajaHerramientas = new JPanel();

	/**
	 * Workers disable and re-enable the BotonS components in this panel and in botonesStandar
	 * while a job runs, which is why both are exposed.
	 */
	private JPanel botonesDesplazamiento = new JPanel(); 
	public JPanel getBotonesDesplazamiento() 
	{
		return botonesDesplazamiento;
	}

	private JPanel botonesStandar = new JPanel(); 
	public JPanel getBotonesStandar() 
	{
		return botonesStandar;
	}

	private JScrollPane scroll;

	private PageFormat pageFormat = new PageFormat();

	private Paper paper= new Paper();

	public VisorCertificados(Suministro suministro)
	{
		paper.setImageableArea(0, 0, PageSize.A4.width(),PageSize.A4.height());
		pageFormat.setPaper(paper);
		navegador = new NavegadorSuministro(suministro);
		certificado = CertificadosFactory.getCertificado(suministro);
		scroll 	= new JScrollPane(certificado);	
		// After any resize the view jumps back to the top-left corner of the certificate.
		addComponentListener(new ComponentAdapter() 
		{
			public void componentResized(ComponentEvent e) 
			{
				goTop();
			}
		});

		cajaHerramientas.setLayout(new BorderLayout());

		botonesDesplazamiento.add(btnPrimero);
		botonesDesplazamiento.add(btnAnterior);
		botonesDesplazamiento.add(lblTotal);
		botonesDesplazamiento.add(btnSiguiente);
		botonesDesplazamiento.add(btnUltimo);
		cajaHerramientas.add(botonesDesplazamiento,BorderLayout.WEST);

		cajaHerramientas.add(progreso,BorderLayout.CENTER);

		botonesStandar.add(btnImprimir);
		botonesStandar.add(btnImprimirTodos);
		botonesStandar.add(btnExportarPDF);
		botonesStandar.add(btnExportarTodosJuntosPDF);
		botonesStandar.add(btnExportarTodosPDF);
		botonesStandar.add(btnCerrar);
		cajaHerramientas.add(botonesStandar,BorderLayout.EAST);

		btnPrimero.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				navegador.irPrimero();
				actualizaCertificado();
			}
		});

		btnAnterior.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				navegador.irAnterior();
				actualizaCertificado();
			}
		});

		btnSiguiente.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				navegador.irSiguiente();
				actualizaCertificado();
			}
		});

		btnUltimo.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				navegador.irFinal();
				actualizaCertificado();
			}
		});

		btnCerrar.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				VentanaPrincipal.setPanel(new PanelPrincipal());
			}
		});

		btnImprimir.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				PrinterJob pj = PrinterJob.getPrinterJob();
				// printDialog returns false when the user cancels, so a job starts only on
				// confirmation; execute() runs it off the event thread.
				if(pj.printDialog())
					new ImpresorIndividual(visor,pj).execute();
			}
		});

		btnImprimirTodos.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				PrinterJob pj = PrinterJob.getPrinterJob();
				if(pj.printDialog())
					new ImpresorTotal(visor,pj).execute();
			}
		});

		btnExportarPDF.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// The suggested name is the title, " - ", the cleaned NIF and ".pdf"; for a title
				// "T" and NIF "12/34" it is "T - 12-34.pdf".
				String nombreArchivo =  certificado.getTitulo()+" - "+nif(certificado)+".pdf";
				DialogoGuardarArchivo selectorArchivos = new DialogoGuardarArchivo(Literales.get("MSJ_DIALOGOEXPORTARPDF"),new FileNameExtensionFilter(Literales.get("ETIQUETA_DIALOGOARCHIVOSPDF"),"pdf"),Configuracion.getPropiedad("PDFS.RUTA"),nombreArchivo);				
				if(selectorArchivos.isConfirmado())
				{
					File archivo = selectorArchivos.getArchivo();
					// The chosen file's folder becomes the default folder for the next PDF dialog.
					Configuracion.setPropiedad("PDFS.RUTA",archivo.getParent());
					new ExportadorPDFIndividual(visor,archivo).execute();
				}
			}
		});

		btnExportarTodosJuntosPDF.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// All records go into one file, so the suggested name carries only the title and
				// no NIF.
				String nombreArchivo =  certificado.getTitulo()+".pdf";
				DialogoGuardarArchivo selectorArchivos = new DialogoGuardarArchivo(Literales.get("MSJ_DIALOGOEXPORTARTODOSPDF"),new FileNameExtensionFilter(Literales.get("ETIQUETA_DIALOGOARCHIVOSPDF"),"pdf"),Configuracion.getPropiedad("PDFS.RUTA"),nombreArchivo);				
				if(selectorArchivos.isConfirmado())
				{
					File archivo = selectorArchivos.getArchivo();			
					Configuracion.setPropiedad("PDFS.RUTA",archivo.getParent());
					new ExportadorPDFTodosJuntos(visor,archivo).execute();
				}
			}
		});

		btnExportarTodosPDF.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				String nombreArchivo = certificado.getTitulo();
				// A save dialog: the chosen name, the title by default, starts each record's file name.
				SelectorArchivos selectorArchivos = new SelectorArchivos(Literales.get("MSJ_DIALOGOEXPORTARFICHEROSPDF"),new FileNameExtensionFilter(Literales.get("ETIQUETA_DIALOGOARCHIVOSPDF"),"pdf"),Configuracion.getPropiedad("PDFS.RUTA"),nombreArchivo,JFileChooser.SAVE_DIALOG);				
				if(selectorArchivos.isConfirmado())
				{
					File archivo = selectorArchivos.getArchivo();			
					// getParent() stores the folder the files are written in.
					Configuracion.setPropiedad("PDFS.RUTA",archivo.getParent());
					// A second, yes/no confirmation with a warning icon is required; answering no
					// discards the choice, though the folder has already been saved.
					DialogoSiNo dialogoSiNo = new DialogoSiNo(Literales.get("MSJ_DIALOGOAVISOSOBRESCRIBIR"),Literales.get("ETIQUETA_DIALOGOAVISO"),"warning_32.png");
					if(dialogoSiNo.isConfirmado())
						new ExportadorPDFTodosSeparados(visor,archivo).execute();
				}
			}
		});

		setLayout(new BorderLayout());
		add(scroll,BorderLayout.CENTER);
		add(cajaHerramientas,BorderLayout.SOUTH);
		// Runs once the layout is built, so the first record and " 1 / total " are shown as soon
		// as the panel opens, assuming the navigator starts at index 0.
		actualizaCertificado();
	}

	private void goTop()
	{
		// Setting each bar to its minimum scrolls to the left edge and the top.
		scroll.getHorizontalScrollBar().setValue(scroll.getHorizontalScrollBar().getMinimum());
		scroll.getVerticalScrollBar().setValue(scroll.getVerticalScrollBar().getMinimum());
	}

	private void actualizaCertificado()
	{
		certificado.setRegistro(navegador.getRegistroActual());
		// The index is zero-based, so index 0 of 5 records shows " 1 / 5 ".
		lblTotal.setText(" "+(navegador.getIndice()+1)+" / "+navegador.size()+" ");
	}

	// NIF con los caracteres no válidos en nombres de archivo sustituidos por "-"
	private String nif(Certificado certificado)
	{
		// The class covers backslash, slash, *, ?, double quote, <, >, | and colon, so "A/B:C"
		// becomes "A-B-C". The current record, its contribuyente and its NIF must all be non-null.
		return certificado.getRegistro().getContribuyente().getNif().replaceAll ("[\\\\/*?\"<>|:]","-");
	}

	/**
	 * Workers call this to set the counter text directly, because actualizaCertificado here is
	 * private.
	 */
	public void setIndice (String indice)
	{
		lblTotal.setText(indice);
	}

}
