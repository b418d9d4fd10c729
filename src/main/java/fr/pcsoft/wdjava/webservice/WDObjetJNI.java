/*
 * Keeps an insertion-ordered map of named values for each property handle, where a property's
 * handle is its EWDPropriete ordinal. getPropertyList creates the map empty on first request, so
 * it never returns null.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.JNIPropertyCollection;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Base of the web-service objects whose native side lives in Java: a list of named values behind each property handle. */
abstract class WDObjetJNI extends WDObjet implements JNIPropertyCollection.Owner {
	private final Map<Integer, Map<String, WDObjet>> listes = new HashMap<>();

	int getPropertyHandle(EWDPropriete prop) {
		return prop.ordinal();
	}

	@Override
	public Map<String, WDObjet> getPropertyList(int handle) {
		// The same map comes back on every call for a given handle, so callers fill it in place.
		return listes.computeIfAbsent(handle, h -> new LinkedHashMap<>());
	}
}
