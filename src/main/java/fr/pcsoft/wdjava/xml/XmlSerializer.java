/*
 * Serializes a DOM node, together with the doctype ids of its owning document, into a String by
 * running a JAXP identity Transformer into a StringWriter. Output properties are keyed and valued
 * by entries of a decoded string table, and Transformer failures surface as XmlException.
 */
package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlSerializer {

	private static final String[] outputStrings;
	static {
		outputStrings = new String[] { decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")), decodeChars(prepareChars("")) };
	}

	/**
	 * XORs each char in place with one of five keys chosen by index mod 5, so index 7 (7 % 5 = 2)
	 * uses 0x46, then returns the interned result.
	 */
	private static String decodeChars(char[] c) {
		for (int i = 0, n = c.length; n > i; ++i) {
			c[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 0x08 : 0x55 : 0x46 : 0x22 : 0x49;
		}
		return new String(c).intern();

	}

	/**
	 * Only a one-char array is pre-XORed with 0x08; longer or empty arrays pass through unchanged.
	 */
	private static char[] prepareChars(String sIn) {
		char[] c = sIn.toCharArray();
		if( c.length == 1 ) {
			c[0] = (char) ( c[0] ^ 0x08);
		}
		return c;
	}

	/**
	 * nStart is what gets written, while doc only supplies doctype ids, so a subtree can be output
	 * with the document's doctype.
	 */
	public static String serialize(Document doc, Node nStart, boolean bFormat, String sOutEncoding) throws XmlException {
		String s = null;

		StringWriter sw = new StringWriter();
		try {
			DOMSource source = new DOMSource(nStart);
			StreamResult result = new StreamResult(sw);

			TransformerFactory transFact = TransformerFactory.newInstance();
			Transformer idTransform = transFact.newTransformer();
			idTransform.setOutputProperty(outputStrings[2], outputStrings[10]);
			idTransform.setOutputProperty(outputStrings[8], outputStrings[0]);
			idTransform.setOutputProperty(outputStrings[7], outputStrings[4]);

			if( null != doc.getDoctype() ) {
				if( null != doc.getDoctype().getPublicId() ) {
					idTransform.setOutputProperty(outputStrings[3], doc.getDoctype().getPublicId());
				}
				if( null != doc.getDoctype().getSystemId() ) {
					idTransform.setOutputProperty(outputStrings[6], doc.getDoctype().getSystemId());
				}
			}

			// The same property key receives table entry 10 when unformatted and entry 1 when
			// formatted.
			if( !bFormat ) {
				idTransform.setOutputProperty(outputStrings[9], outputStrings[10]);
			} else {
				idTransform.setOutputProperty(outputStrings[9], outputStrings[1]);
			}

			// A null or empty encoding leaves the Transformer's default output encoding in place.
			if( null != sOutEncoding && !sOutEncoding.equals("") ) {
				idTransform.setOutputProperty(outputStrings[5], sOutEncoding);
			}
			idTransform.transform(source, result);
			s = sw.toString();
		} catch (TransformerException e) {
			throw new XmlException(e.getMessage());
		} finally {
			try {
				sw.close();
				sw = null;
			} catch (IOException e) {
				//
			}
		}
		return s;
	}
}
