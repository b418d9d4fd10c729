/*
 * Keeps texts and values in two parallel lists, and the texts also back the Spinner's adapter; the
 * selection is stored while there is no view and read from the Spinner once there is one.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A combo: a Spinner of entries, each a shown text and a stored value; its value is the selected entry's stored value. */
public class WDCombo extends WDChamp {
	private final List<String> textes = new ArrayList<>();
	private final List<Object> valeurs = new ArrayList<>();
	private int selection;
	private ArrayAdapter<String> adaptateur;

	/** Adds an entry (ListeAjoute). */
	public void ajouter(String texte, Object valeur) {
		textes.add(texte);
		valeurs.add(valeur);
		if (adaptateur != null) adaptateur.notifyDataSetChanged();
		// Re-applies the current selection after the list changes.
		selectionner(getIndice());
	}

	private int getIndice() {
		int i = vue == null ? -1 : ((Spinner) vue).getSelectedItemPosition();
		// The Spinner reports -1 when it has no selection, so the stored index is used then.
		return i < 0 ? selection : i;
	}

	private void selectionner(int i) {
		selection = i;
		// An index past the entries is only stored.
		if (vue != null && i < textes.size()) ((Spinner) vue).setSelection(i);
	}

	@Override
	public Object getValeur() {
		int i = getIndice();
		return i < valeurs.size() ? valeurs.get(i) : "";
	}

	/** Selects the entry storing that value; a value missing from the entries is added, so that it is kept. */
	@Override
	protected void setValeurJava(Object v) {
		String s = toJavaString(v);
		int i = 0;
		while (i < valeurs.size() && !toJavaString(valeurs.get(i)).equals(s)) i++;
		// Values are compared as strings, so 2 and "2" match; with values [a, b], setting c adds
		// an entry c at index 2 and selects it.
		if (i == valeurs.size()) ajouter(s, s);
		selectionner(i);
	}

	@Override
	protected View creerVue(Context contexte) {
		Spinner s = new Spinner(contexte);
		adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item, textes);
		s.setAdapter(adaptateur);
		vue = s;
		selectionner(selection);
		appliquerEtat();
		return s;
	}
}
