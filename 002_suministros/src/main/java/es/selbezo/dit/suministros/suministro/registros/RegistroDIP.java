/*
 * Adds a response code to Registro and turns it into a Spanish description.
 */
package es.selbezo.dit.suministros.suministro.registros;

public class RegistroDIP extends Registro {

    private String codRespuesta;

    public String getCodRespuesta() {
        return codRespuesta;
    }

    public void setCodRespuesta(String codRespuesta) {
        this.codRespuesta = codRespuesta;
    }

    /**
     * Codes 1, 2, 3 and 6 have labels, so "6" gives "Sin datos". An empty code gives "-", and
     * anything else, including 4 and 5, gives "Desconocido: " plus the code. A null code throws
     * NullPointerException at the first equals.
     */
    public String getRespuesta(){
        String respuesta = "";
        if(this.codRespuesta.equals("1")){
            respuesta = "Procede";
        } else if(this.codRespuesta.equals("2")){
            respuesta = "Sin datos para este ámbito";
        } else if(this.codRespuesta.equals("3")){
            respuesta = "No procede, contribuyente inapremiable";
        } else if(this.codRespuesta.equals("6")){
            respuesta = "Sin datos";
        } else if(this.codRespuesta.isEmpty()) {
            respuesta = "-";
        } else {
            respuesta = "Desconocido: " + this.codRespuesta;
        }
        return respuesta;
    }

    @Override
    public String toString() {
        return "RegistroDIP [codRespuesta=" + codRespuesta + "]";
    }

}
