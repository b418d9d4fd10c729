/*
 * Holds a name, a text that stays null until a value is set, and the list the node belongs to.
 * replaceBy swaps this node for another inside that parent list and moves the parent link across.
 */
package fr.pcsoft.wdjava.ws.xml;

import fr.pcsoft.wdjava.core.WDObjet;

/** A node of an entity's XML: its name and its text; a node without text is a placeholder, not yet present. */
public class XSDNode {
	String name;
	String content;
	XSDNodeList parent;

	public void setName(String name) {
		this.name = name;
	}

	/** The text, null for a placeholder. */
	public String getContent() {
		return content;
	}

	/** Sets the text from a value (a WDObjet or its Java form); the node becomes present. */
	public void setValue(Object value) {
		content = WDObjet.toJavaString(value instanceof WDObjet ? ((WDObjet) value).getValeur() : value);
	}

	/** A copy outside any list. */
	public XSDNode copy() {
		XSDNode n = new XSDNode();
		n.name = name;
		n.content = content;
		return n;
	}

	/** Puts a node in this one's place in its list. */
	public void replaceBy(XSDNode node) {
		// The node must sit in a list: with no parent, or when it is absent from the parent's
		// nodes, this call throws.
		parent.nodes.set(parent.nodes.indexOf(this), node);
		node.parent = parent;
		parent = null;
	}
}
