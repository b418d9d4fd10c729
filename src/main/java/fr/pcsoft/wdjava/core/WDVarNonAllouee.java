/*
 * One shared instance marks a variable that has no allocated value; it reads as NULL through the
 * inherited getValeur.
 */
package fr.pcsoft.wdjava.core;

/** The reference held by a variable that no value has been allocated to yet. */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}
}
