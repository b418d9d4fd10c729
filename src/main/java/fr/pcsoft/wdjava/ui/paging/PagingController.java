/*
 * Loads an HF query into a list one batch of rows at a time. start is the query row shown as list
 * row 0, the cursor sits on the next row to read, and count is how many query rows are known so
 * far. open and loadMore append batches through the subclass's fetchPending, PrefetchTask,
 * ForwardLoadTask and RefreshTask are started to count rows, and finishLoad marks the count as
 * complete. Subclasses supply the batch reading, the item access and the reaction to record
 * changes.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.IndexConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.storage.StorageMode;
import fr.pcsoft.wdjava.database.hf.HFResultSet;
import fr.pcsoft.wdjava.database.hf.HFScrollable;
import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListOwner;

/** Pages an HF query's rows into a list: appends them batch by batch while tasks count them. */
public abstract class PagingController {
	/**
	 * Shared by all controllers; each open takes the next value, so every paging gets its own id,
	 * which is passed to the cursor.
	 */
	private static int lastPagingId;
	protected final ListOwner list;
	protected WDRequeteWDR query;
	protected HFResultSet cursor;
	protected int pagingId;
	/** The query's rows counted so far. */
	protected int count;
	private int start;
	private boolean loaded;

	protected PagingController(final ListOwner list) {
		this.list = list;
	}

	/** Pages a query: its first batch now, its rows counted by a PrefetchTask. */
	public void open(final WDRequeteWDR requete) {
		// A controller that already holds a query closes it through the subclass before it takes
		// the new one.
		if (query != null)
			onClose();
		query = requete;
		pagingId = ++lastPagingId;
		cursor = new HFResultSet();
		start = 0;
		loaded = false;
		// The state is reset and the list emptied before the cursor starts, so the first batch
		// lands in an empty list from query row 0.
		reset();
		list.removeItems(0);
		cursor.initialize(query, pagingId, true, 16384L);
		onInit();
		new PrefetchTask(this, 1).start();
		fetchPending(false, false);
	}

	/** The list wants rows past those it holds: the next batch from the row after them, and a ForwardLoadTask once past the rows counted. */
	public void loadMore() {
		if (!isEnabled() || !isLoadable())
			return;
		resetRows();
		fetchPending(false, false);
		// Once the list holds every row counted so far and counting is not finished, a forward
		// load is started to find more rows.
		if (!loaded && list.getModelItemCount() >= count)
			new ForwardLoadTask(this, 0).start();
	}

	public boolean isLoadable() {
		return query != null && cursor != null;
	}

	public HFScrollable getNavigator() {
		return cursor;
	}

	/** The query row of a list row, -1 when the list does not hold it. */
	protected int resolveIndex(final int idx) {
		// Example: with start 100 and 20 list rows, idx 5 gives 105, while idx 20 and idx -1 both
		// give -1.
		return idx >= 0 && idx < list.getModelItemCount() ? start + idx : -1;
	}

	/** The list row to rebuild from (-1 without a query); compute recounts the rows in a RefreshTask. */
	protected int computeStartIndex(final boolean compute) {
		if (!isLoadable())
			return -1;
		if (compute)
			new RefreshTask(this, 1).start();
		return getCurrentIndex();
	}

	/** Adds the cursor's row to the list. */
	protected void appendItem(final int index, final int cursorIndex) {
		if (cursorIndex >= 0)
			list.insertItem(index, cursor.getLigne());
	}

	public int getCursorIndex() {
		return cursor == null ? -1 : cursor.getCurrentPosition(query, 0);
	}

	/** The list row of the cursor: the next to read. */
	public int getCurrentIndex() {
		final int i = getCursorIndex();
		// Example: with the cursor on query row 130 and start 100, the result is list row 30.
		return i < 0 ? -1 : i - start;
	}

	/** Drops the list's n last rows and puts the cursor back after those kept; notify refreshes the list. */
	protected void adjustCount(final int n, final boolean notify) {
		// Example: with 50 list rows and n 10, rows are removed from list row 40, and resetRows
		// then puts the cursor on query row start + 40.
		list.removeItems(list.getModelItemCount() - n);
		resetRows();
		if (notify)
			refresh();
	}

	/** Puts the cursor on the row that follows the list's rows. */
	protected void resetRows() {
		seek(start + list.getModelItemCount(), false);
	}

	/** All the query's rows are counted. */
	public void finishLoad() {
		loaded = true;
	}

	public void setStart(final int s) {
		// Clamped to the range 0..count: with count 50, an s of 80 gives 50 and an s of -3 gives
		// 0.
		start = Math.max(0, Math.min(s, count));
	}

	public int getStart() {
		return start;
	}

	/** The rows the list can show: those counted, one more when estimating while the count goes on. */
	public int getMaxCount(final boolean estimate) {
		// Example: with 40 rows counted and counting still running, the result is 41 with estimate
		// and 40 without; after finishLoad, both give 40.
		return estimate && !loaded ? count + 1 : count;
	}

	/** Moves the cursor to a query row; strict raises when the row is gone. */
	public void seek(final int index, final boolean strict) {
		if (!cursor.goTo(index, 0) && strict)
			WDErreurManager.raiseError("Ligne " + IndexConverter.toUserIndex(index) + " introuvable dans " + list.getName() + ".");
	}

	/** Brings the list back to a row it holds; raises when it does not hold it. */
	public void restoreIndex(final int index) {
		if (index >= list.getModelItemCount())
			WDErreurManager.raiseError("Ligne " + IndexConverter.toUserIndex(index) + " absente de " + list.getName() + ".");
		// A negative index skips the move, and list must be a ListControl here or the cast fails.
		if (index >= 0)
			((ListControl) list).getPosition(index + 1);
	}

	public void reset() {
		count = 0;
	}

	/** An action on the list: the controller knows none itself. */
	public void handleAction(final String action) {
		WDErreurManager.raiseError("Action " + action + " inconnue pour " + list.getName() + ".");
	}

	/** A key typed in the list: the controller handles none itself. */
	public boolean processKey(final String val) {
		return false;
	}

	/** An input is valid when not empty. */
	public boolean validateInput(final String val) throws WDException {
		return val != null && !val.isEmpty();
	}

	public abstract boolean isEnabled();

	protected abstract void onInit();

	public abstract void onClose();

	public abstract int updateItems(boolean compute, boolean flush);

	/** Appends the next batch of rows from the cursor. */
	protected abstract void fetchPending(boolean trackChange, boolean retry);

	public abstract void onRangeChanged(int s, int e);

	public abstract boolean acceptObject(WDObjet object);

	public abstract int onRecordChanged(HFResultSet rst, String currentChange, int l, int c);

	public abstract void moveTo(int i, boolean r, boolean b);

	public abstract Object getItemAtIndex(int idx);

	/** Drops the list's rows from an index and reads again from there. */
	public abstract void discardItems(int idxRestart);

	public abstract void refresh();

	public abstract StorageMode getStorageMode();
}
