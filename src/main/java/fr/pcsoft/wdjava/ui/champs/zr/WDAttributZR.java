/*
 * Its zone and index are filled in by WDZoneRepetee.ajouterAttributZR; reading it looks up the
 * value in the current row.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An attribute of a looper: the value of each row at its position, shown by its associated control if any. */
public class WDAttributZR extends WDObjet {
	WDZoneRepetee zone;
	/**
	 * Position among the zone's attributes, which is also the slot in each row's values.
	 */
	int index;
	String nom = "";
	WDChamp champ;

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public void setChampAssocie(WDChamp champ) {
		this.champ = champ;
	}

	public void setProprieteAssocie(Object propriete) {
	}

	/** The value of the zone's current row. */
	@Override
	public Object getValeur() {
		// With no current row (courante 0), lignes.get(-1) throws IndexOutOfBoundsException.
		return zone.getLigneCourante().valeurs[index];
	}
}
