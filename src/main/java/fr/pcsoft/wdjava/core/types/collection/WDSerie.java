/*
 * Wraps an array of values as an indexed collection.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A list of values, as the components of a composite key. */
public class WDSerie extends WDObjet implements IWDCollection {
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements) {
		// The array is kept as passed, not copied, and getElements returns it, so a change through
		// either shows in the other.
		this.elements = elements;
	}

	public WDObjet[] getElements() {
		return elements;
	}

	@Override
	public WDObjet getElementByIndice(long indice) {
		// The range is checked before the int cast, so a negative or too-large index gives null.
		return indice >= 0 && indice < elements.length ? elements[(int) indice] : null;
	}

	@Override
	public long getNbElementTotal() {
		return elements.length;
	}
}
