/*
 * Binds an HF file to an SQLite table through a buffer of column values. lire fills the buffer
 * from a row by rowid and makes that row current; ajouter, enregistrer and supprimer write the
 * buffer back or delete the current row. selectionner builds a key search, and rechercher reads
 * the first record it finds. WDRequeteWDR reuses the buffer for query rows.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * An HF file: a table of the database and its record buffer. A search is exact on every key
 * component given; the current record is the one last read.
 */
public class WDFichierHF extends WDObjet {
	/**
	 * getFichier passes the name normalised; null for a query.
	 */
	protected final String nom;
	protected final Map<String, Object> buffer = new HashMap<>();
	/**
	 * The rowid of the current record; null makes enregistrer add instead of update.
	 */
	private Long courant;
	private boolean trouve;

	protected WDFichierHF(String nom) {
		this.nom = nom;
		// Queries skip raz: they have no table, and their own fields are not yet set while this
		// constructor runs.
		if (!(this instanceof WDRequeteWDR)) raz();
	}

	public String getNom() {
		return nom;
	}

	public WDRubrique getRubriqueSansCasseNiAccent(String nomRubrique) {
		return new WDRubrique(this, WDHF_Manager.normaliser(nomRubrique));
	}

	Object lireRubrique(String rubrique) {
		return buffer.get(rubrique);
	}

	void ecrireRubrique(String rubrique, Object valeur) {
		// Booleans are stored as 1 or 0.
		buffer.put(rubrique, WDHF_Manager.argument(valeur));
	}

	public boolean isTrouve() {
		return trouve;
	}

	/** Empties the buffer: "" or 0 in each item (hRAZ). */
	public void raz() {
		// The whole type must match, case ignored: "INTEGER" and "real" get 0L, while "INT" or
		// "VARCHAR(20)" get "". Other keys are left as they are.
		for (Map.Entry<String, String> col : WDHF_Manager.colonnes(nom).entrySet()) buffer.put(col.getKey(), col.getValue().matches("(?i)REAL|INTEGER") ? 0L : "");
	}

	/** The records whose key components equal the values given (all when none), in key order. */
	public List<Long> selectionner(String cle, WDObjet valeur, boolean depuisDebut) {
		List<String> comps = WDHF_Manager.composantes(cle);
		// A WDSerie gives one value per key component; any other value is the first component
		// alone.
		WDObjet[] valeurs = valeur == null ? new WDObjet[0]
				: valeur instanceof WDSerie ? ((WDSerie) valeur).getElements() : new WDObjet[]{valeur};
		// "1=1" lets every condition start with " AND " and selects every record when no value is
		// given.
		StringBuilder where = new StringBuilder(" WHERE 1=1");
		List<String> args = new ArrayList<>();
		// Values pair with components up to the shorter list, so fewer values match a leading part
		// of the key and extra values are ignored.
		for (int i = 0; i < valeurs.length && i < comps.size(); i++) {
			// "= ?" never matches NULL in SQL, hence IS NULL.
			if (valeurs[i].isNull()) {
				where.append(" AND ").append(comps.get(i)).append(" IS NULL");
			} else {
				where.append(" AND ").append(comps.get(i)).append(" = ?");
				args.add(valeurs[i].getString());
			}
		}
		String sens = depuisDebut ? "" : " DESC";
		// With components a and b and depuisDebut false: "a DESC, b DESC, rowid DESC". The rowid
		// breaks ties between equal keys.
		String ordre = String.join(sens + ", ", comps) + sens + ", rowid" + sens;
		List<Long> ids = new ArrayList<>();
		try (Cursor c = WDHF_Manager.getBase().rawQuery("SELECT rowid FROM " + nom + where + " ORDER BY " + ordre, args.toArray(new String[0]))) {
			while (c.moveToNext()) ids.add(c.getLong(0));
		}
		return ids;
	}

	/** Reads a record into the buffer and makes it current; false when it no longer exists. */
	public boolean lire(long id) {
		try (Cursor c = WDHF_Manager.getBase().rawQuery("SELECT * FROM " + nom + " WHERE rowid = ?", new String[]{String.valueOf(id)})) {
			if (!c.moveToFirst()) return false;
			for (int i = 0; i < c.getColumnCount(); i++) buffer.put(c.getColumnName(i), WDHF_Manager.lire(c, i));
		}
		// Set only once the row is found, so a failed read leaves both buffer and current record
		// unchanged.
		courant = id;
		return true;
	}

	/** Reads the first record whose key equals the value; hTrouve tells if one was found. */
	public void rechercher(String cle, WDObjet valeur) {
		List<Long> ids = selectionner(cle, valeur, true);
		trouve = !ids.isEmpty() && lire(ids.get(0));
		// With no match the buffer is untouched but the current record is cleared, so a following
		// enregistrer adds.
		if (!trouve) courant = null;
	}

	private ContentValues valeurs() {
		ContentValues cv = new ContentValues();
		for (Map.Entry<String, Object> e : buffer.entrySet()) {
			Object v = e.getValue();
			// Long and Double keep their SQLite types; any other object is stored as its
			// toString().
			if (v == null) cv.putNull(e.getKey());
			else if (v instanceof Long) cv.put(e.getKey(), (Long) v);
			else if (v instanceof Double) cv.put(e.getKey(), (Double) v);
			else cv.put(e.getKey(), v.toString());
		}
		return cv;
	}

	/** Adds the buffer as a new record, which becomes current. */
	public void ajouter() {
		courant = WDHF_Manager.getBase().insertOrThrow(nom, null, valeurs());
	}

	/** Writes the buffer on the current record, or adds it when there is none. */
	public void enregistrer() {
		if (courant == null) ajouter();
		else WDHF_Manager.getBase().update(nom, valeurs(), "rowid = ?", new String[]{String.valueOf(courant)});
	}

	public void supprimer() {
		if (courant != null) WDHF_Manager.getBase().delete(nom, "rowid = ?", new String[]{String.valueOf(courant)});
		// The buffer keeps the deleted values.
		courant = null;
	}
}
