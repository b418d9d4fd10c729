/*
 * Keeps members and attributes as two of WDObjetJNI's per-handle lists, under PROP_MEMBRES and
 * PROP_ATTRIBUT, and exposes them as fresh collection objects on each getProp call. The entity's
 * own value is a plain Java object set through setValeurJava.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.ObjectCollection;
import fr.pcsoft.wdjava.core.poo.WDClasse;

/** An XSD entity of a web-service call: a value, its members and attributes by name, its siblings. */
class WDXSDEntiteJNI extends WDObjetJNI implements ObjectCollection.Owner {
	private Object valeur;

	/** The count of a list property. */
	int getIntProperty(EWDPropriete prop) {
		// Counts the entries of the property's list; the list is created empty on first use, so a
		// property never used counts 0.
		return getPropertyList(getPropertyHandle(prop)).size();
	}

	WDXSDEntiteJNI getMember(String nom) {
		// Null when no member has this name; the cast fails if a value of another type was stored
		// under it.
		return (WDXSDEntiteJNI) getPropertyList(getPropertyHandle(EWDPropriete.PROP_MEMBRES)).get(nom);
	}

	@Override
	public Iterable<? extends WDObjet> getObjets(Class<?> classe) {
		// Only WDXSDAttributJNI maps to the attributes; any other class, including null, gets the
		// members.
		EWDPropriete p = classe == WDXSDAttributJNI.class ? EWDPropriete.PROP_ATTRIBUT : EWDPropriete.PROP_MEMBRES;
		return getPropertyList(getPropertyHandle(p)).values();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		switch (prop) {
			case PROP_MEMBRES: return new EntiteMembreCollection(this);
			case PROP_ATTRIBUT: return new AttributMembreCollection(this);
			case PROP_FRERE: return new WDXSDEntiteFrereElement(this);
			default: return super.getProp(prop);
		}
	}

	@Override
	public Object getValeur() {
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v) {
		valeur = v;
	}

	/** A class instance sets the members named by its members' mappings (or names); another value sets the entity's. */
	@Override
	public void setValeur(WDObjet v) {
		// A value that is not a class instance, or null, is set on the entity itself through the
		// base setValeur.
		WDClasse c = v == null ? null : (WDClasse) v.checkType(WDClasse.class);
		if (c != null) c.visiterMembres(new MembreValueSetter(this));
		else super.setValeur(v);
	}
}
