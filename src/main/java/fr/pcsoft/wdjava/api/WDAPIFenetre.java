/*
 * Opens windows as Android activities and closes them with a return value. Opening first hands the
 * parameters and the opener to the window object, then starts the activity found by name. A static
 * title is also held here, which the next WDAPIDialogue box uses once.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Window functions. */
public final class WDAPIFenetre {
	private static String titreSuivant;

	private WDAPIFenetre() {
	}

	/** Opens a window in its activity (its nested WDActiviteFenetre), the parameters handed in memory. */
	public static void ouvre(Activity depuis, WDFenetre fenetre, WDObjet[] parametres) {
		fenetre.preparerOuverture(parametres, null);
		demarrer(depuis, fenetre);
	}

	public static void ouvreFille(WDFenetre fenetre) {
		ouvreFille(fenetre, null);
	}

	/** Opens a child of the current window: closing it calls the current window's fermetureFenetreFille. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
		// The current window is captured here, before the new activity becomes current.
		fenetre.preparerOuverture(parametres, WDAppelContexte.getContexte().getCurrentWindow());
		demarrer(ActivityTracker.getCurrentActivity(), fenetre);
	}

	private static void demarrer(Activity depuis, WDFenetre fenetre) {
		try {
			// The activity class is the window class's nested WDActiviteFenetre, looked up by
			// name; if a window lacks one, the ClassNotFoundException becomes an
			// IllegalStateException.
			depuis.startActivity(new Intent(depuis, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Closes a window, returning a value to its opener. */
	public static void ferme(WDFenetre fenetre, WDObjet valeur) {
		fenetre.fermer(valeur);
	}

	/** Copies the files' buffers into the bound controls: no control of this program is bound to a file. */
	public static void fichierVersEcran() {
	}

	/** Sets the title of the next dialog box. */
	public static void titreSuivant(String titre) {
		titreSuivant = titre;
	}

	/** The title set for the next dialog box, which it uses once. */
	static String prendreTitreSuivant() {
		// Reading clears the field, so a title set once is not reused by later boxes; with none
		// set this returns null.
		String t = titreSuivant;
		titreSuivant = null;
		return t;
	}
}
