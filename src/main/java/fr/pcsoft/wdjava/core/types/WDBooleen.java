/*
 * Wraps a Java boolean that starts false; assigned values go through toBoolean.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean. */
public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public Object getValeur() {
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v) {
		valeur = toBoolean(v);
	}
}
