/*
 * Turns names into File and URL objects and detects a leading byte-order mark; the two static
 * helpers are independent and keep no state.
 */
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/** Helpers on file names and contents. */
public final class FileUtils {
	private FileUtils() {
	}

	public static File toFile(String nom) {
		return new File(nom);
	}

	/** The URL of a name, against a base URL when one is given: an absolute URL as it is, else an existing file; null otherwise. */
	public static URL toCompleteURL(String nom, String base) throws MalformedURLException {
		URI uri = base == null ? null : URI.create(base).resolve(nom);
		// The scheme must be at least two characters long, so a drive path such as C:/data is not
		// read as a URL and falls through to the file check.
		if (uri == null && nom.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
			uri = URI.create(nom);
		}
		File f = toFile(nom);
		return uri != null ? uri.toURL() : f.exists() ? f.toURI().toURL() : null;
	}

	/** The byte-order mark that these bytes start with, or null. */
	public static EncodingInfo getBomEncoding(byte[] octets) {
		for (EncodingInfo e : EncodingInfo.values()) {
			int i = 0;
			// Compares each byte, read unsigned, with the mark; the first enum constant whose
			// whole mark matches wins.
			while (octets != null && i < e.bom.length && i < octets.length && (octets[i] & 0xFF) == e.bom[i]) {
				i++;
			}
			if (i == e.bom.length) {
				return e;
			}
		}
		return null;
	}
}
