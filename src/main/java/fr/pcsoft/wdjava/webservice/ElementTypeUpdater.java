/*
 * Walks a collection and checks at each step that the current element is a WDWSEntiteXSD, aligning
 * it with the owning collection's element type. Any other kind of element raises an error naming
 * its type and the name of type 2005. An entity whose element type differs takes the owner's parse
 * context and element type, and its member list is rebuilt. Entities that already match are left
 * unchanged.
 */
package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.TypeNames;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

class ElementTypeUpdater
		extends CollectionTraversal
{
	private static final String errorKey = decode(prepareChars(""));
	final private WDWSEntiteXSDCollection owner;

	@Override
	protected void advance()
	{
		// The base class moves current to the next element first, so the check below applies to
		// the new element.
		super.advance();
		
		// Je regarde si l'élément est une entité
		WDWSEntiteXSD xsd=(WDWSEntiteXSD)current.checkType(WDWSEntiteXSD.class);
		if (xsd==null) 
			WDErreurManager.raiseError(Messages.getMessage(errorKey,new String[]{current.getNomType(),TypeNames.getName(2005)}));
		else if (xsd.getElementType()!=owner.elementType)
		{
			// The context and the type are set before the member list is rebuilt at the end of
			// this branch.
			xsd.parseContext=owner.owner.parseContext;
			xsd.elementType=owner.elementType;
			// Réinitialisation de la liste des membres.
			xsd.members.release();
			xsd.members=null;
			xsd.initMembers();
		}
	}

	/**
	 * The traversal arguments go straight to the base class; owner supplies the element type and,
	 * through its own owner, the parse context.
	 */
	ElementTypeUpdater(WDWSEntiteXSDCollection owner,IWDCollection collection, WDObjet rem, WDObjet idx, WDObjet val, boolean conserverFils, boolean proprietaire)
	{
		super(collection, rem, idx, val, conserverFils, proprietaire);
		this.owner = owner;
	}

	private static String decode(char[] chars) {int key=7; for (int i=0,len=chars.length;i<len;i++) { switch (i%5) { case 0:key=78; break; case 1:key=110; break; case 2:key=36; break; case 3:key=93; break; default:key=7; } chars[i]^=key; } return new String(chars).intern(); }
	private static char[] prepareChars(String s)
	{
		char[] c=s.toCharArray();
		if (c.length==1)
			c[0]^=7;
		return c;
	}
}
