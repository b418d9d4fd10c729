/*
 * Removes accents from names for Android.
 */
package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;

/** Names of the WLangage as Android takes them. */
public final class NameUtils {
	private NameUtils() {
	}

	/** The name without its accents. */
	public static String toAndroidName(String nom) {
		// NFD splits an accented letter into its base letter and combining marks, which are then
		// removed: "é" becomes "e". Case is kept.
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
