/*
 * Keys for the screen and bar measures that WDProjet.getInfoPlateforme answers.
 */
package fr.pcsoft.wdjava.core.application;

/** The platform figures that a project answers. */
public enum EWDInfoPlateforme {
	HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS, HAUTEUR_ECRAN, LARGEUR_ECRAN, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, DPI_ECRAN
}
