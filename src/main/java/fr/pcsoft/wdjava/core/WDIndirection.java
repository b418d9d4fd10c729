/*
 * Looks up a variable by name among the globals of the window in front, and then among the
 * project's globals.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Finds a variable by its name. */
public final class WDIndirection {
	private WDIndirection() {
	}

	/** The global of the current window or, failing it, of the project named so; null when unknown. The option is not used. */
	public static WDObjet get2(String nom, int option) {
		WDFenetre fenetre = WDAppelContexte.getContexte().getCurrentWindow();
		WDObjet v = fenetre != null ? fenetre.getVariableGlobale(nom) : null;
		// A missing window and a name the window lacks both fall back to the project. When there
		// is no project, the result stays null.
		if (v == null && WDProjet.getInstance() != null) {
			v = WDProjet.getInstance().getVariableGlobale(nom);
		}
		return v;
	}
}
