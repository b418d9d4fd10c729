/*
 * Gives tests a minimal WDProjet, which the binding, paging and XML tests create before their
 * calls. The constructor starts the project in the given Android context and registers one global
 * under a name. Every other abstract member returns null, zero or false, and the init and
 * collection hooks do nothing.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;

/** Test fixture: a project started in a context, its globals given by the test. */
public class ProjetDeTest extends WDProjet {
	public ProjetDeTest(Context ctx, String nom, WDObjet globale) {
		// nom is the name that binding paths such as ":gListe" refer to. Tests that only need a
		// started project pass null as the global.
		demarrer(ctx);
		ajouterVariableGlobale(nom, globale);
	}

	public String getNomPremiereFenetre() { return null; }
	public void trtInitProjet() {}
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
	protected void declarerRessources() {}
	public void initCollections() {}
	public void terminaisonCollections() {}
	public String getFichierWDM() { return null; }
	public String getNomProjet() { return null; }
	public String getVersionApplication() { return null; }
	public String getNomConfiguration() { return null; }
	public String getNomSociete() { return null; }
	public int getIdIconeApplication() { return 0; }
	public int getIdNomApplication() { return 0; }
	public String getNomAPK() { return null; }
	public String getPackageRacine() { return null; }
	public boolean isModeAnsi() { return false; }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public boolean isAffectationTableauParCopie() { return false; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public boolean isCreationAutoFichierDonnees() { return false; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public String getAdresseEmail() { return null; }
	public String getNomAnalyse() { return null; }
	public String getMotDePasseAnalyse() { return null; }
}
