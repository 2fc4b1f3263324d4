package es.selbezo.dit.suministros.suministro.adaptadores;

import es.selbezo.dit.suministros.suministro.registros.Registro361;
import es.selbezo.dit.suministros.suministro.registros.RegistroPPE;

/**
 * Clase AdaptadorRegistro361. Clase que implementa el método de la clase padre AdaptadorRegistroPPE.
 * Crea un nuevo registro 361 durante la lectura desde archivo.
 *
 */
public class AdaptadorRegistro361 extends AdaptadorRegistroPPE
{
    /**
     * Crea un nuevo registro vacío para ser rellenado durante la lectura de arhivo
     */
    protected RegistroPPE nuevoRegistro(String linea) 
    {
    	// The line argument is not read here, so every line yields a fresh empty Registro361
    	// whatever it contains; the parent fills it afterwards.
    	RegistroPPE registro = new Registro361();
        return registro;
    }
}
