/*
 * Polls a set of directories forever on its own thread and shows, for each one, the names of its
 * regular files in a list inside an internal frame on the desktop, plus a one-row table of file
 * counts. The constructor builds every frame up front, and run only refreshes their contents.
 * Pausing is shared through the object's monitor: duermete sets dormido, continua clears it and
 * notifies, and run blocks at the top of each pass while it is set. The layout methods walk the
 * ventanas table by Integer keys from 0 upward; the statistics frame is stored after the directory
 * frames.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class DirMonitor extends Thread{

	// milisegundos entre cada reintento
 	private int  tiempoReintento;
 	private Logger log;
 	private IFrames frame;
    /**
     * directorios and listas share the index of the constructor's array, so key i in each refers
     * to the same directory and the same column of tablaEstad.
     */
    private Hashtable directorios = new Hashtable();
    private Hashtable listas      = new Hashtable();
    private Hashtable ventanas    = new Hashtable();
    private JTable tablaEstad;

    boolean dormido = false;

	public DirMonitor(int segundosReintento, IFrames frame, File[] directorios, Logger log){

        // Converts seconds to the milliseconds that wait takes, e.g. 5 becomes 5000.
        this.tiempoReintento =  segundosReintento*1000;
        this.log = log;
        this.frame = frame;
        
        for (int i=0; i<directorios.length; i++) {
    	  JList jl = new JList();
              listas.put(new Integer(i),jl);
              this.directorios.put(new Integer(i),directorios[i]);
              try{
	            // A failed frame is only logged; its list and directory stay registered, so run
	            // still scans that directory.
	            ventanas.put(new Integer(i),addVentana(directorios[i].getName(), jl));
              } catch(Exception e){
             	log.severe("Ha fallado la creación del monitor del directorio "+directorios[i].getName());
              }
        }

        // se introduce la tabla de estadisticas con sus datos.
        String [][] datos = new String[1][directorios.length];
        String [] titulos = new String[directorios.length];

        for (int i=0; i<directorios.length; i++) {
        	titulos[i] = directorios[i].getName();
        }

        tablaEstad = new JTable(datos,titulos);
	    MyInternalFrame myf = addVentanaEstadistica("Estadisticas",tablaEstad);
	  		                    
	    myf.setLocation(5,5);
        myf.setSize(frame.desktop.getWidth()-10,70);
  		tablaEstad.setBackground(new Color(255, 204, 153));
  		tablaEstad.setSelectionBackground(new Color(255, 204, 153));
  		Font f = new Font("Verdana", Font.BOLD, 12);
  		tablaEstad.setFont(f);
  		// With three directories whose frames were all created, the statistics frame goes in under
  		// key 3.
  		ventanas.put(new Integer(ventanas.size()),myf);
  		llevarAtras();



}

	public void run() {
	    int j = 0;
	    File[] fFicheros;
		File dir;
	  	Vector vFicheros;

	    while(true) { //Bucle infinito
			try{
			  // Runs before every pass, so a pause never interrupts a scan in progress; an
			  // interrupt is logged and the loop goes on.
			  chequeaSiMePongoADormir();
			} catch (InterruptedException ie) {
				log.severe(AduanetXmlUtils.exceptionToString(ie));
			}
		    for (int i=0; i<directorios.size();i++){
		       dir = (File)directorios.get(new Integer(i));
		       fFicheros = dir.listFiles();
		       // listFiles gives null for a path that is not a readable directory; treating it as
		       // empty shows a count of 0.
		       if (fFicheros == null) fFicheros = new File[0];
		       vFicheros = new Vector();
		       for (int k=0; k < fFicheros.length; k++) {
		        	// Subdirectories are neither listed nor counted.
		        	if(fFicheros[k].isFile()) {
						vFicheros.add(fFicheros[k].getName());
      	     	  }
		       }//for k
		       JList jl = (JList)listas.get(new Integer(i));
		       jl.setFixedCellWidth(50);
		       jl.setListData(vFicheros);
		       tablaEstad.setValueAt(""+vFicheros.size(),0,i);
		    }//for i
		    try {
			 	// wait releases the monitor, so duermete and continua can run meanwhile, and a
			 	// notify from continua ends the pause early. A zero interval makes this wait(0),
			 	// which blocks until a notify.
			 	espera(tiempoReintento);
				} catch (InterruptedException ie) {
					log.severe(AduanetXmlUtils.exceptionToString(ie));
			}

		    j++;
		} //while
	}//run

	private synchronized void chequeaSiMePongoADormir() throws InterruptedException {
		while(dormido)
			wait();
	}//chequeaSiMePongoADormir

    private synchronized void espera(int tiempoReintento) throws InterruptedException{
		wait(tiempoReintento);
	}//espera

	/**
	 * Takes effect only at the next check at the start of run's loop.
	 */
	public synchronized void duermete() {
		dormido = true;
        log.severe("Motor de Firma y Envio *** DETENIDO ***");
	} //duermete

	public synchronized void continua() {
		dormido = false;
        log.severe("Motor de Firma y Envio *** CONTINUA ***");
		// Wakes the monitor thread whether it is blocked in chequeaSiMePongoADormir or in espera.
		notify();
	}//continua

	private MyInternalFrame addVentana(String titulo, JList tabla)throws Exception{
	    MyInternalFrame iFrame = createFrame(titulo,tabla);
	    return iFrame;
	 }//addVentana

	 private MyInternalFrame createFrame(String titulo, JList tabla) {
		 MyInternalFrame miFrame = new MyInternalFrame(titulo);
		 miFrame.setSize(300,200);
		 miFrame.getContentPane().add(new JScrollPane(tabla));
		 miFrame.setVisible(true);
		 frame.desktop.add(miFrame);
		 try {miFrame.setSelected(true);
		 } catch (PropertyVetoException e) {}
		 return miFrame;
	 }//createFrame

	private MyInternalFrame addVentanaEstadistica(String titulo, JTable tabla){
		    MyInternalFrame iFrame = createFrame(titulo,tabla);
		    return iFrame;
	} //addVentanaEstadistica

	private MyInternalFrame createFrame(String titulo, JTable tabla) {
		 MyInternalFrame miFrame = new MyInternalFrame(titulo);
		 miFrame.setSize(300,200);
		 miFrame.getContentPane().add(new JScrollPane(tabla));
		 miFrame.setVisible(true);
		 frame.desktop.add(miFrame);
	 	try { miFrame.setSelected(true); } catch (PropertyVetoException e) {}
		 return miFrame;
	 }//createFrame

	/**
	 * Window i takes x and y from posiciones[2i] and posiciones[2i+1], width and height from
	 * tamaño[2i] and tamaño[2i+1]. For example, posiciones {"0","0","310","0"} with tamaño
	 * {"300","200","300","200"} puts window 0 at (0,0) and window 1 at (310,0), both 300x200.
	 * Non-numeric text throws NumberFormatException.
	 */
	public void establecerTamaños(String[] posiciones, String[] tamaño) {
	            int j = 0;
				for (int i=0; j<tamaño.length && ventanas.size()>=i+1 && tamaño.length>j && posiciones.length >j; i++, j +=2) {
					MyInternalFrame myf = (MyInternalFrame)ventanas.get(new Integer(i));
					myf.setBounds(Integer.parseInt(posiciones[j]),Integer.parseInt(posiciones[j+1]),Integer.parseInt(tamaño[j]),Integer.parseInt(tamaño[j+1]));
				}//for i
	}//establecerTamaños

	public Hashtable getVentanas(){
			return ventanas;
	}//getVentanas

	public void ocultar(){
		for (int i=0; i<ventanas.size(); i++) {
		    MyInternalFrame mif = (MyInternalFrame)ventanas.get(new Integer(i));
		    mif.setVisible(false);
		 }//for i
	}//ocultar

	public void mostrar(){
		 for (int i=0; i<ventanas.size(); i++) {
		    MyInternalFrame mif = (MyInternalFrame)ventanas.get(new Integer(i));
			mif.setVisible(true);
			mif.toFront();
		 }//for i
	}//mostrar

	public void traerAlFrente() {
		 for (int i=0; i<ventanas.size(); i++) {
		    MyInternalFrame mif = (MyInternalFrame)ventanas.get(new Integer(i));
			mif.toFront();
		 }//for i
	}//traerAlFrente

	public void llevarAtras() {
		 for (int i=0; i<ventanas.size(); i++) {
		    MyInternalFrame mif = (MyInternalFrame)ventanas.get(new Integer(i));
		    mif.toBack();
		 }//for i
	} //llevarAtras

	/**
	 * Leaves out the last window, the statistics frame, and splits the desktop width among the
	 * rest along its lower half. With a 1000-wide desktop and five windows, four frames are each
	 * 246 wide at x 3, 253, 503 and 753.
	 */
	public void distribucionEnFila() {
	 	 int tV = frame.desktop.getHeight();
		 int tH = frame.desktop.getWidth();

		 for (int i=0; i<ventanas.size()-1; i++) {
			  MyInternalFrame mif = (MyInternalFrame)ventanas.get(new Integer(i));
  		    //setSize(int width,int height)
			  mif.setSize((tH/(ventanas.size()-1))-4,(tV/2)-50);
              //setLocation(int x, int y)
              mif.setLocation( ( tH /(ventanas.size()-1) ) * i +3,frame.desktop.getHeight()/2);
		}//for i
	}//distribucionEnFila

	 /**
	   * il est difficile de layout en mosaique des internal frames
	   * j'utilise que les tailles entiers 2x2, 1x2,1x4,... (x,y)
	*/
	public void distribucionEnMosaico(int x, int y) {
		// Fills x columns and y rows in order; on an 800x600 desktop with x=2 and y=2, frames are
		// 400x300 at (5,5), (405,5), (5,305) and (405,305). Windows past x*y keep their place.
		int tV = frame.desktop.getHeight();
		int tH = frame.desktop.getWidth();
		int k = 0;
		for (int j =0; j<y; j++){
			for (int i=0; i<x && k<ventanas.size(); k++,i++) {
				 MyInternalFrame mif = (MyInternalFrame)ventanas.get(new Integer(k));
				 mif.setSize(Math.round((tH/x)),Math.round((tV/y)));
				 mif.setLocation(5 + (tH/x)*i, 5 +(tV/y)*j);
			}//for i
		} //for j
	} //distribucionEnMosaico

}//DirMonitor
