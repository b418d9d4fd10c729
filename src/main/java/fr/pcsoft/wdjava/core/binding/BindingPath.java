package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;

/** The path from a bound control to the value it shows. */
public abstract class BindingPath {
	/** What a path resolves to when it reaches no value. */
	public static final WDObjet UNRESOLVED = new WDObjet();
}
