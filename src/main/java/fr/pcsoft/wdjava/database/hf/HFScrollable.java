package fr.pcsoft.wdjava.database.hf;

/** A navigator over a query's rows by their 0-based index. */
public interface HFScrollable {
	/** The current row of the query, -1 when there is none. */
	int getCurrentPosition(WDRequeteWDR requete, int mode);

	/** Moves to a row; true when it exists. */
	boolean goTo(int index, int mode);
}
