/*
 * Holds the label's value as text and formats it by input type and mask each time it is shown; the
 * looper also calls formater to fill the labels in its rows.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A label: a TextView showing its value through its display mask (a date or a time). */
public class WDLibelle extends WDChamp {
	private static final int SAISIE_DATE = 2, SAISIE_HEURE = 3;
	private String texte;
	private int typeSaisie;
	private String masque = "";

	public void setTypeSaisie(int typeSaisie) {
		this.typeSaisie = typeSaisie;
	}

	public void setMasqueSaisie(WDObjet masque) {
		this.masque = masque.getString();
	}

	public void setFormatMemorise(String format) {
	}

	@Override
	public Object getValeur() {
		// Before any value is set, the caption serves as the value.
		return texte == null ? libelle : texte;
	}

	@Override
	protected void setValeurJava(Object v) {
		texte = toJavaString(v);
		// A value set before the view exists is shown when creerVue builds the view.
		if (vue != null) ((TextView) vue).setText(formater(texte));
	}

	/** The text shown for a value: a date or a time through the mask, any other value as it is. */
	public String formater(String valeur) {
		if (typeSaisie == SAISIE_DATE) return WDAPIDate.formater(valeur, masque);
		// A time gets eight zeros in front before it goes through the date formatter, so 1230
		// becomes 000000001230; an empty time stays empty.
		if (typeSaisie == SAISIE_HEURE) return valeur.isEmpty() ? "" : WDAPIDate.formater("00000000" + valeur, masque);
		return valeur;
	}

	@Override
	protected View creerVue(Context contexte) {
		TextView v = new TextView(contexte);
		v.setText(formater(getString()));
		vue = v;
		appliquerEtat();
		return v;
	}
}
