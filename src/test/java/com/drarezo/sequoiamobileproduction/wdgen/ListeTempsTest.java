/*
 * Opens the time list of a tiers as the app does and checks its rows, colours, labels, buttons and
 * sort. The static helpers are shared with the other list tests: date and fiche seed
 * temps_fichesaisie relative to today, ouvrirListe and rouvrir launch and follow the menu, and
 * lignes, couleur, texte and visible read the shown views. Data is always added before the launch
 * inside rouvrir, which is what makes the list read it.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.ajouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** The time list of a tiers, as the app opens it, and its sort. */
@RunWith(RobolectricTestRunner.class)
public class ListeTempsTest {
	static final long JOUR = DateUtils.DAY_IN_MILLIS;

	static String date(long decalage) {
		// Today minus decalage days, as yyyyMMdd: date(0) is today and date(1) yesterday.
		return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - decalage * JOUR));
	}

	/**
	 * The GUID is "G" + id, so every fiche seeded here has its own team link. The tests pass times
	 * as eight digits with the hours first; "08000000" shows as 08:00.
	 */
	static void fiche(String id, String tiers, String debut, String heureDebut, String fin, String heureFin, String traitement, String sortie, String ref, String poste, String type) {
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", id, "codetiers", tiers, "datedebut", debut, "heuredebut", heureDebut, "datefin", fin, "heurefin", heureFin,
				"codetraitement", traitement, "codesortie", sortie, "refinterne", ref, "poste", poste, "typehoraire", type, "guidliaisonequipe", "G" + id);
	}

	/** Launches the app with the users and the kept tiers, then opens the list from the menu. */
	public static GWDFFEN_Temps_Fiche_Liste ouvrirListe(String tiersGarde, String... utilisateurs) {
		AppTestSupport.lancer();
		for (int i = 0; i < utilisateurs.length; i += 2) {
			ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Utilisateur", "code", utilisateurs[i], "valeuralpha1", utilisateurs[i + 1]);
		}
		// The kept tiers may be "", which leaves the list to pick the tiers itself.
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "USER", "code", "TEMPS", "valeuralpha1", tiersGarde);
		return rouvrir();
	}

	/**
	 * Launches again so that the rows just added are read, then opens the list through the general
	 * menu.
	 */
	static GWDFFEN_Temps_Fiche_Liste rouvrir() {
		AppTestSupport.lancer();
		GWDPSequoiaProduction.getInstance().mWD_FEN_MenuGeneral.mWD_BTN_GestionTemps.getVue().performClick();
		AppTestSupport.suivre();
		return GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche_Liste;
	}

	/** Each row's shown labels: date, refinterne, poste, start, end, end date ("-" when hidden), duration. */
	static List<String> lignes(GWDFFEN_Temps_Fiche_Liste f) {
		List<String> lignes = new ArrayList<>();
		WDZoneRepetee zr = f.mWD_ZR_Temps_Fiche;
		// Rows run from 1 to getNombreLignes.
		for (int i = 1; i <= zr.getNombreLignes(); i++) {
			ViewGroup v = (ViewGroup) zr.get(new WDEntier4(i)).getVue();
			StringBuilder sb = new StringBuilder();
			for (int c = 0; c < v.getChildCount(); c++) {
				View t = v.getChildAt(c);
				// A hidden child shows as "-", so the columns keep their positions. Every child is
				// cast to TextView.
				sb.append(c > 0 ? "|" : "").append(t.getVisibility() == View.VISIBLE ? ((TextView) t).getText() : "-");
			}
			lignes.add(sb.toString());
		}
		return lignes;
	}

	/** The row's background as drawn (ARGB), 0 when it has none. */
	static int couleur(GWDFFEN_Temps_Fiche_Liste f, int ligne) {
		Drawable fond = f.mWD_ZR_Temps_Fiche.get(new WDEntier4(ligne)).getVue().getBackground();
		// Any background other than a ColorDrawable would fail the cast.
		return fond == null ? 0 : ((ColorDrawable) fond).getColor();
	}

	static String texte(WDChamp champ) {
		return ((TextView) champ.getVue()).getText().toString();
	}

	static boolean visible(WDChamp champ) {
		return champ.getVue().getVisibility() == View.VISIBLE;
	}

	static String jjmm(String date) {
		// Takes the day and month of a yyyyMMdd string, giving "dd/MM".
		return date.substring(6, 8) + "/" + date.substring(4, 6);
	}

	@Test
	public void listeDuTiersPuisTri() {
		AppTestSupport.lancer();
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Temps_RefInterne", "code", "C100", "valeuralpha1", "Chantier A");
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Temps_Poste", "code", "P1", "valeuralpha1", "Atelier");
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "TempsEquipe", "code", "T1", "valeuralpha1", "AB");
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "TempsEquipe", "code", "T2", "valeuralpha1", "CD");
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "TempsEquipe", "code", "T3", "valeuralpha1", "EF");
		String hier = date(1), avantHier = date(2), auj = date(0);
		// F6 crosses midnight. F1 has typehoraire N. F2 uses refinterne X9 and poste P9, which are
		// not in sysliste. F4 is still open. F3 ended with P. F5 belongs to T2.
		fiche("F6", "T1", avantHier, "22000000", hier, "02000000", "T", "S", "C100", "P1", "");
		fiche("F1", "T1", hier, "08000000", hier, "10000000", "T", "S", "C100", "P1", "N");
		fiche("F2", "T1", auj, "00000000", auj, "00001000", "T", "S", "X9", "P9", "");
		fiche("F4", "T1", auj, "00002000", "", "", "E", "", "C100", "P1", "");
		fiche("F3", "T1", auj, "00003000", auj, "00004000", "T", "P", "C100", "P1", "");
		fiche("F5", "T2", auj, "00000000", auj, "05000000", "T", "S", "C100", "P1", "");
		String avant = new SimpleDateFormat("HH:mm").format(new Date());
		GWDFFEN_Temps_Fiche_Liste f = ouvrirListe("T1", "AB", "T1", "CD", "T2");
		String apres = new SimpleDateFormat("HH:mm").format(new Date());

		List<String> l = lignes(f);
		// The five T1 fiches, with F5 left out, sorted by date and start: F6, F1, F2, F4, F3.
		assertEquals(5, l.size());
		// F6 runs from 22:00 to 02:00 the next day, 4 hours. Its end date is shown because it
		// differs from the start date.
		assertEquals(jjmm(avantHier) + "|C100 : Chantier A|Atelier|22:00|02:00|" + jjmm(hier) + "|04:00", l.get(0));
		// The typehoraire is appended to the poste as "Atelier / N", and the same-day end date is
		// hidden.
		assertEquals(jjmm(hier) + "|C100 : Chantier A|Atelier / N|08:00|10:00|-|02:00", l.get(1));
		// The unknown refinterne shows empty, the unknown poste shows its code, and a span under a
		// minute shows 00:00.
		assertEquals(jjmm(auj) + "||P9|00:00|00:00|-|00:00", l.get(2));
		// F4 is open, so its end is empty and its duration depends on the clock; only the
		// beginning is checked.
		assertTrue(l.get(3), l.get(3).startsWith(jjmm(auj) + "|C100 : Chantier A|Atelier|00:00||-|"));
		assertEquals(jjmm(auj) + "|C100 : Chantier A|Atelier|00:00|00:00|-|00:00", l.get(4));
		assertEquals(0, couleur(f, 1));
		assertEquals(0, couleur(f, 2));
		// the code's 0x99ffff, 0xffff00 and 0xff00 (0xBBGGRR) as drawn
		assertEquals(0xffffff99, couleur(f, 3));
		assertEquals(0xff00ffff, couleur(f, 4));
		assertEquals(0xff00ff00, couleur(f, 5));
		String total = texte(f.mWD_LIB_TotalJour);
		// The clock is read before and after opening, so a minute that turns during the launch
		// still passes.
		assertTrue("today's fiches add up to the time since midnight: " + total, total.equals("Total Jour = " + avant) || total.equals("Total Jour = " + apres));
		assertEquals("AB", texte(f.mWD_LIB_Tiers));
		// The team mates other than the tiers, joined with " / ".
		assertEquals("CD / EF", texte(f.mWD_LIB_Utilisateurs));
		assertTrue(visible(f.mWD_BTN_Reprise) && visible(f.mWD_BTN_SORTIE) && visible(f.mWD_BTN_Equipe) && visible(f.mWD_BTN_Demarrer));
		assertFalse(visible(f.mWD_BTN_Pause));

		// Reverses the sort: the first and last rows swap, and the green background follows F3 to
		// row 1.
		f.mWD_BTN_TriDate.getVue().performClick();
		List<String> inverse = lignes(f);
		assertEquals(l.get(0), inverse.get(4));
		assertEquals(l.get(4), inverse.get(0));
		assertEquals(0xff00ff00, couleur(f, 1));
	}

	@Test
	public void unSeulUtilisateurDevientLeTiers() {
		AppTestSupport.lancer();
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "TempsEquipe", "code", "T1", "valeuralpha1", "AB");
		fiche("F1", "T1", date(0), "00000000", "", "", "E", "", "", "", "");
		// No kept tiers and a single user, so T1 becomes the tiers.
		GWDFFEN_Temps_Fiche_Liste f = ouvrirListe("", "AB", "T1");
		assertEquals("T1", f.vWD_pCodeTiers.getString());
		assertEquals("AB", texte(f.mWD_LIB_Tiers));
		assertEquals("", texte(f.mWD_LIB_Utilisateurs));
		assertEquals(1, lignes(f).size());
		assertTrue(visible(f.mWD_BTN_Pause) && visible(f.mWD_BTN_SORTIE));
		assertFalse(visible(f.mWD_BTN_Equipe) || visible(f.mWD_BTN_Reprise));
		// The TempsEquipe entry added above is gone after the list opens.
		assertFalse("the team is deleted with one user", AppTestSupport.trouve("sysliste", "famillesousfamille", "SQMX", "TempsEquipe"));
	}
}
