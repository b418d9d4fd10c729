/*
 * Makes a variable share an object instead of copying it: values and properties are read and
 * written on the object it holds.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A variable holding an object: assigning it takes the other object; properties are the object's. */
public class WDInstance extends WDObjet {
	private WDObjet objet;

	public WDInstance(WDObjet objet) {
		this.objet = objet;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// One level of WDInstance is unwrapped, so after assigning another instance both hold the
		// same object and a setProp through either shows in both.
		objet = valeur instanceof WDInstance ? ((WDInstance) valeur).objet : valeur;
	}

	@Override
	public Object getValeur() {
		return objet.getValeur();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		return objet.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur) {
		objet.setProp(prop, valeur);
	}
}
