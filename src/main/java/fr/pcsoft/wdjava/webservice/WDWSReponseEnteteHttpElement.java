package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIPropertyCollection;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Représente la collection des entêtes HTTP d'une réponse de Web Service,
 * dont les éléments sont de type {@link WDChaine}.
 */
class WDWSReponseEnteteHttpElement extends JNIPropertyCollection {
	/**
	 * {@inheritDoc}
	 */
	public Class getClasseElement() {
		return WDChaine.class;
	}

	/**
	 * Retourne le type des éléments de la collection.
	 */
	public int getTypeElement() {
		return WDChaine.getTypeCode();
	}

	/**
	 * Retourne la propriété d'entête HTTP de la réponse.
	 */
	protected int getCollectionHandle() {
		return owner.getPropertyHandle(EWDPropriete.PROP_ENTETEHTTP);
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
	 * Contient l'objet WebService dont dépend la collection.
	 */
	final WDWSReponseJNI owner;

	/**
	 * Constructeur de la classe.
	 * @param owner {@link WDWSReponseJNI} : La réponse dont dépend la
	 * collection.
	 */
	WDWSReponseEnteteHttpElement(WDWSReponseJNI owner) {
		super(owner);
		this.owner = owner;
	}
}
