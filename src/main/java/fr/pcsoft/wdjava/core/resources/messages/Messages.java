/*
 * Builds runtime messages; the key itself is the message text passed to MessageFormatter.
 */
package fr.pcsoft.wdjava.core.resources.messages;

/** The runtime's messages: the message of a key, its parameters filled in. */
public final class Messages {
	private Messages() {
	}

	public static String getMessage(String key, String[] params) {
		return MessageFormatter.format(key, params);
	}
}
