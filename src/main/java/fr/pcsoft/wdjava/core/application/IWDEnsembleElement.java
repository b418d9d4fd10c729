/*
 * Looks up a global variable by name within a window or a project.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

/** A set of named elements (the project, a window) where a global variable is looked up. */
public interface IWDEnsembleElement {
	WDObjet getVariableGlobale(String nom);
}
