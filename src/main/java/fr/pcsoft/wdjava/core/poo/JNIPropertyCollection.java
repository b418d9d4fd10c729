/*
 * Exposes a property's list as an indexed collection; the list is held by an owner and found
 * through the subclass's handle. The list is fetched again from the owner on every call, so counts
 * and elements follow its current contents.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.util.Map;

/** A collection held by a property of an object whose native side lives in Java: values by name, in order, behind the property's handle. */
public abstract class JNIPropertyCollection extends WDObjet implements IWDCollection {
	/** The native side of an object: the list behind each property handle. */
	public interface Owner {
		Map<String, WDObjet> getPropertyList(int handle);
	}

	private final Owner owner;

	protected JNIPropertyCollection(Owner owner) {
		this.owner = owner;
	}

	protected abstract int getCollectionHandle();

	protected abstract boolean isReadOnly();

	public abstract Class getClasseElement();

	private Map<String, WDObjet> liste() {
		return owner.getPropertyList(getCollectionHandle());
	}

	@Override
	public long getNbElementTotal() {
		return liste().size();
	}

	@Override
	public WDObjet getElementByIndice(long indice) {
		// An index outside the range gives null instead of throwing.
		if (indice < 0 || indice >= getNbElementTotal()) return null;
		// Index 2 skips the first two values in the map's iteration order, and each lookup walks
		// from the start.
		return liste().values().stream().skip(indice).findFirst().get();
	}
}
