package es.selbezo.dit.suministros.suministro.certificados;

/**
 * Uses the shared CertificadoDI layout unchanged.
 */
public class Certificado120 extends CertificadoDI {

}
