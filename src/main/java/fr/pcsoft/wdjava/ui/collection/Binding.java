/*
 * Declares what a list-like control needs from the source of its items: reading items and their
 * count, reacting to range, check, state and visibility changes, and lifecycle calls such as
 * reload, detach and release. T is the type of the underlying collection that getCollection
 * returns.
 */
package fr.pcsoft.wdjava.ui.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.BindingPath;
import fr.pcsoft.wdjava.core.binding.StorageType;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** A control's link to the source of its items. */
public interface Binding<T> {
	void addBindingItems();

	WDObjet resolveElement(BindingPath path);

	void refresh(int mode);

	void setSource(String path);

	Object getItem(int index);

	void onItemsChanged(int startIndice, int count, boolean serverChanged);

	void onRangeChanged(int startIndice, int endIndice);

	void clear();

	void onItemChecked(int index, boolean state);

	/**
	 * Of all these members only reload declares a checked WDException, so its callers must handle
	 * or pass it on.
	 */
	void reload() throws WDException;

	void onDetach();

	void onVisibilityChanged(boolean visible);

	int getCount();

	StorageType getStorageType();

	boolean isRangeSelected(int startIndice, int endIndice);

	T getCollection();

	boolean containsValue(WDObjet value);

	void onEvent(String eventName);

	void resetCount();

	boolean isItemVisible(int index);

	boolean isItemEnabled(int index);

	boolean isEmpty();

	boolean isEnabled();

	String getName();

	void onItemStateChanged(int index, boolean state, boolean all);

	boolean isReadOnly();

	void onRelease();
}
