/*
 * A single getter that gives the element's name to callers.
 */
package fr.pcsoft.wdjava.ui;

/** An element of the user interface, known by its name. */
public interface UIElement {
	String getName();
}
