package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.schema.XSDParseContext;
import fr.pcsoft.wdjava.ws.schema.declaration.WDXSDElementDeclaration;

/**
 * Classe qui définit une collection via un schéma XSD.
 */
abstract class WSEntiteCollection
		extends WDWSEntiteXSD
		implements IWDCollection
{
	/*package*/ WSEntiteCollection(XSDParseContext schema,WDXSDElementDeclaration def)
	{
		super(schema, def);
	}

	/**
	 * Définition d'une collection type.
	 * 
	 * @param c La collection type.
	 */
	public abstract void defineCollection(IWDCollection c);

	@Override
	public XSDNode getElement(String elem)
	{
		return super.findElement(elem);
	}
}
