/*
 * Writes screenBrightness into the window's layout attributes and applies them again, then
 * registers a ScreenBrightnessResetListener on the window.
 */
package fr.pcsoft.wdjava.window;

import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Sets a window's screen brightness; the brightness goes back to the system's at the window's
 * first pause.
 */
public final class ScreenBrightness {
	private ScreenBrightness() {
	}

	/** Sets the brightness (0 to 1) of the window's activity. */
	public static void setBrightness(WDFenetre fenetre, float brightness) {
		Window win = fenetre.getActivite().getWindow();
		WindowManager.LayoutParams layoutParams = win.getAttributes();
		layoutParams.screenBrightness = brightness;
		win.setAttributes(layoutParams);
		// A new listener is added on every call, so repeated calls register several listeners.
		fenetre.ajouterEcouteurActivite(new ScreenBrightnessResetListener(fenetre));
	}
}
