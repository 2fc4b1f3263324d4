package es.selbezo.dit.suministros.componentes;

import javax.swing.JTextField;

public class JTextFieldFormulario extends JTextField {
	
	 /**
	 * Campo de texto no editable con la alineación indicada:
	 * "d" derecha, "i" izquierda, "c" centrada
	 */
		public JTextFieldFormulario (int ancho,String alineacion) { 
			 super(ancho);
			 setEditable(false);
			 // alineacion must not be null. Any value other than "d", "i" or "c" keeps
			 // JTextField's default leading alignment.
			 if (alineacion.equals("d")){
				 setHorizontalAlignment(RIGHT);
			 } else if (alineacion.equals("i")) {
				 setHorizontalAlignment(LEFT);
			 } else if (alineacion.equals("c")) {
				  setHorizontalAlignment(CENTER);
			 }
			  
		}
		//Alineado a la izquierda por defecto
		public JTextFieldFormulario (int ancho) {
			this(ancho,"i");
		}

}
