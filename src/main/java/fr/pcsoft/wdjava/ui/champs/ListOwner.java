/*
 * Separates the model's rows, read and edited by index, from the rows shown, and asks the control
 * to redraw or refresh after changes.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIElement;

/** The control that owns a paged list: its model rows and the rows it shows. */
public interface ListOwner extends UIElement {
	int getModelItemCount();

	Object getItemAt(int index);

	void insertItem(int index, Object item);

	/** Drops the model rows from index on. */
	void removeItems(int index);

	/** The rows shown. */
	int getItemCount();

	void invalidateDrawCache();

	void notifyDataSetChanged();
}
