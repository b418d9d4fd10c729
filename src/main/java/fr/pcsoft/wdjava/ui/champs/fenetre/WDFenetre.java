/*
 * Builds and runs a window: creerChamps registers controls by name, ouvrir lays out their views in
 * one FrameLayout inside the activity, and fermer finishes the activity and notifies the opener.
 * Controls and global variables live in per-window maps that are emptied at each opening, while
 * activity listeners are kept. Fonts sit in one static cache shared by all windows.
 * preparerOuverture must run before ouvrir for the parameters and the opener to be known.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.activite.WDActivityListener;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * A window. It runs in its own activity; on opening: creerChamps, initialiserObjet, the controls'
 * views, declarerGlobale with the parameters handed in, then init (whose super.init() runs the
 * controls' init). Closing a child window calls its opener's fermetureFenetreFille.
 */
public class WDFenetre extends WDChamp implements IWDEnsembleElement {
	/**
	 * Keyed by font name only, so every size and style of one name share a single Typeface.
	 */
	private static final Map<String, Typeface> POLICES = new HashMap<>();
	/**
	 * Insertion order sets the order in which views are created and init is called.
	 */
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private final List<WDActivityListener> ecouteurs = new ArrayList<>();
	private WDMenuPrincipal menu;
	private WDActivite activite;
	private WDFenetre opener;
	private WDObjet[] parametres;
	/**
	 * Reset to WDObjet.NULL by preparerOuverture and set by fermer.
	 */
	private WDObjet valeurRenvoyee = WDObjet.NULL;
	private String titre = "";

	protected void creerChamps() {
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	protected void declarerGlobale(WDObjet[] parametres, int min, int max) {
	}

	/** Code run when a child window closes; WDContexte.getMaFenetreFille() is that child. */
	public void fermetureFenetreFille() {
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	public WDProjet getProjet() {
		return WDProjet.getInstance();
	}

	public boolean isMaximisee() {
		return false;
	}

	public void checkOuverture() {
		// An activity that is finishing counts as closed, so this raises an error after fermer.
		if (activite == null || activite.isFinishing()) WDErreurManager.raiseError("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte.");
	}

	public Activity getActivite() {
		return activite;
	}

	public void ajouterEcouteurActivite(WDActivityListener ecouteur) {
		ecouteurs.add(ecouteur);
	}

	public void supprimerEcouteurActivite(WDActivityListener ecouteur) {
		ecouteurs.remove(ecouteur);
	}

	public List<WDActivityListener> getEcouteursActivite() {
		// Returns a copy, so callers may iterate while listeners are added or removed.
		return new ArrayList<>(ecouteurs);
	}

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void setCouleurFond(int couleur) {
		couleurFond = couleur;
	}

	public void setImageFond(Object... v) {}
	public void setPositionFenetre(Object... v) {}
	public void setGFI(Object... v) {}
	public void setAnimationFenetre(Object... v) {}
	public void setCouleurTexteAutomatique(Object... v) {}
	public void setCouleurBarreSysteme(Object... v) {}
	public void setCopieEcranAutorisee(Object... v) {}

	protected void ajouter(String nom, WDChamp champ) {
		champs.put(nom, champ);
	}

	protected void ajouterActionBar(WDActionBar barre) {
	}

	protected void ajouterMenuPrincipal(WDMenuPrincipal menu) {
		this.menu = menu;
	}

	public WDMenuPrincipal getMenuPrincipal() {
		return menu;
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
		globales.put(nom, valeur);
	}

	@Override
	public WDObjet getVariableGlobale(String nom) {
		return globales.get(nom);
	}

	protected void initExecProcLocale(String nom) {
	}

	protected void finExecProcLocale() {
	}

	/** The font shipped under that name in the assets (fonts/NAME.ttf); size and style are not drawn. */
	public Typeface creerPolice_GEN(String nom, double taille, int style) {
		// A missing asset makes createFromAsset throw, and computeIfAbsent then caches nothing for
		// that name.
		return POLICES.computeIfAbsent(nom, n -> Typeface.createFromAsset(getProjet().getContexteAndroid().getAssets(), "fonts/" + n + ".ttf"));
	}

	/** Hands the parameters of the next opening, and the window that opens it. */
	public void preparerOuverture(WDObjet[] parametres, WDFenetre opener) {
		this.parametres = parametres;
		this.opener = opener;
		valeurRenvoyee = WDObjet.NULL;
	}

	/** Opens the window in its activity. */
	public void ouvrir(WDActivite activite) {
		this.activite = activite;
		// Emptied first, so reopening the same window object does not keep the previous controls
		// and globals.
		champs.clear();
		globales.clear();
		creerChamps();
		// Runs after creerChamps and before the views are built, so initial positions, sizes and
		// styles are in place when the views are created.
		initialiserObjet();
		// Uses the title set so far, so setTitre must run before this point for the title to show.
		activite.setTitle(titre);
		FrameLayout racine = new FrameLayout(activite);
		if (couleurFond != null) racine.setBackgroundColor(versCouleurAndroid(couleurFond));
		// Each control adds its own view to the root at its scaled position.
		for (WDChamp champ : champs.values()) {
			champ.creerVuePlacee(activite, racine);
		}
		vue = racine;
		activite.setContentView(racine);
		// parametres is null unless preparerOuverture ran before this opening.
		declarerGlobale(parametres);
		// Runs last, so window code in init can reach the controls' views and the declared
		// globals.
		init();
	}

	@Override
	public void init() {
		// Controls run their init in the order they were added.
		for (WDChamp champ : champs.values()) {
			champ.init();
		}
	}

	/** Closes the window, returning a value to its opener; it keeps its activity until that pauses. */
	public void fermer(WDObjet valeur) {
		// Set before the opener is called, so its fermetureFenetreFille can read
		// PROP_VALEURRENVOYEE from the child.
		valeurRenvoyee = valeur;
		if (activite != null) activite.finish();
		if (opener != null) {
			// Publishes this window as the child before the opener's code runs.
			WDContexte.setMaFenetreFille(this);
			opener.fermetureFenetreFille();
		}
	}

	@Override
	protected View creerVue(Context contexte) {
		// Returns the root built by ouvrir, or null before the first opening.
		return vue;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_VALEURRENVOYEE) return valeurRenvoyee;
		return prop == EWDPropriete.PROP_NOM ? new WDChaineU(nom) : super.getProp(prop);
	}
}
