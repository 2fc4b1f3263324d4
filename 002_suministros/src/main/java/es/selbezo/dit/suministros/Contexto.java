package es.selbezo.dit.suministros;

import es.selbezo.dit.suministros.entidades.Peticion;

import java.io.File;

/**
 * Mantiene parte del contexto activo de la aplicación para facilitar el
 * funcionamiento interno del programa.
 *
 */
public final class Contexto {

    /**
     * Contiene la petición en curso que se está utilizando en la aplicación.
     */
    private static Peticion peticion = null;

    /**
     * File being worked on; stays null until one is stored, and is shared by the whole application
     * because every member is static.
     */
    private static File archivo = null;

    /**
     * Error flag; stays set until someone explicitly resets it to false, so a later step can still
     * see an earlier failure.
     */
    private static boolean error = false;

    /**
     * Esta clase no se puede instanciar.
     */
    private Contexto() {
    }

    /**
     * Almacena la petición en el contexto.
     *
     * @param peticion la petición cargada o generada.
     */
    public static void setPeticion(final Peticion peticion) {
        // Replaces any previous request; null is accepted and clears it.
        Contexto.peticion = peticion;
    }

    /**
     * Devuelve la petición almacenada en el contexto.
     *
     * @return la petición almacenada o null.
     */
    public static Peticion getPeticion() {
        return peticion;
    }

    /**
     * Almacena el archivo con el que se está trabajando en el contexto.
     *
     * @param archivo el archivo en procesamiento.
     */
    public static void setArchivo(final File archivo) {
        Contexto.archivo = archivo;
    }

    /**
     * Devuelve el archivo almacenado en el contexto.
     *
     * @return el archivo almacenado o null.
     */
    public static File getArchivo() {
        return archivo;
    }

    /**
     * Marca si se ha producido un error inesperado durante el proceso.
     *
     * @param error true en caso de error.
     */
    public static void setError(boolean error) {
        Contexto.error = error;
    }

    /**
     * Indica si se produjo error.
     *
     * @return true si el proceso presentó error.
     */
    public static boolean isError() {
        return error;
    }
}
