/*
 * Gives indexed read access to the elements of a collection.
 */
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A collection of values, read by index from 0. */
public interface IWDCollection {
	/** The element at this index, or null out of range. */
	WDObjet getElementByIndice(long indice);

	/**
	 * The number of elements; valid indices run from 0 to this less one.
	 */
	long getNbElementTotal();
}
