package fr.pcsoft.wdjava.window;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport;
import com.drarezo.sequoiamobileproduction.wdgen.GWDFFEN_MenuGeneral;
import com.drarezo.sequoiamobileproduction.wdgen.GWDPSequoiaProduction;

import org.robolectric.Robolectric;

/** J13: the brightness set on a window is reset at its first pause only. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBrightnessTest {

	@Test
	public void luminositeRemiseALaPremierePauseSeulement() {
		AppTestSupport.lancer();
		ActivityController<GWDFFEN_MenuGeneral.WDActiviteFenetre> c = Robolectric.buildActivity(GWDFFEN_MenuGeneral.WDActiviteFenetre.class).setup();
		GWDFFEN_MenuGeneral menu = GWDPSequoiaProduction.getInstance().mWD_FEN_MenuGeneral;
		ScreenBrightness.setBrightness(menu, 0.8f);
		assertEquals(0.8f, c.get().getWindow().getAttributes().screenBrightness, 0f);
		c.pause().resume();
		assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, c.get().getWindow().getAttributes().screenBrightness, 0f);
		WindowManager.LayoutParams lp = c.get().getWindow().getAttributes();
		lp.screenBrightness = 0.3f;
		c.get().getWindow().setAttributes(lp);
		c.pause();
		assertEquals(0.3f, c.get().getWindow().getAttributes().screenBrightness, 0f);
	}
}
