/*
 * Keeps latitude and longitude as runtime values, answers their properties with the stored objects
 * and replaces those objects on writes; every other property goes to WDObjet.
 */
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/** A geographic position: latitude and longitude in degrees. */
public class WDGeoPosition extends WDObjet {
	private WDObjet latitude = new WDNumerique(0);
	private WDObjet longitude = new WDNumerique(0);

	public WDGeoPosition() {
	}

	public WDGeoPosition(double latitude, double longitude) {
		this.latitude = new WDNumerique(latitude);
		this.longitude = new WDNumerique(longitude);
	}

	/**
	 * Stores a new object built from the value: a Number becomes a WDNumerique of its double,
	 * anything else a WDChaineU of its string.
	 */
	private static WDObjet copie(WDObjet v) {
		return v.getValeur() instanceof Number ? new WDNumerique(v.getDouble()) : new WDChaineU(v.getString());
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		if (prop == EWDPropriete.PROP_LATITUDE) return latitude;
		return prop == EWDPropriete.PROP_LONGITUDE ? longitude : super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_LATITUDE) latitude = copie(valeur);
		else if (prop == EWDPropriete.PROP_LONGITUDE) longitude = copie(valeur);
		else super.setProp(prop, valeur);
	}
}
