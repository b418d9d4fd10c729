/*
 * Carries only a message, passed unchanged to WDException.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** An error on a file. */
public class FileException extends WDException {
	public FileException(String message) {
		super(message);
	}
}
