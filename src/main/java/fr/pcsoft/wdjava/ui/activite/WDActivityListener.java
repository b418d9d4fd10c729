/*
 * Subclasses override onPause; the default does nothing, so overriding it is optional.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

/** Listens to a window's activity; the window's activity hands it its pauses. */
public abstract class WDActivityListener {
	public void onPause(Activity activity) {
	}
}
