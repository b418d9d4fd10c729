/*
 * Counts one external storage when Android reports the shared external storage as mounted, and
 * zero otherwise; no other storage is counted.
 */
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Storage functions. */
public final class WDAPIStorage {
	private WDAPIStorage() {
	}

	/** The number of external storages mounted: the device's shared storage, when mounted. */
	public static WDEntier4 sysNbStockageExterne() {
		return new WDEntier4(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
	}
}
