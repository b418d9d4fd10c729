/*
 * A checked exception; the two-argument form joins the message and the detail with a newline.
 */
package fr.pcsoft.wdjava.xml;

/** An XML error: its message, its detail on the line below. */
public class XmlException extends Exception {
	public XmlException(String message) {
		super(message);
	}

	public XmlException(String message, String detail) {
		super(message + "\n" + detail);
	}
}
