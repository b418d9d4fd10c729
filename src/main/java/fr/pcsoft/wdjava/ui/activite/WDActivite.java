/*
 * Ties an Android activity to its window: creation opens the window, resume makes the activity
 * current again, pause reaches the window's listeners, and the options menu mirrors the window's
 * main menu.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/** The activity of a window: it opens the window, shows its menu and hands its pauses to the window's listeners. */
public abstract class WDActivite extends Activity {
	private WDFenetre fenetre;

	protected abstract WDFenetre getFenetre();

	public WDFenetre getFenetreActivite() {
		return fenetre;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before the window opens, so code run during the opening sees this activity as
		// current.
		ActivityTracker.setCurrentActivity(this);
		fenetre = getFenetre();
		fenetre.ouvrir(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityTracker.setCurrentActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Iterates a copy, so a listener may remove itself while it handles the pause.
		for (WDActivityListener ecouteur : fenetre.getEcouteursActivite()) {
			ecouteur.onPause(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (fenetre.getMenuPrincipal() == null) return false;
		int i = 0;
		for (WDOptionMenu option : fenetre.getMenuPrincipal().getOptions()) {
			// Each item's id is its index in the option list; onOptionsItemSelected maps the id
			// back through that same list, so the two must see the same order.
			menu.add(Menu.NONE, i++, Menu.NONE, option.getLibelle()).setVisible(option.isVisible());
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		fenetre.getMenuPrincipal().getOptions().get(item.getItemId()).selectionOptionMenu();
		return true;
	}
}
