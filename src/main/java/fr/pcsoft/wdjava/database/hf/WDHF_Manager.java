/*
 * Owns the shared SQLite database and the name registries of files and queries. getBase opens the
 * database of the analysis in the project's current Android context and opens it again when that
 * context changes, emptying the file cache. creerStructures runs the analysis script on it. Names
 * are looked up without case or accents, queries first. The package helpers read table columns,
 * key components and cursor values for the other HF classes.
 */
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIException;

/**
 * The HF files on the host's SQLite database. The analysis named by the project ships as an SQL
 * script raw resource (one CREATE TABLE per file, one CREATE INDEX per key, named as the key).
 */
public final class WDHF_Manager {
	private static final Map<String, WDRequeteWDR> REQUETES = new HashMap<>();
	/**
	 * Cleared on each reopen, so getFichier never returns a file object bound to an earlier
	 * database.
	 */
	private static final Map<String, WDFichierHF> FICHIERS = new HashMap<>();
	private static SQLiteDatabase base;
	private static Context contexteBase;

	private WDHF_Manager() {
	}

	/** A name without case or accents. */
	public static String normaliser(String nom) {
		// Example: "Société" becomes "societe". Locale.ROOT makes the lower-casing independent of
		// the device language.
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	public static void ajouterRequete(WDRequeteWDR requete) {
		REQUETES.put(normaliser(requete.getNom()), requete);
	}

	/** The project's database, opened in the project's context. */
	public static synchronized SQLiteDatabase getBase() {
		Context c = WDProjet.getInstance().getContexteAndroid();
		// Contexts are compared by reference, so a new context object opens the database again.
		if (base == null || contexteBase != c) {
			FICHIERS.clear();
			contexteBase = c;
			// The file is the analysis name plus ".db" in the context's database directory; it is
			// created when missing.
			base = SQLiteDatabase.openOrCreateDatabase(c.getDatabasePath(WDProjet.getInstance().getNomAnalyse() + ".db").getPath(), null);
		}
		return base;
	}

	/** Creates the files and keys of the analysis that are missing. */
	public static void creerStructures() {
		Context c = WDProjet.getInstance().getContexteAndroid();
		int id = c.getResources().getIdentifier(WDProjet.getInstance().getNomAnalyse(), "raw", c.getPackageName());
		try (InputStream in = c.getResources().openRawResource(id)) {
			// Splitting on ";" means the script may use semicolons only between statements.
			for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
				// Only statements that start with "CREATE TABLE " or "CREATE INDEX " gain IF NOT
				// EXISTS and can run again on an existing database; others run as written.
				if (!sql.trim().isEmpty()) getBase().execSQL(sql.trim().replaceFirst("(?i)^CREATE (TABLE|INDEX) ", "CREATE $1 IF NOT EXISTS "));
			}
		} catch (IOException e) {
			WDErreurManager.raiseError("Analyse illisible : " + e.getMessage());
		}
	}

	/** A file or a query by name, case and accents ignored. */
	public static WDFichierHF getFichier(String nom) {
		String n = normaliser(nom);
		WDRequeteWDR r = REQUETES.get(n);
		if (r != null) return r;
		// getBase runs before the cache lookup, so a changed context empties the cache first.
		getBase();
		WDFichierHF f = FICHIERS.get(n);
		if (f == null) {
			// A table that reports no columns does not exist.
			if (colonnes(n).isEmpty()) WDErreurManager.raiseError("Fichier " + nom + " inconnu.");
			f = new WDFichierHF(n);
			FICHIERS.put(n, f);
		}
		return f;
	}

	public static WDRequeteWDR getRequete(String nom) {
		WDRequeteWDR r = REQUETES.get(normaliser(nom));
		if (r == null) WDErreurManager.raiseError("Requête " + nom + " inconnue.");
		return r;
	}

	/** The columns of a table with their declared types. */
	static Map<String, String> colonnes(String table) {
		Map<String, String> cols = new LinkedHashMap<>();
		// table_info gives the name in column 1 and the declared type in column 2. The
		// LinkedHashMap keeps the table's order, and an unknown table gives an empty map.
		try (Cursor c = getBase().rawQuery("PRAGMA table_info(" + table + ")", null)) {
			while (c.moveToNext()) cols.put(c.getString(1), c.getString(2));
		}
		return cols;
	}

	/** The components of a key: the columns of the index named as the key, or the column itself. */
	static List<String> composantes(String cle) {
		List<String> cols = new ArrayList<>();
		// index_info gives the column names in column 2, in index order; with no index of that
		// name, the key is taken as a single column.
		try (Cursor c = getBase().rawQuery("PRAGMA index_info(" + cle + ")", null)) {
			while (c.moveToNext()) cols.add(c.getString(2));
		}
		if (cols.isEmpty()) cols.add(cle);
		return cols;
	}

	/** Reads a cursor's current row's column as its Java value. */
	static Object lire(Cursor c, int i) {
		// The choice follows the type stored in this row, not the declared type.
		switch (c.getType(i)) {
			case Cursor.FIELD_TYPE_NULL: return null;
			case Cursor.FIELD_TYPE_INTEGER: return c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT: return c.getDouble(i);
			default: return c.getString(i);
		}
	}

	/** A value as an SQL argument. */
	static Object argument(Object v) {
		// SQLite has no boolean, so true and false become 1 and 0; other values pass unchanged.
		return v instanceof Boolean ? ((Boolean) v ? 1L : 0L) : v;
	}

	/** Keeps an error of a connection as the last error (hErreurInfo), without stopping. */
	public static void handleError(WDJNIException e, HFConnection connexion) {
		WDAPIHF.setDerniereErreur(e.getMessage());
	}
}
