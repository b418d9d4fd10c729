/*
 * Lists the byte-order marks known to the file code, each with its charset name and mark bytes.
 */
package fr.pcsoft.wdjava.file;

/** A byte-order mark and the charset it tells of. */
public enum EncodingInfo {
	UTF8("UTF-8", 0xEF, 0xBB, 0xBF), UTF16LE("UTF-16LE", 0xFF, 0xFE), UTF16BE("UTF-16BE", 0xFE, 0xFF);

	private final String charsetName;
	/**
	 * Each entry is an unsigned byte value from 0 to 255.
	 */
	final int[] bom;

	EncodingInfo(String charsetName, int... bom) {
		this.charsetName = charsetName;
		this.bom = bom;
	}

	public String getCharsetName() {
		return charsetName;
	}

	public int getBomLength() {
		return bom.length;
	}
}
