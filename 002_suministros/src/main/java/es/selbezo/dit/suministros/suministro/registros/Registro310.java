/*
 * Holds one 310 record as string fields, added to the response code inherited from RegistroDIP.
 * Setters store each value and getters return it unchanged. The only derived value is
 * getTipoCuenta, which turns the account-type code into a Spanish label.
 */
package es.selbezo.dit.suministros.suministro.registros;

public class Registro310 extends RegistroDIP {

    private String codigoCC;
    private String domicilioSucBanc;
    private String municipioSucBanc;
    private String codigoPostalSucBanc;
    /**
     * The whole and decimal parts of the share are kept as separate strings, and nothing here
     * joins or parses them into a number.
     */
    private String parteEnteraParticipacion;
    private String parteDecimalParticipacion;
    /**
     * Raw account-type code read by getTipoCuenta, so it must be set before that method is called.
     */
    private String codTipoCuenta;

    public String getCodigoCC() {
        return codigoCC;
    }

    public void setCodigoCC(String codigoCC) {
        this.codigoCC = codigoCC;
    }

    public String getDomicilioSucBanc() {
        return domicilioSucBanc;
    }

    public void setDomicilioSucBanc(String domicilioSucBanc) {
        this.domicilioSucBanc = domicilioSucBanc;
    }

    public String getMunicipioSucBanc() {
        return municipioSucBanc;
    }

    public void setMunicipioSucBanc(String municipioSucBanc) {
        this.municipioSucBanc = municipioSucBanc;
    }

    public String getCodigoPostalSucBanc() {
        return codigoPostalSucBanc;
    }

    public void setCodigoPostalSucBanc(String codigoPostalSucBanc) {
        this.codigoPostalSucBanc = codigoPostalSucBanc;
    }

    public String getParteEnteraParticipacion() {
        return parteEnteraParticipacion;
    }

    public void setParteEnteraParticipacion(String parteEnteraParticipacion) {
        this.parteEnteraParticipacion = parteEnteraParticipacion;
    }

    public String getParteDecimalParticipacion() {
        return parteDecimalParticipacion;
    }

    public void setParteDecimalParticipacion(String parteDecimalParticipacion) {
        this.parteDecimalParticipacion = parteDecimalParticipacion;
    }

    public String getCodTipoCuenta(){
        return this.codTipoCuenta;
    }

    public void setCodTipoCuenta(String codTipoCuenta){
        this.codTipoCuenta = codTipoCuenta;
    }

    /**
     * Compares the code with the literals "1" to "6" and returns the matching label, so "3" gives
     * "Imposición a plazo". The match is exact, so " 3" or "03" falls through to the last branch.
     * A null code throws NullPointerException at the first equals.
     */
    public String getTipoCuenta(){
        String tipoCuenta = "";
        if(this.codTipoCuenta.equals("1")){
            tipoCuenta = "Cuenta corriente";
        } else if(this.codTipoCuenta.equals("2")){
            tipoCuenta = "Cuenta de ahorro";
        } else if(this.codTipoCuenta.equals("3")){
            tipoCuenta = "Imposición a plazo";
        } else if(this.codTipoCuenta.equals("4")){
            tipoCuenta = "Cuenta de financiera";
        } else if(this.codTipoCuenta.equals("5")){
            tipoCuenta = "Cuenta de crédito";
        } else if(this.codTipoCuenta.equals("6")){
            tipoCuenta = "Otras cuentas";
        } else {
            // No branch here handles the empty string on its own. An empty code ends up here as
            // "Vacío o desconocido: " with nothing after it.
            tipoCuenta = "Vacío o desconocido: " + this.codTipoCuenta;
        }
        return tipoCuenta;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class and leaves out the inherited response
        // code.
        return "Registro310 [codTipoCuenta=" + codTipoCuenta + ", codigoCC=" + codigoCC + ", codigoPostalSucBanc="
                + codigoPostalSucBanc + ", domicilioSucBanc=" + domicilioSucBanc + ", municipioSucBanc="
                + municipioSucBanc + ", parteDecimalParticipacion=" + parteDecimalParticipacion
                + ", parteEnteraParticipacion=" + parteEnteraParticipacion + "]";
    }
}
