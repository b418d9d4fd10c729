/*
 * Holds a position and answers PROP_POSITION with that same object, so property changes made on it
 * change the address; other properties go to WDObjet.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A postal address and its geographic position. */
public class WDAdresse extends WDObjet {
	private WDGeoPosition position = new WDGeoPosition();

	public WDAdresse() {
	}

	public WDAdresse(WDGeoPosition position) {
		this.position = position;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		return prop == EWDPropriete.PROP_POSITION ? position : super.getProp(prop);
	}
}
