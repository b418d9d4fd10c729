/*
 * Null-safe emptiness test, case and accent changes chosen by option bits, and string joining.
 */
package fr.pcsoft.wdjava.core.utils;

/** String helpers. */
public final class StringUtils {
	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** Case options of changeCase: lower case, without accents. */
	public static final int LOWER = 4, NO_ACCENT = 64;

	/** s with the options (LOWER, NO_ACCENT) applied, less those in excluded. */
	public static String changeCase(String s, int options, int excluded) {
		// Example: options LOWER|NO_ACCENT (68) with NO_ACCENT excluded leaves 4, so only
		// lower-casing applies.
		int o = options & ~excluded;
		if ((o & NO_ACCENT) != 0)
			s = java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		// Lower-casing uses the default locale.
		return (o & LOWER) != 0 ? s.toLowerCase() : s;
	}

	/** The strings joined by sep; "" for null. */
	public static String join(String[] strings, String sep) {
		return strings == null ? "" : String.join(sep, strings);
	}
}
