/*
 * Wraps Android's Geocoder for text-to-position lookup and Location.distanceBetween for distances,
 * reading positions through their latitude and longitude properties.
 */
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.util.List;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

/** Geographic functions, through the host's Geocoder and Location. */
public final class WDAPIGeo {
	private WDAPIGeo() {
	}

	/** The address found for a text, with its position; none sets ErreurDetectee. */
	public static WDAdresse geoRecupereAdresse(String adresse) {
		List<Address> trouvees = null;
		try {
			// At most one match is asked for; an IOException leaves the list null, so it is
			// handled like no match.
			trouvees = new Geocoder(WDProjet.getInstance().getContexteAndroid()).getFromLocationName(adresse, 1);
		} catch (IOException e) {
			// no geocoder service: no address
		}
		boolean aucune = trouvees == null || trouvees.isEmpty();
		WDObjet.ErreurDetectee.setValeur(aucune);
		// The returned address carries only the first match's latitude and longitude.
		return aucune ? new WDAdresse() : new WDAdresse(new WDGeoPosition(trouvees.get(0).getLatitude(), trouvees.get(0).getLongitude()));
	}

	/** The distance between two positions, in metres. */
	public static WDNumerique geoDistance(WDObjet depuis, WDObjet vers) {
		float[] d = new float[1];
		// distanceBetween writes the distance into d[0] as a float, so the result has float
		// precision.
		Location.distanceBetween(depuis.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), depuis.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(),
				vers.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), vers.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), d);
		return new WDNumerique(d[0]);
	}
}
