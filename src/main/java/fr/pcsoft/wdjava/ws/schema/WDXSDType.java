/*
 * Chains types through their base: compatibility checks and element lookups walk from this type up
 * the chain. createNode builds a node tree from the declarations: a type with no element array
 * gives a bare XSDNode, while otherwise an XSDNodeList receives one named child per declaration,
 * this type's first and then each base's, each child built by its own type.
 */
package fr.pcsoft.wdjava.ws.schema;

import fr.pcsoft.wdjava.ws.schema.decl.WDXSDElementDeclaration;
import fr.pcsoft.wdjava.ws.xml.XSDNode;
import fr.pcsoft.wdjava.ws.xml.XSDNodeList;

/** An XSD type: simple, or complex with its element declarations; it derives from its base type. */
public class WDXSDType {
	private final WDXSDType base;
	private final WDXSDElementDeclaration[] elements;

	/** @param elements the declarations of a complex type, null for a simple type */
	public WDXSDType(WDXSDType base, WDXSDElementDeclaration[] elements) {
		this.base = base;
		this.elements = elements;
	}

	/** True when this type is the given one or derives from it. */
	public boolean isCompatible(WDXSDType type) {
		// Compares by identity: with B deriving from A, B.isCompatible(A) is true and
		// A.isCompatible(B) is false.
		for (WDXSDType t = this; t != null; t = t.base) {
			if (t == type) return true;
		}
		return false;
	}

	/** The declaration of an element of this type or of its bases, or null. */
	public WDXSDElementDeclaration getElement(String nom) {
		for (WDXSDType t = this; t != null; t = t.base) {
			if (t.elements != null) {
				for (WDXSDElementDeclaration d : t.elements) {
					// The nearest declaration wins: a name declared both here and in a base
					// resolves to this type's declaration.
					if (d.getName().equals(nom)) return d;
				}
			}
		}
		return null;
	}

	/** A placeholder node of this type; a complex one holds a placeholder per element. */
	public XSDNode createNode() {
		if (elements == null) return new XSDNode();
		XSDNodeList list = new XSDNodeList();
		for (WDXSDType t = this; t != null; t = t.base) {
			if (t.elements != null) {
				for (WDXSDElementDeclaration d : t.elements) {
					XSDNode n = d.getType().createNode();
					n.setName(d.getName());
					list.add(n);
				}
			}
		}
		return list;
	}
}
