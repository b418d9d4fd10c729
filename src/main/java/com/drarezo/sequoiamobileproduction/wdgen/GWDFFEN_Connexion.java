/*
 * Serves two modes, chosen by the pbImport parameter. With Faux, init fills the server field and
 * three option switches from the SQMX entries of sysliste through FEN_MenuGénéral's litSysliste.
 * Valider then writes them back with ecritSysliste, copies the switches into the project's global
 * flags and closes the window returning Vrai. With Vrai, init calls importer at once: it connects
 * through connexionServer, queries the psTable table on the server, rewrites the local file of the
 * same name and closes the window returning the number of imported lines. The menu window must
 * exist before this one opens in configuration mode.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Classe de la fenêtre "FEN_Connexion" : (Faux, "") la configuration (adresse du serveur et
 * options, gardées dans sysliste SQMX) ; (Vrai, table) l'import de cette table du serveur.
 */
public class GWDFFEN_Connexion extends WDFenetre {
	/**
	 * Window parameters, filled by declarerGlobale from the call's arguments in order: pbImport
	 * picks the mode, and psTable names both the server table and the local file for an import.
	 */
	public WDObjet vWD_pbImport = WDVarNonAllouee.ref;
	public WDObjet vWD_psTable = WDVarNonAllouee.ref;
	public GWDSAI_Serveur mWD_SAI_Serveur;
	public GWDINT_Option mWD_INT_TempsGeolocalisation;
	public GWDINT_Option mWD_INT_TempsTypeHoraire;
	public GWDINT_Option mWD_INT_TempsCommandeObligatoire;
	public GWDBTN_Valider mWD_BTN_Valider;

	public void declarerGlobale(WDObjet[] pWD_Parametres) {
		// Both parameters are read by position: index 0 goes into a boolean and index 1 into a
		// string, and each is registered under its WLanguage name so window code can find it.
		super.declarerGlobale(pWD_Parametres, 2, 2);
		vWD_pbImport=new WDBooleen();
		vWD_pbImport.setValeur(pWD_Parametres[0]);
		this.ajouterVariableGlobale("pbImport",vWD_pbImport);
		vWD_psTable=new WDChaineU();
		vWD_psTable.setValeur(pWD_Parametres[1]);
		this.ajouterVariableGlobale("psTable",vWD_psTable);
	}

	@Override
	public void init() {
		super.init();
		// In import mode the window does all its work during init and closes itself; the return
		// means the configuration fields are never loaded.
		if(vWD_pbImport.getBoolean()){
			fWD_importer();
			return;
		}
		// litSysliste lives on the menu window, reached through the project singleton, so that
		// window must already be created when this one opens.
		GWDFFEN_MenuGeneral menu=GWDPSequoiaProduction.getInstance().mWD_FEN_MenuGeneral;
		mWD_SAI_Serveur.setValeur(menu.fWD_litSysliste(new WDChaineU("SERVEUR"),new WDChaineU("URL")));
		// A switch is turned on only when its stored text is exactly "1"; a missing entry reads as
		// "" and leaves the switch off.
		mWD_INT_TempsGeolocalisation.setValeur(menu.fWD_litSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsGeolocalisation")).opEgal("1",0));
		mWD_INT_TempsTypeHoraire.setValeur(menu.fWD_litSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsTypeHoraire")).opEgal("1",0));
		mWD_INT_TempsCommandeObligatoire.setValeur(menu.fWD_litSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsCommandeObligatoire")).opEgal("1",0));
	}

	/**
	 * Procédure locale ecritSysliste : crée ou modifie une entrée SQMX.
	 */
	public void fWD_ecritSysliste(WDObjet pWD_sSousFamille, WDObjet pWD_sCode, WDObjet pWD_Valeur)
	{
		// initExecProcLocale and finExecProcLocale are paired through finally, so the closing call
		// runs even when a file operation throws.
		initExecProcLocale("ecritSysliste");
		try{
			WDObjet vWD_sSousFamille=WDVarNonAllouee.ref;
			WDObjet vWD_sCode=WDVarNonAllouee.ref;
			WDObjet vWD_Valeur=WDVarNonAllouee.ref;
			vWD_sSousFamille=WDParametre.traiterParametre(pWD_sSousFamille,1,false,0x10);
			vWD_sCode=WDParametre.traiterParametre(pWD_sCode,2,false,0x10);
			vWD_Valeur=WDParametre.traiterParametre(pWD_Valeur,3,false,0x10);
			// The search on the composite key SQMX/subfamily/code positions the record when it
			// exists; the field assignments below then overwrite the buffer either way.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),vWD_sSousFamille,vWD_sCode}));
			WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SQMX");
			WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur(vWD_sSousFamille);
			WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur(vWD_sCode);
			// The value is stored in its string form, which is the text that litSysliste later
			// compares with "1" for the switches.
			WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(vWD_Valeur.getString());
			// hEnregistre modifies the record found by the search, or adds a new one when the
			// search found none, so saving the same key twice updates it instead of duplicating
			// it.
			WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale importer : les lignes de la table du serveur remplacent celles du fichier
	 * local de même nom ; les entrées SQMX de l'application restent.
	 */
	public void fWD_importer() {
		// The counter starts at 0 and is the window's return value on every path, so a failed
		// connection or query returns 0.
		WDObjet vWD_Err=new WDChaineU();
		WDObjet vWD_nbLignes=new WDEntier4();
		// Asks for the SQL connection only; vWD_Err stays "" on success because connexionServer
		// never clears it.
		GWDCPCOL_ProceduresGlobales.fWD_connexionServer(new WDBooleen(true),new WDBooleen(false),vWD_Err);
		if(vWD_Err.opDiff("")){
			// The error message is followed by hErreurInfo's details on a new line.
			WDAPIDialogue.erreur(vWD_Err.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
		}
		else if(!WDAPISQLWS.sqlExec(new WDChaineU("SELECT FAMILLE, SOUSFAMILLE, CODE, VALEURALPHA1 FROM ").opPlus(vWD_psTable).getString(),"REQIMPORT").getBoolean()){
			WDAPIDialogue.erreur(WDAPIHF.hErreurInfo().getString());
		}
		else{
			IWDParcours parcours=null;
			try{
				// Walks the local file on the famillesousfamillecode key and deletes every record
				// whose famille is not SQMX. For example, a file holding SQMX/SERVEUR/URL and two
				// ARTICLE rows keeps only the SQMX row before the server rows are added.
				for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),true); parcours.testParcours(); ){
					if(WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()).getRubriqueSansCasseNiAccent("famille").opDiff("SQMX")){
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()));
					}
				}
			}
			finally{
				// finParcours ends the walk even when a deletion throws.
				if(parcours!=null){
					parcours.finParcours();
				}
			}
			// Each server row is copied field by field into the file buffer and added as a new
			// record, and the counter rises by one per added row.
			while(WDAPISQLWS.sqlAvance("REQIMPORT").getBoolean()){
				WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()).getRubriqueSansCasseNiAccent("famille").setValeur(WDAPISQLWS.sqlLitCol("REQIMPORT",1));
				WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()).getRubriqueSansCasseNiAccent("sousfamille").setValeur(WDAPISQLWS.sqlLitCol("REQIMPORT",2));
				WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()).getRubriqueSansCasseNiAccent("code").setValeur(WDAPISQLWS.sqlLitCol("REQIMPORT",3));
				WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()).getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(WDAPISQLWS.sqlLitCol("REQIMPORT",4));
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(vWD_psTable.getString()));
				vWD_nbLignes.setValeur(vWD_nbLignes.opPlus(1));
			}
			// Reports the count; for example, twelve rows into sysliste give "12 ligne(s)
			// importée(s) dans sysliste".
			WDAPIDialogue.avertissement(vWD_nbLignes.opPlus(" ligne(s) import\u00e9e(s) dans ").opPlus(vWD_psTable).getString());
		}
		// The window closes on every path, after an error message as well as after a successful
		// import.
		WDAPIFenetre.ferme(this,vWD_nbLignes);
	}

	protected void creerChamps() {
		// The three switches share one class; each instance is given its name, label and vertical
		// position.
		mWD_SAI_Serveur=new GWDSAI_Serveur();
		mWD_INT_TempsGeolocalisation=new GWDINT_Option("INT_TempsGeolocalisation","G\u00e9olocalisation",80);
		mWD_INT_TempsTypeHoraire=new GWDINT_Option("INT_TempsTypeHoraire","Type horaire",130);
		mWD_INT_TempsCommandeObligatoire=new GWDINT_Option("INT_TempsCommandeObligatoire","Commande obligatoire",180);
		mWD_BTN_Valider=new GWDBTN_Valider();
	}

	public void initialiserObjet() {
		super.setNom("FEN_Connexion");
		super.setCouleurFond(0xf4f4f4);
		super.setTitre("Connexion");
		mWD_SAI_Serveur.initialiserObjet();
		super.ajouter("SAI_Serveur",mWD_SAI_Serveur);
		// The switches are initialised and added under the name each was built with, in
		// top-to-bottom order.
		for(GWDINT_Option option : new GWDINT_Option[]{mWD_INT_TempsGeolocalisation,mWD_INT_TempsTypeHoraire,mWD_INT_TempsCommandeObligatoire}){
			option.initialiserObjet();
			super.ajouter(option.getName(),option);
		}
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
	}

	/**
	 * Activity binding that hands the platform the project's single FEN_Connexion instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion;
		}
	}

	class GWDSAI_Serveur extends WDChampSaisie {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("SAI_Serveur");
			super.setLibelle("Adresse du serveur");
			super.setPositionInitiale(20,20);
			super.setTailleInitiale(280,48);
		}
	}

	/**
	 * One switch class serves all three options. Adding an option needs a constructor call in
	 * creerChamps, an entry in initialiserObjet's array, a read in init and a write in Valider.
	 */
	class GWDINT_Option extends WDInterrupteur {
		private final String sNom, sLibelle;
		private final int nY;
		GWDINT_Option(String sNom, String sLibelle, int nY) {
			this.sNom=sNom;
			this.sLibelle=sLibelle;
			this.nY=nY;
		}
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom(sNom);
			super.setLibelle(sLibelle);
			super.setPositionInitiale(20,nY);
			super.setTailleInitiale(280,40);
		}
	}

	class GWDBTN_Valider extends WDBouton {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle("Valider");
			super.setPositionInitiale(20,240);
			super.setTailleInitiale(280,60);
			// Registers the button for clicks, so clicSurBoutonGauche below receives them.
			activerEcouteurClic();
		}
		/** Enregistre l'adresse et les options (sysliste SQMX) et les applique. */
		public void clicSurBoutonGauche() {
			// The four entries are written first and only then copied into the global flags, so
			// the stored configuration and the running flags match when the window closes with
			// Vrai; the menu's init reads the same entries at start-up.
			fWD_ecritSysliste(new WDChaineU("SERVEUR"),new WDChaineU("URL"),mWD_SAI_Serveur);
			fWD_ecritSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsGeolocalisation"),mWD_INT_TempsGeolocalisation);
			fWD_ecritSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsTypeHoraire"),mWD_INT_TempsTypeHoraire);
			fWD_ecritSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsCommandeObligatoire"),mWD_INT_TempsCommandeObligatoire);
			GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.setValeur(mWD_INT_TempsGeolocalisation.getBoolean());
			GWDPSequoiaProduction.getInstance().vWD_glTempsTypeHoraire.setValeur(mWD_INT_TempsTypeHoraire.getBoolean());
			GWDPSequoiaProduction.getInstance().vWD_glTempsCommandeObligatoire.setValeur(mWD_INT_TempsCommandeObligatoire.getBoolean());
			WDAPIFenetre.ferme(GWDFFEN_Connexion.this,new WDBooleen(true));
		}
	}
}
