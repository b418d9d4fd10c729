/*
 * Keeps, for each query, the HFResultSet last opened on it, and serves handle-based calls by
 * finding the result set whose context handle matches. SQLite and lookup failures come out as
 * WDJNIException.
 */
package fr.pcsoft.wdjava.database.hf;

import java.util.HashMap;
import java.util.Map;

import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.jni.WDJNIException;

/** The database as the result sets reach it: the open result set of each query, found by its handles. */
public final class HFConnection {
	private static final HFConnection INSTANCE = new HFConnection();
	private final Map<WDRequeteWDR, HFResultSet> ouverts = new HashMap<>();

	private HFConnection() {
	}

	static HFConnection get() {
		return INSTANCE;
	}

	/** Makes a result set the one open on its query: the one before it is no longer reached. */
	void ouvrir(HFResultSet rs) {
		// Replaces any earlier result set of the same query, whose handle then fails in contexte.
		// Nothing in this class removes an entry.
		ouverts.put(rs.requete, rs);
	}

	HFResultSet getOuvert(WDRequeteWDR requete) {
		return ouverts.get(requete);
	}

	private HFResultSet contexte(long handle) throws WDJNIException {
		// A linear search; a handle not found, such as one replaced by a later ouvrir, is reported
		// as closed.
		for (HFResultSet rs : ouverts.values()) {
			if (rs.getContextHandle() == handle) return rs;
		}
		throw new WDJNIException("Contexte HF " + handle + " fermé.");
	}

	/** Counts up to n rows past those already counted; returns how many it found. */
	public long readAhead(long contexte, long source, long n, int options) throws WDJNIException {
		HFResultSet rs = contexte(contexte);
		if (rs.requete.getSourceHandle() != source) throw new WDJNIException("Source HF " + source + " inconnue.");
		return rs.lireEnAvance(n);
	}

	/** The query's rows in the database now. */
	public long countRecords(long contexte) throws WDJNIException {
		HFResultSet rs = contexte(contexte);
		// The query runs again inside COUNT(*) with its current parameter values, so the count is
		// fresh and not taken from the cursor.
		try (Cursor c = WDHF_Manager.getBase().rawQuery("SELECT COUNT(*) FROM (" + rs.requete.getSQL() + ")", rs.arguments())) {
			c.moveToFirst();
			return c.getLong(0);
		} catch (SQLException e) {
			throw new WDJNIException(e.getMessage());
		}
	}
}
