/*
 * Runs a generated query's SQL with its parameter values, keeps all the rows in memory, and steps
 * through them by copying each row into the inherited buffer. Parameter items are stored apart
 * from the buffer, so reading rows never overwrites them.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A query of the project. It is reached as a file (its parameters and columns are items) and as a
 * query: executed with its parameters, then read from its first row.
 */
public abstract class WDRequeteWDR extends WDFichierHF {
	/**
	 * Stored as assigned and turned into strings only when the query runs.
	 */
	private final Map<String, Object> parametres = new HashMap<>();
	/**
	 * Rows of the last executer, keyed by lower-cased column name.
	 */
	private final List<Map<String, Object>> lignes = new ArrayList<>();
	private int position = -1;

	protected WDRequeteWDR() {
		// A null name makes WDFichierHF skip raz, so the buffer starts empty.
		super(null);
	}

	/** The query's name: its class name less the generated prefix. */
	@Override
	public String getNom() {
		// Example: a class GWDRClients is named "Clients".
		return getClass().getSimpleName().replaceFirst("^GWDR", "");
	}

	/** The query's SQL, its parameters as "?" in the order of getParametres(). */
	protected String getSQL() {
		return null;
	}

	protected String[] getParametres() {
		return new String[0];
	}

	@Override
	Object lireRubrique(String rubrique) {
		return isParametre(rubrique) ? parametres.get(rubrique) : buffer.get(rubrique);
	}

	@Override
	void ecrireRubrique(String rubrique, Object valeur) {
		if (isParametre(rubrique)) parametres.put(rubrique, valeur);
		else super.ecrireRubrique(rubrique, valeur);
	}

	private boolean isParametre(String rubrique) {
		// Exact, case-sensitive match, so an item must be named as getParametres lists it.
		return Arrays.asList(getParametres()).contains(rubrique);
	}

	/** Runs the query with its parameters and keeps its rows. */
	public void executer() {
		String[] noms = getParametres();
		String[] args = new String[noms.length];
		for (int i = 0; i < noms.length; i++) args[i] = WDObjet.toJavaString(parametres.get(noms[i]));
		// Cleared before the query runs, so a failure leaves no rows from an earlier run.
		lignes.clear();
		position = -1;
		try (Cursor c = WDHF_Manager.getBase().rawQuery(getSQL(), args)) {
			while (c.moveToNext()) {
				Map<String, Object> ligne = new HashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++) ligne.put(c.getColumnName(i).toLowerCase(), WDHF_Manager.lire(c, i));
				lignes.add(ligne);
			}
		}
	}

	public void lirePremier() {
		position = 0;
		buffer.clear();
		// With no rows the buffer stays empty and isEnDehors is true.
		if (!lignes.isEmpty()) buffer.putAll(lignes.get(0));
	}

	public void lireSuivant() {
		// Starting from -1, a first lireSuivant reads the first row, as lirePremier does.
		position++;
		buffer.clear();
		if (!isEnDehors()) buffer.putAll(lignes.get(position));
	}

	public boolean isEnDehors() {
		return position < 0 || position >= lignes.size();
	}

	/** The result set open on this query, or null. */
	public HFScrollable getScrollable() {
		return HFConnection.get().getOuvert(this);
	}

	public long getSourceHandle() {
		// readAhead checks its source argument against this value.
		return System.identityHashCode(this);
	}
}
