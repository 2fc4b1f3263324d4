/*
 * Holds one 320 record as plain strings, added to the inherited response code. The fields are NIFs
 * and names for a depositary entity, a managing entity and a fund, plus an address and a
 * reference. Every accessor stores or returns its field unchanged.
 */
package es.selbezo.dit.suministros.suministro.registros;

public class Registro320 extends RegistroDIP {

    private String nifEntidadDepositaria;
    private String razonSocialEntDep;
    private String domicilio;
    private String municipio;
    private String codigoPostal;
    private String nifEntidadGestora;
    private String razonSocialEntGest;
    private String nifFondo;
    private String razonSocialFondo;
    /**
     * Field behind the overridden getReferencia and setReferencia, so the reference for this type
     * is kept here.
     */
    private String referencia;

    public String getNifEntidadDepositaria() {
        return nifEntidadDepositaria;
    }

    public void setNifEntidadDepositaria(String nifEntidadDepositaria) {
        this.nifEntidadDepositaria = nifEntidadDepositaria;
    }

    public String getRazonSocialEntDep() {
        return razonSocialEntDep;
    }

    public void setRazonSocialEntDep(String razonSocialEntDep) {
        this.razonSocialEntDep = razonSocialEntDep;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public void setCodigoPostal(String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    public String getNifEntidadGestora() {
        return nifEntidadGestora;
    }

    public void setNifEntidadGestora(String nifEntidadGestora) {
        this.nifEntidadGestora = nifEntidadGestora;
    }

    public String getRazonSocialEntGest() {
        return razonSocialEntGest;
    }

    public void setRazonSocialEntGest(String razonSocialEntGest) {
        this.razonSocialEntGest = razonSocialEntGest;
    }

    public String getNifFondo() {
        return nifFondo;
    }

    public void setNifFondo(String nifFondo) {
        this.nifFondo = nifFondo;
    }

    public String getRazonSocialFondo() {
        return razonSocialFondo;
    }

    public void setRazonSocialFondo(String razonSocialFondo) {
        this.razonSocialFondo = razonSocialFondo;
    }

    /**
     * Returns this class's own field and does not call the inherited version. Only values passed
     * to this class's setReferencia come back.
     */
    @Override
    public String getReferencia() {
        return referencia;
    }

    /**
     * Writes only this class's field and does not call super.setReferencia.
     */
    @Override
    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    @Override
    public String toString() {
        // Includes the reference but leaves out the inherited response code.
        return "Registro320 [codigoPostal=" + codigoPostal + ", domicilio=" + domicilio + ", municipio=" + municipio
                + ", nifEntidadDepositaria=" + nifEntidadDepositaria + ", nifEntidadGestora=" + nifEntidadGestora
                + ", nifFondo=" + nifFondo + ", razonSocialEntDep=" + razonSocialEntDep + ", razonSocialEntGest="
                + razonSocialEntGest + ", razonSocialFondo=" + razonSocialFondo + ", referencia=" + referencia + "]";
    }

}
