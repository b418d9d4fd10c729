/*
 * Callback interface, invoked once for each item of a walk.
 */
package fr.pcsoft.wdjava.core;

/** Visits the items of a walk. */
public interface Visitor<T> {
	void visit(T item);
}
