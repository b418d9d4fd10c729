/*
 * Exposes an XSD entity's attributes as a read-only collection: the count is read from the
 * entity's PROP_ATTRIBUT integer property, the elements are WDXSDAttributJNI, and modification is
 * refused.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.ObjectCollection;

class AttributMembreCollection
		extends ObjectCollection
{
	final private WDXSDEntiteJNI entite;

	@Override
	protected int getCount()
	{
		return entite.getIntProperty(EWDPropriete.PROP_ATTRIBUT);
	}

	@Override
	protected boolean isModifiable()
	{
		return false;
	}

	/*package*/ AttributMembreCollection(WDXSDEntiteJNI entite)
	{
		super(entite);
		this.entite=entite;
	}

	@Override
	public Class getElementClass()
	{
		return WDXSDAttributJNI.class;
	}

	@Override
	public int getTypeElement()
	{
		return 111;
	}
}
