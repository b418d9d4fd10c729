/*
 * Execution context that works out the front window from the activity tracker on each call. It
 * keeps the last closed child window in a static field shared by every instance. Entering and
 * leaving a call do nothing, and no internal window is ever found.
 */
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The execution context: the window in front, the child window that just closed, and the open
 * internal windows.
 */
public final class WDContexte {
	private static WDFenetre maFenetreFille;

	WDContexte() {
	}

	/** The window of the activity in front, or null. */
	public WDFenetre getCurrentWindow() {
		// An activity that is not a WDActivite, or no activity at all, gives null.
		return ActivityTracker.getCurrentActivity() instanceof WDActivite
				? ((WDActivite) ActivityTracker.getCurrentActivity()).getFenetreActivite() : null;
	}

	/** Enters a runtime call on an element: this runtime keeps no call stack. */
	public void enterCall(int appel, UIElement element) {
	}

	public void exitCall() {
	}

	public static WDFenetre getMaFenetreFille() {
		return maFenetreFille;
	}

	public static void setMaFenetreFille(WDFenetre fenetre) {
		maFenetreFille = fenetre;
	}

	/** An open internal window by name: this program opens none, so there is never one. */
	public static WDFenetre getFenetreInterne(String nom) {
		return null;
	}
}
