/*
 * Maps a single known type code to its name; any other code returns its own digits as text.
 */
package fr.pcsoft.wdjava.core;

/** The WLangage names of the runtime's type codes. */
public final class TypeNames {
	private TypeNames() {
	}

	public static String getName(int code) {
		switch (code) {
			case 2005: return "xsdEntité";
			default: return String.valueOf(code);
		}
	}
}
