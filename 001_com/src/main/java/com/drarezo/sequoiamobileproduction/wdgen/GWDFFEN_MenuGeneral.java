package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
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
	public WDObjet fWD_litSysliste(String sSousFamille, String sCode) {
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU(sSousFamille),new WDChaineU(sCode)}));
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean()){
			return new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").getString());
		}
		return new WDChaineU("");
	}

	@Override
	public void init() {
		super.init();
		GWDPSequoiaProduction.vWD_glUserTemps.setValeur(fWD_litSysliste("USER","TEMPS"));
		GWDPSequoiaProduction.vWD_glTempsGeolocalisation.setValeur(fWD_litSysliste("OPTION","TempsGeolocalisation").opEgal("1",0));
		GWDPSequoiaProduction.vWD_glTempsTypeHoraire.setValeur(fWD_litSysliste("OPTION","TempsTypeHoraire").opEgal("1",0));
		GWDPSequoiaProduction.vWD_glTempsCommandeObligatoire.setValeur(fWD_litSysliste("OPTION","TempsCommandeObligatoire").opEgal("1",0));
	}

	protected void creerChamps() {
		mWD_BTN_GestionTemps=new GWDBTN_GestionTemps();
	}

	public void initialiserObjet() {
		super.setNom("FEN_MenuGénéral");
		super.setCouleurFond(0xf4f4f4);
		super.setTitre("Menu Général");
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
			WDAPIFenetre.ouvreFille(GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche_Liste,new WDObjet[]{GWDPSequoiaProduction.vWD_glUserTemps});
		}
	}
}
