/*
 * Moves over a query's rows with an SQLite cursor and counts how far it has read, for
 * HFConnection.readAhead. initialize runs the query and registers the result set; locate, fetch
 * and fetchRows move the cursor; redefine runs the query again. The count avance only grows
 * through compter and lireEnAvance, and it goes back to -1 on each run.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.jni.WDJNIException;

/** A query's rows read through an SQLite cursor by their 0-based index. */
public class HFResultSet implements HFScrollable {
	private static long lastHandle;
	/**
	 * Handles come from a static counter, starting at 1 in the order of creation.
	 */
	private final long handle = ++lastHandle;
	WDRequeteWDR requete;
	private Cursor curseur;
	/** The last row counted (locate, fetchRows, readAhead). */
	private int avance = -1;

	/** Runs the query and puts the cursor on its first row. */
	public void initialize(WDRequeteWDR requete, int id, boolean lecture, long options) {
		this.requete = requete;
		ouvrir(requete.getSQL(), arguments(), 0);
		HFConnection.get().ouvrir(this);
	}

	private void ouvrir(String sql, String[] args, int position) {
		// The new cursor opens before the old one closes, so a failing query leaves the previous
		// cursor in place.
		Cursor c = WDHF_Manager.getBase().rawQuery(sql, args);
		if (curseur != null) curseur.close();
		curseur = c;
		avance = -1;
		goTo(position, 0);
	}

	String[] arguments() {
		String[] noms = requete.getParametres();
		String[] args = new String[noms.length];
		// Values follow the order of getParametres, which matches the "?" markers of the SQL.
		for (int i = 0; i < noms.length; i++) args[i] = WDObjet.toJavaString(requete.lireRubrique(noms[i]));
		return args;
	}

	/** Puts the cursor on the query's first row, running it when not open here; true when there is one. */
	public boolean locate(WDRequeteWDR requete, boolean lecture, boolean verrou, long options) {
		// A cursor on this same query is reused without running the query again, so parameter
		// changes take effect only through redefine.
		if (curseur == null || requete != this.requete) initialize(requete, 0, lecture, options);
		else goTo(0, 0);
		return compter();
	}

	/** Moves n rows forward. */
	public void fetch(WDRequeteWDR requete, int id, boolean lecture, long n, long options) {
		// n is added to the position, so a negative n moves back.
		goTo(curseur.getPosition() + (int) n, 0);
	}

	/** Moves n rows forward, counting the rows passed; true when on a row. */
	public boolean fetchRows(WDRequeteWDR requete, boolean lecture, boolean verrou, long n, long options) {
		goTo(curseur.getPosition() + (int) n, 0);
		return compter();
	}

	/** Counts the rows up to the cursor's; true when it is on a row. */
	private boolean compter() {
		// Capped at the last row: with 5 rows, a cursor past the end counts 4; an empty result
		// stays at -1.
		avance = Math.max(avance, Math.min(curseur.getPosition(), curseur.getCount() - 1));
		return !isAtEnd();
	}

	public boolean isAtEnd() {
		return curseur == null || curseur.getPosition() >= curseur.getCount();
	}

	/**
	 * Runs the query again (its own SQL and parameters unless given); returns its rows. The rows
	 * before the cursor may have changed, so premiereLigne puts it back on the first row.
	 */
	public long redefine(int mode, String sql, String[] args, boolean premiereLigne) throws WDJNIException {
		try {
			// An empty sql means the query's own SQL, and null args its current parameters.
			// Without premiereLigne the cursor goes back to the row index it was on.
			ouvrir(sql.isEmpty() ? requete.getSQL() : sql, args == null ? arguments() : args, premiereLigne ? 0 : curseur.getPosition());
		} catch (SQLException e) {
			throw new WDJNIException(e.getMessage());
		}
		return curseur.getCount();
	}

	/** Counts up to n rows past the last counted. */
	long lireEnAvance(long n) {
		// Example: with 10 rows, avance 3 and n 4, it counts 4 (avance 7); a second call counts
		// only 2 (avance 9), a third 0.
		int lus = (int) Math.min(n, Math.max(0, curseur.getCount() - 1 - avance));
		avance += lus;
		return lus;
	}

	/** The current row, its columns by lower-case name. */
	public Map<String, Object> getLigne() {
		Map<String, Object> ligne = new HashMap<>();
		for (int i = 0; i < curseur.getColumnCount(); i++) ligne.put(curseur.getColumnName(i).toLowerCase(), WDHF_Manager.lire(curseur, i));
		return ligne;
	}

	public long getContextHandle() {
		return handle;
	}

	public HFConnection getConnection() {
		return HFConnection.get();
	}

	@Override
	public int getCurrentPosition(WDRequeteWDR requete, int mode) {
		// -1 when nothing is open or the query is another.
		return curseur == null || requete != this.requete ? -1 : curseur.getPosition();
	}

	@Override
	public boolean goTo(int index, int mode) {
		// mode is not used.
		return curseur.moveToPosition(index);
	}
}
