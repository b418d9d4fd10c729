/*
 * Base of a generated project. One instance, registered by its constructor, holds the windows,
 * global variables and associated-file resources in maps keyed by name, and keeps the Android
 * context it was started in. The launcher creates the subclass by reflection and calls demarrer.
 * The subclass fills the maps through the protected ajouter methods during the steps that demarrer
 * runs. Queries go to WDHF_Manager instead of a map here.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A project: its windows, queries, global variables and associated files, and the settings that
 * the generated project answers. The launcher creates the one instance.
 */
public abstract class WDProjet implements IWDEnsembleElement {
	private static WDProjet instance;
	private Context contexte;
	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<>();

	protected WDProjet() {
		// Registering in the constructor lets getInstance answer before demarrer runs, and a later
		// construction replaces the instance for every caller.
		instance = this;
	}

	public static WDProjet getInstance() {
		return instance;
	}

	public Context getContexteAndroid() {
		return contexte;
	}

	/** Runs the start of the project in the application's context: resources, globals, collections. */
	void demarrer(Context contexte) {
		// The context is stored first so that the declaration, initialisation and collection steps
		// can reach it through getContexteAndroid. Resources are declared before the project's
		// initialisation code runs, and the collections are set up last.
		this.contexte = contexte;
		declarerRessources();
		trtInitProjet();
		initCollections();
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre) {
		// A second window under the same name replaces the first.
		fenetres.put(nom, fenetre);
	}

	public WDFenetre getFenetre(String nom) {
		return fenetres.get(nom);
	}

	protected void ajouterFenetreInterne(String nom) {
	}

	protected void ajouterRequeteWDR(WDRequeteWDR requete) {
		WDHF_Manager.ajouterRequete(requete);
	}

	protected void ajouterCollectionProcedures(Object collection) {
	}

	protected void ajouterVariableGlobale(String nom, WDObjet valeur) {
		globales.put(nom, valeur);
	}

	@Override
	public WDObjet getVariableGlobale(String nom) {
		// Gives null for a name that was never added.
		return globales.get(nom);
	}

	/** Records an associated file: its source name (a path, any suffix after "?" included) and its resource. */
	protected void ajouterFichierAssocie(String nom, int idRessource, String cible) {
		// Names are stored lower-cased with the root locale, and a duplicate name replaces the
		// earlier resource id.
		fichiersAssocies.put(nom.toLowerCase(Locale.ROOT), idRessource);
	}

	/** The resource of an associated file, its name compared case-insensitively; 0 when none. */
	public int getIdFichierAssocie(String nom) {
		// The name is lowered the same way as in ajouterFichierAssocie, so "Data.DB" finds
		// "data.db".
		Integer id = fichiersAssocies.get(nom.toLowerCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean auto) {
	}

	protected void setPaletteCouleurGabarit(int[] couleurs) {
	}

	/** The window that the launcher opens first. */
	public abstract String getNomPremiereFenetre();

	public abstract void trtInitProjet();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract String getFichierWDM();

	public abstract String getNomProjet();

	public abstract String getVersionApplication();

	public abstract String getNomConfiguration();

	public abstract String getNomSociete();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getNomAPK();

	public abstract String getPackageRacine();

	public abstract boolean isModeAnsi();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();

	public abstract String getAdresseEmail();

	public abstract String getNomAnalyse();

	public abstract String getMotDePasseAnalyse();
}
