/*
 * Adds to ListOwner the calls that scroll its list; both take 1-based row numbers.
 */
package fr.pcsoft.wdjava.ui.champs;

/** A list control: it shows its rows from a 1-based row, and brings a row into view. */
public interface ListControl extends ListOwner {
	void listeAffiche(int ligne);

	/** Brings the 1-based row into view; returns the first row shown. */
	int getPosition(int ligne);
}
