/*
 * Inherits all its behaviour from CertificadoPPE and adds no members.
 */
package es.selbezo.dit.suministros.suministro.certificados;

public class Certificado351 extends CertificadoPPE {

}
