/*
 * Finds the device position: it keeps the newest last known fix among the enabled GPS and network
 * providers. Only when there is none does it listen on the first enabled provider, until a fix
 * arrives or delai runs out.
 */
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.utils.WDBoucleModale;

/** GPS functions, through the device's LocationManager. */
public final class WDAPIGPS {
	private WDAPIGPS() {
	}

	/**
	 * The device's position from GPS or the network: its last fix, or the first update within the
	 * timeout. With none, ErreurDetectee is set and the position is empty.
	 */
	@SuppressWarnings("MissingPermission")
	public static WDGeoPosition gpsRecuperePosition(WDDuree delai) {
		LocationManager lm = (LocationManager) WDProjet.getInstance().getContexteAndroid().getSystemService(Context.LOCATION_SERVICE);
		Location[] fix = {null};
		List<String> fournisseurs = new ArrayList<>();
		for (String fournisseur : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
			// A disabled provider is skipped entirely, so with both disabled there is no wait and
			// the result is an error.
			if (!lm.isProviderEnabled(fournisseur)) continue;
			fournisseurs.add(fournisseur);
			Location l = lm.getLastKnownLocation(fournisseur);
			if (l != null && (fix[0] == null || l.getTime() > fix[0].getTime())) fix[0] = l;
		}
		if (fix[0] == null && !fournisseurs.isEmpty()) {
			LocationListener ecouteur = l -> fix[0] = l;
			// GPS is listened to whenever it is enabled, since it is listed first. Updates arrive
			// on the main looper, and the listener is removed afterwards, even on timeout.
			lm.requestLocationUpdates(fournisseurs.get(0), 0, 0, ecouteur, Looper.getMainLooper());
			WDBoucleModale.attendre(() -> fix[0] != null, delai.getMillis());
			lm.removeUpdates(ecouteur);
		}
		WDObjet.ErreurDetectee.setValeur(fix[0] == null);
		return fix[0] == null ? new WDGeoPosition() : new WDGeoPosition(fix[0].getLatitude(), fix[0].getLongitude());
	}
}
