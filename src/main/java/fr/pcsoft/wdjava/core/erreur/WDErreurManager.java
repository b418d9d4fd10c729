/*
 * Joins the message and its details with newlines into one text and throws it as a WDException, so
 * it never returns normally. A null message counts as empty.
 */
package fr.pcsoft.wdjava.core.erreur;

/** Raises the runtime's errors: a WDException carrying the message, its detail lines below it. */
public final class WDErreurManager {
	private WDErreurManager() {
	}

	public static void raiseError(String message, String... details) {
		StringBuilder sb = new StringBuilder(message == null ? "" : message);
		for (String d : details) {
			sb.append('\n').append(d);
		}
		throw new WDException(sb.toString());
	}

	public static void raiseErrorLines(String[] lignes) {
		// The lines, joined with newlines, become the message, with no details.
		raiseError(String.join("\n", lignes));
	}
}
