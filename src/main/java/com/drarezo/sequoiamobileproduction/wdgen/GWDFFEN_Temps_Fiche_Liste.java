/*
 * Keeps a time-tracking list window for one tiers code. It shows that code's temps_fichesaisie
 * records in a repeating zone, with a duration per row and a total for the day, and lets the user
 * pause, resume or stop the running task and send finished records to a server.
 * fWD_initZR_Temps_Fiche does the central refresh: it rebuilds every row, recomputes the total and
 * decides which of the Pause, Reprise and Sortie buttons are visible. Stop, resume, the sort
 * toggle, the closing of a child window and both init methods end by calling it. Stop and resume
 * act on a whole team at once, through every record that shares one guidliaisonequipe value, and
 * can record GPS positions and a distance to a delivery address. Shared state lives in the
 * GWDPSequoiaProduction singleton, chiefly vWD_glFicheSaisiePause, which row display sets,
 * STOP_FICHE clears, and the refresh and resume code read.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Classe de la fenêtre "FEN_Temps_Fiche_Liste"
 */
public class GWDFFEN_Temps_Fiche_Liste extends WDFenetre {
	/**
	 * The tiers code whose fiches are listed. declarerGlobale takes it from the first window
	 * parameter. init can replace it with the only configured user, and fermetureFenetreFille
	 * replaces it with the value the user-selection window returns. Every query and loop in this
	 * window filters on it, and it is passed on to FEN_Temps_Fiche.
	 */
	public WDObjet vWD_pCodeTiers=WDVarNonAllouee.ref;
	/**
	 * Row index of the repeating zone. affichageLigne and selectionLigne store the zone's current
	 * row in it, and fWD_initZR_Temps_Fiche writes it back into the zone after a rebuild. The
	 * selection therefore returns to the same row number, which may hold a different fiche after
	 * the refresh.
	 */
	public WDObjet vWD_Indice=WDVarNonAllouee.ref;
	/**
	 * Sort direction used by fWD_initZR_Temps_Fiche to pick one of its two loops. declarerGlobale
	 * starts it at true, and each click on BTN_TriDate flips it and refreshes the list.
	 */
	public WDObjet vWD_bTriDate=WDVarNonAllouee.ref;
	/**
	 * The control fields below stay null until creerChamps runs. initialiserObjet, declarerGlobale
	 * and every procedure dereference them, so creerChamps has to come first.
	 */
	public GWDZR_Temps_Fiche mWD_ZR_Temps_Fiche;
	public GWDLIB_BandeauAction mWD_LIB_BandeauAction;
	public GWDLIB_Heures mWD_LIB_Heures;
	public GWDBTN_TriDate mWD_BTN_TriDate;
	public GWDBTN_Demarrer mWD_BTN_Demarrer;
	public GWDBTN_Pause mWD_BTN_Pause;
	public GWDBTN_Reprise mWD_BTN_Reprise;
	public GWDBTN_SORTIE mWD_BTN_SORTIE;
	public GWDLIB_TotalJour mWD_LIB_TotalJour;
	public GWDBTN_Equipe mWD_BTN_Equipe;
	public GWDLIB_Utilisateurs mWD_LIB_Utilisateurs;
	public GWDLIB_Tiers mWD_LIB_Tiers;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * Procédure locale InitZR_Temps_Fiche
	 */
	public void fWD_initZR_Temps_Fiche()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure context is closed even when a database or UI call throws partway through the
		// rebuild.
		initExecProcLocale("InitZR_Temps_Fiche");
		try{
			// RefInterne, Poste and Duree are rebuilt for each listed record. TotalJour
			// accumulates across the whole loop. dateDebut and dateFin are the full start and end
			// moments used to compute dureeP.
			WDObjet vWD_RefInterne=new WDChaineU();
			WDObjet vWD_Poste=new WDChaineU();
			WDObjet vWD_Duree=new WDChaineU();
			WDObjet vWD_TotalJour=new WDDuree();
			WDObjet vWD_dureeP=new WDDuree();
			WDObjet vWD_dateDebut=new WDDateHeure();
			WDObjet vWD_dateFin=new WDDateHeure();
			// All three action buttons are hidden first, so only the ones the last task's state
			// calls for become visible again. Pause and Sortie are hidden once more and recomputed
			// after the loop, so the lasting effect of this first pass is mainly on Reprise.
			mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE,false);
			mWD_BTN_Reprise.setProp(EWDPropriete.PROP_VISIBLE,false);
			mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE,false);
			// The tiers code is written into the query parameter before hExecuteRequete, and
			// hLitPremier then positions on the first result row. When hEnDehors reports no row,
			// all three buttons stay hidden.
			WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			if (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean())){
				// Empty codesortie on that row shows Pause and Sortie. "P" shows Reprise. Any
				// other value, such as "S" written by a stop, leaves the three buttons hidden.
				if(WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("",0)){
					mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE,true);
					mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
				else if(WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P",0)){
					mWD_BTN_Reprise.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
			}
			// The total is reset and the zone emptied before the loop. Without
			// zoneRepeteeSupprimeTout, each refresh would append a second copy of every row.
			vWD_TotalJour.setValeur(0);
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Temps_Fiche);
			// Both branches walk temps_fichesaisie on the same key and build identical rows: with
			// bTriDate false from the end of the key, with bTriDate true from its start. A change
			// to one branch has to be repeated in the other to keep them alike.
			if(vWD_bTriDate.opEgal(false,0)){
				IWDParcours parcours=null;
				try{
					// The loop walks the whole temps_fichesaisie file in key order and keeps a
					// record only when codetiers matches. Its cost therefore grows with every
					// tiers' records, not just the displayed one.
					for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtiersdateheuredebut"),false); parcours.testParcours(); ){
						if(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").opEgal(vWD_pCodeTiers,0)){
							// Both display strings are cleared for each record, so a failed
							// sysliste lookup below cannot leave the previous record's label in
							// this row.
							vWD_RefInterne.setValeur("");
							vWD_Poste.setValeur("");
							// Looks up the label for refinterne under the composite key (SYSLIST,
							// Temps_RefInterne, refinterne). If it is found, the text becomes the
							// code followed by the label, for example refinterne "A12" with label
							// "Chantier" gives "A12 : Chantier". If it is not found, RefInterne
							// stays empty.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Temps_RefInterne"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne")}));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
								vWD_RefInterne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne").opPlus(" : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
							}
							// Same lookup under Temps_Poste. Unlike RefInterne, Poste falls back
							// to the raw poste value when no label exists, so the column is never
							// left blank just because the list entry is missing.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Temps_Poste"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste")}));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
							}
							else{
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste"));
							}
							// A non-empty typehoraire is appended after " / ". For example, poste
							// label "Soudure" with typehoraire "Nuit" shows "Soudure / Nuit".
							if(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire").opDiff("")){
								vWD_Poste.setValeur(vWD_Poste.opPlus(new WDChaineU(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire"))));
							}
							vWD_Duree.setValeur("");
							// The start moment is built by concatenating the stored date and time
							// values into one date-time for the subtraction below.
							vWD_dateDebut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut")));
							// A recorded end is used only when codetraitement is not "E" and
							// datefin is a valid date. A running "E" fiche, or one with no usable
							// end date, is measured up to the current system date-time, so its
							// duration grows on each refresh.
							if((WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").opDiff("E")& WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).opEgal(true,0))){
								vWD_dateFin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin")));
							}
							else{
								vWD_dateFin.setValeur(WDAPIDate.dateHeureSys());
							}
							// Duration is end minus start. For example, start 08:15 and end 10:45
							// gives 2 h 30, shown as "02:30". A zero or negative result shows an
							// empty duration cell.
							vWD_dureeP.setValeur(vWD_dateFin.opMoins(vWD_dateDebut));
							if(vWD_dureeP.opSup(0)){
								vWD_Duree.setValeur(WDAPIDate.dureeVersChaine(vWD_dureeP,new WDChaineU("HH:MM")));
							}
							else{
								vWD_Duree.setValeur("");
							}
							// Only fiches whose datedebut equals today's date add to the day
							// total. A fiche begun yesterday counts nothing here, even if it ran
							// past midnight.
							if(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opEgal(WDAPIDate.dateDuJour(),0)){
								vWD_TotalJour.setValeur(vWD_TotalJour.opPlus(vWD_dureeP));
							}
							// The nine row values follow the order in which initialiserSousObjets
							// registers the zone attributes: IDFiche, CodeTraitement, Date,
							// RefInterne, Poste, HeureDebut, HeureFin, DateFin, Duree. Adding a
							// column means changing both lists in step.
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Temps_Fiche,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"),vWD_RefInterne,vWD_Poste,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"),vWD_Duree});
						}
					}
				}
				finally{
					// finParcours in the finally block ends the file traversal even when a lookup
					// or row insert throws inside the loop body.
					if(parcours!=null){
						parcours.finParcours();
					}
				}
			}
			else{
				IWDParcours parcours=null;
				try{
					for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtiersdateheuredebut"),true); parcours.testParcours(); ){
						if(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").opEgal(vWD_pCodeTiers,0)){
							vWD_RefInterne.setValeur("");
							vWD_Poste.setValeur("");
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Temps_RefInterne"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne")}));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
								vWD_RefInterne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne").opPlus(" : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
							}
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Temps_Poste"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste")}));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
							}
							else{
								vWD_Poste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste"));
							}
							if(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire").opDiff("")){
								vWD_Poste.setValeur(vWD_Poste.opPlus(new WDChaineU(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire"))));
							}
							vWD_Duree.setValeur("");
							vWD_dateDebut.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut")));
							if((WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").opDiff("E")& WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).opEgal(true,0))){
								vWD_dateFin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin")));
							}
							else{
								vWD_dateFin.setValeur(WDAPIDate.dateHeureSys());
							}
							vWD_dureeP.setValeur(vWD_dateFin.opMoins(vWD_dateDebut));
							if(vWD_dureeP.opSup(0)){
								vWD_Duree.setValeur(WDAPIDate.dureeVersChaine(vWD_dureeP,new WDChaineU("HH:MM")));
							}
							else{
								vWD_Duree.setValeur("");
							}
							if(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").opEgal(WDAPIDate.dateDuJour(),0)){
								vWD_TotalJour.setValeur(vWD_TotalJour.opPlus(vWD_dureeP));
							}
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Temps_Fiche,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"),vWD_RefInterne,vWD_Poste,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"),vWD_Duree});
						}
					}
				}
				finally{
					if(parcours!=null){
						parcours.finParcours();
					}
				}
			}
			// Shows the summed duration only when it is positive. For example, 01:30 plus 02:30
			// gives "Total Jour = 04:00". With no fiche started today, the label is blanked rather
			// than showing "00:00".
			if(vWD_TotalJour.opSup(0)){
				mWD_LIB_TotalJour.setValeur(new WDChaineU("Total Jour = ").opPlus(WDAPIDate.dureeVersChaine(vWD_TotalJour,new WDChaineU("HH:MM"))));
			}
			else{
				mWD_LIB_TotalJour.setValeur("");
			}
			// Puts back the row index last stored in vWD_Indice, so the selection stays at the
			// same row number after the list was emptied and refilled.
			mWD_ZR_Temps_Fiche.setValeur(vWD_Indice);
			// Pause and Sortie are recomputed here from the file and the global pause id. This
			// overrides what the req_dernieretache check above decided for these two buttons.
			mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE,false);
			mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE,false);
			// Searches for a running fiche of this tiers, keyed (tiers, "E"). It moves the current
			// temps_fichesaisie record, so code that reads that record after a refresh sees this
			// one, or nothing if none was found.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("codetierscodetraitement"),new WDSerie(new WDObjet[]{vWD_pCodeTiers,new WDChaineU("E")}));
			// Sortie shows when a running fiche exists or a paused fiche id is held in the global.
			// Pause also shows only when no paused id is held. For example, running fiche with no
			// pause held: both show. Paused id held: only Sortie.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()|GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.opDiff("")){
				mWD_BTN_SORTIE.setProp(EWDPropriete.PROP_VISIBLE,true);
				if(!GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.opDiff("")){
					mWD_BTN_Pause.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale STOP_FICHE
	 */
	public void fWD_sTOP_FICHE(WDObjet pWD_Type)
	{
		// Closes the running fiche of this tiers and of its whole team. pType "P" marks a pause
		// and "S" a final stop. It optionally records the GPS end position and its distance to the
		// delivery address, then refreshes the list.
		initExecProcLocale("STOP_FICHE");
		try{
			WDObjet vWD_Type=WDVarNonAllouee.ref;
			WDObjet vWD_TiersID=WDVarNonAllouee.ref;
			WDObjet vWD_GUID=WDVarNonAllouee.ref;
			WDObjet vWD_Distance=new WDNumerique(32,6);
			// vWD_Type receives "P" from BTN_Pause or "S" from BTN_SORTIE. That value ends up in
			// codesortie of every closed team record.
			vWD_Type=WDParametre.traiterParametre(pWD_Type,1,false,0x10);
			// The global paused-fiche id is cleared up front. The refresh at the end then sees no
			// pause unless row display sets the global again from the last task.
			GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur("");
			WDInstance vWD_myPositionPointage=new WDInstance(new WDGeoPosition());
			WDInstance vWD_myPositionAdresse=new WDInstance(new WDGeoPosition());
			// The address coordinates start blank. The distance check further down stays false
			// unless a position is actually found for the address.
			vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,"");
			vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,"");
			WDObjet vWD_myAdresse=new WDInstance(new WDAdresse());
			// Finds the running fiche of this tiers and makes it the current record. The team loop
			// below takes its guidliaisonequipe from this record.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("codetierscodetraitement"),new WDSerie(new WDObjet[]{vWD_pCodeTiers,new WDChaineU("E")}));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()){
				// Geolocation runs only when the project-wide vWD_glTempsGeolocalisation flag is
				// true. Otherwise the positions and distance written below keep their initial
				// values.
				if(GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.opEgal(true,0)){
					//Localisation du point d'arrêt
					vWD_myPositionPointage.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000010000")));
					// ErreurDetectee reflects the GPS call just made. On failure the address
					// lookup is skipped and only the pointage position, as returned, is written
					// later.
					if(WDObjet.ErreurDetectee.opEgal(false,0)){
						// A latitude that is null or zero counts as missing. The delivery address
						// is then looked up. Otherwise the coordinates already stored on the fiche
						// are reused and no lookup or geocoding happens.
						if((WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").isNull()|WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").opEgal(0,0))){
							// The adresse record is found by the pair ("Adresse de Livraison",
							// refinterne of the fiche), so the fiche's refinterne is what ties it
							// to a delivery address.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("typelien"),new WDSerie(new WDObjet[]{new WDChaineU("Adresse de Livraison"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne")}));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).getBoolean()){
								// Coordinates cached on the adresse record are used directly. Only
								// when they are null or zero is the address geocoded from its
								// text.
								if((WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").isNotNull()& WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").opDiff(0))){
									vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude"));
									vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude"));
								}
								else{
									// Builds the geocoding text as adresse, a comma, cp, a space,
									// ville, that is "<adresse>,<cp> <ville>". If geocoding
									// reports an error, the address position stays blank and no
									// distance is computed.
									vWD_myAdresse.setValeur(WDAPIGeo.geoRecupereAdresse(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse").opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("cp")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville")).getString()));
									if(WDObjet.ErreurDetectee.opEgal(false,0)){
										vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,vWD_myAdresse.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LATITUDE));
										vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,vWD_myAdresse.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LONGITUDE));
										// The geocoded coordinates are written back into the
										// adresse record and saved. A later stop or resume for the
										// same address then takes the cached branch and skips
										// geocoding.
										WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").setValeur(vWD_myAdresse.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LATITUDE));
										WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude").setValeur(vWD_myAdresse.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LONGITUDE));
										WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
									}
								}
							}
						}
						else{
							vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude"));
							vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude"));
						}
					}
					// A distance is computed only when both the pointage and the address latitudes
					// are non-zero and not null. In any other case vWD_Distance keeps the value it
					// was created with.
					if((vWD_myPositionPointage.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)& vWD_myPositionPointage.getProp(EWDPropriete.PROP_LATITUDE).isNotNull()& vWD_myPositionAdresse.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)& vWD_myPositionAdresse.getProp(EWDPropriete.PROP_LATITUDE).isNotNull())){
						//Calcul de la distance et enregistrement
						vWD_Distance.setValeur(WDAPIGeo.geoDistance(vWD_myPositionPointage,vWD_myPositionAdresse));
					}
				}
				//Clôture de toutes les fiches de l'équipe
				IWDParcours parcours=null;
				try{
					// The filter value is read from the current record, the running fiche, when
					// the loop starts. The loop therefore visits every record with that team GUID,
					// this tiers' own fiche included.
					for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe"),1,true); parcours.testParcours(); ){
						// Each team record gets the system time and date as its end,
						// codetraitement "T" and the requested codesortie. "T" is the state the
						// Envoyer menu option selects for sending.
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin").setValeur(WDAPIDate.heureSys());
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").setValeur(WDAPIDate.dateSys());
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").setValeur("T");
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur(vWD_Type);
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude").setValeur(vWD_myPositionPointage.getProp(EWDPropriete.PROP_LATITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude").setValeur(vWD_myPositionPointage.getProp(EWDPropriete.PROP_LONGITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance").setValeur(vWD_Distance);
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").setValeur(vWD_myPositionAdresse.getProp(EWDPropriete.PROP_LATITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude").setValeur(vWD_myPositionAdresse.getProp(EWDPropriete.PROP_LONGITUDE));
						// heurepointagefin holds the full system date-time of the stop, while
						// heurefin and datefin hold its time and date parts separately.
						WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagefin").setValeur(WDAPIDate.dateHeureSys());
						// Each modified team record is saved inside the loop. If the loop fails
						// partway, the records already visited stay closed.
						WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
					}
				}
				finally{
					if(parcours!=null){
						parcours.finParcours();
					}
				}
			}
			else{
				// No running fiche was found. Only a stop ("S") has work to do here: it turns a
				// paused team into a stopped one. A pause request with nothing running just
				// refreshes the list.
				if(vWD_Type.opEgal("S",0)){
					WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
					// Acts only when the last task exists and is paused ("P"). A task already
					// stopped or still open is left untouched.
					if(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean()&WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P",0)){
						// Reading the paused record by its id makes it current, so the loop below
						// can take its team GUID.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()){
							IWDParcours parcours=null;
							try{
								// Every record of the paused team gets codesortie "S". After the
								// refresh, the req_dernieretache check no longer sees "P", so
								// Reprise is no longer shown for this team.
								for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe"),1,true); parcours.testParcours(); ){
									WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur("S");
									WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
								}
							}
							finally{
								if(parcours!=null){
									parcours.finParcours();
								}
							}
						}
					}
				}
			}
			// The list is refreshed last, so buttons, rows and the day total reflect the records
			// just saved.
			fWD_initZR_Temps_Fiche();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale ENVOYER_FICHE : ajoute la fiche courante à la chaîne d'envoi
	 */
	public void fWD_eNVOYER_FICHE(WDObjet pWD_sOUTFICHE)
	{
		// Appends one delimited line for the current temps_fichesaisie record to pWD_sOUTFICHE,
		// which the caller owns. The caller has to position the record first, as the Envoyer loops
		// do, since nothing here selects one.
		initExecProcLocale("ENVOYER_FICHE");
		try{
			WDObjet vWD_dateDebut=new WDDateHeure();
			WDObjet vWD_dateFin=new WDDateHeure();
			//Date et heure
			vWD_dateDebut.setProp(EWDPropriete.PROP_PARTIEDATE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut"));
			vWD_dateDebut.setProp(EWDPropriete.PROP_PARTIEHEURE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut"));
			// A record whose datefin is not a valid date gets a NULL end value, so its end column
			// carries no real date.
			if(WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin")).getBoolean()){
				vWD_dateFin.setProp(EWDPropriete.PROP_PARTIEDATE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin"));
				vWD_dateFin.setProp(EWDPropriete.PROP_PARTIEHEURE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin"));
			}
			else{
				vWD_dateFin.setValeur(WDObjet.NULL);
			}
			// Writes 21 fields joined by vWD_glSeparateur, in this order: codetiers, start, end,
			// heuredebut, heurefin, refinterne, poste, codeentree, codesortie, commentaire,
			// typehoraire, pointage lat/long/distance, end-pointage lat/long/distance, address
			// lat/long, heurepointagedebut, heurepointagefin. The line ends with
			// vWD_glSeparateurLigne. The receiving side depends on this field order.
			pWD_sOUTFICHE.setValeur(pWD_sOUTFICHE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetiers").opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateVersChaine(vWD_dateDebut,"JJ-MM-AAAA HH:mm")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIDate.dateVersChaine(vWD_dateFin,"JJ-MM-AAAA HH:mm")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("poste")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeentree")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("commentaire")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("typehoraire")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelatitude")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelongitude")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagedistance")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateur).opPlus(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagefin")).opPlus(GWDPSequoiaProduction.getInstance().vWD_glSeparateurLigne)));
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Procédure locale REPRISE_FICHE
	 */
	public void fWD_rEPRISE_FICHE()
	{
		// Resumes a paused team. For each record of the paused team group, it adds a new running
		// record linked by a fresh team GUID, with the GPS start position and distance, and then
		// refreshes the list.
		initExecProcLocale("REPRISE_FICHE");
		try{
			WDObjet vWD_GUID=WDVarNonAllouee.ref;
			WDObjet vWD_Distance=new WDNumerique(32,6);
			WDObjet vWD_myPositionAdresse=WDVarNonAllouee.ref;
			WDObjet vWD_myPositionPointage=WDVarNonAllouee.ref;
			WDObjet vWD_myAdresseLivraison=WDVarNonAllouee.ref;
			// The delivery-address instance is created and then set to NULL. It receives a value
			// only if the address has to be geocoded below.
			vWD_myAdresseLivraison=new WDInstance(new WDAdresse());
			vWD_myAdresseLivraison.setValeur(WDObjet.NULL);
			// The distance starts at zero, so the new records store 0 when geolocation is off or
			// no position is found.
			vWD_Distance.setValeur(0);
			vWD_myPositionAdresse=new WDInstance(new WDGeoPosition());
			vWD_myPositionPointage=new WDInstance(new WDGeoPosition());
			// The paused fiche is read first: the geolocation block reads its address.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause);
			// Same position logic as in fWD_sTOP_FICHE. Here it reads the address of the fiche
			// whose id is in vWD_glFicheSaisiePause, which affichageLigne sets from the last task.
			if(GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.opEgal(true,0)){
				//Localisation du point de reprise
				vWD_myPositionPointage.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000010000")));
				if(WDObjet.ErreurDetectee.opEgal(false,0)){
					if((WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").isNull()|WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude").opEgal(0,0))){
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("adresse"),WDAPIHF.getRubriqueSansCasseNiAccent("typelien"),new WDSerie(new WDObjet[]{new WDChaineU("Adresse de Livraison"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("refinterne")}));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("adresse")).getBoolean()){
							if((WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").isNotNull()& WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").opDiff(0))){
								vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude"));
								vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude"));
							}
							else{
								vWD_myAdresseLivraison.setValeur(WDAPIGeo.geoRecupereAdresse(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("adresse").opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("cp")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("ville")).getString()));
								if(WDObjet.ErreurDetectee.opEgal(false,0)){
									vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,vWD_myAdresseLivraison.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LATITUDE));
									vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,vWD_myAdresseLivraison.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LONGITUDE));
									WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").setValeur(vWD_myAdresseLivraison.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LATITUDE));
									WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude").setValeur(vWD_myAdresseLivraison.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LONGITUDE));
									WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
								}
							}
						}
					}
					else{
						vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LATITUDE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselatitude"));
						vWD_myPositionAdresse.setProp(EWDPropriete.PROP_LONGITUDE,WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionadresselongitude"));
					}
					// Here only the address latitude is checked before the distance is computed.
					// The pointage position is taken as returned by the GPS call.
					if((vWD_myPositionAdresse.getProp(EWDPropriete.PROP_LATITUDE).isNotNull()& vWD_myPositionAdresse.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0))){
						//Calcul de la distance et enregistrement
						vWD_Distance.setValeur(WDAPIGeo.geoDistance(vWD_myPositionPointage,vWD_myPositionAdresse));
					}
				}
			}
			// The resume acts only when the last task of this tiers is paused ("P"). Otherwise no
			// record is added and the method just refreshes the list.
			WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			if(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean()&WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P",0)){
				// Reading the paused record by id makes it current, so its guidliaisonequipe
				// becomes the filter of the team loop below.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("idtemps_fichesaisie"),WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie")).getBoolean()){
					// One new GUID is made before the loop and shared by every record added. This
					// gives the resumed team its own link value, separate from the paused group.
					vWD_GUID=new WDChaineU();
					vWD_GUID.setValeur(WDAPIDiversSTD.donneGUID(1));
					//Nouvelle fiche pour chaque membre de l'équipe
					IWDParcours parcours=null;
					try{
						// For each paused team record, the buffer is rewritten and hAjoute stores
						// it as a new record. The paused records keep their "T"/"P" state. The
						// added records carry the new GUID, so they fall outside the old GUID the
						// loop filters on.
						for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe"),WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe"),1,true); parcours.testParcours(); ){
							// Resets the copy to a running state: no codesortie, codeentree "R",
							// start at the current date and time, codetraitement "E", no end date
							// or time, and zero end-pointage values.
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codesortie").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codeentree").setValeur("R");
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datedebut").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heuredebut").setValeur(WDAPIDate.heureSys());
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("codetraitement").setValeur("E");
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelatitude").setValeur(vWD_myPositionPointage.getProp(EWDPropriete.PROP_LATITUDE));
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagelongitude").setValeur(vWD_myPositionPointage.getProp(EWDPropriete.PROP_LONGITUDE));
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagedistance").setValeur(vWD_Distance);
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("datefin").setValeur(WDObjet.NULL);
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurefin").setValeur(WDObjet.NULL);
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlatitude").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefinlongitude").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("positionpointagefindistance").setValeur(0);
							// Each added record gets its own fresh id. Keeping the copied id would
							// clash with the paused record it was copied from.
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("idtemps_fichesaisie").setValeur(WDAPIDiversSTD.donneGUID(1));
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("guidliaisonequipe").setValeur(vWD_GUID);
							WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie").getRubriqueSansCasseNiAccent("heurepointagedebut").setValeur(WDAPIDate.dateHeureSys());
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
						}
					}
					finally{
						if(parcours!=null){
							parcours.finParcours();
						}
					}
				}
			}
			// Refreshing shows the new "E" rows. Sortie appears because a running fiche now
			// exists.
			fWD_initZR_Temps_Fiche();
		}
		finally {
			finExecProcLocale();
		}
	}

	public void declarerGlobale(WDObjet[] pWD_Parametres) {
		super.declarerGlobale(pWD_Parametres, 1, 1);
		//----- Initialisation des paramètres de la fenêtre.
		vWD_pCodeTiers=(pWD_Parametres!=null&&pWD_Parametres.length>0)?pWD_Parametres[0]:null;
		// Registering the variables by name lets them be reached by name as well as through these
		// fields.
		this.ajouterVariableGlobale("pCodeTiers",vWD_pCodeTiers);
		vWD_Indice=new WDEntier4();
		this.ajouterVariableGlobale("Indice",vWD_Indice);
		WDAPIFenetre.fichierVersEcran();
		//----- Variables globales de fenêtre standard
		vWD_bTriDate=new WDBooleen();
		// The sort flag starts true, so the first refresh uses the bTriDate-true loop of
		// fWD_initZR_Temps_Fiche.
		vWD_bTriDate.setValeur(true);
		this.ajouterVariableGlobale("bTriDate",vWD_bTriDate);
		// The team button starts hidden. init shows it only when more than one user is configured.
		mWD_BTN_Equipe.setProp(EWDPropriete.PROP_VISIBLE,false);
	}

	@Override
	public void init() {
		// The base init runs before the user count and label set-up, and the list refresh comes
		// last.
		super.init();
		WDObjet vWD_nbUser=new WDEntier4();
		WDObjet vWD_LastUser=new WDChaineU();
		vWD_nbUser.setValeur(0);
		//Cacher ou Afficher le bouton affectation Tiers
		IWDParcours parcours=null;
		try{
			// Counts the sysliste entries of family SYSLIST and sub-family Utilisateur,
			// remembering the valeuralpha1 of the last one visited.
			for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Utilisateur")}),1,true); parcours.testParcours(); ){
				vWD_nbUser.setValeur(vWD_nbUser.opPlus(1));
				vWD_LastUser.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1"));
			}
		}
		finally{
			if(parcours!=null){
				parcours.finParcours();
			}
		}
		// With more than one user, the team button is shown. With exactly one, that user's value
		// replaces pCodeTiers, whatever was passed in. With zero, the parameter is kept. In both
		// of the last two cases every SQMX/TempsEquipe entry is deleted.
		if(vWD_nbUser.opSup(1)){
			mWD_BTN_Equipe.setProp(EWDPropriete.PROP_VISIBLE,true);
		}
		else{
			if(vWD_nbUser.opEgal(1,0)){
				vWD_pCodeTiers.setValeur(vWD_LastUser);
			}
			IWDParcours parcours1=null;
			try{
				for(parcours1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe")}),1,true); parcours1.testParcours(); ){
					// hSupprime inside the loop deletes each SQMX/TempsEquipe record as it is
					// visited, so no team member list survives in single-user mode.
					WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
			}
			finally{
				if(parcours1!=null){
					parcours1.finParcours();
				}
			}
		}
		mWD_LIB_Utilisateurs.setValeur("");
		// LIB_Tiers shows the code of the user entry whose valeuralpha1 equals pCodeTiers. If none
		// matches, the label is not set here.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleuralpha1"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Utilisateur"),vWD_pCodeTiers}));
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
			mWD_LIB_Tiers.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code"));
		}
		// The team label is built only when pCodeTiers is itself a TempsEquipe member, keyed by
		// code. The loop lists the valeuralpha1 of every other member.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe"),vWD_pCodeTiers}));
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
			IWDParcours parcours1=null;
			try{
				for(parcours1=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe")}),1,true); parcours1.testParcours(); ){
					// The current tiers' own entry is skipped, and each other name is followed by
					// " / ". For two members A and B, the text becomes "A / B / ".
					if(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").opDiff(vWD_pCodeTiers)){
						mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
						mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(" / "));
					}
				}
			}
			finally{
				if(parcours1!=null){
					parcours1.finParcours();
				}
			}
			// The last three characters are cut off to drop the trailing separator. For example,
			// "A / B / " of length 8 is cut to 5 characters, giving "A / B".
			mWD_LIB_Utilisateurs.setValeur(WDAPIChaine.gauche(mWD_LIB_Utilisateurs,WDAPIChaine.taille(mWD_LIB_Utilisateurs).opMoins(3).getInt()));
		}
		//Affectation ZR
		fWD_initZR_Temps_Fiche();
	}

	@Override
	public void fermetureFenetreFille()
	{ super.fermetureFenetreFille();
		// Only the closing of FEN_Utilisateurs_selection updates pCodeTiers and the labels. The
		// list refresh at the end of the method runs after any child window closes, which is how
		// edits made in FEN_Temps_Fiche reach the list.
		if(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_Utilisateurs_selection",0)){
			// An empty or null returned value leaves pCodeTiers unchanged, but the labels are
			// still rebuilt and the list refreshed.
			if((WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opDiff("")& WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).isNotNull())){
				vWD_pCodeTiers.setValeur(WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE));
			}
			mWD_LIB_Utilisateurs.setValeur("");
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillevaleuralpha1"),new WDSerie(new WDObjet[]{new WDChaineU("SYSLIST"),new WDChaineU("Utilisateur"),vWD_pCodeTiers}));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
				mWD_LIB_Tiers.setValeur(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code"));
				// When the selected user is known, it becomes the project-wide vWD_glUserTemps and
				// is stored in the sysliste entry SQMX/USER/TEMPS. The entry is updated if it
				// exists and added otherwise.
				GWDPSequoiaProduction.getInstance().vWD_glUserTemps.setValeur(vWD_pCodeTiers);
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("USER"),new WDChaineU("TEMPS")}));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(vWD_pCodeTiers);
					WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
				else{
					// The search failed, so the record buffer is filled with the full key and the
					// value, and hAjoute creates the entry.
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("famille").setValeur("SQMX");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("sousfamille").setValeur("USER");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").setValeur("TEMPS");
					WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").setValeur(vWD_pCodeTiers);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
				}
			}
			// The team label is rebuilt exactly as in init, for the newly selected tiers.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe"),vWD_pCodeTiers}));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
				IWDParcours parcours=null;
				try{
					for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("TempsEquipe")}),1,true); parcours.testParcours(); ){
						if(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("code").opDiff(vWD_pCodeTiers)){
							mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1")));
							mWD_LIB_Utilisateurs.setValeur(mWD_LIB_Utilisateurs.opPlus(" / "));
						}
					}
				}
				finally{
					if(parcours!=null){
						parcours.finParcours();
					}
				}
				mWD_LIB_Utilisateurs.setValeur(WDAPIChaine.gauche(mWD_LIB_Utilisateurs,WDAPIChaine.taille(mWD_LIB_Utilisateurs).opMoins(3).getInt()));
			}
		}
		//Affectation ZR
		fWD_initZR_Temps_Fiche();
	}

	protected void creerChamps() {
		// Each control object is only constructed here. initialiserObjet later configures it and
		// registers it under its name.
		mWD_ZR_Temps_Fiche=new GWDZR_Temps_Fiche();
		mWD_LIB_BandeauAction=new GWDLIB_BandeauAction();
		mWD_LIB_Heures=new GWDLIB_Heures();
		mWD_BTN_TriDate=new GWDBTN_TriDate();
		mWD_BTN_Demarrer=new GWDBTN_Demarrer();
		mWD_BTN_Pause=new GWDBTN_Pause();
		mWD_BTN_Reprise=new GWDBTN_Reprise();
		mWD_BTN_SORTIE=new GWDBTN_SORTIE();
		mWD_LIB_TotalJour=new GWDLIB_TotalJour();
		mWD_BTN_Equipe=new GWDBTN_Equipe();
		mWD_LIB_Utilisateurs=new GWDLIB_Utilisateurs();
		mWD_LIB_Tiers=new GWDLIB_Tiers();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_MENU__Menu=new GWDMMENU__Menu();
	}

	public void initialiserObjet() {
		super.setQuid(3086945278153057345l);
		super.setChecksum("880185834");
		super.setNom("FEN_Temps_Fiche_Liste");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xf4f4f4);
		super.setPositionInitiale(0,0);
		// The window's initial size. setTailleMax sets its upper size bound.
		super.setTailleInitiale(320,372);
		super.setTitre("Gestion du Temps");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0x9b703e);
		super.setCopieEcranAutorisee(true);
		// activerEcoute is empty for the window itself. The controls register their own events.
		activerEcoute();
		// Each control is initialised and then registered under its name. These names are what
		// lookups such as get("LIB_DateFin") and the PROP_NOM comparison in fermetureFenetreFille
		// match against.
		mWD_ZR_Temps_Fiche.initialiserObjet();
		super.ajouter("ZR_Temps_Fiche",mWD_ZR_Temps_Fiche);
		mWD_LIB_BandeauAction.initialiserObjet();
		super.ajouter("LIB_BandeauAction",mWD_LIB_BandeauAction);
		mWD_LIB_Heures.initialiserObjet();
		super.ajouter("LIB_Heures",mWD_LIB_Heures);
		mWD_BTN_TriDate.initialiserObjet();
		super.ajouter("BTN_TriDate",mWD_BTN_TriDate);
		mWD_BTN_Demarrer.initialiserObjet();
		// The registered name contains an accented character, written as a Unicode escape, so a
		// lookup by name has to use that exact spelling.
		super.ajouter("BTN_D\u00e9marrer",mWD_BTN_Demarrer);
		mWD_BTN_Pause.initialiserObjet();
		super.ajouter("BTN_Pause",mWD_BTN_Pause);
		mWD_BTN_Reprise.initialiserObjet();
		super.ajouter("BTN_Reprise",mWD_BTN_Reprise);
		mWD_BTN_SORTIE.initialiserObjet();
		super.ajouter("BTN_SORTIE",mWD_BTN_SORTIE);
		mWD_LIB_TotalJour.initialiserObjet();
		super.ajouter("LIB_TotalJour",mWD_LIB_TotalJour);
		mWD_BTN_Equipe.initialiserObjet();
		super.ajouter("BTN_Equipe",mWD_BTN_Equipe);
		mWD_LIB_Utilisateurs.initialiserObjet();
		super.ajouter("LIB_Utilisateurs",mWD_LIB_Utilisateurs);
		mWD_LIB_Tiers.initialiserObjet();
		super.ajouter("LIB_Tiers",mWD_LIB_Tiers);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and main menu are attached through their own calls, not through ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// terminerInitialisation runs after every child control, the action bar and the menu have
		// been added.
		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton whose fields this window
	 * reads and writes.
	 */
	public WDProjet getProjet() {
		return GWDPSequoiaProduction.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPSequoiaProduction.getInstance();
	}

	/**
	 * These overrides return fixed display settings such as dark template, system bar mode, HF
	 * context mode and maximised state. None of them depends on window state.
	 */
	public boolean isGabaritSombre() {
		return false;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public int getModeActionBar() {
		return 1;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public String getNomGabarit() {
		return "190 FBOOKING2#WM";
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	/**
	 * Links the activity class to the window instance held by the project singleton, so the
	 * activity shows that same instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche_Liste;
		}
	}

	/**
	 * Left empty: the window registers no events of its own. The menu's initialiserObjet still
	 * calls it.
	 */
	public void activerEcoute() {
	}

	/**
	 * The list control. It has nine hidden or label-bound attributes per row and seven labels.
	 * affichageLigne colours each row and hides its end date as needed, and selectionLigne opens
	 * the fiche editor.
	 */
	class GWDZR_Temps_Fiche extends WDZoneRepetee {
		public GWDATT_IDFiche mWD_ATT_IDFiche;
		public GWDATT_CodeTraitement mWD_ATT_CodeTraitement;
		public GWDATT_Date mWD_ATT_Date;
		public GWDATT_RefInterne mWD_ATT_RefInterne;
		public GWDATT_Poste mWD_ATT_Poste;
		public GWDATT_HeureDebut mWD_ATT_HeureDebut;
		public GWDATT_HeureFin mWD_ATT_HeureFin;
		public GWDATT_DateFin mWD_ATT_DateFin;
		public GWDATT_Duree mWD_ATT_Duree;
		public GWDLIB_Date mWD_LIB_Date;
		public GWDLIB_RefInterne mWD_LIB_RefInterne;
		public GWDLIB_Poste mWD_LIB_Poste;
		public GWDLIB_HeureDebut mWD_LIB_HeureDebut;
		public GWDLIB_HeureFin mWD_LIB_HeureFin;
		public GWDLIB_DateFin mWD_LIB_DateFin;
		public GWDLIB_Duree mWD_LIB_Duree;
		/**
		 * The constructor only creates the attribute and label objects. initialiserSousObjets
		 * configures and registers them when the zone's initialiserObjet runs.
		 */
		public GWDZR_Temps_Fiche() {
			super();
			mWD_ATT_IDFiche=new GWDATT_IDFiche();
			mWD_ATT_CodeTraitement=new GWDATT_CodeTraitement();
			mWD_ATT_Date=new GWDATT_Date();
			mWD_ATT_RefInterne=new GWDATT_RefInterne();
			mWD_ATT_Poste=new GWDATT_Poste();
			mWD_ATT_HeureDebut=new GWDATT_HeureDebut();
			mWD_ATT_HeureFin=new GWDATT_HeureFin();
			mWD_ATT_DateFin=new GWDATT_DateFin();
			mWD_ATT_Duree=new GWDATT_Duree();
			mWD_LIB_Date=new GWDLIB_Date();
			mWD_LIB_RefInterne=new GWDLIB_RefInterne();
			mWD_LIB_Poste=new GWDLIB_Poste();
			mWD_LIB_HeureDebut=new GWDLIB_HeureDebut();
			mWD_LIB_HeureFin=new GWDLIB_HeureFin();
			mWD_LIB_DateFin=new GWDLIB_DateFin();
			mWD_LIB_Duree=new GWDLIB_Duree();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_IDFiche.initialiserObjet();
			// The attributes are registered in the order the row arrays of fWD_initZR_Temps_Fiche
			// supply their values. Reordering these calls alone would put values in the wrong
			// columns.
			super.ajouterAttributZR(mWD_ATT_IDFiche);
			mWD_ATT_CodeTraitement.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CodeTraitement);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_RefInterne.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_RefInterne);
			mWD_ATT_Poste.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Poste);
			mWD_ATT_HeureDebut.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HeureDebut);
			mWD_ATT_HeureFin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_HeureFin);
			mWD_ATT_DateFin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DateFin);
			mWD_ATT_Duree.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Duree);
			mWD_LIB_Date.initialiserObjet();
			// The labels are registered by name. affichageLigne reaches LIB_DateFin through
			// get(...).get("LIB_DateFin").
			super.ajouterChamp("LIB_Date",mWD_LIB_Date);
			mWD_LIB_RefInterne.initialiserObjet();
			super.ajouterChamp("LIB_RefInterne",mWD_LIB_RefInterne);
			mWD_LIB_Poste.initialiserObjet();
			super.ajouterChamp("LIB_Poste",mWD_LIB_Poste);
			mWD_LIB_HeureDebut.initialiserObjet();
			super.ajouterChamp("LIB_HeureD\u00e9but",mWD_LIB_HeureDebut);
			mWD_LIB_HeureFin.initialiserObjet();
			super.ajouterChamp("LIB_HeureFin",mWD_LIB_HeureFin);
			mWD_LIB_DateFin.initialiserObjet();
			super.ajouterChamp("LIB_DateFin",mWD_LIB_DateFin);
			mWD_LIB_Duree.initialiserObjet();
			super.ajouterChamp("LIB_Dur\u00e9e",mWD_LIB_Duree);
			creerAttributAuto();
		}
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the zone to the enclosing window instance, as each inner control does.
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,320,59);
			super.setQuid(3086945278153319489l);
			super.setChecksum("876421649");
			super.setNom("ZR_Temps_Fiche");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0,98);
			super.setTailleInitiale(322,181);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,320,59);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0xffffffff,0,0x7a6e6a);
			super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(2,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,0xd9d9d9);
			super.setStyleSeparateurHorizontaux(3,0xd9d9d9);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(0xfef4e9,0xffffff,0x7a6e6a,0xb48246,0xf4f4f4);
			super.setCadreFondLigne(
		WDCadreFactory.creerCadre_GEN("",new int[]{ 1,4,1,2,2,2,1,4,1},new int[]{ 4,4,4,4},0xffffffff,0,5));
			super.setImagePlusMoins("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Break_Pict@dpi160.png?E2_4O");
			activerEcoute();
			// The sub-objects are initialised before terminerInitialisation, so the attributes
			// exist when the zone finishes its set-up.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void init() {
			// Fills the list when the zone initialises. The window's init refreshes it again
			// later.
			super.init();
			 fWD_initZR_Temps_Fiche();
		}
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			// For each row displayed, the last-task query is re-run and the global paused id set.
			// It holds the last task's id when that task is paused, and is empty otherwise.
			WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("paramcodetiers").setValeur(vWD_pCodeTiers);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache"));
			if(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_dernieretache")).getBoolean()&WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("codesortie").opEgal("P",0)){
				GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_dernieretache").getRubriqueSansCasseNiAccent("idtemps_fichesaisie"));
			}
			else{
				GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause.setValeur("");
			}
			// Stores the current row index. It is needed for the get(vWD_Indice) calls below, and
			// it becomes the index that the next refresh restores.
			vWD_Indice.setValeur(this);
			// Background precedence: a running "E" row gets one colour. Otherwise a row whose id
			// equals the paused id gets a second colour. Otherwise a row started today gets a
			// third. Any other row keeps the default background.
			if(mWD_ATT_CodeTraitement.opEgal("E",0)){
				get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND,0xffff00);
			}
			else{
				if(get(vWD_Indice).get("ATT_IDFiche").opEgal(GWDPSequoiaProduction.getInstance().vWD_glFicheSaisiePause,0)){
					get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND,0xff00);
				}
				else{
					if(mWD_ATT_Date.opEgal(WDAPIDate.dateDuJour(),0)){
						get(vWD_Indice).setProp(EWDPropriete.PROP_COULEURFOND,0x99ffff);
					}
				}
			}
			// The end date label is hidden when the end is not a valid date.
			if(!WDAPIDate.dateValide(mWD_ATT_DateFin).getBoolean()){
				get(vWD_Indice).get("LIB_DateFin").setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			else{
				// The label is also hidden when the end is before 19000101 or falls on the start
				// date. A fiche from 08:00 to 17:00 on the same day therefore shows only its
				// hours, and the date appears only when the work ends on another day.
				if((mWD_ATT_DateFin.opInf("19000101")|mWD_ATT_DateFin.opEgal(mWD_ATT_Date,0))){
					get(vWD_Indice).get("LIB_DateFin").setProp(EWDPropriete.PROP_VISIBLE,false);
				}
			}
		}
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Opens the fiche editor for the selected row's id and the current tiers. The list
			// refreshes when that child window closes, through fermetureFenetreFille.
			vWD_Indice.setValeur(this);
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche,new WDObjet[]{mWD_ATT_IDFiche,vWD_pCodeTiers});
		}

		public void activerEcoute() {
			// Enables the selection and row-display events that reach selectionLigne and
			// affichageLigne.
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		/**
		 * ATT_IDFiche has no associated control. It holds the fiche id for each row, which
		 * affichageLigne compares with the paused id and selectionLigne passes to the editor.
		 */
		class GWDATT_IDFiche extends WDAttributZR {
			public GWDATT_IDFiche() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_IDFiche");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * ATT_CodeTraitement is also unbound to a label. affichageLigne reads it to detect running
		 * "E" rows.
		 */
		class GWDATT_CodeTraitement extends WDAttributZR {
			public GWDATT_CodeTraitement() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_CodeTraitement");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Date extends WDAttributZR {
			public GWDATT_Date() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Date");
				// ATT_Date feeds LIB_Date and is compared with today's date in affichageLigne.
				super.setChampAssocie(mWD_LIB_Date);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_RefInterne extends WDAttributZR {
			public GWDATT_RefInterne() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_RefInterne");
				super.setChampAssocie(mWD_LIB_RefInterne);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Poste extends WDAttributZR {
			public GWDATT_Poste() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Poste");
				super.setChampAssocie(mWD_LIB_Poste);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_HeureDebut extends WDAttributZR {
			public GWDATT_HeureDebut() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_HeureD\u00e9but");
				super.setChampAssocie(mWD_LIB_HeureDebut);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_HeureFin extends WDAttributZR {
			public GWDATT_HeureFin() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_HeureFin");
				super.setChampAssocie(mWD_LIB_HeureFin);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_DateFin extends WDAttributZR {
			public GWDATT_DateFin() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_DateFin");
				// ATT_DateFin feeds LIB_DateFin. affichageLigne validates and compares it before
				// deciding whether that label stays visible.
				super.setChampAssocie(mWD_LIB_DateFin);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Duree extends WDAttributZR {
			public GWDATT_Duree() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("ATT_Dur\u00e9e");
				super.setChampAssocie(mWD_LIB_Duree);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Temps_Fiche.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Date extends WDLibelle {
			public GWDLIB_Date() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3086945278153843777l);
				super.setChecksum("876933625");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				// The value is stored as year, month and day digits but shown through a day/month
				// mask, so the year does not appear in the row.
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM"));
				super.setLibelle("Date Action");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(-4,6);
				super.setTailleInitiale(46,18);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x7a6e6a,0xffffffff,creerPolice_GEN("Verdana",-7.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDLIB_RefInterne extends WDLibelle {
			public GWDLIB_RefInterne() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3086946472191794902l);
				super.setChecksum("913976740");
				super.setNom("LIB_RefInterne");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("RefInterne");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// RefInterne sits below the Poste label and is taller, to hold the "code : label"
				// text built in fWD_initZR_Temps_Fiche.
				super.setPositionInitiale(48,21);
				super.setTailleInitiale(208,38);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x4fd7,0xffffffff,creerPolice_GEN("Verdana",-7.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDLIB_Poste extends WDLibelle {
			public GWDLIB_Poste() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3086946772840296580l);
				super.setChecksum("914767768");
				super.setNom("LIB_Poste");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Poste");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(48,2);
				super.setTailleInitiale(208,16);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x505050,0xffffffff,creerPolice_GEN("Verdana",-7.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDLIB_HeureDebut extends WDLibelle {
			public GWDLIB_HeureDebut() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3086947498692691960l);
				super.setChecksum("917690293");
				super.setNom("LIB_HeureD\u00e9but");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(3);
				// Times are stored with hours, minutes and seconds but shown as hours and minutes
				// only.
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setLibelle("Hr D\u00e9but");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(262,2);
				super.setTailleInitiale(49,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x7a6e6a,0xffffffff,creerPolice_GEN("Verdana",-8.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDLIB_HeureFin extends WDLibelle {
			public GWDLIB_HeureFin() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3086947769276153047l);
				super.setChecksum("918211795");
				super.setNom("LIB_HeureFin");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(3);
				super.setFormatMemorise("HHMMSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setLibelle("Hr Fin");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(263,21);
				super.setTailleInitiale(48,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x7a6e6a,0xffffffff,creerPolice_GEN("Verdana",-8.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDLIB_DateFin extends WDLibelle {
			public GWDLIB_DateFin() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3087325194698434540l);
				super.setChecksum("1794477868");
				super.setNom("LIB_DateFin");
				super.setType(3);
				super.setBulle("");
				// Same date storage and display as LIB_Date. Its visibility is switched for each
				// row by affichageLigne.
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJ");
				super.setMasqueSaisie(new WDChaineU("JJ/MM"));
				super.setLibelle("Date Fin");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(-1,31);
				super.setTailleInitiale(43,18);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x7a6e6a,0xffffffff,creerPolice_GEN("Verdana",-7.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		/**
		 * Receives the "HH:MM" duration text computed in fWD_initZR_Temps_Fiche, or an empty
		 * string when the duration is not positive.
		 */
		class GWDLIB_Duree extends WDLibelle {
			public GWDLIB_Duree() { super(); }
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setQuid(3250602339696263097l);
				super.setChecksum("818068140");
				super.setNom("LIB_Dur\u00e9e");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Dur\u00e9e");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(263,40);
				super.setTailleInitiale(48,19);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0xc0,0xffffffff,creerPolice_GEN("Verdana",-8.0,0),
		3,0x000000,0x7a6e6a,0);
				super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}
	}

	/**
	 * A static banner label across the window above the list. No code changes its value.
	 */
	class GWDLIB_BandeauAction extends WDLibelle {
		public GWDLIB_BandeauAction() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3086945278154040385l);
			super.setChecksum("877130233");
			super.setNom("LIB_BandeauAction");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Planning");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(-3,62);
			super.setTailleInitiale(323,36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xf1000000,0xb48246,creerPolice_GEN("Verdana",-8.0,0),
		3,0x000000,0x7a6e6a,0);
			super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xb48246,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * A static heading label at the right of the banner. No code changes it.
	 */
	class GWDLIB_Heures extends WDLibelle {
		public GWDLIB_Heures() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3086945278154105921l);
			super.setChecksum("877195769");
			super.setNom("LIB_Heures");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Heures");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(259,68);
			super.setTailleInitiale(53,21);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xf1000000,0xffffffff,creerPolice_GEN("Verdana",-8.0,0),
		3,0x000000,0x7a6e6a,0);
			super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Sort button. Each click flips vWD_bTriDate and rebuilds the list in the other order.
	 */
	class GWDBTN_TriDate extends WDBouton {
		public GWDBTN_TriDate() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3086945278154171457l);
			super.setChecksum("877261761");
			super.setNom("BTN_TriDate");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13,62);
			super.setTailleInitiale(46,35);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Windev\\SequoiaProduction\\tri.gif?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0,0x7a6e6a);
			super.setStyleLibelleSurvol(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0,0x7a6e6a);
			super.setStyleLibelleEnfonce(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0,
		0x7a6e6a);
			super.setCadreRepos(
		WDCadreFactory.creerCadre_GEN(2,0xf9f8f8,0x797878,0xeaeaea,2.0,2.0,1,1));
			super.setCadreSurvol(
		WDCadreFactory.creerCadre_GEN(2,0xf9f8f8,0x797878,0xeaeaea,2.0,2.0,1,1));
			super.setCadreEnfonce(
		WDCadreFactory.creerCadre_GEN(2,0xf9f8f8,0x797878,0xeaeaea,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\Gabarits\\WM\\190 FBooking2\\FBooking2_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10",1,0,1,6);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Any value other than true, false included, is switched to true. Two clicks return to
			// the original order.
			if(vWD_bTriDate.opEgal(true,0)){
				vWD_bTriDate.setValeur(false);
			}
			else{
				vWD_bTriDate.setValeur(true);
			}
			fWD_initZR_Temps_Fiche();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Demarrer extends WDBouton {
		public GWDBTN_Demarrer() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3086978289343539583l);
			super.setChecksum("948000517");
			super.setNom("BTN_D\u00e9marrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(21,299);
			super.setTailleInitiale(70,70);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1,0,1000,500,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setCadreRepos(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreSurvol(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreEnfonce(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\play.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the fiche editor with a NULL id, where a row selection passes the fiche id,
			// together with the current tiers.
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche,new WDObjet[]{WDObjet.NULL, vWD_pCodeTiers});
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Pause button. Its visibility is set by fWD_initZR_Temps_Fiche according to the last task and
	 * the running fiche.
	 */
	class GWDBTN_Pause extends WDBouton {
		public GWDBTN_Pause() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3250226379718758257l);
			super.setChecksum("802731581");
			super.setNom("BTN_Pause");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Pause and Reprise share this position and size. Which of them the user sees depends
			// on the visibility set in fWD_initZR_Temps_Fiche.
			super.setPositionInitiale(125,299);
			super.setTailleInitiale(70,70);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5,0,1000,500,1000,0);
			super.setNumTab(4);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setCadreRepos(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreSurvol(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreEnfonce(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\PAUSE_Orange.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// titreSuivant sets the title of the next dialog. ouiNon returns 1 for yes, and only
			// then is the team stopped with codesortie "P".
			WDAPIFenetre.titreSuivant("Mettre en pause la Tache en cours");
			if(WDAPIDialogue.ouiNon("Voulez vous vraiment mettre en pause la tache en cours ?").opEgal(1,0)){
				fWD_sTOP_FICHE(new WDChaineU("P"));
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Reprise button. Unlike Pause and Sortie, it resumes at once without asking for confirmation.
	 */
	class GWDBTN_Reprise extends WDBouton {
		public GWDBTN_Reprise() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3250256345843828667l);
			super.setChecksum("940984776");
			super.setNom("BTN_Reprise");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(125,299);
			super.setTailleInitiale(70,70);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5,0,1000,500,1000,0);
			super.setNumTab(5);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setCadreRepos(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreSurvol(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreEnfonce(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\REPRISE.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fWD_rEPRISE_FICHE();
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Sortie button. It closes the running team fiches with codesortie "S", or turns a paused team
	 * into a stopped one.
	 */
	class GWDBTN_SORTIE extends WDBouton {
		public GWDBTN_SORTIE() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3253585091481857621l);
			super.setChecksum("896500700");
			super.setNom("BTN_SORTIE");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(232,299);
			super.setTailleInitiale(70,70);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5,0,1000,1000,1000,0);
			super.setNumTab(6);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Windev\\SequoiaProduction\\Sortie.png",0,2,1,null,null,
		null);
			super.setStyleLibelleRepos(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0,
		0x7a6e6a);
			super.setStyleLibelleSurvol(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0,
		0x7a6e6a);
			super.setStyleLibelleEnfonce(0x7a6e6a,creerPolice_GEN("Verdana",-8.0,0),0,
		0x7a6e6a);
			super.setCadreRepos(
		WDCadreFactory.creerCadre_GEN(2,0xf9f8f8,0x797878,0xffffffff,2.0,2.0,1,1));
			super.setCadreSurvol(
		WDCadreFactory.creerCadre_GEN(2,0xf9f8f8,0x797878,0xffffffff,2.0,2.0,1,1));
			super.setCadreEnfonce(
		WDCadreFactory.creerCadre_GEN(2,0xf9f8f8,0x797878,0xffffffff,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,6);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.titreSuivant("Stopper la Tache en cours");
			if(WDAPIDialogue.ouiNon("Voulez vous vraiment Stopper la tache en cours ?").opEgal(1,0)){
				// Passes "S", so fWD_sTOP_FICHE also handles the case with no running fiche and a
				// paused last task.
				fWD_sTOP_FICHE(new WDChaineU("S"));
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Day total label. Its design-time text is replaced on each refresh by "Total Jour = ..." or
	 * an empty string.
	 */
	class GWDLIB_TotalJour extends WDLibelle {
		public GWDLIB_TotalJour() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3253587823087132771l);
			super.setChecksum("902575774");
			super.setNom("LIB_TotalJour");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("12:12");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(180,279);
			super.setTailleInitiale(135,19);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5,0,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xc0,0x99ffff,creerPolice_GEN("Verdana",-8.0,0),
		3,0x000000,0x7a6e6a,0);
			super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(0x99ffff,new int[]{ 192,2,1,0,0,1,0,0,1,0,0,1},new int[]{ 0,0,0,0,0,0,0,0}),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Team button, hidden unless init finds more than one configured user.
	 */
	class GWDBTN_Equipe extends WDBouton {
		public GWDBTN_Equipe() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3328507875300154690l);
			super.setChecksum("831283369");
			super.setNom("BTN_Equipe");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(253,3);
			super.setTailleInitiale(63,57);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7ffffff,0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(7);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,1,1,null,null,null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8.0,0),0,
		0x222222);
			super.setCadreRepos(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreSurvol(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setCadreEnfonce(
		WDCadreFactory.creerCadre_GEN(2,0xf39621,0x731600,0xf39621,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("C:\\Windev\\SequoiaProduction\\personnel.png?E5_3NP_10_10_10_10",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the user selection without parameters. Its returned value is handled in
			// fermetureFenetreFille when the window closes.
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Utilisateurs_selection);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Lists the other team members' names, built by init and by fermetureFenetreFille.
	 */
	class GWDLIB_Utilisateurs extends WDLibelle {
		public GWDLIB_Utilisateurs() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3367897149576759351l);
			super.setChecksum("1196423724");
			super.setNom("LIB_Utilisateurs");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,26);
			super.setTailleInitiale(233,36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x80ff,0xffffffff,creerPolice_GEN("Verdana",-7.0,0),
		3,0x000000,0x7a6e6a,0);
			super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Shows the sysliste code of the current user entry, set by init and by fermetureFenetreFille.
	 */
	class GWDLIB_Tiers extends WDLibelle {
		public GWDLIB_Tiers() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3369360577920398190l);
			super.setChecksum("1038669918");
			super.setNom("LIB_Tiers");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,1);
			super.setTailleInitiale(233,19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x80ff,0xffffffff,creerPolice_GEN("Verdana",-9.0,0),
		3,0x000000,0x7a6e6a,0);
			super.setCadreExterieur(
		WDCadreFactory.creerCadre_GEN(1,0xd9d9d9,0x595959,0xffffffff,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Action bar of the window. The Envoyer menu option is the one flagged to appear in it.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() { super(); }
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xffffff,0xb48246,false);
			super.setImageFond("");
			super.setStyleBarreNavigation(0xff000001,0x808080);
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu with three options: Import Base, Configuration and Envoyer.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		public GWDMMENU__Menu()
		{
			super();
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
			super.setQuid(3086945278154302529l);
			super.setNom("MENU__Menu");
			super.setType(0x9c41);
			super.setStyleOptionRepos(0xf7000000,0xff000001,GWDFFEN_Temps_Fiche_Liste.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(0xf7000000,0xff000001,GWDFFEN_Temps_Fiche_Liste.this.creerPolice_GEN("Tahoma",-11.0,0));
			// Calls the window's empty activerEcoute and then initialiserSousObjets, which needs
			// the option fields set by the field initialisers.
			GWDFFEN_Temps_Fiche_Liste.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Import Base option. It opens FEN_Connexion with true and "SYSLISTE", the same call
		 * Envoyer makes after a successful send.
		 */
		class GWDMOPT_Import_Base extends WDOptionMenu
		{
			public GWDMOPT_Import_Base(boolean pIsDecorable)
			{
				super(pIsDecorable, true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3273650190740714232l);
				super.setNom("OPT_Import_Base");
				super.setType(0x9c41);
				super.setLibelle("Import Base");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				// Not shown in the action bar, unlike Envoyer.
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(0xb);
				activerEcoute();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}

			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion,new WDObjet[]{new WDBooleen(true),new WDChaineU("SYSLISTE")});
			}
		}

		class GWDMOPT_Configuration extends WDOptionMenu
		{
			public GWDMOPT_Configuration(boolean pIsDecorable)
			{
				super(pIsDecorable, true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3274453826456554324l);
				super.setNom("OPT_Configuration");
				super.setType(0x9c41);
				super.setLibelle("Configuration");
				super.setEtat(0);
				super.setImage("C:\\Windev\\SequoiaProduction\\configurationconfig3.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}

			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Configuration opens the same connection window with false and an empty string
				// instead.
				WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion,new WDObjet[]{new WDBooleen(false),new WDChaineU("")});
			}
		}

		class GWDMOPT_Envoyer extends WDOptionMenu
		{
			public GWDMOPT_Envoyer(boolean pIsDecorable)
			{
				super(pIsDecorable, true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Temps_Fiche_Liste.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(3087379234018764243l);
				super.setNom("OPT_Envoyer");
				super.setType(0x9c41);
				super.setLibelle("Envoyer");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				// The only option flagged to appear in the action bar.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(7);
				activerEcoute();
			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}

			public void selectionOptionMenu() {
				super.selectionOptionMenu();

				WDObjet vWD_Choix=new WDEntier4();

				WDAPIFenetre.titreSuivant("ENVOIE DE VOTRE SAISIE");
				// confirmer returns 1 for Oui, meaning every closed fiche, and 0 for Non, meaning
				// this tiers only. Any other result, such as a cancel, skips the send entirely.
				vWD_Choix.setValeur(WDAPIDialogue.confirmer("Souhaitez vous envoyer toutes les saisies (Oui) ou seulement le salari\u00e9 en cours (Non)."));
				if((vWD_Choix.opEgal(1,0)| vWD_Choix.opEgal(0,0))){
					WDObjet vWD_Err=new WDChaineU();
					vWD_Err.setValeur("");
					// vWD_Err is an output parameter. A non-empty value after the call means the
					// server connection failed, and nothing is read or sent.
					GWDCPCOL_ProceduresGlobales.fWD_connexionServer(new WDBooleen(true),new WDBooleen(false),vWD_Err);
					if (vWD_Err.opDiff("")){
						// The error shown joins the connection message and the HF error details on
						// two lines.
						WDAPIDialogue.erreur(vWD_Err.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
					}
					else{
						WDObjet vWD_sOUTFICHE=new WDChaineU();
						WDObjet vWD_Requete=new WDChaineU();
						WDObjet vWD_reqSysteme=new WDChaineU();
						// sOUTFICHE collects one line per fiche through fWD_eNVOYER_FICHE, which
						// appends to this same object on each call.
						vWD_sOUTFICHE.setValeur("");
						if(vWD_Choix.opEgal(1,0)){
							IWDParcours parcours=null;
							try{
								// Oui: every fiche with codetraitement "T", closed by a pause or
								// stop, whatever its tiers. Running "E" fiches are not sent.
								for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"),new WDChaineU("T"),1,true); parcours.testParcours(); ){
									fWD_eNVOYER_FICHE(vWD_sOUTFICHE);
								}
							}
							finally{
								if(parcours!=null){
									parcours.finParcours();
								}
							}
						}
						else{
							IWDParcours parcours=null;
							try{
								// Non: only the "T" fiches of the current tiers, through the
								// composite key (codetiers, codetraitement).
								for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("codetierscodetraitement"),new WDSerie(new WDObjet[]{vWD_pCodeTiers,new WDChaineU("T")}),1,true); parcours.testParcours(); ){
									fWD_eNVOYER_FICHE(vWD_sOUTFICHE);
								}
							}
							finally{
								if(parcours!=null){
									parcours.finParcours();
								}
							}
						}
						// With no closed fiche to send, no server call is made and no message is
						// shown.
						if(vWD_sOUTFICHE.opDiff("")){
							// Each single quote in the data is doubled so the payload fits inside
							// the quoted argument. For example, O'Neil becomes O''Neil.
							vWD_Requete.setValeur(new WDChaineU("EXEC MobileProduction_Recup 'Temps','").opPlus(WDAPIChaine.remplace(vWD_sOUTFICHE,new WDChaineU("'"),new WDChaineU("''"))).opPlus("'"));
							// The EXEC text is stored in the SYS_PARAMETRE row SQMX_SQLEXEC, so
							// its quotes are doubled a second time. O'Neil therefore appears as
							// O''''Neil inside this UPDATE.
							vWD_reqSysteme.setValeur(new WDChaineU("UPDATE SYS_PARAMETRE SET VALEUR = '").opPlus(WDAPIChaine.remplace(vWD_Requete,new WDChaineU("'"),new WDChaineU("''"))).opPlus("' WHERE SYS_PARAMETRE = 'SQMX_SQLEXEC'"));
							// The parameter update runs first, and the EXEC runs only if it
							// succeeded. A failure of either shows an error and keeps every local
							// record.
							if(WDAPISQLWS.sqlExec(vWD_reqSysteme.getString(),"REQSYS").getBoolean()){
								if(WDAPISQLWS.sqlExec(vWD_Requete.getString(),"REQFICHE").getBoolean()){
									// After a successful send, local records are deleted with the
									// same filter used to build the payload. Both filters have to
									// stay identical, or fiches would be deleted unsent or sent
									// twice.
									if(vWD_Choix.opEgal(1,0)){
										IWDParcours parcours=null;
										try{
											for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("codetraitement"),new WDChaineU("T"),1,true); parcours.testParcours(); ){
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
											}
										}
										finally{
											if(parcours!=null){
												parcours.finParcours();
											}
										}
									}
									else{
										IWDParcours parcours=null;
										try{
											for(parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"),WDAPIHF.getRubriqueSansCasseNiAccent("codetierscodetraitement"),new WDSerie(new WDObjet[]{vWD_pCodeTiers,new WDChaineU("T")}),1,true); parcours.testParcours(); ){
												WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
											}
										}
										finally{
											if(parcours!=null){
												parcours.finParcours();
											}
										}
									}
									// After the local deletion, a success message is shown and the
									// connection window opens with the same parameters as the
									// Import Base option.
									WDAPIDialogue.avertissement("Vos saisies ont \u00e9t\u00e9 transmises avec succ\u00e8s");
									WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion,new WDObjet[]{new WDBooleen(true),new WDChaineU("SYSLISTE")});
								}
								else{
									// The error text includes the full EXEC request. Nothing has
									// been deleted at this point.
									WDAPIDialogue.erreur(
		new WDChaineU("Echec de la r\u00e9cup\u00e9ration des Temps, Requ\u00eate : ").opPlus(vWD_Requete).getString());
								}
							}
							else{
								// The parameter update failed, so the EXEC is never tried and the
								// local fiches stay in place.
								WDAPIDialogue.erreur(
	new WDChaineU("Echec de la r\u00e9cup\u00e9ration des Temps, Requ\u00eate : ").opPlus(vWD_reqSysteme).getString());
							}
						}
					}
				}
			}
		}

		/**
		 * The options are initialised and added in this order. Their setNumero values are set
		 * separately in each option.
		 */
		public void initialiserSousObjets()
		{
			mWD_OPT_Import_Base.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Import_Base);
			mWD_OPT_Configuration.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Configuration);
			mWD_OPT_Envoyer.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Envoyer);
		}

		/**
		 * These field initialisers run when the menu object is constructed, so the three options
		 * exist before initialiserObjet calls initialiserSousObjets.
		 */
		public GWDMOPT_Import_Base mWD_OPT_Import_Base = new GWDMOPT_Import_Base(true);
		public GWDMOPT_Configuration mWD_OPT_Configuration = new GWDMOPT_Configuration(true);
		public GWDMOPT_Envoyer mWD_OPT_Envoyer = new GWDMOPT_Envoyer(true);
	}
}
