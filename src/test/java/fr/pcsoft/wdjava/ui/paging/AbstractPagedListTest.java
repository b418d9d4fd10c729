/*
 * Exercises AbstractPagedList on an SQLite table t of integers, read through a WDRequeteWDR
 * ordered by n. Liste keeps the model items, plus in vues what syncModel last copied from them,
 * and Paged counts onAfterFetch calls in fins and sets batchCount to 4. open fills the first rows
 * at once, while the count arrives only after the main looper runs, so tests call idle between
 * steps. toutLire calls loadMore until the cursor is at its end.
 */
package fr.pcsoft.wdjava.ui.paging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.ProjetDeTest;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.ListControl;

@RunWith(RobolectricTestRunner.class)
public class AbstractPagedListTest {
	static class Liste implements ListControl {
		final List<Object> modele = new ArrayList<>(), vues = new ArrayList<>();
		public String getName() { return "LISTE"; }
		public int getModelItemCount() { return modele.size(); }
		public Object getItemAt(int i) { return modele.get(i); }
		public void insertItem(int i, Object o) { modele.add(i, o); }
		public void removeItems(int i) { modele.subList(i, modele.size()).clear(); }
		/**
		 * getItemCount reads vues, so it changes only when syncModel copies the model.
		 */
		public int getItemCount() { return vues.size(); }
		public void invalidateDrawCache() {}
		public void notifyDataSetChanged() {}
		public void listeAffiche(int l) {}
		public int getPosition(int l) { return l; }
	}

	static class Paged extends AbstractPagedList {
		final Liste l;
		int fins;
		/**
		 * batchCount is set after super and before any open, so it applies to every fetch.
		 */
		Paged(Liste l) { super(l); this.l = l; batchCount = 4; }
		protected void isComplete() {}
		protected void clearCache() {}
		protected void onAfterFetch() { fins++; }
		protected void syncModel() { l.vues.clear(); l.vues.addAll(l.modele); }
	}

	static class Req extends WDRequeteWDR {
		protected String getSQL() { return "SELECT n FROM t ORDER BY n"; }
	}

	final Liste l = new Liste();
	final Paged p = new Paged(l);
	SQLiteDatabase db;

	@Before
	public void base() {
		// The project is started with no global, only so that WDHF_Manager.getBase has a base to
		// return.
		new ProjetDeTest(RuntimeEnvironment.getApplication(), "g", null);
		db = WDHF_Manager.getBase();
		db.execSQL("DROP TABLE IF EXISTS t");
		db.execSQL("CREATE TABLE t (n INTEGER)");
	}

	@After
	public void fin() { idle(); }

	void lignes(int de, int a) {
		// Inserts de through a-1 with a recursive CTE; lignes(0, 3), for example, adds 0, 1 and 2.
		db.execSQL("WITH RECURSIVE c(x) AS (SELECT ? UNION ALL SELECT x+1 FROM c WHERE x < ?) INSERT INTO t SELECT x FROM c", new Object[]{de, a - 1});
	}

	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	Object n(int i) { return ((Map<?, ?>) p.getItemAtIndex(i)).get("n"); }

	void toutLire() {
		// Stops at the cursor's end or after 300 calls, so paging that never ends fails the
		// assertions instead of hanging the test.
		for (int i = 0; i < 300 && !p.cursor.isAtEnd(); i++) { p.loadMore(); idle(); }
	}

	@Test
	public void pagesTheQueryBatchByBatchToTheLastRow() {
		lignes(0, 1100);
		p.open(new Req());
		// Five rows are already in the model when open returns, before the looper runs.
		assertEquals(5, l.modele.size());
		idle();
		// After idle the count is 1001 for a 1100-row table; it reaches 1100 only once every row
		// has been read.
		assertEquals(1001, p.count);
		assertEquals(5, p.getCurrentIndex());
		p.loadMore();
		assertTrue(l.modele.size() > 5);
		toutLire();
		assertEquals(1100, l.modele.size());
		assertEquals(1100, p.count);
		// Each row comes back as a Map keyed by column name, with integers as Long.
		assertEquals(0L, n(0));
		assertEquals(1099L, n(1099));
	}

	@Test
	public void endOfDataAndRestart() {
		lignes(0, 3);
		p.open(new Req());
		idle();
		assertEquals(3, p.count);
		toutLire();
		p.loadMore();
		idle();
		assertEquals(3, l.modele.size());
		// After the end, one more loadMore still leaves 3 items, and fins counts two onAfterFetch
		// calls over the whole sequence.
		assertEquals(2, p.fins);
		// discardItems(1) keeps only the first item in both the model and vues, and the next
		// loadMore reads rows 1 and 2 again.
		p.discardItems(1);
		assertEquals(1, l.vues.size());
		p.loadMore();
		assertEquals(3, l.modele.size());
		assertEquals(1L, n(1));
	}

	@Test
	public void refreshRereadsEachRowOnceInOrder() {
		lignes(0, 12);
		p.open(new Req());
		toutLire();
		lignes(-3, 0);
		// The refresh reads the query again: the three rows inserted below 0 sort first, and each
		// of the 15 rows appears once.
		p.updateItems(true, true);
		idle();
		assertEquals(15, p.count);
		toutLire();
		assertEquals(15, l.modele.size());
		assertEquals("the new rows first", -3L, n(0));
		assertEquals(11L, n(14));
		// With the table dropped, the refresh fails with the SQLite error in hErreurInfo, and the
		// 15 items already loaded stay.
		db.execSQL("DROP TABLE t");
		p.updateItems(true, true);
		idle();
		assertTrue(WDAPIHF.hErreurInfo().getString().contains("no such table"));
		assertEquals(15, l.modele.size());
	}

	@Test
	public void itemOutOfRangeIsAnError() {
		lignes(0, 3);
		p.open(new Req());
		// Index 3 is past the 3 rows; once the model is cleared, even index 0 is out of range.
		try { p.getItemAtIndex(3); fail(); } catch (WDException e) { /* raised */ }
		l.modele.clear();
		try { p.getItemAtIndex(0); fail(); } catch (WDException e) { /* raised */ }
	}
}
