/*
 * Internal Swing window that can be resized, closed, maximized and iconified, with a size and
 * position either chosen by the caller or taken from defaults.
 */
package es.selbezo.dit.adu.aduanetxml_3_0;

import javax.swing.JInternalFrame;

public class MyInternalFrame extends JInternalFrame {
	
    static int openFrameCount = 0;
    static final int xOffset = 30;
    static final int yOffset = 30;

    public MyInternalFrame(String titulo) {
		// The default position steps 30 pixels per openFrameCount on each axis, so a count of 2
		// places the frame at (60, 60) with the default 300x300 size.
		this(titulo, xOffset*openFrameCount, 
                  yOffset*openFrameCount, 300, 300);
	}
    
    public MyInternalFrame(String titulo, int locationX, int locationY) {
		this(titulo, locationX, locationY, 300, 300);
	}
    
	public MyInternalFrame(String titulo, int locationX, int locationY, int sizeX, int sizeY) {		
		super(titulo, true, //resizable
                true, //closable
                true, //maximizable
                true);//iconifiable
        
        //Set the window size
        setSize(sizeX, sizeY);

        //Set the window's location.
        setLocation(locationX, locationY);
	}
}
