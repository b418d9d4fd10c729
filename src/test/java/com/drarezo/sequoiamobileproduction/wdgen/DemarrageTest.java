/*
 * Checks the app start under Robolectric: the launcher ends on the general menu and the start-up
 * globals are set. It then stores a kept tiers in sysliste, launches again and follows
 * BTN_GestionTemps into the time list. The entry is added before the second launch because that
 * launch is what reads it into glUserTemps. Both launches share one project instance, so the
 * windows read through it belong to the latest launch.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.ajouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** The start, from the launcher through FEN_MenuGénéral to the time list. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {

	@Test
	public void lanceurOuvreLeMenuPuisLaListeDuTiersGarde() {
		Activity menu = AppTestSupport.lancer();
		GWDPSequoiaProduction projet = GWDPSequoiaProduction.getInstance();
		// The activity returned by the launch is the menu's, not the launcher's, because the
		// launch follows the windows that open.
		assertTrue(menu instanceof GWDFFEN_MenuGeneral.WDActiviteFenetre);
		assertSame(GWDPSequoiaProduction.vWD_glSeparateurLigne, projet.getVariableGlobale("glSeparateurLigne"));
		assertEquals("##", projet.getVariableGlobale("glSeparateurLigne").getString());
		assertEquals(true, projet.getVariableGlobale("gbIndicInit").getBoolean());
		assertTrue(new File(GWDPSequoiaProduction.vWD_gsCheminMedias.getString()).isDirectory());

		// The SQMX/USER row with code TEMPS holds the kept tiers in valeuralpha1, here T42.
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "USER", "code", "TEMPS", "valeuralpha1", "T42");
		AppTestSupport.lancer();
		assertSame("a second launch keeps the one project", projet, WDProjet.getInstance());
		assertEquals("T42", GWDPSequoiaProduction.vWD_glUserTemps.getString());

		// The click opens a new activity, and suivre moves to it before its fields are read.
		projet.mWD_FEN_MenuGeneral.mWD_BTN_GestionTemps.getVue().performClick();
		Activity liste = AppTestSupport.suivre();
		assertTrue(liste instanceof GWDFFEN_Temps_Fiche_Liste.WDActiviteFenetre);
		assertEquals("Gestion du Temps", liste.getTitle().toString());
		assertEquals("T42", projet.mWD_FEN_Temps_Fiche_Liste.vWD_pCodeTiers.getString());
		// T42 has no fiche, so the day's total label stays empty.
		assertEquals("", ((TextView) projet.mWD_FEN_Temps_Fiche_Liste.mWD_LIB_TotalJour.getVue()).getText().toString());
	}
}
