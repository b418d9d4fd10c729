/*
 * Segment of a binding path that names a variable: its root is that variable, getNext gives
 * nothing beyond it, and resolve returns the element it is handed unchanged.
 */
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;

/** A segment of a path that names a variable: it leads from that variable to itself, and from an element to that element. */
public class PathSegment {
	private final WDObjet root;

	public PathSegment(WDObjet root) {
		this.root = root;
	}

	public WDObjet getRoot() {
		return root;
	}

	/** The value after this one along the segment: none past the variable. */
	public WDObjet getNext(WDObjet current, int step) {
		return null;
	}

	/** The value that the segment reaches from this element. */
	public WDObjet resolve(WDObjet element, int step) {
		return element;
	}
}
