package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The context of the current call: the window in front. */
public final class WDAppelContexte {
	private static final WDAppelContexte CONTEXTE = new WDAppelContexte();

	private WDAppelContexte() {
	}

	public static WDAppelContexte getContexte() {
		return CONTEXTE;
	}

	/** The window of the activity in front, or null. */
	public WDFenetre getCurrentWindow() {
		return ActivityTracker.getCurrentActivity() instanceof WDActivite
				? ((WDActivite) ActivityTracker.getCurrentActivity()).getFenetreActivite() : null;
	}
}
