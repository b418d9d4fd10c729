/*
 * Answers PROP_ENTETEHTTP with a new header element bound to this request on each call, and leaves
 * other properties to the base class.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A web-service request: its HTTP headers. */
class WDWSRequeteJNI extends WDObjetJNI {
	@Override
	public WDObjet getProp(EWDPropriete prop) {
		return prop == EWDPropriete.PROP_ENTETEHTTP ? new WDWSRequeteEnteteHttpElement(this) : super.getProp(prop);
	}
}
