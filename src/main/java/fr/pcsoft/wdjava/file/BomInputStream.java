/*
 * Reads any byte-order mark at the start of a stream and pushes back the bytes that follow it.
 */
package fr.pcsoft.wdjava.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Arrays;

/** A stream that reads past the byte-order mark at its start. */
public class BomInputStream extends PushbackInputStream {
	private EncodingInfo bom;

	public BomInputStream(InputStream in) {
		super(in, 3);
	}

	/** Reads the byte-order mark, if any; the bytes after it are read next. */
	public void detectBom() throws IOException {
		byte[] debut = new byte[3];
		int lu = 0, n;
		// read may return fewer bytes than asked, so the loop runs until three bytes or the end.
		while (lu < 3 && (n = read(debut, lu, 3 - lu)) > 0) {
			lu += n;
		}
		bom = FileUtils.getBomEncoding(Arrays.copyOf(debut, lu));
		int saut = bom == null ? 0 : bom.getBomLength();
		// Example: a two-byte mark followed by one byte pushes back that one byte; with no mark,
		// every byte read goes back.
		unread(debut, saut, lu - saut);
	}

	/** The byte-order mark found by detectBom, or null. */
	public EncodingInfo getBom() {
		return bom;
	}
}
