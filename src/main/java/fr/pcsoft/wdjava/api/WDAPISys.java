/*
 * Returns the path of Android's primary external storage directory as a WLangage string.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** System functions. */
public final class WDAPISys {
	private WDAPISys() {
	}

	/** The external storage's folder. */
	public static WDChaineU sysRepCarteStockage() {
		return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
	}
}
