/*
 * Sustituto de la clase del proveedor JSSE que el JDK retiró en la versión 9. Se llama SunJSSE,
 * como el proveedor que el JDK ya tiene instalado, así que Security.addProvider lo encuentra y no
 * cambia nada, igual que en el JDK para el que se escribió el programa.
 */
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {

	private static final long serialVersionUID = 1L;

	public Provider() {
		// Registers no algorithms, unlike the JDK's SunJSSE provider class.
		super("SunJSSE", System.getProperty("java.specification.version"), "Sustituto del proveedor JSSE retirado");
	}

}
