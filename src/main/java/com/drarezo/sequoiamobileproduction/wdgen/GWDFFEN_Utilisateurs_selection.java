/*
 * Lets the user pick one user from the SYSLIST user list and tick others as team members, then
 * records that team and returns the chosen tiers code. creerChamps builds the controls,
 * initialiserObjet lays them out and registers them, and init fills the looping zone from the
 * req_syslist_utilisateur query. Selecting a row shows its name in LIB_Selection. Valider rewrites
 * the SQMX/TempsEquipe entries of sysliste from the ticked and selected rows, then closes with the
 * selected row's ATT_Tiers. Annuler closes with NULL and writes nothing.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Classe de la fenêtre "FEN_Utilisateurs_selection" : choix du tiers et de son équipe ; renvoie le code du tiers choisi.
 */
public class GWDFFEN_Utilisateurs_selection extends WDFenetre {
	/**
	 * Each control field is null until creerChamps runs; the inner classes read
	 * mWD_ZR_Utilisateurs and mWD_LIB_Selection directly, so all of them share these instances.
	 */
	public GWDZR_Utilisateurs mWD_ZR_Utilisateurs;
	public GWDLIB_Selection mWD_LIB_Selection;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	@Override
	public void init() {
		super.init();
		// Emptying the zone first keeps a second init from appending the same users again.
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Utilisateurs);
		// The query must be executed before hLitPremier. Each pass needs hLitSuivant, or hEnDehors
		// never becomes true and the loop never ends. An empty result skips the loop and leaves
		// the zone empty.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_utilisateur"));
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_utilisateur"));
		while(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_utilisateur")).getBoolean()){
			// The two values are given in the order the zone adds its attributes, ATT_Nom then
			// ATT_Tiers, so the query's code fills the name and valeuralpha1 fills the tiers code.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Utilisateurs,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("req_syslist_utilisateur").getRubriqueSansCasseNiAccent("code"),WDAPIHF.getFichierSansCasseNiAccent("req_syslist_utilisateur").getRubriqueSansCasseNiAccent("valeuralpha1")});
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_utilisateur"));
		}
		// Aucun utilisateur sélectionné avant un clic sur une ligne.
		mWD_ZR_Utilisateurs.setValeur(0);
	}

	/**
	 * initialiserObjet dereferences every field created here, so this must have run before it.
	 */
	protected void creerChamps() {
		mWD_ZR_Utilisateurs=new GWDZR_Utilisateurs();
		mWD_LIB_Selection=new GWDLIB_Selection();
		mWD_BTN_Valider=new GWDBTN_Valider();
		mWD_BTN_Annuler=new GWDBTN_Annuler();
	}

	/**
	 * Layout in pixels: LIB_Selection spans y 0 to 40 and the zone y 40 to 400. Both buttons span
	 * y 410 to 460, Valider at x 8 to 156 and Annuler at x 164 to 312.
	 */
	public void initialiserObjet() {
		super.setNom("FEN_Utilisateurs_selection");
		super.setCouleurFond(0xf4f4f4);
		super.setTitre("S\u00e9lection Utilisateur");
		mWD_ZR_Utilisateurs.initialiserObjet();
		super.ajouter("ZR_Utilisateurs",mWD_ZR_Utilisateurs);
		mWD_LIB_Selection.initialiserObjet();
		super.ajouter("LIB_Selection",mWD_LIB_Selection);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			// WDAPIFenetre.demarrer finds this class by the window class name plus
			// "$WDActiviteFenetre", so it must keep this name. The window it shows is the one held
			// by the GWDPSequoiaProduction instance.
			return GWDPSequoiaProduction.getInstance().mWD_FEN_Utilisateurs_selection;
		}
	}

	/**
	 * Les utilisateurs : le nom, le code du tiers (non affiché) et une case "Équipe" par ligne.
	 */
	class GWDZR_Utilisateurs extends WDZoneRepetee {
		public WDAttributZR mWD_ATT_Nom=new WDAttributZR();
		public WDAttributZR mWD_ATT_Tiers=new WDAttributZR();
		public WDLibelle mWD_LIB_Nom=new WDLibelle();
		public WDInterrupteur mWD_INT_Equipe=new WDInterrupteur();
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_Nom.setNom("ATT_Nom");
			mWD_ATT_Nom.setChampAssocie(mWD_LIB_Nom);
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_Tiers.setNom("ATT_Tiers");
			// ATT_Tiers has no associated control, so the tiers code is stored per row but never
			// displayed.
			super.ajouterAttributZR(mWD_ATT_Tiers);
			mWD_LIB_Nom.setNom("LIB_Nom");
			mWD_LIB_Nom.setPositionInitiale(8,0);
			mWD_LIB_Nom.setTailleInitiale(200,40);
			super.ajouterChamp("LIB_Nom",mWD_LIB_Nom);
			mWD_INT_Equipe.setNom("INT_Equipe");
			mWD_INT_Equipe.setLibelle("\u00c9quipe");
			// INT_Equipe starts at x 210, just after LIB_Nom ends at 8 + 200 = 208, and ends at
			// 310, inside the zone's 320-pixel width.
			mWD_INT_Equipe.setPositionInitiale(210,0);
			mWD_INT_Equipe.setTailleInitiale(100,40);
			super.ajouterChamp("INT_Equipe",mWD_INT_Equipe);
		}
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Utilisateurs_selection.this.getWDFenetreThis());
			super.setNom("ZR_Utilisateurs");
			super.setPositionInitiale(0,40);
			super.setTailleInitiale(320,360);
			// Without this listener selectionLigne is never called and LIB_Selection never
			// changes.
			super.activerEcouteurSelection();
			initialiserSousObjets();
		}
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Shows the ATT_Nom of the selected row in the label above the zone.
			mWD_LIB_Selection.setValeur(mWD_ATT_Nom);
		}
	}

	class GWDLIB_Selection extends WDLibelle {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Utilisateurs_selection.this.getWDFenetreThis());
			super.setNom("LIB_Selection");
			super.setPositionInitiale(8,0);
			super.setTailleInitiale(304,40);
		}
	}

	class GWDBTN_Valider extends WDBouton {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Utilisateurs_selection.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle("Valider");
			super.setPositionInitiale(8,410);
			super.setTailleInitiale(148,50);
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// A zone value of 0 means no row is selected, so Valider then leaves sysliste
			// untouched and the window open. This guard also keeps the closing call below from
			// reading a row 0.
			if(mWD_ZR_Utilisateurs.opEgal(0,0)){
				return;
			}
			// L'équipe remplace l'ancienne : les utilisateurs cochés et celui sélectionné.
			IWDParcours parcours=null;
			try{
				// Walks every sysliste record whose composite key famillesousfamille equals SQMX
				// plus TempsEquipe and deletes each one, so the previous team is gone before the
				// new rows are added. Running the deletion after the adds would delete them too.
				for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe")}),1,true); parcours.testParcours(); ){
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
			}
			finally{
				// finParcours runs even if hSupprime throws, so the traversal is always ended;
				// parcours stays null only if pourTout itself failed.
				if(parcours!=null){
					parcours.finParcours();
				}
			}
			// Rows are numbered from 1 to getNombreLignes inclusive; with three users the loop
			// visits rows 1, 2 and 3.
			for(int vWD_i=1; vWD_i<=mWD_ZR_Utilisateurs.getNombreLignes(); vWD_i++){
				WDZoneRepetee.Ligne vWD_Ligne=mWD_ZR_Utilisateurs.get(new WDEntier4(vWD_i));
				// A row that is both ticked and selected gives one record, not two, since both
				// tests feed a single condition.
				if(vWD_Ligne.get("INT_Equipe").getBoolean()|mWD_ZR_Utilisateurs.opEgal(vWD_i,0)){
					// All four fields are set in the sysliste buffer before hAjoute writes it, so
					// each record takes this row's tiers code and name.
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SQMX");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur("TempsEquipe");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur(vWD_Ligne.get("ATT_Tiers"));
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(vWD_Ligne.get("ATT_Nom"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
			}
			// The zone's own value is the selected row number, so this returns that row's
			// ATT_Tiers to the opener once the team records are written.
			WDAPIFenetre.ferme(GWDFFEN_Utilisateurs_selection.this,mWD_ZR_Utilisateurs.get(mWD_ZR_Utilisateurs).get("ATT_Tiers"));
		}
	}

	class GWDBTN_Annuler extends WDBouton {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Utilisateurs_selection.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setLibelle("Annuler");
			super.setPositionInitiale(164,410);
			super.setTailleInitiale(148,50);
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Cancelling returns NULL and leaves the team in sysliste as it was.
			WDAPIFenetre.ferme(GWDFFEN_Utilisateurs_selection.this,WDObjet.NULL);
		}
	}
}
