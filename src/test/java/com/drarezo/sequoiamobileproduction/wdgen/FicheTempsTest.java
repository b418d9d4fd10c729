/*
 * Opens FEN_Temps_Fiche from the time list, either through BTN_Demarrer to start a task or by
 * clicking a row to change an existing fiche. liste seeds the refinterne and poste choices, a
 * two-person team and the kept tiers T1, then opens the list. After Valider the tests read the
 * list's rows and the stored temps_fichesaisie records. rubrique reads the record that the last
 * trouve positioned, so each read follows its own trouve.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.ajouter;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.rubrique;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.trouve;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.date;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.jjmm;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.lignes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** FEN_Temps_Fiche opened from the list, to start a task or to change a fiche. */
@RunWith(RobolectricTestRunner.class)
public class FicheTempsTest {

	/** The list of T1 (team mate T2 "CD"), with a refinterne and two postes to choose from. */
	static GWDFFEN_Temps_Fiche_Liste liste() {
		// These rows are added after a first launch and are read by the launch inside ouvrirListe.
		AppTestSupport.lancer();
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Temps_RefInterne", "code", "C100", "valeuralpha1", "Chantier A");
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Temps_Poste", "code", "P1", "valeuralpha1", "Atelier");
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Temps_Poste", "code", "P2", "valeuralpha1", "Montage");
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "TempsEquipe", "code", "T1", "valeuralpha1", "AB");
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "TempsEquipe", "code", "T2", "valeuralpha1", "CD");
		// Users AB/T1 and CD/T2, with T1 kept as the tiers.
		return ListeTempsTest.ouvrirListe("T1", "AB", "T1", "CD", "T2");
	}

	/**
	 * The fiche window opens as a new activity, so suivre moves to it before the project's field
	 * is read.
	 */
	static GWDFFEN_Temps_Fiche fiche() {
		AppTestSupport.suivre();
		return GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche;
	}

	static void choisir(fr.pcsoft.wdjava.ui.champs.WDChamp combo, int entree) {
		((Spinner) combo.getVue()).setSelection(entree);
	}

	@Test
	public void demarrerUneTacheEnEquipe() {
		GWDFFEN_Temps_Fiche_Liste l = liste();
		// Makes the refinterne mandatory, so the first Valider below is refused.
		GWDPSequoiaProduction.vWD_glTempsCommandeObligatoire.setValeur(true);
		l.mWD_BTN_Demarrer.getVue().performClick();
		GWDFFEN_Temps_Fiche f = fiche();
		choisir(f.mWD_COMBO_Poste, 1);
		((EditText) f.mWD_SAI_Commentaire.getVue()).setText("note");
		// The answer is set before the click that shows the dialog.
		AppTestSupport.repondre(DialogInterface.BUTTON_POSITIVE);
		f.mWD_BTN_Valider.getVue().performClick();
		assertEquals("Veuillez choisir la commande (référence interne).", AppTestSupport.dernierMessage());
		// The refused Valider stored no fiche for T1.
		assertFalse(trouve("temps_fichesaisie", "codetiers", "T1"));

		choisir(f.mWD_COMBO_RefInterne, 1);
		// With C100 chosen, Valider creates the fiches and returns to the list.
		f.mWD_BTN_Valider.getVue().performClick();
		List<String> lignes = lignes(l);
		assertEquals(1, lignes.size());
		assertTrue(lignes.get(0), lignes.get(0).startsWith(jjmm(date(0)) + "|C100 : Chantier A|Atelier|"));
		// The team mate T2 also gets an open fiche (E).
		assertTrue(trouve("temps_fichesaisie", "codetierscodetraitement", "T2", "E"));
		// The GUID is read from T2's fiche and compared with T1's below.
		String guid = rubrique("temps_fichesaisie", "guidliaisonequipe").getString();
		// Concatenates the fields' string forms: poste P1, entry code D for a start, and the
		// comment typed above.
		assertEquals("P1:D:note", rubrique("temps_fichesaisie", "poste") + ":" + rubrique("temps_fichesaisie", "codeentree") + ":" + rubrique("temps_fichesaisie", "commentaire"));
		assertTrue(trouve("temps_fichesaisie", "codetierscodetraitement", "T1", "E"));
		// The same 32-character GUID links T1's and T2's fiches.
		assertEquals(guid, rubrique("temps_fichesaisie", "guidliaisonequipe").getString());
		assertEquals(32, guid.length());
		assertEquals("", rubrique("temps_fichesaisie", "codesortie").getString());
	}

	@Test
	public void modifierLePosteDUneFiche() {
		AppTestSupport.lancer();
		// An existing open fiche F1 for T1 on C100/P1. liste launches again, and the assertions
		// show that F1 is still listed afterwards.
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F1", "codetiers", "T1", "datedebut", date(0), "heuredebut", "00000000",
				"codetraitement", "E", "codesortie", "", "refinterne", "C100", "poste", "P1", "guidliaisonequipe", "G");
		GWDFFEN_Temps_Fiche_Liste l = liste();
		// Clicking row 1 opens F1 in the fiche window with its values loaded.
		l.mWD_ZR_Temps_Fiche.get(new WDEntier4(1)).getVue().performClick();
		GWDFFEN_Temps_Fiche f = fiche();
		assertEquals("C100", f.mWD_COMBO_RefInterne.getString());
		assertEquals("P1", f.mWD_COMBO_Poste.getString());
		// Entry 2 is P2, Montage.
		choisir(f.mWD_COMBO_Poste, 2);
		f.mWD_BTN_Valider.getVue().performClick();
		assertTrue(lignes(l).get(0), lignes(l).get(0).startsWith(jjmm(date(0)) + "|C100 : Chantier A|Montage|"));
		// F1 is changed in place rather than replaced by a new fiche.
		assertTrue(trouve("temps_fichesaisie", "idtemps_fichesaisie", "F1"));
		assertEquals("P2", rubrique("temps_fichesaisie", "poste").getString());
	}
}
