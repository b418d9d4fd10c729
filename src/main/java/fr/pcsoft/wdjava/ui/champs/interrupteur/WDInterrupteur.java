/*
 * Holds the ticked state in a field until the CheckBox exists, then reads and writes the CheckBox
 * directly.
 */
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A check box: an Android CheckBox showing its caption; its value is its ticked state (a boolean). */
public class WDInterrupteur extends WDChamp {
	private boolean coche;

	@Override
	public Object getValeur() {
		return vue == null ? coche : ((CheckBox) vue).isChecked();
	}

	@Override
	protected void setValeurJava(Object v) {
		// Stored as well, so a CheckBox created later starts in this state.
		coche = toBoolean(v);
		if (vue != null) ((CheckBox) vue).setChecked(coche);
	}

	@Override
	protected View creerVue(Context contexte) {
		CheckBox c = new CheckBox(contexte);
		c.setText(libelle);
		c.setChecked(coche);
		vue = c;
		appliquerEtat();
		return c;
	}
}
