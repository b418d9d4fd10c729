/*
 * Unchecked exception that carries a runtime error message.
 */
package fr.pcsoft.wdjava.core.erreur;

/** A WLangage error raised by the runtime. */
public class WDException extends RuntimeException {
	public WDException(String message) {
		super(message);
	}
}
