/*
 * Returns each parameter object as it came, so the procedure and its caller share one object.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

/** The parameters of a procedure. */
public final class WDParametre {
	private WDParametre() {
	}

	/** A parameter passed by reference: the procedure works on the caller's value itself. */
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type) {
		return parametre;
	}
}
