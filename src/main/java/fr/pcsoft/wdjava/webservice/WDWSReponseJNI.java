/*
 * Answers PROP_ENTETEHTTP and PROP_PARTIEREPONSE with a new element object bound to this response
 * on each call, and leaves every other property to the base class.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A web-service response: its HTTP headers and its parts. */
class WDWSReponseJNI extends WDObjetJNI {
	@Override
	public WDObjet getProp(EWDPropriete prop) {
		return prop == EWDPropriete.PROP_ENTETEHTTP ? new WDWSReponseEnteteHttpElement(this)
			: prop == EWDPropriete.PROP_PARTIEREPONSE ? new WDWSReponsePartieElement(this) : super.getProp(prop);
	}
}
