package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.MethodRef;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.schema.XSDParseContext;
import fr.pcsoft.wdjava.ws.schema.decl.WDXSDElementDeclaration;
import fr.pcsoft.wdjava.ws.xml.XSDNode;
import fr.pcsoft.wdjava.ws.xml.XSDNodeList;

import java.lang.ref.SoftReference;

/**
 * Représente une collection d'éléments XSD de type
 * {@link WDWSEntiteXSD}.
 * @see WDWSEntiteXSD
 */
class WDWSEntiteXSDCollection extends WSEntiteCollection {
	private static final String[] MESSAGES = {
		decryptString(encodedToChars("")),
		decryptString(encodedToChars("")),
		decryptString(encodedToChars("")),
		decryptString(encodedToChars("")),
		decryptString(encodedToChars("")),
	};

	/**
	 * Non supporté.
	 */
	public void setPropriete(int id, MethodRef val) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Non supporté.
	 */
	public int callMethod(int id, WDObjet[] ops) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
		return 0;
	}

	/**
	 * Crée un nouvel élément pour la collection.<br>
	 * Le type de l'élément est le type du {@link #elementType}.
	 */
	@SuppressWarnings("synthetic-access")
	public WDObjet createNewElement() {
		WDWSEntiteXSD xsdEntite = new WDWSEntiteXSD(owner.parseContext,elementType);
		xsdEntite.createXmlNode();
		return xsdEntite;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDObjet getElementByIndice(long indice) {
		return getOrCreateElement(indice,false);
	}

	/**
	 * Contient l'entité XSD propriétaire de la collection.
	 */
	final WDWSEntiteXSD owner;

	/**
	 * Contient la définition des éléments de la collection.
	 */
	final WDXSDElementDeclaration elementType;

	/**
	 * Contient la représentation XML de la collection.
	 */
	private XSDNodeList xmlNodes;

	/**
	 * Contient le cache dans lequel sont stockées les instances
	 * des différentes entités créées.
	 */
	@SuppressWarnings("unchecked")
	private SoftReference<WDWSEntiteXSD>[] cache = null;

	/**
	 * Constructeur de la classe.
	 * @param owner {@link WDWSEntiteXSD} : L'entité XSD contenant la
	 * collection.<br>
	 * Ce paramètre ne peut pas être <code>null</code>.
	 * @param parseContext {@link XSDParseContext} : Le contexte associé à
	 * la collection.
	 * @param collectionDecl {@link WDXSDElementDeclaration} : La
	 * déclaration de la collection.
	 * @param elementType {@link WDXSDElementDeclaration} : Le type
	 * de l'élément de la collection.<br>
	 * Ce paramètre ne peut pas être <code>null</code>.
	 */
	WDWSEntiteXSDCollection(WDWSEntiteXSD owner,
							XSDParseContext parseContext,
							WDXSDElementDeclaration collectionDecl,
							WDXSDElementDeclaration elementType) {
		super(parseContext,collectionDecl);
		this.owner = owner;
		this.elementType = elementType;
		this.xmlNodes = (XSDNodeList) owner.xmlNode;
	}

	/**
	 * Ajoute<br>
	 * Si l'occurrence est 0, alors ajoute le premier élément <br>
	 * Sinon on ajoute à la fin des autres éléments
	 */
	public int insertElement(WDObjet elt, int positionIndice) {
		WDWSEntiteXSD xsdEntite;
		if (elt==null) {
			xsdEntite = new WDWSEntiteXSD(owner.parseContext,elementType);
		} else {
			xsdEntite = (WDWSEntiteXSD) elt.checkType(WDWSEntiteXSD.class);
			if (xsdEntite==null || !xsdEntite.getTypeDefinition().isCompatible(elementType.getType())) {
				String fullName = xsdEntite!=null?xsdEntite.getFullName():elt.getNomType();
				WDErreurManager.raiseError(MessageFormatter.format(MESSAGES[4],
										new String[] {fullName,elementType.getName()}));
			}
		}
		XSDNode xmlNode = xsdEntite.getXmlNode();
		if (xmlNode==null) {
			xsdEntite.createXmlNode();
			xmlNode = xsdEntite.getXmlNode();
		} else {
			xmlNode = xmlNode.copy();
		}
		xmlNode.setName(elementType.getName());
		if (getNbElementTotal()==0) {
			XSDNode previous = xmlNodes.find(elementType.getName(),false);
			if (previous!=null) {
				DebugAssert.assertTrue(previous.getContent()==null,MESSAGES[3]);
				previous.replaceBy(xmlNode);
			} else {
				xmlNodes.add(xmlNode);
			}
		} else {
			xmlNodes.add(xmlNode);
		}
		return (int) getNbElementTotal();
	}

	/**
	 * Retourne l'élément demandé.
	 */
	@Override
	public WDObjet get(int indice) {
		if (indice<0) {
			WDErreurManager.raiseError(MessageFormatter.format(MESSAGES[2],new String[0]));
		}
		WDObjet xsdEntite = getOrCreateElement(indice-1,true);
		if (xsdEntite==null) {
			WDErreurManager.raiseError(MessageFormatter.format(MESSAGES[1],
									new String[] {String.valueOf(indice),
												String.valueOf(getNbElementTotal())}));
		}
		return xsdEntite;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDEntier4 getOccurrence() {
		return new WDEntier4(getNbElementTotal());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isCollection() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public long getNbElementTotal() {
		return xmlNodes!=null?xmlNodes.count(elementType.getName(),true):0;
	}

	/**
	 * Retourne la classe de déclaration des éléments de la collection.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Class getClasseElement() {
		return WDXSDElementDeclaration.class;
	}

	/**
	 * Retourne le type des éléments de la collection.
	 */
	public int getTypeElement() {
		return 2009;
	}

	/**
	 * Supprime tous les éléments de la collection.
	 */
	@SuppressWarnings("synthetic-access")
	public void clear() {
		cache = null;
		xmlNodes.removeAll(elementType.getName());
		XSDNode empty = elementType.getType().createNode();
		empty.setName(elementType.getName());
		xmlNodes.add(empty);
	}

	/**
	 * Non supporté.
	 */
	public int indexOf(WDObjet elt) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings({ "boxing", "synthetic-access" })
	public WDObjet getElementByName(String nom, boolean creerSiTrouve) {
		return getElement(nom, creerSiTrouve);
	}

	/**
	 * Non supporté.
	 */
	public void setElement(WDObjet elt) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Non supporté.
	 */
	public void setBounds(int bornes, int valeurDefaut) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Non supporté.
	 */
	public void removeAll() {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Non supporté.
	 */
	public void reverseElements() {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Non supporté.
	 */
	public void replaceElement(WDObjet elt,
								WDObjet eltOrigine,
								int positionIndice) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Non supporté.
	 */
	public void moveElement(int indiceOrigine, int positionIndice) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Ajoute le premier élément de la liste.
	 * @return <code>int</code> : Le nombre d'éléments après l'ajout, ou
	 * -1 si la liste est vide.
	 */
	public int addElement(WDObjet... listeElements) {
		return listeElements.length>0 ? insertElement(listeElements[0],0) : -1;
	}

	/**
	 * Non supporté.
	 */
	public void insertElements(WDObjet eltOrigine, WDObjet... listeElements) {
		// Non supporté
		WDErreurManager.raiseErrorLines(new String[] {MessageFormatter.format(MESSAGES[0], new String[0]),
				getNomType()});
	}

	/**
	 * Appel la méthode demandée.<br>
	 * Non supporté sur cette collection.
	 */
	public int callMethodWithArgs(MethodRef uniqueIdMethodeSave,
										int typeRetour,
										int tabReplic,
										WDObjet ops[]) {
		// Non supporté
		WDErreurManager.raiseError(MessageFormatter.format(MESSAGES[0],
								new String[] {getNomType()}));
		return 0;
	}

	/**
	 * Retourne l'élément demandé, depuis le cache si possible.
	 * @param indice <code>long</code> : L'indice de l'élément
	 * recherché.
	 * @param create <code>boolean</code> : Si <code>true</code>,
	 * alors on ajoute l'élément demandé s'il est juste après le dernier
	 * @return {@link WDObjet} : Si trouvé, alors l'élément demandé.
	 * Sinon <code>null</code>.
	 */
	@SuppressWarnings("unchecked")
	private WDObjet getOrCreateElement(long indice, boolean create) {
		WDObjet result = null;
		if (cache!=null) {
			if (indice>=0 && indice<cache.length) {
				SoftReference<WDWSEntiteXSD> ref = cache[(int) indice];
				if (ref!=null) {
					result = ref.get();
					if (result==null) {
						cache[(int) indice] = null;
					} else {
						// L'élément était dans le cache, on le retourne
						// directement
						return result;
					}
				}
			}
		}
		String name = elementType.getName();
		int nbElt = (int) getNbElementTotal();
		result = null;
		WDWSEntiteXSD xsdEntite = null;
		if (indice>=0 && indice<nbElt) {
			// On recherche l'élément
			int firstPos = xmlNodes.indexOf(name, 0, false);
			int currIndice = 0;
			while (firstPos>=0) {
				if (currIndice==indice) {
					xsdEntite = new WDWSEntiteXSD(owner.parseContext,elementType);
					xsdEntite.xmlNode = xmlNodes.getNode(firstPos);
					result = xsdEntite;
					break;
				}
				++currIndice;
				firstPos = xmlNodes.indexOf(name,++firstPos,false);
			}
		} else if (create && indice==nbElt){
			// On ajoute l'élément
			xsdEntite = new WDWSEntiteXSD(owner.parseContext,elementType);
			xsdEntite.createXmlNode();
			XSDNode toInsert = xsdEntite.getXmlNode();
			toInsert.setName(elementType.getName());
			xmlNodes.add(toInsert);
			result = xsdEntite;
		}
		if (xsdEntite!=null) {
			if (cache==null) {
				cache = (SoftReference<WDWSEntiteXSD>[]) new SoftReference[(int) getNbElementTotal()];
			}
			if (cache.length-1<indice) {
				SoftReference<WDWSEntiteXSD>[] newCache = (SoftReference<WDWSEntiteXSD>[]) new SoftReference[((int) indice+1)];
				System.arraycopy(cache, 0, newCache, 0, cache.length);
				cache = newCache;
			}
			cache[(int) indice] = new SoftReference<WDWSEntiteXSD>(xsdEntite);
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fillFromCollection(IWDCollection collData) {
		int nbElt = (int) collData.getNbElementTotal();
		cache = null;
		if (nbElt>0) {
			String name = elementType.getName();
			int firstPos = xmlNodes.indexOf(name, 0, false);
			if (firstPos>=0) {
				// Les anciens éléments sont remplacés : seul le premier noeud garde sa place
				XSDNode firstNode = xmlNodes.getNode(firstPos);
				xmlNodes.removeAll(name);
				xmlNodes.insert(firstNode, firstPos);
				xmlNodes.getNode(firstPos).setValue(collData.getElementByIndice(0));
				XSDNode xmlNode;
				for (int i = 1; i < nbElt; i++) {
					xmlNode = elementType.getType().createNode();
					xmlNode.setValue(collData.getElementByIndice(i));
					xmlNode.setName(name);
					xmlNodes.insert(xmlNode, firstPos+i);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public IWDParcours createIterator(WDObjet creator,
										WDObjet param1,
										WDObjet param2,
										WDObjet param3,
										boolean boParcoursOptimise,
										boolean callForDownloadI) {
		return new ElementTypeUpdater(this, this, creator, param1, param2, boParcoursOptimise, callForDownloadI);
	}

	/**
	 * Libère le contenu de la classe.
	 */
	@Override
	public void release() {
		super.release();
		xmlNodes=null;
		cache = null;
	}

	private static String decryptString(char[] inputChars) {
		char currentChar;
		for(int charIndex=0,inputLength=inputChars.length;inputLength>charIndex;charIndex++) {
			currentChar = inputChars[charIndex];
			switch(charIndex % 5){
				case 0:{
					currentChar^='E';
					break;
				}
				case 1:{
					currentChar^='_';
					break;
				}
				case 2:{
					currentChar^='U';
					break;
				}
				case 3:{
					currentChar^=' ';
					break;
				}
				default:{
					currentChar^='\'';
				}
			}
			inputChars[charIndex]=currentChar;
		}
		return new String(inputChars).intern();
	}

	@SuppressWarnings("all")
	private static char[] encodedToChars(String string) {
		char[] charArray = string.toCharArray();
		if(1==charArray.length){
			charArray[0] = (char)(charArray[0]^0x27);
		}
		return charArray;
	}
}
