package es.selbezo.dit.suministros.peticion.vistas;

import es.selbezo.dit.suministros.componentes.DialogoAceptar;
import es.selbezo.dit.suministros.recursos.literales.Literales;
import es.selbezo.dit.suministros.utilidades.ValidadorNif;

/**
 * Se encarga de validar los datos del formulario correspondiente a los datos 
 * de un contribuyente. En caso de error este verificador hace uso de la clase
 * <i> Literales </i> para mostrar los mensajes de forma que puedan traducirse a otro idioma
 * distinto de ES.
 *
 */
public class ValidaDatosContribuyente {

    /**
     *
     * @param vista formulario con los datos del contribuyente
     * @return false si algun dato es incorrecto.
     */
    public boolean DatosCorrectos(DatosContribuyenteVista vista) {

        boolean valor = true;
        StringBuilder mensaje = new StringBuilder();
        // Starts with a newline so the messages begin on the line after the dialog text. Each
        // failed check appends its own message.
        mensaje.append("\n");
        if (vista.txtNIF.getText().trim().length() == 0) {
            valor = false;
            mensaje.append(Literales.get("MSJ_VALIDACAMPONIF"));            
        } else {
            // The NIF is checked as typed. It is normalised to upper case without spaces
            // afterwards, and this happens even when the check fails.
            if (!ValidadorNif.esCorrecto(vista.txtNIF.getText())) {
                mensaje.append(Literales.get("MSJ_VALIDACAMPONIF_CONTRIB"));
                valor=false;
            }
            vista.txtNIF.setText(vista.txtNIF.getText().toUpperCase().trim());
        }

        if (vista.txtNombre.getText().trim().length() == 0) {
            valor = false;
            mensaje.append(Literales.get("MSJ_VALIDACAMPONOMBRE"));
        } else {
            vista.txtNombre.setText(vista.txtNombre.getText().trim().toUpperCase());
        }
       
        // Free-text data is only trimmed and never makes the form invalid.
        vista.txtDatos.setText(vista.txtDatos.getText().trim());
        if (!valor) {
            // All errors are shown together in a single warning dialog.
            new DialogoAceptar(mensaje.toString(), Literales.get("MSJ_ERRORCONTRIBUYENTE"),"warning_32.png");
        }
        return valor;
    }
}
