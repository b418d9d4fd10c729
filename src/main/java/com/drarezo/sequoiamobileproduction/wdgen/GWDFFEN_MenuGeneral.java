/*
 * Opens the application's time management and, at start-up, loads the settings that other windows
 * depend on. init reads four SQMX entries of sysliste through litSysliste and copies them into the
 * project's global variables: glUserTemps as text and the three options as booleans. The Gestion
 * du Temps button then opens FEN_Temps_Fiche_Liste with glUserTemps as its parameter.
 * FEN_Connexion also calls litSysliste on this window, so this window is the single reader of
 * these settings.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de la fenêtre "FEN_MenuGénéral" : la première fenêtre. Elle reprend le tiers gardé
 * (sysliste SQMX/USER/TEMPS) et les options de la configuration (SQMX/OPTION), et ouvre la
 * gestion du temps.
 */
public class GWDFFEN_MenuGeneral extends WDFenetre {
	public GWDBTN_GestionTemps mWD_BTN_GestionTemps;

	/**
	 * Procédure locale litSysliste : la valeur d'une entrée SQMX, "" sans entrée.
	 */
	public WDObjet fWD_litSysliste(WDObjet pWD_sSousFamille, WDObjet pWD_sCode)
	{
		initExecProcLocale("litSysliste");
		try{
			WDObjet vWD_sSousFamille=WDVarNonAllouee.ref;
			WDObjet vWD_sCode=WDVarNonAllouee.ref;
			vWD_sSousFamille=WDParametre.traiterParametre(pWD_sSousFamille,1,false,0x10);
			vWD_sCode=WDParametre.traiterParametre(pWD_sCode,2,false,0x10);
			// The search uses the composite key famille/sousfamille/code with famille fixed at
			// SQMX, so only application settings are ever read here.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),vWD_sSousFamille,vWD_sCode}));
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
				// Returns a new string built from the field's text rather than the field itself,
				// so the result keeps its value when the file is read again.
				return new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").getString());
			}
			return new WDChaineU("");
		}
		finally {
			finExecProcLocale();
		}
	}

	@Override
	public void init() {
		super.init();
		GWDPSequoiaProduction.getInstance().vWD_glUserTemps.setValeur(fWD_litSysliste(new WDChaineU("USER"),new WDChaineU("TEMPS")));
		// An option is true only when its stored text is exactly "1"; a missing entry gives "" and
		// therefore false.
		GWDPSequoiaProduction.getInstance().vWD_glTempsGeolocalisation.setValeur(fWD_litSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsGeolocalisation")).opEgal("1",0));
		GWDPSequoiaProduction.getInstance().vWD_glTempsTypeHoraire.setValeur(fWD_litSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsTypeHoraire")).opEgal("1",0));
		GWDPSequoiaProduction.getInstance().vWD_glTempsCommandeObligatoire.setValeur(fWD_litSysliste(new WDChaineU("OPTION"),new WDChaineU("TempsCommandeObligatoire")).opEgal("1",0));
	}

	protected void creerChamps() {
		mWD_BTN_GestionTemps=new GWDBTN_GestionTemps();
	}

	public void initialiserObjet() {
		super.setNom("FEN_MenuG\u00e9n\u00e9ral");
		super.setCouleurFond(0xf4f4f4);
		super.setTitre("Menu G\u00e9n\u00e9ral");
		mWD_BTN_GestionTemps.initialiserObjet();
		super.ajouter("BTN_GestionTemps",mWD_BTN_GestionTemps);
	}

	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPSequoiaProduction.getInstance().mWD_FEN_MenuGeneral;
		}
	}

	class GWDBTN_GestionTemps extends WDBouton {
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_MenuGeneral.this.getWDFenetreThis());
			super.setNom("BTN_GestionTemps");
			super.setLibelle("Gestion du Temps");
			super.setPositionInitiale(40,40);
			super.setTailleInitiale(240,60);
			activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			// The list window opens as a child and receives the user read at start-up, which is ""
			// when the SQMX/USER/TEMPS entry is missing.
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche_Liste,new WDObjet[]{GWDPSequoiaProduction.getInstance().vWD_glUserTemps});
		}
	}
}
