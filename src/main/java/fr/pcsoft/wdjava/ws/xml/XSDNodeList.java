/*
 * Keeps child nodes in order and sets each one's parent as it is inserted. Searches match the
 * exact name from a start position, optionally skipping placeholders, and count chains the
 * searches from one match to the next. add fills a placeholder's slot when a present node of the
 * same name arrives.
 */
package fr.pcsoft.wdjava.ws.xml;

import java.util.ArrayList;
import java.util.List;

/** A node holding child nodes, in order; the boolean of the searches tells to skip placeholders. */
public class XSDNodeList extends XSDNode {
	final List<XSDNode> nodes = new ArrayList<>();

	/** Adds a node at the end; a present node takes the place of a placeholder of its name. */
	public void add(XSDNode node) {
		// Example: with nodes [a(null), b("x")], adding a("1") replaces the first a in place,
		// while adding a placeholder a appends it.
		int i = node.content != null ? indexOf(node.name, 0, false) : -1;
		// Only the first node of the name is checked: if that node is present, the new node is
		// appended even when a later node of the name is a placeholder.
		if (i >= 0 && nodes.get(i).content == null) nodes.get(i).replaceBy(node);
		else insert(node, nodes.size());
	}

	public void insert(XSDNode node, int position) {
		nodes.add(position, node);
		node.parent = this;
	}

	public XSDNode getNode(int position) {
		return nodes.get(position);
	}

	/** The position of the first node of this name from a position, or -1. */
	public int indexOf(String name, int from, boolean presentOnly) {
		for (int i = from; i < nodes.size(); i++) {
			XSDNode n = nodes.get(i);
			if (n.name.equals(name) && (!presentOnly || n.content != null)) return i;
		}
		return -1;
	}

	public XSDNode find(String name, boolean presentOnly) {
		int i = indexOf(name, 0, presentOnly);
		return i < 0 ? null : nodes.get(i);
	}

	public int count(String name, boolean presentOnly) {
		int c = 0;
		for (int i = indexOf(name, 0, presentOnly); i >= 0; i = indexOf(name, i + 1, presentOnly)) c++;
		return c;
	}

	public void removeAll(String name) {
		nodes.removeIf(n -> n.name.equals(name));
	}

	@Override
	public XSDNode copy() {
		XSDNodeList l = new XSDNodeList();
		l.name = name;
		l.content = content;
		// Children are copied deeply through their own copy and are parented to the new list.
		for (XSDNode n : nodes) l.insert(n.copy(), l.nodes.size());
		return l;
	}
}
