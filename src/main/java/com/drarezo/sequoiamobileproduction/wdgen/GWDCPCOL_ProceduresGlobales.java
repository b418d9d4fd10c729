/*
 * Gathers the project-wide procedures. One creates every missing data file. The other reads the
 * server address from the SQMX/SERVEUR/URL entry of sysliste and, on request, opens the
 * web-service SQL connection kept in the project's glConnexionBaseSQL. Errors come back through
 * the psErreur parameter rather than a return value, so callers test it against an empty string.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQLWS;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Collection de procédures "COL_ProceduresGlobales"
 */
public class GWDCPCOL_ProceduresGlobales {
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	public static GWDCPCOL_ProceduresGlobales getInstance() {
		return ms_instance;
	}

	public static void init() {
	}

	public static void term() {
	}

	/**
	 * Procédure globale miseAJour_StructuresFichiers : crée les fichiers de l'analyse absents.
	 */
	public static void fWD_miseAJour_StructuresFichiers() {
		// The "*" argument applies the creation to every file of the analysis; files already
		// present are left as they are.
		WDAPIHF.hCreationSiInexistant("*");
	}

	/**
	 * Procédure globale connexionServer : se connecte au serveur enregistré par la configuration
	 * (sysliste SQMX/SERVEUR/URL). pbBaseSQL demande la base SQL, pbInternet rien de plus ici ;
	 * psErreur reçoit la raison d'un échec.
	 */
	public static void fWD_connexionServer(WDObjet pWD_bBaseSQL, WDObjet pWD_bInternet, WDObjet pWD_sErreur) {
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("sysliste"),WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamillecode"),new WDSerie(new WDObjet[]{new WDChaineU("SQMX"),new WDChaineU("SERVEUR"),new WDChaineU("URL")}));
		// A missing entry and an empty URL are handled alike: the message is set and the procedure
		// returns before any connection attempt.
		if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("sysliste")).getBoolean() | WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").opEgal("",0)){
			pWD_sErreur.setValeur("Aucun serveur configur\u00e9.");
			return;
		}
		if(pWD_bBaseSQL.getBoolean()){
			GWDPSequoiaProduction.getInstance().vWD_glConnexionBaseSQL.setValeur(WDAPISQLWS.sqlConnecteWS(WDAPIHF.getFichierSansCasseNiAccent("sysliste").getRubriqueSansCasseNiAccent("valeuralpha1").getString()));
			// On success psErreur is left untouched, and it is never cleared here, so a caller
			// must pass it empty to tell success from failure, as importer does with a fresh
			// string.
			if(GWDPSequoiaProduction.getInstance().vWD_glConnexionBaseSQL.opEgal(false,0)){
				pWD_sErreur.setValeur("Connexion au serveur impossible.");
			}
		}
	}
}
