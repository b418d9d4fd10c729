/*
 * Builds a random UUID, strips its four dashes and uppercases it with Locale.ROOT, giving 32 hex
 * digits whatever the device language.
 */
package fr.pcsoft.wdjava.api;

import java.util.Locale;
import java.util.UUID;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Miscellaneous functions. */
public final class WDAPIDiversSTD {
	private WDAPIDiversSTD() {
	}

	/** A new globally unique identifier, as 32 hexadecimal digits. */
	public static WDChaineU donneGUID(int format) {
		return new WDChaineU(UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
	}
}
