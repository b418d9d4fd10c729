/*
 * Clears a window's screen brightness override when its activity pauses, then unregisters itself,
 * so each registration resets brightness at most once.
 */
package fr.pcsoft.wdjava.window;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.activite.WDActivityListener;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Ecouteur chargé de réinitialiser la luminosité de la fenêtre lorsque l'activité
 * de la fenêtre est mise en pause.
 */
final class ScreenBrightnessResetListener
		extends WDActivityListener
{
	private final WDFenetre fenetre;

	ScreenBrightnessResetListener( WDFenetre fenetre )
	{
		this.fenetre = fenetre;
	}

	@Override
	public void onPause( Activity activity )
	{
		Window win = fenetre.getActivite().getWindow();
		WindowManager.LayoutParams layoutParams = win.getAttributes();
		// Attributes are only written back when an override is actually set, which skips a
		// redundant setAttributes call.
		if( layoutParams.screenBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE )
		{
			layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			win.setAttributes( layoutParams );
		}
		// Removal makes the listener one-shot, so a later pause does nothing unless it is
		// registered again.
		fenetre.supprimerEcouteurActivite(this);
	}
}
