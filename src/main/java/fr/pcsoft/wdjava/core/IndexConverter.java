/*
 * Adds one to a 0-based index, so index 0 becomes WLangage index 1.
 */
package fr.pcsoft.wdjava.core;

/** Turns the runtime's 0-based indices into the 1-based indices of WLangage. */
public final class IndexConverter {
	private IndexConverter() {
	}

	public static int toUserIndex(int index) {
		return index + 1;
	}
}
