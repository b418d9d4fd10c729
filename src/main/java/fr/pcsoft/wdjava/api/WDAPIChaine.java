/*
 * Wraps Java string operations for WDObjet values: each reads the value's string and returns a new
 * WD value.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** String functions. */
public final class WDAPIChaine {
	private WDAPIChaine() {
	}

	public static WDChaineU gauche(WDObjet chaine, int taille) {
		String s = chaine.getString();
		// The length is clamped to the range 0 to length: "abc" with 5 gives "abc", and with -1
		// gives an empty string instead of throwing.
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(taille, s.length()))));
	}

	public static WDEntier4 taille(WDObjet chaine) {
		return new WDEntier4(chaine.getString().length());
	}

	public static WDChaineU remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau) {
		// Every occurrence is replaced, not only the first.
		return new WDChaineU(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}
}
