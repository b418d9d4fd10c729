/*
 * A fixed record of an element's name, type and repeat flag. WDXSDType reads it when searching and
 * building nodes, and WDWSEntiteXSD reads it when choosing between a single member and a
 * collection.
 */
package fr.pcsoft.wdjava.ws.schema.decl;

import fr.pcsoft.wdjava.ws.schema.WDXSDType;

/** The declaration of an XSD element: its name, its type and whether it repeats. */
public class WDXSDElementDeclaration {
	private final String name;
	private final WDXSDType type;
	private final boolean collection;

	public WDXSDElementDeclaration(String name, WDXSDType type, boolean collection) {
		this.name = name;
		this.type = type;
		this.collection = collection;
	}

	public String getName() {
		return name;
	}

	public WDXSDType getType() {
		return type;
	}

	/** True when the element repeats (maxOccurs above 1). */
	public boolean isCollection() {
		return collection;
	}
}
