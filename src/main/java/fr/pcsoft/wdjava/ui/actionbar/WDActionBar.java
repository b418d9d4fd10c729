/*
 * Accepts the generated action-bar settings and keeps none of them; it builds no view of its own,
 * and the window's ajouterActionBar does not store it.
 */
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A window's action bar: the activity's own bar shows the window's title. */
public class WDActionBar extends WDChamp {
	public void setParamBoutonGauche(Object... v) {}
	public void setParamBoutonDroit(Object... v) {}
	public void setStyleActionBar(Object... v) {}
	public void setImageFond(Object... v) {}
	public void setStyleBarreNavigation(Object... v) {}

	@Override
	protected View creerVue(Context contexte) {
		return null;
	}
}
