/*
 * Exposes an XSD entity's child members as a read-only collection: the count is read from the
 * PROP_MEMBRES property, the elements are WDXSDEntiteJNI, and modification is refused.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.ObjectCollection;

class EntiteMembreCollection
		extends ObjectCollection
{
	final private WDXSDEntiteJNI entite;

	@Override
	protected int getCount()
	{
		return entite.getIntProperty(EWDPropriete.PROP_MEMBRES);
	}

	@Override
	protected boolean isModifiable()
	{
		return false;
	}

	/*package*/ EntiteMembreCollection(WDXSDEntiteJNI entite)
	{
		super(entite);
		this.entite=entite;
	}

	@Override
	public Class getElementClass()
	{
		return WDXSDEntiteJNI.class;
	}

	@Override
	public int getTypeElement()
	{
		return 111;
	}
}
