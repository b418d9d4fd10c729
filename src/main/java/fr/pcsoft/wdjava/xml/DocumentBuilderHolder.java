/*
 * Gives each thread its own DocumentBuilder, built by DomUtils on that thread's first get().
 */
package fr.pcsoft.wdjava.xml;

import javax.xml.parsers.DocumentBuilder;

/** Each thread's document builder. */
class DocumentBuilderHolder extends ThreadLocal<DocumentBuilder> {
	@Override
	protected DocumentBuilder initialValue() {
		return DomUtils.createDocumentBuilder();
	}
}
