/*
 * Abstract subtype of Certificado that declares no members of its own.
 */
package es.selbezo.dit.suministros.suministro.certificados;

public abstract class CertificadoDIP extends Certificado {
}
