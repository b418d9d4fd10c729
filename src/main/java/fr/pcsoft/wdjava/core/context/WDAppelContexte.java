/*
 * Gives every caller one shared WDContexte, created when the class loads.
 */
package fr.pcsoft.wdjava.core.context;

/** The context of the current call. */
public final class WDAppelContexte {
	private static final WDContexte CONTEXTE = new WDContexte();

	private WDAppelContexte() {
	}

	public static WDContexte getContexte() {
		return CONTEXTE;
	}
}
