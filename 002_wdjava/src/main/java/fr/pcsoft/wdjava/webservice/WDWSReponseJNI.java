package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A web-service response: its HTTP headers and its parts. */
class WDWSReponseJNI extends WDObjetJNI {
	@Override
	public WDObjet getProp(EWDPropriete prop) {
		switch (prop) {
			case PROP_ENTETEHTTP: return new WDWSReponseEnteteHttpElement(this);
			case PROP_PARTIEREPONSE: return new WDWSReponsePartieElement(this);
			default: return super.getProp(prop);
		}
	}
}
