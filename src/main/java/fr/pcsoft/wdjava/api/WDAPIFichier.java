/*
 * Gives the app's cache folder and simple folder checks through java.io.File. fRepCree also
 * creates missing parents, and returns false when nothing was created, including when the folder
 * already exists.
 */
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** File system functions. */
public final class WDAPIFichier {
	private WDAPIFichier() {
	}

	/** The application's cache folder. */
	public static WDChaineU fRepCache() {
		return new WDChaineU(WDProjet.getInstance().getContexteAndroid().getCacheDir().getPath());
	}

	public static String fSep() {
		return File.separator;
	}

	public static WDBooleen fRepertoireExiste(String chemin) {
		return new WDBooleen(new File(chemin).isDirectory());
	}

	public static WDBooleen fRepCree(String chemin) {
		return new WDBooleen(new File(chemin).mkdirs());
	}
}
