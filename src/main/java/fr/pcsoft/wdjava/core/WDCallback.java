/*
 * Wraps a Java string as a WLangage string object so it can be passed to a callback procedure.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Builds the parameters that the runtime hands to a callback procedure. */
public final class WDCallback
{
	private WDCallback()
	{
	}

	public static WDObjet toParameter(String value)
	{
		return new WDChaineU(value);
	}
}
