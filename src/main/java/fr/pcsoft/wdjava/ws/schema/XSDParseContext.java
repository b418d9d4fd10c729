/*
 * Carries the target namespace that WDWSEntiteXSD puts in braces before element names.
 */
package fr.pcsoft.wdjava.ws.schema;

/** The context of a parsed schema: its target namespace. */
public class XSDParseContext {
	public final String targetNamespace;

	public XSDParseContext(String targetNamespace) {
		this.targetNamespace = targetNamespace;
	}
}
