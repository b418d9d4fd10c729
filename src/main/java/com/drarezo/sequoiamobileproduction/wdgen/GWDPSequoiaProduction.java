/*
 * Describes one Android project to its runtime base class. Field initializers build one object per
 * window and per internal window. The constructor then publishes the instance and registers, in
 * order: the language setup, two procedure collections, a color palette, each window under its
 * display name, both internal window names and a list of query objects. Later, trtInitProjet runs
 * a file-structure update, creates each global as a typed object, registers it by name and works
 * out the capture and media paths from the storage found. declarerRessources links source file
 * names to Android resource ids, and the other overrides return fixed settings.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import com.drarezo.sequoiamobileproduction.R;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Project descriptor. It declares the global variables, windows, internal windows, queries and
 * resources, and answers the fixed project and platform settings. A single instance is exposed
 * through getInstance().
 */
public class GWDPSequoiaProduction extends WDProjet {

	//----------------------------------------------------------------------------
	// Instance du projet
	//----------------------------------------------------------------------------
	private static GWDPSequoiaProduction ms_instance = null;

	//----------------------------------------------------------------------------
	// Déclaration des variables globales du projet
	//----------------------------------------------------------------------------
	public static WDObjet vWD_GlobalVersion = WDVarNonAllouee.ref;
	/**
	 * Every global starts as WDVarNonAllouee.ref and only gets a typed object in trtInitProjet().
	 * Reading one before that sees the unallocated reference. Reassigning a field after
	 * registration leaves the registered object behind.
	 */
	public static WDObjet vWD_gsCheminCapture = WDVarNonAllouee.ref;
	/**
	 * trtInitProjet creates and registers this string but never calls setValeur on it. It keeps
	 * whatever a fresh WDChaineU holds until other code writes to it.
	 */
	public static WDObjet vWD_gsCheminTemp = WDVarNonAllouee.ref;
	/**
	 * trtInitProjet fills this with a directory that ends in the separator, then creates that
	 * directory if it is absent. With base B and separator "/", it holds "B/SQMX/", while the
	 * capture path holds "B/SQMX/%1.%2".
	 */
	public static WDObjet vWD_gsCheminMedias = WDVarNonAllouee.ref;
	/**
	 * Created as a string and registered, but trtInitProjet gives it no value.
	 */
	public static WDObjet vWD_gsValidation = WDVarNonAllouee.ref;
	/**
	 * Unlike gsValidation, it gets an explicit setValeur right after creation, before it is
	 * registered.
	 */
	public static WDObjet vWD_GlobalUser = WDVarNonAllouee.ref;
	/**
	 * Kept apart from GlobalVersion, which receives the fixed version literal; this one gets no
	 * value during init.
	 */
	public static WDObjet vWD_gsSequoiaVersion = WDVarNonAllouee.ref;
	/**
	 * Becomes a WDBooleen in trtInitProjet. Its registered name uses the gb prefix, while most
	 * flags below use gl.
	 */
	public static WDObjet vWD_gbIndicInit = WDVarNonAllouee.ref;
	/**
	 * glTEMPS, glSTOCK, glMedias and glsynchro are booleans, each set to false when trtInitProjet
	 * creates it.
	 */
	public static WDObjet vWD_glTEMPS = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSTOCK = WDVarNonAllouee.ref;
	public static WDObjet vWD_glMedias = WDVarNonAllouee.ref;
	public static WDObjet vWD_glsynchro = WDVarNonAllouee.ref;
	/**
	 * A string that gets no value at init.
	 */
	public static WDObjet vWD_glConfigCB = WDVarNonAllouee.ref;
	/**
	 * Holds ";" after init. See the worked example in trtInitProjet for how it combines with
	 * glSeparateurLigne.
	 */
	public static WDObjet vWD_glSeparateur = WDVarNonAllouee.ref;
	/**
	 * Holds the two characters "##" after init, so a split must treat both characters as one
	 * delimiter: "x##y" gives "x" and "y".
	 */
	public static WDObjet vWD_glSeparateurLigne = WDVarNonAllouee.ref;
	/**
	 * Both connection flags start false at init; nothing in this class sets either one to true.
	 */
	public static WDObjet vWD_glConnexionBaseSQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_glConnexionInternet = WDVarNonAllouee.ref;
	/**
	 * glFicheSaisiePause, glUserTemps and glSaveNature are strings, each given an explicit empty
	 * value at init.
	 */
	public static WDObjet vWD_glFicheSaisiePause = WDVarNonAllouee.ref;
	public static WDObjet vWD_glUserTemps = WDVarNonAllouee.ref;
	public static WDObjet vWD_glSaveNature = WDVarNonAllouee.ref;
	/**
	 * A boolean set to false at init. Its neighbours glIDMvt, glLIB_Article and glLIB_Lot are
	 * strings left without a value.
	 */
	public static WDObjet vWD_glFenStockFiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_glIDMvt = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLIB_Article = WDVarNonAllouee.ref;
	public static WDObjet vWD_glLIB_Lot = WDVarNonAllouee.ref;
	/**
	 * From here through glStockCBCamera, every global is a boolean set to false at init,
	 * registered in this same field order.
	 */
	public static WDObjet vWD_glLocalisationLibre = WDVarNonAllouee.ref;
	public static WDObjet vWD_glGeolocalisation = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsGeolocalisation = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsTypeHoraire = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsHeuresAutomatiques = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsDateFinCachee = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCBCommande = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCBPoste = WDVarNonAllouee.ref;
	public static WDObjet vWD_glCBPhoto = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsEquipe = WDVarNonAllouee.ref;
	public static WDObjet vWD_glTempsCommandeObligatoire = WDVarNonAllouee.ref;
	public static WDObjet vWD_glStockCBCamera = WDVarNonAllouee.ref;
	/**
	 * The only integer global, created as a WDEntier4. Init assigns it no explicit value.
	 */
	public static WDObjet vWD_glNumeroInventaire = WDVarNonAllouee.ref;
	/**
	 * A string given an explicit empty value at init, unlike glLIB_Article, which is left unset.
	 */
	public static WDObjet vWD_glARTICLE = WDVarNonAllouee.ref;
	/**
	 * Registered as gLCommandeCréationLignes, which keeps both the capital L and the accented é of
	 * its name.
	 */
	public static WDObjet vWD_gLCommandeCreationLignes = WDVarNonAllouee.ref;
	/**
	 * The last global that trtInitProjet creates and registers; a string with no value set.
	 */
	public static WDObjet vWD_glLabelCommande = WDVarNonAllouee.ref;


	//----------------------------------------------------------------------------
	// Déclaration des fenêtres du projet
	//----------------------------------------------------------------------------
	public GWDFFEN_Entetes_Fiche mWD_FEN_Entetes_Fiche = new GWDFFEN_Entetes_Fiche();
	/**
	 * All window objects are created along with the project, before the constructor body runs, so
	 * the name registrations in the constructor see them already built.
	 */
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();
	/**
	 * Registered as "FEN_InventaireQuantité"; the accent appears only in the registered name.
	 */
	public GWDFFEN_InventaireQuantite mWD_FEN_InventaireQuantite = new GWDFFEN_InventaireQuantite();
	public GWDFFEN_Fiche_Ligne mWD_FEN_Fiche_Ligne = new GWDFFEN_Fiche_Ligne();
	public GWDFFEN_InventaireArticles mWD_FEN_InventaireArticles = new GWDFFEN_InventaireArticles();
	public GWDFFEN_Temps_Fiche_Liste mWD_FEN_Temps_Fiche_Liste = new GWDFFEN_Temps_Fiche_Liste();
	public GWDFFEN_Temps_Fiche mWD_FEN_Temps_Fiche = new GWDFFEN_Temps_Fiche();
	/**
	 * Registered as "FEN_CommandesEntêtes", with the circumflex the field name drops.
	 */
	public GWDFFEN_CommandesEntetes mWD_FEN_CommandesEntetes = new GWDFFEN_CommandesEntetes();
	/**
	 * Registered as "FEN_MenuGénéral", the same string getNomPremiereFenetre returns, so the two
	 * must change together.
	 */
	public GWDFFEN_MenuGeneral mWD_FEN_MenuGeneral = new GWDFFEN_MenuGeneral();
	public GWDFFEN_Stock_Mouvement mWD_FEN_Stock_Mouvement = new GWDFFEN_Stock_Mouvement();
	public GWDFFEN_Point_de_Localisation mWD_FEN_Point_de_Localisation = new GWDFFEN_Point_de_Localisation();
	public GWDFFEN_GeoSuivi mWD_FEN_GeoSuivi = new GWDFFEN_GeoSuivi();
	/**
	 * The field, the getter and the registered name all spell it Localistion. A lookup by
	 * "FEN_Point_de_Localisation_Liste" would not match this window.
	 */
	public GWDFFEN_Point_de_Localistion_Liste mWD_FEN_Point_de_Localistion_Liste = new GWDFFEN_Point_de_Localistion_Liste();
	public GWDFFEN_Stock_Mouvement_Fiche mWD_FEN_Stock_Mouvement_Fiche = new GWDFFEN_Stock_Mouvement_Fiche();
	/**
	 * A full window, separate from the internal window held in mWD_FI_Calculatrice. The two have
	 * separate getters with different lookup rules.
	 */
	public GWDFFEN_Calculatrice mWD_FEN_Calculatrice = new GWDFFEN_Calculatrice();
	public GWDFFEN_SysListe mWD_FEN_SysListe = new GWDFFEN_SysListe();
	public GWDFFEN_Articles_Liste mWD_FEN_Articles_Liste = new GWDFFEN_Articles_Liste();
	public GWDFFEN_Liste_Utilisateurs mWD_FEN_Liste_Utilisateurs = new GWDFFEN_Liste_Utilisateurs();
	/**
	 * This window, FEN_Médias_Visu1 and FEN_Galerie_Médias are all registered with an accented é
	 * that their fields and getters drop.
	 */
	public GWDFFEN_Fiche_Medias mWD_FEN_Fiche_Medias = new GWDFFEN_Fiche_Medias();
	public GWDFFEN_Medias_Visu1 mWD_FEN_Medias_Visu1 = new GWDFFEN_Medias_Visu1();
	public GWDFFEN_Note mWD_FEN_Note = new GWDFFEN_Note();
	/**
	 * Registered as "FEN_ChampCaméra", with the accent.
	 */
	public GWDFFEN_ChampCamera mWD_FEN_ChampCamera = new GWDFFEN_ChampCamera();
	public GWDFFEN_SelecteurCouleur mWD_FEN_SelecteurCouleur = new GWDFFEN_SelecteurCouleur();
	public GWDFFEN_Galerie_Medias mWD_FEN_Galerie_Medias = new GWDFFEN_Galerie_Medias();
	public GWDFFEN_Utilisateurs_selection mWD_FEN_Utilisateurs_selection = new GWDFFEN_Utilisateurs_selection();
	public GWDFFEN_InventaireCBScan mWD_FEN_InventaireCBScan = new GWDFFEN_InventaireCBScan();
	public GWDFFEN_InventaireImport mWD_FEN_InventaireImport = new GWDFFEN_InventaireImport();


	//----------------------------------------------------------------------------
	// Déclaration des fenêtres des champs du projet
	//----------------------------------------------------------------------------
	public GWDFIFI_Fiche_Affichage_Entetes mWD_FI_Fiche_Affichage_Entetes = new GWDFIFI_Fiche_Affichage_Entetes();
	/**
	 * This is the fallback instance returned by getFI_Calculatrice() when no internal window of
	 * that name is open.
	 */
	public GWDFIFI_Calculatrice mWD_FI_Calculatrice = new GWDFIFI_Calculatrice();


	//----------------------------------------------------------------------------
	// Accesseurs des fenêtres principales (fenêtres et champs) du projet
	//----------------------------------------------------------------------------
	public GWDFFEN_Entetes_Fiche getFEN_Entetes_Fiche() {
		// Every window getter checks the window's opening state before handing out the shared
		// instance. The same object is returned on each call; no new window is created.
		mWD_FEN_Entetes_Fiche.checkOuverture();
		return mWD_FEN_Entetes_Fiche;
	}

	public GWDFFEN_Connexion getFEN_Connexion() {
		mWD_FEN_Connexion.checkOuverture();
		return mWD_FEN_Connexion;
	}

	public GWDFFEN_InventaireQuantite getFEN_InventaireQuantite() {
		mWD_FEN_InventaireQuantite.checkOuverture();
		return mWD_FEN_InventaireQuantite;
	}

	public GWDFFEN_Fiche_Ligne getFEN_Fiche_Ligne() {
		mWD_FEN_Fiche_Ligne.checkOuverture();
		return mWD_FEN_Fiche_Ligne;
	}

	public GWDFFEN_InventaireArticles getFEN_InventaireArticles() {
		mWD_FEN_InventaireArticles.checkOuverture();
		return mWD_FEN_InventaireArticles;
	}

	public GWDFFEN_Temps_Fiche_Liste getFEN_Temps_Fiche_Liste() {
		mWD_FEN_Temps_Fiche_Liste.checkOuverture();
		return mWD_FEN_Temps_Fiche_Liste;
	}

	public GWDFFEN_Temps_Fiche getFEN_Temps_Fiche() {
		mWD_FEN_Temps_Fiche.checkOuverture();
		return mWD_FEN_Temps_Fiche;
	}

	public GWDFFEN_CommandesEntetes getFEN_CommandesEntetes() {
		mWD_FEN_CommandesEntetes.checkOuverture();
		return mWD_FEN_CommandesEntetes;
	}

	public GWDFFEN_MenuGeneral getFEN_MenuGeneral() {
		mWD_FEN_MenuGeneral.checkOuverture();
		return mWD_FEN_MenuGeneral;
	}

	public GWDFFEN_Stock_Mouvement getFEN_Stock_Mouvement() {
		mWD_FEN_Stock_Mouvement.checkOuverture();
		return mWD_FEN_Stock_Mouvement;
	}

	public GWDFFEN_Point_de_Localisation getFEN_Point_de_Localisation() {
		mWD_FEN_Point_de_Localisation.checkOuverture();
		return mWD_FEN_Point_de_Localisation;
	}

	public GWDFFEN_GeoSuivi getFEN_GeoSuivi() {
		mWD_FEN_GeoSuivi.checkOuverture();
		return mWD_FEN_GeoSuivi;
	}

	public GWDFFEN_Point_de_Localistion_Liste getFEN_Point_de_Localistion_Liste() {
		mWD_FEN_Point_de_Localistion_Liste.checkOuverture();
		return mWD_FEN_Point_de_Localistion_Liste;
	}

	public GWDFFEN_Stock_Mouvement_Fiche getFEN_Stock_Mouvement_Fiche() {
		mWD_FEN_Stock_Mouvement_Fiche.checkOuverture();
		return mWD_FEN_Stock_Mouvement_Fiche;
	}

	/**
	 * Contrast this with getFI_Calculatrice. This getter never looks anything up by name, so it
	 * can only return this one field.
	 */
	public GWDFFEN_Calculatrice getFEN_Calculatrice() {
		mWD_FEN_Calculatrice.checkOuverture();
		return mWD_FEN_Calculatrice;
	}

	public GWDFFEN_SysListe getFEN_SysListe() {
		mWD_FEN_SysListe.checkOuverture();
		return mWD_FEN_SysListe;
	}

	public GWDFFEN_Articles_Liste getFEN_Articles_Liste() {
		mWD_FEN_Articles_Liste.checkOuverture();
		return mWD_FEN_Articles_Liste;
	}

	public GWDFFEN_Liste_Utilisateurs getFEN_Liste_Utilisateurs() {
		mWD_FEN_Liste_Utilisateurs.checkOuverture();
		return mWD_FEN_Liste_Utilisateurs;
	}

	public GWDFFEN_Fiche_Medias getFEN_Fiche_Medias() {
		mWD_FEN_Fiche_Medias.checkOuverture();
		return mWD_FEN_Fiche_Medias;
	}

	public GWDFFEN_Medias_Visu1 getFEN_Medias_Visu1() {
		mWD_FEN_Medias_Visu1.checkOuverture();
		return mWD_FEN_Medias_Visu1;
	}

	public GWDFFEN_Note getFEN_Note() {
		mWD_FEN_Note.checkOuverture();
		return mWD_FEN_Note;
	}

	public GWDFFEN_ChampCamera getFEN_ChampCamera() {
		mWD_FEN_ChampCamera.checkOuverture();
		return mWD_FEN_ChampCamera;
	}

	public GWDFFEN_SelecteurCouleur getFEN_SelecteurCouleur() {
		mWD_FEN_SelecteurCouleur.checkOuverture();
		return mWD_FEN_SelecteurCouleur;
	}

	public GWDFFEN_Galerie_Medias getFEN_Galerie_Medias() {
		mWD_FEN_Galerie_Medias.checkOuverture();
		return mWD_FEN_Galerie_Medias;
	}

	public GWDFFEN_Utilisateurs_selection getFEN_Utilisateurs_selection() {
		mWD_FEN_Utilisateurs_selection.checkOuverture();
		return mWD_FEN_Utilisateurs_selection;
	}

	public GWDFFEN_InventaireCBScan getFEN_InventaireCBScan() {
		mWD_FEN_InventaireCBScan.checkOuverture();
		return mWD_FEN_InventaireCBScan;
	}

	public GWDFFEN_InventaireImport getFEN_InventaireImport() {
		mWD_FEN_InventaireImport.checkOuverture();
		return mWD_FEN_InventaireImport;
	}


	/**
	 * Unlike the window getters, this one does not call checkOuverture. It asks the context for an
	 * open internal window by name and falls back to the declared field.
	 */
	public GWDFIFI_Fiche_Affichage_Entetes getFI_Fiche_Affichage_Entetes()
	{
		// The context returned here is discarded. If the object found under the name below is of
		// another class, the cast throws ClassCastException.
		WDAppelContexte.getContexte();
		// The name must match exactly the one registered with ajouterFenetreInterne, accent
		// included. If no internal window of that name is open, the default instance declared with
		// the project is returned, so this getter never returns null.
		GWDFIFI_Fiche_Affichage_Entetes fenetreInterne = (GWDFIFI_Fiche_Affichage_Entetes)WDContexte.getFenetreInterne("FI_Fiche_Affichage_Entêtes");	
		return (fenetreInterne == null) ? mWD_FI_Fiche_Affichage_Entetes : fenetreInterne;
	}

	/**
	 * Same shape as getFI_Fiche_Affichage_Entetes. This name has no accent, so it matches the
	 * field name apart from the prefix.
	 */
	public GWDFIFI_Calculatrice getFI_Calculatrice()
	{
		WDAppelContexte.getContexte();
		// Same rule as above: the name must match the registered "FI_Calculatrice", or the default
		// instance is always returned.
		GWDFIFI_Calculatrice fenetreInterne = (GWDFIFI_Calculatrice)WDContexte.getFenetreInterne("FI_Calculatrice");	
		return (fenetreInterne == null) ? mWD_FI_Calculatrice : fenetreInterne;
	}


	//----------------------------------------------------------------------------
	// Retourne l'instance du projet
	//----------------------------------------------------------------------------
	public static GWDPSequoiaProduction getInstance() {
		// This returns null until a project has been constructed.
		return ms_instance;
	}//getInstance()

	//----------------------------------------------------------------------------
	// Constructeur
	//----------------------------------------------------------------------------
	public GWDPSequoiaProduction()
	{
		// Java runs the field initializers, which create every window object, right after this
		// call returns. Anything the base constructor does therefore happens while those fields
		// are still null.
		super();
		
		// The static instance is set as soon as the base constructor returns, so getInstance()
		// yields null before any project object exists and the most recently built project
		// afterwards; nothing resets it.
		ms_instance = this;

		//----------------------------------------------------------------------------
		// Initialisation des langues
		//----------------------------------------------------------------------------
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);


		//----------------------------------------------------------------------------
		// Ajout des collections de procédures
		//----------------------------------------------------------------------------
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		// Each collection is added through its getInstance() singleton. initCollections and
		// terminaisonCollections later call the static init and term methods in matching order.
		ajouterCollectionProcedures(GWDCPCOL_GeoSuivi.getInstance());


		//----------------------------------------------------------------------------
		// Initialisation de la palette de couleurs du gabarit
		//----------------------------------------------------------------------------
		setPaletteCouleurGabarit(new int[]{
		16024898,	// 0
		13806676,	// 1
		11099384,	// 2
		12084626,	// 3
		12012126,	// 4
		3754721,	// 5
		2531578,	// 6
		7191649,	// 7
		8759296,	// 8
		6639172,	// 9
		10855829,	});	// 10


		//----------------------------------------------------------------------------
		// Ajout de la description des équivalences des fenêtres
		//----------------------------------------------------------------------------
		ajouterFenetre("FEN_Entêtes_Fiche", mWD_FEN_Entetes_Fiche);
		// Windows are registered in the same order their fields are declared, each exactly once.
		// The string is the name other code uses to find the window; the second argument is the
		// instance built with the project. Renaming a field keeps lookups working as long as the
		// string stays the same.
		ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion);
		ajouterFenetre("FEN_InventaireQuantité", mWD_FEN_InventaireQuantite);
		ajouterFenetre("FEN_Fiche_Ligne", mWD_FEN_Fiche_Ligne);
		ajouterFenetre("FEN_InventaireArticles", mWD_FEN_InventaireArticles);
		ajouterFenetre("FEN_Temps_Fiche_Liste", mWD_FEN_Temps_Fiche_Liste);
		ajouterFenetre("FEN_Temps_Fiche", mWD_FEN_Temps_Fiche);
		ajouterFenetre("FEN_CommandesEntêtes", mWD_FEN_CommandesEntetes);
		// This string must equal what getNomPremiereFenetre returns, accents included.
		ajouterFenetre("FEN_MenuGénéral", mWD_FEN_MenuGeneral);
		ajouterFenetre("FEN_Stock_Mouvement", mWD_FEN_Stock_Mouvement);
		ajouterFenetre("FEN_Point_de_Localisation", mWD_FEN_Point_de_Localisation);
		ajouterFenetre("FEN_GeoSuivi", mWD_FEN_GeoSuivi);
		ajouterFenetre("FEN_Point_de_Localistion_Liste", mWD_FEN_Point_de_Localistion_Liste);
		ajouterFenetre("FEN_Stock_Mouvement_Fiche", mWD_FEN_Stock_Mouvement_Fiche);
		ajouterFenetre("FEN_Calculatrice", mWD_FEN_Calculatrice);
		ajouterFenetre("FEN_SysListe", mWD_FEN_SysListe);
		ajouterFenetre("FEN_Articles_Liste", mWD_FEN_Articles_Liste);
		ajouterFenetre("FEN_Liste_Utilisateurs", mWD_FEN_Liste_Utilisateurs);
		ajouterFenetre("FEN_Fiche_Médias", mWD_FEN_Fiche_Medias);
		ajouterFenetre("FEN_Médias_Visu1", mWD_FEN_Medias_Visu1);
		ajouterFenetre("FEN_Note", mWD_FEN_Note);
		ajouterFenetre("FEN_ChampCaméra", mWD_FEN_ChampCamera);
		ajouterFenetre("FEN_SelecteurCouleur", mWD_FEN_SelecteurCouleur);
		ajouterFenetre("FEN_Galerie_Médias", mWD_FEN_Galerie_Medias);
		ajouterFenetre("FEN_Utilisateurs_selection", mWD_FEN_Utilisateurs_selection);
		ajouterFenetre("FEN_InventaireCBScan", mWD_FEN_InventaireCBScan);
		ajouterFenetre("FEN_InventaireImport", mWD_FEN_InventaireImport);


		//----------------------------------------------------------------------------
		// Ajout de la description des équivalences des fenêtres des champs
		//----------------------------------------------------------------------------
		ajouterFenetreInterne("FI_Fiche_Affichage_Entêtes");
		// Internal windows are registered by name alone, with no instance. The FI getters supply
		// the declared fields when no open instance is found.
		ajouterFenetreInterne("FI_Calculatrice");


		//----------------------------------------------------------------------------
		// Ajout de la description des colonnes des requêtes
		//----------------------------------------------------------------------------
		ajouterRequeteWDR(new GWDRFI_Fiche_Affichage_Entetes_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Articles_Liste_1SRequete());
		// The three Fiche_Ligne queries are added in the order 2, 3, 1, as written. Each one is a
		// new object created during construction.
		ajouterRequeteWDR(new GWDRFEN_Fiche_Ligne_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Fiche_Ligne_3SRequete());
		ajouterRequeteWDR(new GWDRFEN_Fiche_Ligne_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_InventaireArticles_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_1SRequete());
		ajouterRequeteWDR(new GWDRFEN_Stock_Mouvement_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Suivi_Liste_1SRequete1());
		ajouterRequeteWDR(new GWDRFEN_Temps_Fiche_Liste_2SRequete());
		ajouterRequeteWDR(new GWDRFEN_Temps_Fiche_Liste_1SRequete());
		// From here on, the query names begin with REQ_ instead of a window or internal window
		// name.
		ajouterRequeteWDR(new GWDRREQ_InventaireLignes());
		ajouterRequeteWDR(new GWDRREQ_Global_Lignes());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TypeEntete());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Utilisateur());
		ajouterRequeteWDR(new GWDRREQ_Lignes_IDEntete());
		ajouterRequeteWDR(new GWDRREQ_Articles());
		ajouterRequeteWDR(new GWDRREQ_Entetes_Tiers());
		ajouterRequeteWDR(new GWDRREQ_Entetes());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Temps_RefInterne());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Temps_Poste());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_StatutEntete());
		ajouterRequeteWDR(new GWDRREQ_CommandesEntetes());
		ajouterRequeteWDR(new GWDRREQ_Stock_Articles());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Localisation());
		ajouterRequeteWDR(new GWDRREQ_Stock_Mouvements());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_NatureMouvementStock());
		ajouterRequeteWDR(new GWDRREQ_ReceptionsEntetes());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_Parametree());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TypeHoraire());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TypeDocument());
		ajouterRequeteWDR(new GWDRREQ_MediasGalerie());
		ajouterRequeteWDR(new GWDRREQ_DerniereTache());
		ajouterRequeteWDR(new GWDRREQ_SYSLIST_TempsEquipe());
		// The last registration. The constructor ends here, before trtInitProjet has created any
		// global.
		ajouterRequeteWDR(new GWDRREQ_Stock_Articles_Lot());
	}


	//----------------------------------------------------------------------------
	// Initialisation des variables globales du projet
	//----------------------------------------------------------------------------
	@Override
	public void trtInitProjet()
	{
		// Mise à jour des structures de fichiers
		GWDCPCOL_ProceduresGlobales.fWD_miseAJour_StructuresFichiers();

		// The file-structure update runs before any global is created. If that procedure reads one
		// of these globals, it sees WDVarNonAllouee.ref.
		vWD_GlobalVersion  = new WDChaineU();
		// The value is set before registration. The path globals below are the other way round:
		// they are registered first and filled later.
		vWD_GlobalVersion.setValeur("V1.9.0.0");
		// Registered names keep accents where the field names drop them (gsCheminMédias, glMédias,
		// glGéolocalisation, glTempsDateFinCachée, glNuméroInventaire, gLCommandeCréationLignes).
		// Lookups by name must use the registered spelling.
		super.ajouterVariableGlobale("GlobalVersion", vWD_GlobalVersion);
		// /GlobalVersion
		vWD_gsCheminCapture  = new WDChaineU();
		// Registration comes before the path block below gives this a value. That block calls
		// setValeur on this same field object and does not replace the field.
		super.ajouterVariableGlobale("gsCheminCapture", vWD_gsCheminCapture);
		// /gsCheminCapture
		vWD_gsCheminTemp  = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminTemp", vWD_gsCheminTemp);
		// /gsCheminTemp
		vWD_gsCheminMedias  = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminMédias", vWD_gsCheminMedias);
		// /gsCheminMédias
		vWD_gsValidation  = new WDChaineU();
		super.ajouterVariableGlobale("gsValidation", vWD_gsValidation);
		// /gsValidation

		// Chemins de capture et des médias : cache sans stockage externe, carte de stockage sinon
		if (WDAPIStorage.sysNbStockageExterne().opEgal(0, 0)) {
			// Chosen when the count of external storages equals 0. With cache directory C and
			// separator "/", the capture pattern becomes "C/SQMX/%1.%2", where %1 and %2 are
			// placeholders still to be filled.
			vWD_gsCheminCapture.setValeur(WDAPIFichier.fRepCache()
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SQMX")
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("%1.%2"));
			// Same base as the capture path but without "%1.%2", and ending in a separator so a
			// file name can be appended directly: "C/SQMX/" plus "a.jpg" gives "C/SQMX/a.jpg".
			vWD_gsCheminMedias.setValeur(WDAPIFichier.fRepCache()
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SQMX")
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		} else {
			// Reached when the external storage count is anything other than 0. The base then
			// comes from sysRepCarteStockage instead of the cache directory.
			vWD_gsCheminCapture.setValeur(WDAPISys.sysRepCarteStockage()
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SQMX")
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("%1.%2"));
			// Built exactly like the cache-branch media path, with only the storage card base
			// swapped in.
			vWD_gsCheminMedias.setValeur(WDAPISys.sysRepCarteStockage()
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SQMX")
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		}
		// Chemins utilisés en mode simulateur
		if (WDAPIVM.enModeSimulateur().getBoolean()) {
			// This runs after the storage choice and overwrites both paths, so in simulator mode
			// the branch above leaves nothing behind. The base here is a fixed literal, and only
			// the separators come from fSep.
			vWD_gsCheminCapture.setValeur(new WDChaineU("C:\\Mes Projets Mobile\\EXPRESS_SequoiaMobil\\Exe\\Application Android\\SQMX")
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("%1.%2"));
			// Keeps the same rule as the other branches: the media path equals the capture path
			// without its trailing "%1.%2".
			vWD_gsCheminMedias.setValeur(new WDChaineU("C:\\Mes Projets Mobile\\EXPRESS_SequoiaMobil\\Exe\\Application Android\\SQMX")
					.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())));
		}
		// Only the media directory is created. Because the capture path is that same directory
		// plus a file pattern, this one creation also covers captures. It runs once per start and
		// does nothing when the directory already exists.
		if (WDAPIFichier.fRepertoireExiste(vWD_gsCheminMedias.getString()).opEgal(false, 0)) {
			// The result of fRepCree is not read, so this method carries on whether or not the
			// directory was created.
			WDAPIFichier.fRepCree(vWD_gsCheminMedias.getString());
		}

		vWD_GlobalUser  = new WDChaineU();
		vWD_GlobalUser.setValeur("");
		super.ajouterVariableGlobale("GlobalUser", vWD_GlobalUser);
		// /GlobalUser
		vWD_gsSequoiaVersion  = new WDChaineU();
		super.ajouterVariableGlobale("gsSequoiaVersion", vWD_gsSequoiaVersion);
		// /gsSequoiaVersion
		vWD_gbIndicInit  = new WDBooleen();
		// This is the only boolean global that starts true; every other flag below starts false.
		vWD_gbIndicInit.setValeur(true);
		super.ajouterVariableGlobale("gbIndicInit", vWD_gbIndicInit);
		// /gbIndicInit
		vWD_glTEMPS  = new WDBooleen();
		vWD_glTEMPS.setValeur(false);
		super.ajouterVariableGlobale("glTEMPS", vWD_glTEMPS);
		// /glTEMPS
		vWD_glSTOCK  = new WDBooleen();
		vWD_glSTOCK.setValeur(false);
		super.ajouterVariableGlobale("glSTOCK", vWD_glSTOCK);
		// /glSTOCK
		vWD_glMedias  = new WDBooleen();
		vWD_glMedias.setValeur(false);
		super.ajouterVariableGlobale("glMédias", vWD_glMedias);
		// /glMédias
		vWD_glsynchro  = new WDBooleen();
		vWD_glsynchro.setValeur(false);
		super.ajouterVariableGlobale("glsynchro", vWD_glsynchro);
		// /glsynchro
		vWD_glConfigCB  = new WDChaineU();
		super.ajouterVariableGlobale("glConfigCB", vWD_glConfigCB);
		// /glConfigCB
		vWD_glSeparateur  = new WDChaineU();
		// The field separator ";" and the line separator "##" differ, so one can be split inside
		// the other. For example, "a;b##c;d" gives two lines of two fields each.
		vWD_glSeparateur.setValeur(";");
		super.ajouterVariableGlobale("glSeparateur", vWD_glSeparateur);
		// /glSeparateur
		vWD_glSeparateurLigne  = new WDChaineU();
		vWD_glSeparateurLigne.setValeur("##");
		super.ajouterVariableGlobale("glSeparateurLigne", vWD_glSeparateurLigne);
		// /glSeparateurLigne
		vWD_glConnexionBaseSQL  = new WDBooleen();
		vWD_glConnexionBaseSQL.setValeur(false);
		super.ajouterVariableGlobale("glConnexionBaseSQL", vWD_glConnexionBaseSQL);
		// /glConnexionBaseSQL
		vWD_glConnexionInternet  = new WDBooleen();
		vWD_glConnexionInternet.setValeur(false);
		super.ajouterVariableGlobale("glConnexionInternet", vWD_glConnexionInternet);
		// /glConnexionInternet
		vWD_glFicheSaisiePause  = new WDChaineU();
		vWD_glFicheSaisiePause.setValeur("");
		super.ajouterVariableGlobale("glFicheSaisiePause", vWD_glFicheSaisiePause);
		// /glFicheSaisiePause
		vWD_glUserTemps  = new WDChaineU();
		vWD_glUserTemps.setValeur("");
		super.ajouterVariableGlobale("glUserTemps", vWD_glUserTemps);
		// /glUserTemps
		vWD_glSaveNature  = new WDChaineU();
		vWD_glSaveNature.setValeur("");
		super.ajouterVariableGlobale("glSaveNature", vWD_glSaveNature);
		// /glSaveNature
		vWD_glFenStockFiche  = new WDBooleen();
		vWD_glFenStockFiche.setValeur(false);
		super.ajouterVariableGlobale("glFenStockFiche", vWD_glFenStockFiche);
		// /glFenStockFiche
		vWD_glIDMvt  = new WDChaineU();
		// glIDMvt is a string, so any identifier stored here is kept as text, not as a number.
		super.ajouterVariableGlobale("glIDMvt", vWD_glIDMvt);
		// /glIDMvt
		vWD_glLIB_Article  = new WDChaineU();
		super.ajouterVariableGlobale("glLIB_Article", vWD_glLIB_Article);
		// /glLIB_Article
		vWD_glLIB_Lot  = new WDChaineU();
		super.ajouterVariableGlobale("glLIB_Lot", vWD_glLIB_Lot);
		// /glLIB_Lot
		vWD_glLocalisationLibre  = new WDBooleen();
		vWD_glLocalisationLibre.setValeur(false);
		super.ajouterVariableGlobale("glLocalisationLibre", vWD_glLocalisationLibre);
		// /glLocalisationLibre
		vWD_glGeolocalisation  = new WDBooleen();
		vWD_glGeolocalisation.setValeur(false);
		super.ajouterVariableGlobale("glGéolocalisation", vWD_glGeolocalisation);
		// /glGéolocalisation
		vWD_glTempsGeolocalisation  = new WDBooleen();
		vWD_glTempsGeolocalisation.setValeur(false);
		// Registered as glTempsGéolocalisation, with an accent the field name lacks, so lookups by
		// name must use the accented spelling.
		super.ajouterVariableGlobale("glTempsGéolocalisation", vWD_glTempsGeolocalisation);
		// /glTempsGéolocalisation
		vWD_glTempsTypeHoraire  = new WDBooleen();
		vWD_glTempsTypeHoraire.setValeur(false);
		super.ajouterVariableGlobale("glTempsTypeHoraire", vWD_glTempsTypeHoraire);
		// /glTempsTypeHoraire
		vWD_glTempsHeuresAutomatiques  = new WDBooleen();
		vWD_glTempsHeuresAutomatiques.setValeur(false);
		super.ajouterVariableGlobale("glTempsHeuresAutomatiques", vWD_glTempsHeuresAutomatiques);
		// /glTempsHeuresAutomatiques
		vWD_glTempsDateFinCachee  = new WDBooleen();
		vWD_glTempsDateFinCachee.setValeur(false);
		super.ajouterVariableGlobale("glTempsDateFinCachée", vWD_glTempsDateFinCachee);
		// /glTempsDateFinCachée
		vWD_glTempsCBCommande  = new WDBooleen();
		vWD_glTempsCBCommande.setValeur(false);
		super.ajouterVariableGlobale("glTempsCBCommande", vWD_glTempsCBCommande);
		// /glTempsCBCommande
		vWD_glTempsCBPoste  = new WDBooleen();
		vWD_glTempsCBPoste.setValeur(false);
		super.ajouterVariableGlobale("glTempsCBPoste", vWD_glTempsCBPoste);
		// /glTempsCBPoste
		vWD_glCBPhoto  = new WDBooleen();
		vWD_glCBPhoto.setValeur(false);
		super.ajouterVariableGlobale("glCBPhoto", vWD_glCBPhoto);
		// /glCBPhoto
		vWD_glTempsEquipe  = new WDBooleen();
		vWD_glTempsEquipe.setValeur(false);
		super.ajouterVariableGlobale("glTempsEquipe", vWD_glTempsEquipe);
		// /glTempsEquipe
		vWD_glTempsCommandeObligatoire  = new WDBooleen();
		vWD_glTempsCommandeObligatoire.setValeur(false);
		super.ajouterVariableGlobale("glTempsCommandeObligatoire", vWD_glTempsCommandeObligatoire);
		// /glTempsCommandeObligatoire
		vWD_glStockCBCamera  = new WDBooleen();
		vWD_glStockCBCamera.setValeur(false);
		super.ajouterVariableGlobale("glStockCBCamera", vWD_glStockCBCamera);
		// /glStockCBCamera
		vWD_glNumeroInventaire  = new WDEntier4();
		// No setValeur follows, so the integer keeps the initial value of a new WDEntier4 until
		// other code assigns it.
		super.ajouterVariableGlobale("glNuméroInventaire", vWD_glNumeroInventaire);
		// /glNuméroInventaire
		vWD_glARTICLE  = new WDChaineU();
		vWD_glARTICLE.setValeur("");
		super.ajouterVariableGlobale("glARTICLE", vWD_glARTICLE);
		// /glARTICLE
		vWD_gLCommandeCreationLignes  = new WDBooleen();
		vWD_gLCommandeCreationLignes.setValeur(false);
		super.ajouterVariableGlobale("gLCommandeCréationLignes", vWD_gLCommandeCreationLignes);
		// /gLCommandeCréationLignes
		vWD_glLabelCommande  = new WDChaineU();
		super.ajouterVariableGlobale("glLabelCommande", vWD_glLabelCommande);
		// /glLabelCommande
	}//trtInitProjet


	//----------------------------------------------------------------------------
	// Informations de la plateforme
	//----------------------------------------------------------------------------
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme _info)
	{
		// These are fixed values, independent of the actual device. The screen is 320 wide by 533
		// high at DPI 240.
		switch(_info) {
			// Each case returns at once, so no case falls through into another. Each answers
			// exactly one EWDInfoPlateforme value.
			case HAUTEUR_ACTION_BAR 	: return 48;
			case HAUTEUR_BARRE_BAS  	: return 0;
			// A height of 533 against a width of 320 gives a portrait ratio of about 1.67.
			case HAUTEUR_ECRAN      	: return 533;
			case LARGEUR_ECRAN       	: return 320;
			// The system bar and the title bar are both reported as 25.
			case HAUTEUR_BARRE_SYSTEME	: return 25;
			case HAUTEUR_BARRE_TITRE   	: return 25;
			case DPI_ECRAN          	: return 240;
			// Any info not listed falls through to the final return of 0, the same value
			// HAUTEUR_BARRE_BAS returns explicitly.
			default:
		}//switch(_info)
		
		// Reached only for values that have no case, through the empty default.
		return 0;
	}//getInfoPlateforme()


	//----------------------------------------------------------------------------
	// Ajout des fichiers associés (PC et mobile) au projet
	//----------------------------------------------------------------------------
	@Override
	protected void declarerRessources()
	{
		// Each entry maps a source name to an Android resource id and an optional target path (""
		// when none). Any text after "?" is part of the source name, so the same image with
		// different suffixes counts as different entries.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\TRI.GIF?E5", R.drawable.tri_101_selector, "");
		// The resource id names follow the part after "?". A suffix with an E part, such as E5,
		// E2_4O or E12_8O, gives an id ending in _selector; a 3NP_a_b_c_d part appears as
		// np3_a_b_c_d. An entry with no suffix, like SORTIE.PNG, gets a plain id.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\SORTIE.PNG", R.drawable.sortie_100, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\REPRISE.PNG?E5_3NP_10_10_10_10", R.drawable.reprise_99_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PERSONNEL.PNG?E5_3NP_10_10_10_10", R.drawable.personnel_98_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PAUSE_ORANGE.PNG?E5_3NP_10_10_10_10", R.drawable.pause_orange_97_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CONFIGURATIONCONFIG3.PNG", R.drawable.configurationconfig3_96, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\RECHERCHER.PNG?E5", R.drawable.rechercher_95_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PLAY.PNG?E5_3NP_10_10_10_10", R.drawable.play_94_np3_10_10_10_10_selector, "");
		// A suffix with an A-sequence gives an id ending in _anim plus a string built from that
		// sequence. New entries should copy the pattern of the existing lines.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\FLS13197.PNG?E5_A1A5A1A5A1_3NP_8_8_10_10", R.drawable.fls13197_93_np3_8_8_10_10_selector_animh1t0h5t150h1t0h5t150h1t0, "");
		// A space in the source file name becomes an underscore in the id, as in code_barre.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CODE BARRE.PNG?E5", R.drawable.code_barre_92_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LOUPE30.PNG", R.drawable.loupe30_91, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\STOCK2.PNG?E5", R.drawable.stock2_90_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LOCALISATION3.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.localisation3_89_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\VALIDATION.PNG?E5", R.drawable.validation_88_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LOCALISATION2.PNG", R.drawable.localisation2_87, "");
		// Only the file name reaches the id. The folders are dropped, and the rest is lowercased
		// with its spaces turned into underscores.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_ADD_16_5.PNG", R.drawable.material_design_blue_pict_add_16_5_86, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\POSITION1.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.position1_85_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		// The accented É in the source name becomes a plain e in the id, separateur_noir.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\SÉPARATEUR_NOIR.PNG", R.drawable.separateur_noir_84, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\SAUVER.PNG", R.drawable.sauver_83, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GOMME.PNG", R.drawable.gomme_82, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\EFFACER.PNG", R.drawable.effacer_81, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\EDITER.PNG", R.drawable.editer_80, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\SYNCHROSEQUOIA.PNG", R.drawable.synchrosequoia_79, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\STOCK.PNG?E5", R.drawable.stock_78_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PHOTO1.PNG?E5", R.drawable.photo1_77_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\MONTRE.PNG?E5", R.drawable.montre_76_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LOGO_DRAREZO.PNG", R.drawable.logo_drarezo_75, "");
		// A JPG source. Its extension is dropped from the id, just as for the PNG and GIF entries.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CROPPED-SEQUOIA-NATIONAL-JAUNE-500.JPG", R.drawable.cropped_sequoia_national_jaune_500_74, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\COLIS1.PNG?E5", R.drawable.colis1_73_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\COLIS.PNG?E5", R.drawable.colis_72_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CAMION1.PNG?E5", R.drawable.camion1_71_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABLE_COLPICT.PNG", R.drawable.fbooking2_table_colpict_70, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_CBOX_TABLE.PNG", R.drawable.fbooking2_cbox_table_69, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PLUS.PNG?E5", R.drawable.plus_68_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\MOINS.PNG?E5", R.drawable.moins_67_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_PICT_SAVE_16_5_2.PNG?E5", R.drawable.ztim_pict_save_16_5_2_66_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_PICT_REFRESH_16_5.PNG?E5", R.drawable.ztim_pict_refresh_16_5_65_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PICT_CANCEL_16_5.PNG?E5", R.drawable.fbooking2_pict_cancel_16_5_64_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_CANCEL.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.fbooking2_btn_cancel_63_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CALCUL.PNG?E5", R.drawable.calcul_62_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_BTN_MENU3.PNG?E5_3NP_10_10_10_10", R.drawable.lounge_btn_menu3_61_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\SUPPRIMER.PNG?E5", R.drawable.supprimer_60_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\RECHERCHER3.PNG", R.drawable.rechercher3_59, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\RECEVOIR.GIF", R.drawable.recevoir_58, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LIRE.PNG?E5", R.drawable.lire_57_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_ROLLOVER.PNG", R.drawable.ztim_rollover_56, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BREAK_PICT.PNG?E2_4O", R.drawable.ztim_break_pict_55_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BREAK.PNG", R.drawable.ztim_break_54, "");
		// A suffix that starts with an underscore and has no E part, like this one and NOIR_60,
		// gives an id with the np3 numbers but no _selector.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BG_SHEET_SELECT.PNG?_3NP_5_5_5_5", R.drawable.ztim_bg_sheet_select_53_np3_5_5_5_5, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_CBOX.PNG?E12_8O", R.drawable.lounge_cbox_52_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PHOTO3.PNG?E5", R.drawable.photo3_51_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PICT_MODIFY_16_5.PNG?E5", R.drawable.fbooking2_pict_modify_16_5_50_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.fbooking2_btn_std_49_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_BRW.PNG?E5_A1A6A1A6A1_3NP_8_8_8_8", R.drawable.fbooking2_btn_brw_48_np3_8_8_8_8_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CRAYON.PNG?E5", R.drawable.crayon_47_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CHOIX.PNG?E5", R.drawable.choix_46_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\SUPPRIMER1.GIF?E5", R.drawable.supprimer1_45_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\AJOUTER.GIF?E5", R.drawable.ajouter_44_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LOCALISATION.PNG", R.drawable.localisation_43, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_TOP_BG.PNG?_3NP_8_8_8_8", R.drawable.fbooking2_tab_top_bg_42_np3_8_8_8_8, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_RIGHT.PNG", R.drawable.fbooking2_tab_right_41, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_LEFT.PNG", R.drawable.fbooking2_tab_left_40, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TAB_BOTTOM.PNG", R.drawable.fbooking2_tab_bottom_39, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABSLIDE_TOP.PNG", R.drawable.fbooking2_tabslide_top_38, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_TABSLIDE_BOTTOM.PNG", R.drawable.fbooking2_tabslide_bottom_37, "");
		// The longer A-sequence here yields a correspondingly longer _anim tail in the id. The
		// checkbox entry on the next line follows the same rule.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.fbooking2_radio_36_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.fbooking2_cbox_35_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CONFIGURATION.PNG", R.drawable.configuration_34, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\NOIR_60.PNG?_3NP_0_0_0_0", R.drawable.noir_60_33_np3_0_0_0_0, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_PHOTO_LIBRARY_WHITE_24DP.PNG", R.drawable.ic_photo_library_white_24dp_32, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLECHE_BULLE.PNG", R.drawable.ic_fleche_bulle_31, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLASH_ON_WHITE_24DP.PNG", R.drawable.ic_flash_on_white_24dp_30, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLASH_OFF_WHITE_24DP.PNG", R.drawable.ic_flash_off_white_24dp_29, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_FLASH_AUTO_WHITE_24DP.PNG", R.drawable.ic_flash_auto_white_24dp_28, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_CAM_CANCEL.PNG", R.drawable.ic_cam_cancel_27, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_CAMERA_REAR_WHITE_24DP.PNG", R.drawable.ic_camera_rear_white_24dp_26, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\IC_CAMERA_FRONT_WHITE_24DP.PNG", R.drawable.ic_camera_front_white_24dp_25, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PROGBAR_BG.PNG?_3NP_4_4_4_4", R.drawable.fbooking2_progbar_bg_24_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4", R.drawable.fbooking2_progbar_activ_23_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\CHAMP_CAMERA_APPAREIL.PNG", R.drawable.champ_camera_appareil_22, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\PC.GIF", R.drawable.pc_21, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\LOU.PNG", R.drawable.lou_20, "");
		// This entry and the one two lines below differ only in their suffix, yet both map to the
		// same resource id. The entry in between maps to a different one.
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_edt_19_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E4_3NP_4_4_4_4", R.drawable.material_design_blue_edt_19_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E4_3NP_8_8_8_8", R.drawable.material_design_blue_edt_19_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.fbooking2_edt_18_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.fbooking2_combo_17_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.ztim_edt_16_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK_PICT.PNG?E2_4O", R.drawable.fbooking2_break_pict_15_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BREAK.PNG", R.drawable.fbooking2_break_14, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\220 ZTIM\\ZTIM_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.ztim_btn_std_13_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_12_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\WINDEV\\SEQUOIAPRODUCTION\\GABARITS\\WM\\190 FBOOKING2\\FBOOKING2_BTN_MENU3.PNG?E5_A1A6A1A6A1_3NP_10_10_12_12", R.drawable.fbooking2_btn_menu3_11_np3_10_10_12_12_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		// A bare name with no folder, unlike the absolute paths above. It gets its own id,
		// separate from POI.png further down.
		super.ajouterFichierAssocie("POIbleu.png", R.drawable.poibleu_10, "");
		// The .FIC file and its .ndx companion at the .ndx line below share the "##BDD##/" prefix
		// and base name. Both must be kept together when either is renamed.
		super.ajouterFichierAssocie("SQMX_Inventaire_Lignes.FIC", R.raw.sqmx_inventaire_lignes_9, "##BDD##/sqmx_inventaire_lignes.fic");
		// This entry and the next use two source names for one resource and one target, so both
		// names resolve to the same file.
		super.ajouterFichierAssocie("drarezo.png", R.drawable.drarezo_8, "##FILES##/bercel.png");
		// This path is written in mixed case, while the entries above are all in upper case.
		super.ajouterFichierAssocie("C:\\Windev\\SequoiaProduction\\bercel.png", R.drawable.drarezo_8, "##FILES##/bercel.png");
		// Another Edt image, kept under its own id ending in _7, apart from the three entries that
		// share the _19 id.
		super.ajouterFichierAssocie("C:\\Windev\\SequoiaProduction\\Material Design Blue_Edt.png", R.drawable.material_design_blue_edt_7, "");
		// This goes under the same "##BDD##/" prefix as the other data files, with its name
		// lowercased.
		super.ajouterFichierAssocie("SysListe.ndx", R.raw.sysliste_6, "##BDD##/sysliste.ndx");
		// The index companion of the .FIC entry above. Its target is the same base name with .ndx,
		// also lowercased under "##BDD##/".
		super.ajouterFichierAssocie("SQMX_Inventaire_Lignes.ndx", R.raw.sqmx_inventaire_lignes_5, "##BDD##/sqmx_inventaire_lignes.ndx");
		super.ajouterFichierAssocie("POI.png", R.drawable.poi_4, "");
		// Like most entries, this one has an empty target path.
		super.ajouterFichierAssocie("C:\\Windev\\SequoiaProduction\\sequoia-logo04.png", R.drawable.sequoia_logo04_3, "");
	}// declarerRessources()


	//----------------------------------------------------------------------------
	// Initialisation des collections de procédures/variables du projet
	//----------------------------------------------------------------------------
	@Override
	public void initCollections()
	{
		// The order follows the registration order in the constructor: ProceduresGlobales first,
		// then GeoSuivi.
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_GeoSuivi.init();
	}//initCollections()

	@Override
	public void terminaisonCollections()
	{
		// Collections are terminated in the reverse of their init order in initCollections(). A
		// new collection should keep that mirror: init last, term first.
		GWDCPCOL_GeoSuivi.term();
		GWDCPCOL_ProceduresGlobales.term();
	}//terminaisonCollections()


	/**
	 * The name returned must match a window registered in the constructor exactly, accents
	 * included.
	 */
	@Override
	public String getNomPremiereFenetre()
	{
		return "FEN_MenuGénéral";
	}//getNomPremiereFenetre()

	@Override
	public String getFichierWDM()
	{
		// No WDM file name is given; this override returns null.
		return null;
	}//getFichierWDM()

	//----------------------------------------------------------------------------
	// Nom du projet utilisé
	//----------------------------------------------------------------------------
	@Override
	public String getNomProjet() {
		// The project name differs from the APK name returned by getNomAPK().
		return "SequoiaProduction";
	}

	//----------------------------------------------------------------------------
	// Version de l'application
	//----------------------------------------------------------------------------
	@Override
	public String getVersionApplication() {
		// This must stay in step with the literal set in GlobalVersion, which adds a leading "V".
		return "1.9.0.0";
	}

	//----------------------------------------------------------------------------
	// Configuration utilisée
	//----------------------------------------------------------------------------
	@Override
	public String getNomConfiguration() {
		// A fixed configuration label; nothing in this class reads it.
		return "Application Android";
	}

	//----------------------------------------------------------------------------
	// Nom de la société
	//----------------------------------------------------------------------------
	@Override
	public String getNomSociete() {
		return "EXEMPLE";
	}

	//----------------------------------------------------------------------------
	// Identifiant de l'icône de l'application
	//----------------------------------------------------------------------------
	@Override
	public int getIdIconeApplication() {
		// This icon id is read straight from R and is not one of the entries mapped in
		// declarerRessources.
		return R.drawable.sqpx_512_2;
	}

	//----------------------------------------------------------------------------
	// Identifiant du nom de l'application
	//----------------------------------------------------------------------------
	@Override
	public int getIdNomApplication() {
		// Taken from the Android string resources, so the displayed app name is set apart from
		// both getNomProjet and getNomAPK.
		return R.string.app_name;
	}

	//----------------------------------------------------------------------------
	// Nom de la Package APK
	//----------------------------------------------------------------------------
	@Override
	public String getNomAPK() {
		// The last segment of getPackageRacine is this name in lower case: SequoiaMobileProduction
		// becomes sequoiamobileproduction.
		return "SequoiaMobileProduction";
	}

	//----------------------------------------------------------------------------
	// Package racine de l'application
	//----------------------------------------------------------------------------
	@Override
	public String getPackageRacine() {
		// This must match the package of this class and of the imported R class.
		return "com.drarezo.sequoiamobileproduction";
	}

	//----------------------------------------------------------------------------
	// Indique si le mode ANSI est actif
	//----------------------------------------------------------------------------
	@Override
	public boolean isModeAnsi() {
		return false;
	}

	/**
	 * The following settings are fixed; each one always returns the same constant.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	//----------------------------------------------------------------------------
	// Adresse email
	//----------------------------------------------------------------------------
	@Override
	public String getAdresseEmail()
	{
		return "contact@societe.example";
	}

	//----------------------------------------------------------------------------
	// Nom du fichier de l'analyse (sans extension)
	//----------------------------------------------------------------------------
	@Override
	public String getNomAnalyse() {
		// Given without an extension, and paired with the password that getMotDePasseAnalyse
		// returns.
		return "sequoiamobil_analyse";
	}

	//----------------------------------------------------------------------------
	// Mot de passe du fichier de l'analyse
	//----------------------------------------------------------------------------
	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	//----------------------------------------------------------------------------
	// Lanceur du projet
	//----------------------------------------------------------------------------
	public static class WDLanceur extends WDAbstractLanceur
	{
		/**
		 * This ties the launcher to this project class.
		 */
		public Class<? extends WDProjet> getClasseProjet() {
			// Only the class literal is handed over, not an instance. ms_instance stays null until
			// something constructs the project.
			return GWDPSequoiaProduction.class;
		}//getClasseProjet()
	}//WDLanceur


}//GWDPSequoiaProduction
