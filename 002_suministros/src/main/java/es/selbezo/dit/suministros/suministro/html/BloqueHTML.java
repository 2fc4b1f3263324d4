/*
 * Base for HTML fragments: subclasses fill cadenaHTML, toString returns it.
 */
package es.selbezo.dit.suministros.suministro.html;

public class BloqueHTML {
	protected String cadenaHTML = "";

	@Override
	public String toString() {
		return cadenaHTML;
	}
}
