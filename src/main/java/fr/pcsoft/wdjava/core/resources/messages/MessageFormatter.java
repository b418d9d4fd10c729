/*
 * Replaces the numbered markers of a message with the text of its parameters, a null parameter
 * counting as "".
 */
package fr.pcsoft.wdjava.core.resources.messages;

/** Fills a message's %1, %2... markers with its parameters. */
public final class MessageFormatter {
	private MessageFormatter() {
	}

	public static String format(String message, String[] params) {
		String s = message == null ? "" : message;
		// Counting down keeps "%1" from replacing the start of "%10": with ten parameters, "%10"
		// is replaced first.
		for (int i = params.length; i >= 1; i--) {
			s = s.replace("%" + i, params[i - 1] == null ? "" : params[i - 1]);
		}
		return s;
	}
}
