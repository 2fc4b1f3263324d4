/*
 * Abstract base for records that carry a direction code, a reason code and a date as strings. It
 * turns the two codes into display text through getSentido and getMotivo. Both methods read the
 * codes stored by the setters, so each code must be non-null before its method is called.
 */
package es.selbezo.dit.suministros.suministro.registros;

public abstract class RegistroCOT extends Registro {

    private String codSentido;
    private String codMotivo;
    /**
     * Date kept as received, and nothing here parses or checks it.
     */
    private String fecha;

    public String getCodSentido() {
        return codSentido;
    }

    public void setCodSentido(String codSentido) {
        this.codSentido = codSentido;
    }

    public String getCodMotivo() {
        return codMotivo;
    }

    public void setCodMotivo(String codMotivo) {
        this.codMotivo = codMotivo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    /**
     * Maps "P" and "N" to their labels, the empty string to "-", and anything else to "Desconocido
     * : " plus the code, so "X" gives "Desconocido : X". A null code throws NullPointerException
     * at the first equals.
     */
    public String getSentido(){
        String sentido = "";
        if(this.codSentido.equals("P")){
            sentido = "Positivo";
        } else if(this.codSentido.equals("N")){
            sentido = "Negativo";
        } else if(this.codSentido.isEmpty()){
            sentido = "-";
        } else {
            sentido = "Desconocido : " + this.codSentido;
        }
        return sentido;
    }

    /**
     * Each letter stands for one reason or for a fixed set of reasons. The texts in a set are
     * joined with HTML <BR/> tags, so the result is meant to be shown as HTML. For example, "O"
     * gives two lines and "T" gives four. Matching is exact and case-sensitive, so "a" goes to the
     * unknown branch.
     */
    public String getMotivo(){
        String motivo = "";
        if(this.codMotivo.equals("A")){
            motivo = "Incumplimiento de obligaciones tributarias";
        } else if(this.codMotivo.equals("B")){
            motivo = "Deudas tributarias";
        } else if(this.codMotivo.equals("C")){
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Deudas Tributarias";
        } else if(this.codMotivo.equals("F")){
            motivo = "Sentencia";
        } else if(this.codMotivo.equals("G")) {
            motivo = "Sanción";
        } else if(this.codMotivo.equals("H")) {
            motivo = "Baja censal detectada";
        } else if(this.codMotivo.equals("M")) {
            motivo = "Delito fiscal";
        } else if(this.codMotivo.equals("N")) {
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Deudas Tributarias<BR/>Delito fiscal";
        } else if(this.codMotivo.equals("O")) {
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Delito Fiscal";
        } else if(this.codMotivo.equals("P")) {
            motivo = "Deudas Tributarias<BR/>Delito fiscal";
        } else if(this.codMotivo.equals("Q")) {
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Baja censal detectada";
        } else if(this.codMotivo.equals("R")) {
            motivo = "Deudas tributaria<BR/>Baja censal detectada";
        } else if(this.codMotivo.equals("S")) {
            motivo = "Delito fiscal<BR/>Baja censal detectada";
        } else if(this.codMotivo.equals("T")) {
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Deuda tributaria<BR/>Delito fiscal<BR/>Baja censal detectada";
        } else if(this.codMotivo.equals("U")) {
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Delito fiscal<BR/>Baja censal detectada";
        } else if(this.codMotivo.equals("V")) {
            motivo = "Deuda tributaria<BR/>Delito fiscal<BR/>Baja censal detectada";
        } else if(this.codMotivo.equals("X")) {
            motivo = "Incumplimiento de obligaciones tributarias<BR/>Deuda tributaria<BR/>Baja censal detectada";
        } else if(this.codMotivo.isEmpty()) {
            motivo = "-";
        } else {
            // Unknown codes follow "Desconocido " with no colon, unlike in getSentido.
            motivo = "Desconocido " + this.codMotivo;
        }
        return motivo;
    }

    @Override
    public String toString() {
        // Shows only the three fields declared here.
        return "RegistroCOT [codMotivo=" + codMotivo + ", codSentido=" + codSentido + ", fecha=" + fecha + "]";
    }

}
