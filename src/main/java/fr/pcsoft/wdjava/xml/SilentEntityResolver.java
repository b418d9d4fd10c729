/*
 * Hands the parser an empty input source for any public or system id, so every external entity
 * reference resolves to empty content.
 */
package fr.pcsoft.wdjava.xml;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** Resolves every external entity (a DTD...) to nothing, so that parsing reads no other file. */
class SilentEntityResolver implements EntityResolver {
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new StringReader(""));
	}
}
