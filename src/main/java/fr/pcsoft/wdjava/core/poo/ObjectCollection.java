/*
 * Indexes an owner's members of the element class. The count comes from the subclass, and each
 * lookup walks the owner's iterable from its start.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.Iterator;

/** A view of an object's members of one class, by index. */
public abstract class ObjectCollection extends WDObjet implements IWDCollection {
	/** An object that lists its members. */
	public interface Owner {
		/** Its members of this class, in order. */
		Iterable<? extends WDObjet> getObjets(Class<?> classe);
	}

	private final Owner owner;

	protected ObjectCollection(Owner owner) {
		this.owner = owner;
	}

	protected abstract int getCount();

	/** Whether the members may be changed through the collection. */
	protected abstract boolean isModifiable();

	public abstract Class getElementClass();

	public abstract int getTypeElement();

	@Override
	public long getNbElementTotal() {
		return getCount();
	}

	@Override
	public WDObjet getElementByIndice(long indice) {
		// The bounds use getCount, not the iterable's length, so the two must agree or it.next()
		// runs past the end.
		if (indice < 0 || indice >= getCount()) return null;
		Iterator<? extends WDObjet> it = owner.getObjets(getElementClass()).iterator();
		// For index 2, next is called twice to skip two members and once more to return the third.
		for (long i = 0; i < indice; i++) it.next();
		return it.next();
	}
}
