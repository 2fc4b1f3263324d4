/*
 * Adds nothing to CertificadoPPE, so all its behaviour comes from that superclass.
 */
package es.selbezo.dit.suministros.suministro.certificados;

public class Certificado301 extends CertificadoPPE {

}
