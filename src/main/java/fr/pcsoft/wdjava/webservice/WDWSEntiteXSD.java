/*
 * Binds a schema element declaration to an XML node and to child entities that are built on
 * demand. getElement(nom, creer) creates a member the first time it is asked for with creer set,
 * first giving this entity a node if it has none. A single member receives the child node of that
 * name, added from the type's declaration when missing, while a repeating member becomes a
 * WDWSEntiteXSDCollection. Values are read and written through the node's text, and release drops
 * the members recursively along with the node.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.schema.WDXSDType;
import fr.pcsoft.wdjava.ws.schema.XSDParseContext;
import fr.pcsoft.wdjava.ws.schema.decl.WDXSDElementDeclaration;
import fr.pcsoft.wdjava.ws.xml.XSDNode;
import fr.pcsoft.wdjava.ws.xml.XSDNodeList;

import java.util.LinkedHashMap;

/** An entity of a web service: an element of its schema, its XML node and its members, made on first use. */
class WDWSEntiteXSD extends WDObjet {
	/** The members by name; releasing it releases them. */
	static class Membres extends LinkedHashMap<String, WDWSEntiteXSD> {
		void release() {
			for (WDWSEntiteXSD m : values()) m.release();
			clear();
		}
	}

	XSDParseContext parseContext;
	WDXSDElementDeclaration elementType;
	XSDNode xmlNode;
	Membres members;

	WDWSEntiteXSD(XSDParseContext parseContext, WDXSDElementDeclaration def) {
		this.parseContext = parseContext;
		this.elementType = def;
		// The entity starts with no members and no node; a node appears only through
		// createXmlNode, setValeurJava or member creation.
		initMembers();
	}

	WDXSDElementDeclaration getElementType() {
		return elementType;
	}

	WDXSDType getTypeDefinition() {
		return elementType.getType();
	}

	/** The name qualified by the schema's namespace: {namespace}name. */
	String getFullName() {
		return "{" + parseContext.targetNamespace + "}" + elementType.getName();
	}

	void initMembers() {
		members = new Membres();
	}

	/** Gives the entity a new, present node of its type. */
	void createXmlNode() {
		xmlNode = getTypeDefinition().createNode();
		xmlNode.setName(elementType.getName());
		xmlNode.setValue("");
	}

	XSDNode getXmlNode() {
		return xmlNode;
	}

	/** The child node of this name, or null. */
	XSDNode findElement(String nom) {
		return xmlNode instanceof XSDNodeList ? ((XSDNodeList) xmlNode).find(nom, false) : null;
	}

	/** The child node of this name, added from its declaration when missing. */
	XSDNode getElement(String nom) {
		XSDNode n = findElement(nom);
		// The declaration is looked up only when the node is missing; an existing node is returned
		// as it is.
		WDXSDElementDeclaration decl = n == null ? getTypeDefinition().getElement(nom) : null;
		// With no declaration, or when this entity's node is not a list, nothing is added and the
		// result is whatever findElement returned, possibly null.
		if (decl != null && xmlNode instanceof XSDNodeList) {
			n = decl.getType().createNode();
			n.setName(nom);
			((XSDNodeList) xmlNode).add(n);
		}
		return n;
	}

	/** The member of this name: when absent and its declaration is found, made if creer is set; else null. */
	WDObjet getElement(String nom, boolean creer) {
		WDWSEntiteXSD m = members.get(nom);
		WDXSDElementDeclaration decl = getTypeDefinition().getElement(nom);
		if (m == null && creer && decl != null) {
			// The parent needs a node before a single member can take its child node from it.
			if (xmlNode == null) createXmlNode();
			if (decl.isCollection()) {
				m = new WDWSEntiteXSDCollection(this, parseContext, decl, decl);
			} else {
				m = new WDWSEntiteXSD(parseContext, decl);
				m.xmlNode = getElement(nom);
			}
			members.put(nom, m);
		}
		return m;
	}

	@Override
	public Object getValeur() {
		// Null while no node exists, and also while the node is a placeholder without text.
		return xmlNode == null ? null : xmlNode.getContent();
	}

	@Override
	protected void setValeurJava(Object valeur) {
		// Writing creates the node first, so the value always has a node to land in.
		if (xmlNode == null) createXmlNode();
		xmlNode.setValue(valeur);
	}

	void release() {
		// Each member releases its own members in turn, so the whole subtree loses its nodes; the
		// members map is emptied but kept.
		if (members != null) members.release();
		xmlNode = null;
	}
}
