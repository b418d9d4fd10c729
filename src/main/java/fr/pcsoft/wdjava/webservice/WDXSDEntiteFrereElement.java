package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIPropertyCollection;

/**
 * Représente la collection des frères d'une entité XSD.
 */
class WDXSDEntiteFrereElement extends JNIPropertyCollection {
	/**
	 * {@inheritDoc}
	 */
	public Class getClasseElement() {
		return WDXSDEntiteJNI.class;
	}

	/**
	 * Retourne la propriété des frères de l'entité.<br>
	 * Ceci correspond à la propriété PROP_FRERE. 
	 */
	protected int getCollectionHandle() {
		return owner.getPropertyHandle(EWDPropriete.PROP_FRERE);
	}

	/**
	 * Retourne le type des éléments de la collection.
	 */
	public int getTypeElement() {
		return 111;
	}

	/**
	 * Indique si la propriété est en lecture seule.
	 * @return <code>boolean</code> : Le résultat est <code>true</code> si
	 * la propriété est en lecture seule, <code>false</code> sinon.
	 */
	protected boolean isReadOnly() {
		return false;
	}

	/**
	 * Contient l'objet XSD dont dépend la collection.
	 */
	final WDXSDEntiteJNI owner;

	/**
	 * Constructeur de la classe.
	 * @param owner {@link WDXSDEntiteJNI} : L'entité XSD dont dépend la
	 * collection.
	 */
	WDXSDEntiteFrereElement(WDXSDEntiteJNI owner) {
		super(owner);
		this.owner = owner;
	}
}
