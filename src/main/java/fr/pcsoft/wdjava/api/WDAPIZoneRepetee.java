/*
 * Passes looper functions to the looper control: clearing every row, and adding one row from an
 * array of values.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Looper functions. */
public final class WDAPIZoneRepetee {
	private WDAPIZoneRepetee() {
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone) {
		zone.supprimerTout();
	}

	public static void zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet[] valeurs) {
		zone.ajouterLigne(valeurs);
	}
}
