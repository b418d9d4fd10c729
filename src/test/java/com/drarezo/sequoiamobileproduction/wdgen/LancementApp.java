/*
 * Runs the app start without assertions: it launches, describes the general menu, opens the time
 * list through BTN_GestionTemps and describes that screen too. For each screen, montrer prints the
 * title, a text outline of the visible views and the main menu options. It then measures, lays out
 * and draws the window's decor view into a 320x533 bitmap and saves it as a PNG named after the
 * window. Native graphics mode lets the draw produce real pixels.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Starts the app under Robolectric (README: the start command): launches the launcher, follows
 * the windows that open, prints what each screen shows and writes a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LancementApp {

	@Test
	public void demarrer() throws IOException {
		Activity menu = AppTestSupport.lancer();
		montrer(menu);
		GWDPSequoiaProduction.getInstance().mWD_FEN_MenuGeneral.mWD_BTN_GestionTemps.getVue().performClick();
		montrer(AppTestSupport.suivre());
	}

	private static void montrer(Activity a) throws IOException {
		System.out.println("=== " + a.getTitle());
		decrire(a.getWindow().getDecorView().findViewById(android.R.id.content), "");
		// Some windows have no main menu, hence the null check.
		if (((WDActivite) a).getFenetreActivite().getMenuPrincipal() != null) {
			for (WDOptionMenu o : ((WDActivite) a).getFenetreActivite().getMenuPrincipal().getOptions()) {
				System.out.println("  menu: " + o.getLibelle());
			}
		}
		View racine = a.getWindow().getDecorView();
		// Fixed exact sizes give every image the same 320x533 pixel frame whatever the emulated
		// screen.
		racine.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(533, View.MeasureSpec.EXACTLY));
		racine.layout(0, 0, 320, 533);
		Bitmap image = Bitmap.createBitmap(320, 533, Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
		File f = new File("target/screens/" + ((WDActivite) a).getFenetreActivite().getName() + ".png");
		// Creates target/screens on the first run. When the folder already exists, mkdirs returns
		// false and the result is ignored.
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  image: " + f.getPath());
	}

	/**
	 * ligne is used only as a flag: the first call passes "", and calls for children pass null, so
	 * a TextView's text is printed only when it is reached through a group. A group whose parent
	 * is a LinearLayout prints as one line of its visible TextView children, for example "ligne:
	 * 08:00 | 10:00 | ", while its other children are described in turn.
	 */
	private static void decrire(View v, String ligne) {
		// Views that are not visible are skipped together with all their children.
		if (v.getVisibility() != View.VISIBLE) return;
		// Button is tested before TextView because Button extends TextView.
		if (v instanceof Button) {
			System.out.println("  bouton: " + ((Button) v).getText());
		} else if (v instanceof TextView) {
			if (ligne == null) System.out.println("  libellé: " + ((TextView) v).getText());
		} else if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			boolean rangee = g.getParent() instanceof LinearLayout;
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				if (rangee && c instanceof TextView && c.getVisibility() == View.VISIBLE) sb.append(((TextView) c).getText()).append(" | ");
				else decrire(c, null);
			}
			if (rangee) System.out.println("  ligne: " + sb);
		}
	}
}
