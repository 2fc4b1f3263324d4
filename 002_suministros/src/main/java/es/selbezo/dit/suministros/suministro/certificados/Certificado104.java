/*
 * Certificate whose behaviour comes entirely from CertificadoCOT, with no changes.
 */
package es.selbezo.dit.suministros.suministro.certificados;

public class Certificado104 extends CertificadoCOT {

}
