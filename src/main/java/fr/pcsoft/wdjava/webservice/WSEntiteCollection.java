package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.schema.XSDParseContext;
import fr.pcsoft.wdjava.ws.schema.decl.WDXSDElementDeclaration;
import fr.pcsoft.wdjava.ws.xml.XSDNode;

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
	public abstract void fillFromCollection(IWDCollection c);

	/** L'élément d'indice donné (à partir de 1). */
	public abstract WDObjet get(int indice);

	/** Le nombre d'éléments. */
	public abstract WDEntier4 getOccurrence();

	@Override
	public XSDNode getElement(String elem)
	{
		return super.findElement(elem);
	}
}
