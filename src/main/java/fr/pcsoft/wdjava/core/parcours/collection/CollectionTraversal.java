/*
 * Walks a collection by index for a FOR ALL loop. Each testParcours checks the count, then advance
 * loads the next element into current and writes its 1-based index into the index variable when
 * there is one.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/** A FOR ALL walk of a collection: current is the element reached; the index variable, if any, gets its 1-based index. */
public class CollectionTraversal implements IWDParcours {
	private final IWDCollection collection;
	private final WDObjet indice;
	/**
	 * -1 means before the first element, so the first advance reads index 0.
	 */
	private long position = -1;
	protected WDObjet current;

	/** rem, val and the two options belong to the caller's loop; the walk uses the collection and idx. */
	public CollectionTraversal(IWDCollection collection, WDObjet rem, WDObjet idx, WDObjet val, boolean conserverFils, boolean proprietaire) {
		this.collection = collection;
		this.indice = idx;
	}

	/** Moves to the next element. */
	protected void advance() {
		current = collection.getElementByIndice(++position);
		// position + 1 turns the 0-based index 0 into 1.
		if (indice != null) indice.setValeur(position + 1);
	}

	@Override
	public boolean testParcours() {
		// The count is read again on every step, so a collection that shrinks ends the walk
		// sooner. With 3 elements, the fourth call sees position 2, finds 3 >= 3 and stops.
		if (position + 1 >= collection.getNbElementTotal()) return false;
		advance();
		return true;
	}

	@Override
	public void finParcours() {
		// Clearing current drops the reference to the last element once the loop ends.
		current = null;
	}
}
