/*
 * Builds a Unicode string from Java text and adds nothing to WDChaineU.
 */
package fr.pcsoft.wdjava.core.types;

/** A string given where the text may be in either encoding. */
public class WDChaineOptionnelle extends WDChaineU {
	public WDChaineOptionnelle(String valeur) {
		super(valeur);
	}
}
