package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro371;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Clase AdaptadorRegistro371. Clase que implementa el método de la clase padre AdaptadorRegistroPPE.
 * Se crea nuevo objeto durante la lectura desde arhivo.
 * 
 */
public class AdaptadorRegistro371 extends AdaptadorRegistroPPE
{
	/*
     * Sobrecarga el método padre.
     * Crea un objeto RegistroPPE. El hijo es un objeto de la clase Registro371.
     * Actualmente no tiene ninguna funcionalidad adicional.
     */
    protected RegistroPPE nuevoRegistro(String linea) 
    {
    	// The line is ignored; each call returns a new empty Registro371, so no state is shared
    	// between lines read from the file.
    	RegistroPPE registro = new Registro371();
        return registro;
    }
}
