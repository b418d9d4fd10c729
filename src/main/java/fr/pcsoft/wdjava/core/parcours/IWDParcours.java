/*
 * Loop contract: testParcours is called until it returns false, and finParcours ends the walk.
 */
package fr.pcsoft.wdjava.core.parcours;

/** A FOR ALL traversal: testParcours moves to the next element and tells if there is one. */
public interface IWDParcours {
	boolean testParcours();

	void finParcours();
}
