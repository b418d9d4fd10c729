/*
 * Passes list functions to the combo control, giving the entry's text as a string and its value in
 * Java form.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** List and combo functions. */
public final class WDAPIListe {
	private WDAPIListe() {
	}

	/** Adds an entry: its shown text and its stored value. */
	public static void listeAjoute(WDCombo combo, WDObjet texte, WDObjet valeur) {
		combo.ajouter(texte.getString(), valeur.getValeur());
	}
}
