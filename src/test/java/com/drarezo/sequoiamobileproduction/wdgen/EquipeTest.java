/*
 * Drives FEN_Utilisateurs_selection from the time list: rows of the user repeater are ticked as
 * team mates, one row is selected as the tiers, and Valider or Annuler closes the window. ouvrir
 * resumes the list and opens the selection, choisir acts on it, and entreesUser reads back the
 * kept-tiers entries. After each choice the tests check the list's labels, glUserTemps, the
 * SQMX/USER rows and the list's rows. The helpers are also used from other test classes.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.ajouter;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.fiche;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.texte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/** FEN_Utilisateurs_selection chooses the tiers and its team for the time list. */
@RunWith(RobolectricTestRunner.class)
public class EquipeTest {
	/**
	 * Pairs of label and tiers code. The assertions show the selection rows in this order: row 1
	 * AB/T1, row 2 CD/T2, row 3 EF/T3.
	 */
	static final String[] UTILISATEURS = {"AB", "T1", "CD", "T2", "EF", "T3"};

	/** Brings the list to the front, as Android does once its child closes, and opens the selection from BTN_Equipe. */
	static GWDFFEN_Utilisateurs_selection ouvrir(GWDFFEN_Temps_Fiche_Liste f) {
		new Instrumentation().callActivityOnResume(f.getActivite());
		f.mWD_BTN_Equipe.getVue().performClick();
		AppTestSupport.suivre();
		return GWDPSequoiaProduction.getInstance().mWD_FEN_Utilisateurs_selection;
	}

	/** Ticks rows, selects one and clicks Valider or Annuler. */
	static void choisir(GWDFFEN_Utilisateurs_selection s, int selection, boolean valider, int... coches) {
		// Child 1 of a row is clicked as its tick box. The ticks are done before the row that
		// becomes the tiers is selected.
		for (int c : coches) ((ViewGroup) ligne(s, c)).getChildAt(1).performClick();
		ligne(s, selection).performClick();
		(valider ? s.mWD_BTN_Valider : s.mWD_BTN_Annuler).getVue().performClick();
	}

	/**
	 * Row numbers are 1-based, as the repeater's WDEntier4 index.
	 */
	static View ligne(GWDFFEN_Utilisateurs_selection s, int i) {
		return s.mWD_ZR_Utilisateurs.get(new WDEntier4(i)).getVue();
	}

	/** The valeuralpha1 of the SQMX/USER entries. */
	static String entreesUser() {
		StringBuilder sb = new StringBuilder();
		// Walks sysliste on the composite key famillesousfamille for the exact pair SQMX/USER.
		// Each testParcours moves to the next match and makes it the current record read by
		// rubrique.
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("sysliste"), WDAPIHF.getRubriqueSansCasseNiAccent("famillesousfamille"),
				new WDSerie(new WDObjet[]{new WDChaineU("SQMX"), new WDChaineU("USER")}), 1, true);
		while (p.testParcours()) sb.append(AppTestSupport.rubrique("sysliste", "valeuralpha1").getString()).append(';');
		// Gives the empty string when no entry matches, and "T3;" for a single T3 entry, so a
		// duplicate entry would show up as a repeated part.
		return sb.toString();
	}

	@Test
	public void tiersEtEquipeChoisis() {
		// Launched first so that the rows added below are read by the launch inside rouvrir.
		AppTestSupport.lancer();
		for (int i = 0; i < UTILISATEURS.length; i += 2) {
			ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Utilisateur", "code", UTILISATEURS[i], "valeuralpha1", UTILISATEURS[i + 1]);
		}
		// F1 belongs to T1 and is still open today (E, no end). F3 belongs to T3 and ran 08:00 to
		// 09:00 yesterday, ended with S.
		fiche("F1", "T1", ListeTempsTest.date(0), "00000000", "", "", "E", "", "", "", "");
		fiche("F3", "T3", ListeTempsTest.date(1), "08000000", ListeTempsTest.date(1), "09000000", "T", "S", "", "", "");
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.rouvrir();
		GWDFFEN_Utilisateurs_selection s = ouvrir(f);
		Activity a = s.getActivite();
		s.mWD_BTN_Valider.getVue().performClick();
		// Valider with no row selected leaves the selection window open.
		assertFalse("no selection: Valider does nothing", a.isFinishing());
		// Ticks rows 1 (AB) and 2 (CD), selects row 3 (EF) as the tiers and validates.
		choisir(s, 3, true, 1, 2);
		assertEquals("EF", texte(f.mWD_LIB_Tiers));
		assertEquals("AB / CD", texte(f.mWD_LIB_Utilisateurs));
		assertEquals("T3", GWDPSequoiaProduction.vWD_glUserTemps.getString());
		// A single SQMX/USER entry remains, now holding T3, rather than a second one being added.
		assertEquals("T3;", entreesUser());
		// Only F3 belongs to T3, so the list shows one row, dated yesterday.
		assertEquals(1, ListeTempsTest.lignes(f).size());
		assertEquals(ListeTempsTest.jjmm(ListeTempsTest.date(1)), ListeTempsTest.lignes(f).get(0).split("\\|")[0]);

		// A second choice with nothing ticked: CD becomes the tiers with an empty team, and T2 has
		// no fiche, so the list is empty.
		choisir(ouvrir(f), 2, true);
		assertEquals("CD", texte(f.mWD_LIB_Tiers));
		assertEquals("", texte(f.mWD_LIB_Utilisateurs));
		assertEquals("T2;", entreesUser());
		assertEquals(0, ListeTempsTest.lignes(f).size());
	}

	@Test
	public void annulerGardeLeTiers() {
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1", UTILISATEURS);
		// Ticks row 3 and selects row 2, then cancels, so none of the choice is stored.
		choisir(ouvrir(f), 2, false, 3);
		assertEquals("T1", f.vWD_pCodeTiers.getString());
		assertEquals("AB", texte(f.mWD_LIB_Tiers));
		assertEquals("T1;", entreesUser());
		// The cancelled choice wrote no TempsEquipe entry.
		assertFalse(AppTestSupport.trouve("sysliste", "famillesousfamille", "SQMX", "TempsEquipe"));
	}
}
