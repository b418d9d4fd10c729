/*
 * Keeps the text in a field until the EditText exists, then reads the typed text from the view.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An edit field: an EditText whose value is its text; its caption is the hint. */
public class WDChampSaisie extends WDChamp {
	private String texte = "";


	@Override
	public Object getValeur() {
		// Once the view is shown, the user's edits are the value; typing does not update the
		// stored field.
		return vue == null ? texte : ((EditText) vue).getText().toString();
	}

	@Override
	protected void setValeurJava(Object v) {
		texte = toJavaString(v);
		if (vue != null) ((EditText) vue).setText(texte);
	}

	@Override
	protected View creerVue(Context contexte) {
		EditText e = new EditText(contexte);
		e.setHint(libelle);
		e.setText(texte);
		vue = e;
		appliquerEtat();
		return e;
	}
}
