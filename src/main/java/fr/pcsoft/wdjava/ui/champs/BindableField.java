/*
 * Exposes a control's items by index and lets a binding add items, clear them and set up its
 * links.
 */
package fr.pcsoft.wdjava.ui.champs;

/** A control whose items come from a binding. */
public interface BindableField {
	String getName();

	int getModelItemCount();

	Object getItemAt(int index);

	/** Adds the item at this index for the binding's current element. */
	void addBindingItem(int index);

	void removeAllBindingItem();

	void initLiaisonsBinding();
}
