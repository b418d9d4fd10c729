/*
 * Returns null for every frame description, so callers get no frame.
 */
package fr.pcsoft.wdjava.ui.cadre;

/** Control frames: this runtime draws none, so a frame is nothing. */
public final class WDCadreFactory {
	private WDCadreFactory() {
	}

	public static Object creerCadre_GEN(Object... description) {
		return null;
	}
}
