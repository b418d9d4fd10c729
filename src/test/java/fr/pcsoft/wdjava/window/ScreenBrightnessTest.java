/*
 * Opens the fiche window from the time-sheet list and sets its brightness through
 * ScreenBrightness. It then closes the window with Annuler and drives its activity through pauses
 * with Robolectric's ActivityController. The first pause after closing resets the window to
 * BRIGHTNESS_OVERRIDE_NONE, while a brightness set later straight on the window survives a second
 * pause.
 */
package fr.pcsoft.wdjava.window;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.drarezo.sequoiamobileproduction.wdgen.GWDFFEN_Temps_Fiche;
import com.drarezo.sequoiamobileproduction.wdgen.GWDFFEN_Temps_Fiche_Liste;
import com.drarezo.sequoiamobileproduction.wdgen.GWDPSequoiaProduction;
import com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The brightness set on a window is reset at its first pause only, also when it pauses after its window closed. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBrightnessTest {

	@Test
	public void luminositeRemiseALaPremierePauseSeulement() {
		GWDFFEN_Temps_Fiche_Liste liste = ListeTempsTest.ouvrirListe("T1");
		((WDChamp) liste.mWD_BTN_Demarrer).getVue().performClick();
		// The Demarrer click only records an intent, and Robolectric does not start activities by
		// itself, so the controller builds the fiche activity from that intent.
		ActivityController<GWDFFEN_Temps_Fiche.WDActiviteFenetre> c = Robolectric.buildActivity(GWDFFEN_Temps_Fiche.WDActiviteFenetre.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		GWDFFEN_Temps_Fiche fiche = GWDPSequoiaProduction.getInstance().mWD_FEN_Temps_Fiche;
		ScreenBrightness.setBrightness(fiche, 0.7f);
		assertEquals(0.7f, c.get().getWindow().getAttributes().screenBrightness, 0f);
		((WDChamp) fiche.mWD_BTN_Annuler).getVue().performClick();
		c.pause().resume();
		assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, c.get().getWindow().getAttributes().screenBrightness, 0f);
		WindowManager.LayoutParams lp = c.get().getWindow().getAttributes();
		// Set straight on the window, bypassing ScreenBrightness, to show that the second pause
		// leaves it as it is.
		lp.screenBrightness = 0.3f;
		c.get().getWindow().setAttributes(lp);
		c.pause();
		assertEquals(0.3f, c.get().getWindow().getAttributes().screenBrightness, 0f);
	}
}
