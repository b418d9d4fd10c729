/*
 * Wraps a 32-bit int, exposed as a long value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A 4-byte integer. */
public class WDEntier4 extends WDObjet {
	private int valeur;

	public WDEntier4() {
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	/** From a count kept as a long. */
	public WDEntier4(long valeur) {
		// The cast keeps only the low 32 bits of the long.
		this.valeur = (int) valeur;
	}

	@Override
	public Object getValeur() {
		return (long) valeur;
	}

	@Override
	protected void setValeurJava(Object v) {
		// Assigned values are rounded to the nearest integer before the cast.
		valeur = (int) Math.round(toDouble(v));
	}
}
