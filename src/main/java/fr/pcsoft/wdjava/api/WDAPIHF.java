/*
 * Exposes HF functions as static calls that pass each request to the file, query or manager object
 * given, and keeps the text of the last error in one static field shared by all callers. Each call
 * that acts on data clears that field first, so hErreurInfo only reports an error recorded since
 * the latest such call. The SQL web-service calls record their errors through setDerniereErreur.
 * hTrouve and hEnDehors only read the state that the preceding search or read left.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;
import fr.pcsoft.wdjava.database.hf.WDRubrique;

/** HF functions. */
public final class WDAPIHF {
	private static String derniereErreur = "";

	private WDAPIHF() {
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom) {
		return WDHF_Manager.getFichier(nom);
	}

	public static WDRequeteWDR getRequeteSansCasseNiAccent(String nom) {
		return WDHF_Manager.getRequete(nom);
	}

	/** A key (or item) named without its file: the file given beside it resolves it. */
	public static WDRubrique getRubriqueSansCasseNiAccent(String nom) {
		// The item is built with no file (null), and its name goes through WDHF_Manager.normaliser
		// before it is stored.
		return new WDRubrique(null, WDHF_Manager.normaliser(nom));
	}

	/** Creates the analysis' files that are missing ("*": all of them). */
	public static void hCreationSiInexistant(String fichiers) {
		derniereErreur = "";
		WDHF_Manager.creerStructures();
	}

	public static void hLitRecherche(WDFichierHF fichier, WDRubrique cle, WDObjet valeur) {
		derniereErreur = "";
		fichier.rechercher(cle.getNom(), valeur);
	}

	public static WDBooleen hTrouve(WDFichierHF fichier) {
		return new WDBooleen(fichier.isTrouve());
	}

	public static void hAjoute(WDFichierHF fichier) {
		derniereErreur = "";
		fichier.ajouter();
	}

	public static void hRAZ(WDFichierHF fichier) {
		derniereErreur = "";
		fichier.raz();
	}

	public static void hEnregistre(WDFichierHF fichier) {
		derniereErreur = "";
		fichier.enregistrer();
	}

	public static void hSupprime(WDFichierHF fichier) {
		derniereErreur = "";
		fichier.supprimer();
	}

	public static void hExecuteRequete(WDRequeteWDR requete) {
		derniereErreur = "";
		requete.executer();
	}

	public static void hLitPremier(WDRequeteWDR requete) {
		derniereErreur = "";
		requete.lirePremier();
	}

	public static void hLitSuivant(WDRequeteWDR requete) {
		derniereErreur = "";
		requete.lireSuivant();
	}

	public static WDBooleen hEnDehors(WDRequeteWDR requete) {
		return new WDBooleen(requete.isEnDehors());
	}

	/** The error of the last HF or SQL call: "" when that call had none. */
	public static WDChaineU hErreurInfo() {
		return new WDChaineU(derniereErreur);
	}

	public static void setDerniereErreur(String erreur) {
		// A null message becomes "", so hErreurInfo never wraps null.
		derniereErreur = erreur == null ? "" : erreur;
	}
}
