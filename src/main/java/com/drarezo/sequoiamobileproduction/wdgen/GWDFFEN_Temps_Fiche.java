/*
 * Edits one time record of temps_fichesaisie or starts new ones. init fills the three combos from
 * sysliste queries and shows the type-horaire combo only when glTempsTypeHoraire is set; when
 * pIDFiche names an existing record, it copies that record's fields into the controls. Valider
 * first checks the mandatory-order option. It then either creates a record for pCodeTiers and for
 * every other code under SQMX/TempsEquipe, all sharing one GUID and one GPS position, or saves the
 * edited record; both paths go through ecranVersFiche. The window returns Vrai after Valider and
 * Faux after Annuler, and relies on the global option flags loaded by the menu window.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Classe de la fenêtre "FEN_Temps_Fiche" : une fiche de temps, nouvelle (pIDFiche NULL) ou existante.
 */
public class GWDFFEN_Temps_Fiche extends WDFenetre {
	/**
	 * Window parameters: pIDFiche is the record identifier, NULL when the caller passes none, and
	 * pCodeTiers is the tiers that a new record belongs to.
	 */
	public WDObjet vWD_pIDFiche=WDVarNonAllouee.ref;
	public WDObjet vWD_pCodeTiers=WDVarNonAllouee.ref;
	public GWDCOMBO_RefInterne mWD_COMBO_RefInterne;
	public GWDCOMBO_Poste mWD_COMBO_Poste;
	public GWDCOMBO_TypeHoraire mWD_COMBO_TypeHoraire;
	public GWDSAI_Commentaire mWD_SAI_Commentaire;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	/**
	 * Procédure locale RemplirCombo : un choix vide, puis "code : libellé" de chaque ligne de la requête.
	 */
	public void fWD_remplirCombo(WDCombo pWD_Combo, WDRequeteWDR pWD_Requete)
	{
		initExecProcLocale("RemplirCombo");
		try{
			// The leading entry, with "" as its stored value, lets a combo show no choice;
			// Valider's mandatory-order test relies on it for COMBO_RefInterne.
			WDAPIListe.listeAjoute(pWD_Combo,new WDChaineU(""),new WDChaineU(""));
			// The query runs again at each call and is read from the first row until hEnDehors
			// reports the end, so an empty result leaves only the blank entry.
			WDAPIHF.hExecuteRequete(pWD_Requete);
			WDAPIHF.hLitPremier(pWD_Requete);
			while(!WDAPIHF.hEnDehors(pWD_Requete).getBoolean()){
				// Each entry shows "code : valeuralpha1" but stores only the code, so the record
				// receives the code. For example, a row with code P1 and label Atelier shows "P1 :
				// Atelier" and stores "P1".
				WDAPIListe.listeAjoute(pWD_Combo,pWD_Requete.getRubriqueSansCasseNiAccent("code").opPlus(" : ").opPlus(pWD_Requete.getRubriqueSansCasseNiAccent("valeuralpha1")),pWD_Requete.getRubriqueSansCasseNiAccent("code"));
				WDAPIHF.hLitSuivant(pWD_Requete);
			}
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale EcranVersFiche : les champs de la fenêtre dans l'enregistrement de temps_fichesaisie.
	 */
	public void fWD_ecranVersFiche()
	{
		initExecProcLocale("EcranVersFiche");
		try{
			// Writes into the current buffer only; the caller then runs hAjoute or hEnregistre, so
			// the buffer must already be reset or positioned on the right record.
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne").setValeur(mWD_COMBO_RefInterne);
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste").setValeur(mWD_COMBO_Poste);
			// When the type-horaire option is off, the field is left as it is in the buffer: at
			// its reset value after CREER_FICHE's hRAZ, and unchanged when an existing record is
			// edited.
			if(GWDPSequoiaProduction.getInstance().vWD_glTempsTypeHoraire.opEgal(true,0)){
				WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire").setValeur(mWD_COMBO_TypeHoraire);
			}
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("commentaire").setValeur(mWD_SAI_Commentaire);
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale CREER_FICHE : une fiche en cours pour un tiers, démarrée maintenant.
	 */
	public void fWD_cREER_FICHE(WDObjet pWD_CodeTiers, WDObjet pWD_GUID, WDObjet pWD_Position)
	{
		initExecProcLocale("CREER_FICHE");
		try{
			// hRAZ clears the buffer first, so nothing from a previously read record carries into
			// the new one; this matters because Valider calls the procedure once per team member
			// in a row.
			WDAPIHF.hRAZ(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
			// Each record gets its own new GUID as its identifier, while pWD_GUID, shared by all
			// records of one validation, goes into guidliaisonequipe.
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie").setValeur(WDAPIDiversSTD.donneGUID(1));
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").setValeur(pWD_CodeTiers);
			// A new record starts with codetraitement "E" and an empty codesortie; only the start
			// fields are filled.
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").setValeur("E");
			// Code d'entrée d'un démarrage : "D" (une reprise, REPRISE_FICHE, écrit "R").
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeentree").setValeur("D");
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur("");
			// Date, time and timestamp come from three separate reads of the system clock.
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut").setValeur(WDAPIDate.heureSys());
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut").setValeur(WDAPIDate.dateHeureSys());
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe").setValeur(pWD_GUID);
			// Latitude and longitude come from the position passed in; when geolocation is off,
			// the caller passes a position that the GPS never filled.
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelatitude").setValeur(pWD_Position.getProp(EWDPropriete.PROP_LATITUDE));
			WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelongitude").setValeur(pWD_Position.getProp(EWDPropriete.PROP_LONGITUDE));
			// The screen fields are copied after the fixed fields, then the buffer is added as a
			// new record.
			fWD_ecranVersFiche();
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
		}
		finally {
			finExecProcLocale();
		}
	}

	public void declarerGlobale(WDObjet[] pWD_Parametres) {
		super.declarerGlobale(pWD_Parametres, 2, 2);
		//----- Initialisation des paramètres de la fenêtre.
		vWD_pIDFiche=new WDChaineU();
		// A missing first argument gives NULL, and a missing second leaves pCodeTiers as a null
		// reference.
		vWD_pIDFiche.setValeur((pWD_Parametres!=null&&pWD_Parametres.length>0)?pWD_Parametres[0]:WDObjet.NULL);
		this.ajouterVariableGlobale("pIDFiche",vWD_pIDFiche);
		vWD_pCodeTiers=(pWD_Parametres!=null&&pWD_Parametres.length>1)?pWD_Parametres[1]:null;
		this.ajouterVariableGlobale("pCodeTiers",vWD_pCodeTiers);
	}

	@Override
	public void init() {
		super.init();
		// The combos are filled before the record is read, so the record's codes can select
		// existing entries.
		fWD_remplirCombo(mWD_COMBO_RefInterne,WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_temps_refinterne"));
		fWD_remplirCombo(mWD_COMBO_Poste,WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_temps_poste"));
		fWD_remplirCombo(mWD_COMBO_TypeHoraire,WDAPIHF.getRequeteSansCasseNiAccent("req_syslist_typehoraire"));
		// Visibility follows the global flag loaded by the menu window; the combo is filled either
		// way.
		mWD_COMBO_TypeHoraire.setProp(EWDPropriete.PROP_VISIBLE,GWDPSequoiaProduction.getInstance().vWD_glTempsTypeHoraire);
		// Fiche existante : ses valeurs dans les champs
		if(vWD_pIDFiche.opDiff("")){
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),vWD_pIDFiche);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()){
				mWD_COMBO_RefInterne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne"));
				mWD_COMBO_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste"));
				// The type-horaire value is loaded even when the combo is hidden; ecranVersFiche
				// then leaves the field untouched in that case.
				mWD_COMBO_TypeHoraire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire"));
				mWD_SAI_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("commentaire"));
			}
		}
	}

	protected void creerChamps() {
		mWD_COMBO_RefInterne=new GWDCOMBO_RefInterne();
		mWD_COMBO_Poste=new GWDCOMBO_Poste();
		mWD_COMBO_TypeHoraire=new GWDCOMBO_TypeHoraire();
		mWD_SAI_Commentaire=new GWDSAI_Commentaire();
		mWD_BTN_Valider=new GWDBTN_Valider();
		mWD_BTN_Annuler=new GWDBTN_Annuler();
	}

	public void initialiserObjet() {
		super.setNom("FEN_Temps_Fiche");
		super.setCouleurFond(0xf4f4f4);
		super.setTitre("Fiche de temps");
		mWD_COMBO_RefInterne.initialiserObjet();
		super.ajouter("COMBO_RefInterne",mWD_COMBO_RefInterne);
		mWD_COMBO_Poste.initialiserObjet();
		super.ajouter("COMBO_Poste",mWD_COMBO_Poste);
		mWD_COMBO_TypeHoraire.initialiserObjet();
		super.ajouter("COMBO_TypeHoraire",mWD_COMBO_TypeHoraire);
		mWD_SAI_Commentaire.initialiserObjet();
		super.ajouter("SAI_Commentaire",mWD_SAI_Commentaire);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider",mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche;
		}
	}

	class GWDCOMBO_RefInterne extends WDCombo {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Temps_Fiche.this.getWDFenetreThis());
			super.setNom("COMBO_RefInterne");
			super.setPositionInitiale(8,16);
			super.setTailleInitiale(304,48);
		}
	}

	class GWDCOMBO_Poste extends WDCombo {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Temps_Fiche.this.getWDFenetreThis());
			super.setNom("COMBO_Poste");
			super.setPositionInitiale(8,72);
			super.setTailleInitiale(304,48);
		}
	}

	class GWDCOMBO_TypeHoraire extends WDCombo {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Temps_Fiche.this.getWDFenetreThis());
			super.setNom("COMBO_TypeHoraire");
			super.setPositionInitiale(8,128);
			super.setTailleInitiale(304,48);
		}
	}

	class GWDSAI_Commentaire extends WDChampSaisie {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Temps_Fiche.this.getWDFenetreThis());
			super.setNom("SAI_Commentaire");
			super.setLibelle("Commentaire");
			super.setPositionInitiale(8,184);
			super.setTailleInitiale(304,96);
		}
	}

	class GWDBTN_Valider extends WDBouton {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Temps_Fiche.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle("Valider");
			super.setPositionInitiale(8,296);
			super.setTailleInitiale(148,48);
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vWD_GUID=new WDChaineU();
			// A fresh position object. It is filled from the GPS only when geolocation is on, and
			// the same object is passed to every record created.
			WDObjet vWD_myPositionPointage=new WDInstance(new WDGeoPosition());
			// Commande obligatoire : rien n'est enregistré sans référence interne
			if(GWDPSequoiaProduction.getInstance().vWD_glTempsCommandeObligatoire.opEgal(true,0)&mWD_COMBO_RefInterne.opEgal("",0)){
				WDAPIDialogue.erreur("Veuillez choisir la commande (r\u00e9f\u00e9rence interne).");
				return;
			}
			if(vWD_pIDFiche.opEgal("",0)){
				//Nouvelle tâche : une fiche pour le tiers et pour chaque autre membre de son équipe
				vWD_GUID.setValeur(WDAPIDiversSTD.donneGUID(1));
				if(GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.opEgal(true,0)){
					// A single GPS reading, limited by the given duration, serves the tiers and
					// all team records.
					vWD_myPositionPointage.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000010000")));
				}
				fWD_cREER_FICHE(vWD_pCodeTiers,vWD_GUID,vWD_myPositionPointage);
				// Team records are created only when pCodeTiers itself has an entry under
				// SQMX/TempsEquipe; without one, only its own record exists.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe"),vWD_pCodeTiers}));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
					IWDParcours parcours=null;
					try{
						// Walks every sysliste entry whose famille and sousfamille are SQMX and
						// TempsEquipe and creates a record for each code other than pCodeTiers,
						// whose record was made above. For example, with T1, T2 and T3 listed and
						// pCodeTiers T2, records are added for T1 and T3, so three records share
						// the GUID.
						for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe")}),1,true); parcours.testParcours(); ){
							if(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").opDiff(vWD_pCodeTiers)){
								// CREER_FICHE reads the screen fields each time, so every team
								// record gets the same reference, post, type and comment.
								fWD_cREER_FICHE(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code"),vWD_GUID,vWD_myPositionPointage);
							}
						}
					}
					finally{
						// finParcours ends the walk even when a record creation throws.
						if(parcours!=null){
							parcours.finParcours();
						}
					}
				}
			}
			else{
				// The record is searched again by identifier so that hEnregistre modifies it with
				// the screen values; when it is no longer found nothing is saved, and the window
				// still closes with Vrai.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),vWD_pIDFiche);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()){
					fWD_ecranVersFiche();
					WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
				}
			}
			// Returns Vrai as the window's result after either path.
			WDAPIFenetre.ferme(GWDFFEN_Temps_Fiche.this,new WDBooleen(true));
		}
	}

	class GWDBTN_Annuler extends WDBouton {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_Temps_Fiche.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setLibelle("Annuler");
			super.setPositionInitiale(164,296);
			super.setTailleInitiale(148,48);
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Annuler returns Faux and writes nothing to the file.
			WDAPIFenetre.ferme(GWDFFEN_Temps_Fiche.this,new WDBooleen(false));
		}
	}
}
