/*
 * Parses hexadecimal digits into an int with Integer.parseInt in radix 16, which throws
 * NumberFormatException on other text.
 */
package fr.pcsoft.wdjava.core;

/** Conversions of text to values. */
public final class Conversions {
	private Conversions() {
	}

	/** The code of a character written in hexadecimal digits. */
	public static int parseHexChar(String hex) {
		return Integer.parseInt(hex, 16);
	}
}
