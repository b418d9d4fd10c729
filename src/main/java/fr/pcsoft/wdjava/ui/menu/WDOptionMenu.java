/*
 * Holds a menu option's label and visibility. The label starts empty and the option starts
 * visible, and both keep whatever their setters last received.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** A menu option: an item of the activity's options menu that runs selectionOptionMenu. */
public class WDOptionMenu {
	/**
	 * Starts empty rather than null, so getLibelle returns null only after setLibelle(null).
	 */
	private String libelle = "";
	/**
	 * True by default, so an option counts as visible until setVisible(false) is called.
	 */
	private boolean visible = true;

	public WDOptionMenu(boolean decorable, boolean option) {
	}

	public void initialiserObjet() {
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public String getLibelle() {
		return libelle;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setFenetre(WDFenetre fenetre) {}
	public void setConteneurMenu(Object... v) {}
	public void setQuid(Object... v) {}
	public void setNom(Object... v) {}
	public void setType(Object... v) {}
	public void setEtat(Object... v) {}
	public void setImage(Object... v) {}
	public void setCochee(Object... v) {}
	public void setNumero(Object... v) {}
	public void setAffichageDansActionBar(Object... v) {}
	public void setIconePredefinie(Object... v) {}

	protected void activerEcouteurSelectionMenu() {
	}

	/** The option's code. */
	public void selectionOptionMenu() {
	}
}
