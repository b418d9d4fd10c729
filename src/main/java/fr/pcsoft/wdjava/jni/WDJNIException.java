/*
 * A checked exception that carries only a message, with no cause attached.
 */
package fr.pcsoft.wdjava.jni;

/** An error of the database layer below the runtime, which its callers handle without stopping. */
public class WDJNIException extends Exception {
	public WDJNIException(String message) {
		super(message);
	}
}
