/*
 * Collects a window's main-menu options in the order that ajouterMenu receives them, and hands
 * them out through getOptions.
 */
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** A window's main menu: its options become the activity's options menu. */
public class WDMenuPrincipal {
	private final List<WDOptionMenu> options = new ArrayList<>();

	public void initialiserObjet() {
	}

	public void setFenetre(WDFenetre fenetre) {
	}

	public void setQuid(Object... v) {}
	public void setNom(Object... v) {}
	public void setType(Object... v) {}
	public void setStyleOptionRepos(Object... v) {}
	public void setStyleOptionSurvol(Object... v) {}

	public void initialiserSousObjets() {
	}

	protected void ajouterMenu(WDOptionMenu option) {
		options.add(option);
	}

	/**
	 * Returns the live list rather than a copy, so a caller's changes reach the menu's own
	 * options.
	 */
	public List<WDOptionMenu> getOptions() {
		return options;
	}
}
