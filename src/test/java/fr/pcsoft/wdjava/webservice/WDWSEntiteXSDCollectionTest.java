/*
 * Checks WDWSEntiteXSDCollection, which a WDWSEntiteXSD returns for a repeated child element, and
 * the collection properties of the JNI entity and response classes. collection builds a root whose
 * type declares item, creates its XML node, and asks for item, which comes back as the collection.
 * Positions passed to get count from 1, while getElementByIndice counts from 0. assertRefuse
 * expects a WDException, and assertSeul checks a one-element collection.
 */
package fr.pcsoft.wdjava.webservice;

import static fr.pcsoft.wdjava.core.EWDPropriete.*;
import static org.junit.Assert.*;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.schema.WDXSDType;
import fr.pcsoft.wdjava.ws.schema.XSDParseContext;
import fr.pcsoft.wdjava.ws.schema.decl.WDXSDElementDeclaration;
import org.junit.Test;

public class WDWSEntiteXSDCollectionTest {
	private final XSDParseContext ctx = new XSDParseContext("urn:t");
	/**
	 * A type with no base and no children, which item uses as its element type.
	 */
	private final WDXSDType chaine = new WDXSDType(null, null);
	private final WDXSDElementDeclaration item = new WDXSDElementDeclaration("item", chaine, true);
	private final WDWSEntiteXSDCollection c = collection();

	private WDWSEntiteXSDCollection collection() {
		WDXSDType t = new WDXSDType(null, new WDXSDElementDeclaration[] {item});
		WDWSEntiteXSD root = new WDWSEntiteXSD(ctx, new WDXSDElementDeclaration("root", t, false));
		root.createXmlNode();
		return (WDWSEntiteXSDCollection) root.getElement("item", true);
	}

	private WDWSEntiteXSD entite(WDXSDType type, String valeur) {
		WDWSEntiteXSD e = new WDWSEntiteXSD(ctx, new WDXSDElementDeclaration("e", type, false));
		e.setValeur(valeur);
		return e;
	}

	private static void assertRefuse(Runnable r) {
		try {
			r.run();
			fail();
		} catch (WDException expected) {
		}
	}

	@Test
	public void collectionOfRepeatedElement() {
		assertEquals(0, c.getOccurrence().getInt());
		// addElement returns the new element's position counted from 1, which is 1 for the first
		// element.
		assertEquals(1, c.addElement(entite(chaine, "A")));
		// get(2) on a one-element collection adds a second element rather than failing, so B can
		// be set on it.
		c.get(2).setValeur("B");
		assertEquals(2, c.getNbElementTotal());
		assertEquals("A", c.get(1).getString());
		// getElementByIndice(1) is the second element, B, because it counts from 0.
		assertEquals("B", c.getElementByIndice(1).getString());

		WDEntier4 idx = new WDEntier4();
		IWDParcours p = c.createIterator(null, idx, null, null, false, false);
		int n = 0;
		while (p.testParcours()) n++;
		p.finParcours();
		assertEquals(2, n);
		// The iterator writes the position, counted from 1, of the last element it visited into
		// idx, 2 after two rounds.
		assertEquals(2, idx.getInt());

		c.clear();
		assertEquals(0, c.getNbElementTotal());
		// Filling from a series makes one element per entry; a later fill replaces them, giving 2
		// elements and then 1.
		c.fillFromCollection(new WDSerie(new WDObjet[] {new WDChaine("x"), new WDChaine("y")}));
		assertEquals(2, c.getOccurrence().getInt());
		assertEquals("y", c.get(2).getString());
		c.fillFromCollection(new WDSerie(new WDObjet[] {new WDChaine("z")}));
		assertEquals("the old elements are replaced", 1, c.getNbElementTotal());

		assertRefuse(c::removeAll);
		assertRefuse(() -> c.moveElement(1, 2));
	}

	@Test
	public void indexErrors() {
		c.addElement(entite(chaine, "A"));
		// Positions below 1 are refused, while an out-of-range getElementByIndice returns null;
		// none of these calls adds an element.
		assertRefuse(() -> c.get(0));
		assertRefuse(() -> c.get(-1));
		assertNull(c.getElementByIndice(1));
		assertEquals(1, c.getNbElementTotal());
	}

	@Test
	public void walkRetypesElements() {
		c.addElement(entite(chaine, "A"));
		WDWSEntiteXSD e = (WDWSEntiteXSD) c.get(1);
		// The element is given another type and a member by hand. Walking it must restore item's
		// type, drop the member and detach that member's node.
		e.elementType = new WDXSDElementDeclaration("autre", new WDXSDType(null, null), false);
		WDWSEntiteXSD m = entite(chaine, "m");
		e.members.put("m", m);
		IWDParcours p = c.createIterator(null, null, null, null, false, false);
		assertTrue(p.testParcours());
		assertSame(item, e.getElementType());
		assertTrue(e.members.isEmpty());
		assertNull(m.getXmlNode());
		assertFalse(p.testParcours());
	}

	@Test
	public void incompatibleInsertRefused() {
		// A type unrelated to chaine and a plain string are both refused, while a type derived
		// from chaine is accepted.
		assertRefuse(() -> c.addElement(entite(new WDXSDType(null, null), "A")));
		assertRefuse(() -> c.addElement(new WDChaine("A")));
		assertEquals(0, c.getNbElementTotal());
		assertEquals(1, c.addElement(entite(new WDXSDType(chaine, null), "derive")));
	}

	private static void assertSeul(WDObjet element, WDObjet collection) {
		assertEquals(1, ((IWDCollection) collection).getNbElementTotal());
		// getElementByIndice(0) is the first element, counted from 0.
		assertSame(element, ((IWDCollection) collection).getElementByIndice(0));
	}

	@Test
	public void jniCollections() {
		WDXSDEntiteJNI e = new WDXSDEntiteJNI();
		WDXSDEntiteJNI nom = new WDXSDEntiteJNI();
		WDXSDAttributJNI id = new WDXSDAttributJNI();
		// Each property list is filled through its handle, and getProp must then return that list
		// as a collection.
		e.getPropertyList(e.getPropertyHandle(PROP_MEMBRES)).put("nom", nom);
		e.getPropertyList(e.getPropertyHandle(PROP_ATTRIBUT)).put("id", id);
		e.getPropertyList(e.getPropertyHandle(PROP_FRERE)).put("s", new WDXSDEntiteJNI());
		assertSeul(nom, e.getProp(PROP_MEMBRES));
		assertSeul(id, e.getProp(PROP_ATTRIBUT));
		assertEquals(1, ((IWDCollection) e.getProp(PROP_FRERE)).getNbElementTotal());

		WDWSReponseJNI rep = new WDWSReponseJNI();
		WDChaine accept = new WDChaine("text/xml");
		rep.getPropertyList(rep.getPropertyHandle(PROP_ENTETEHTTP)).put("Accept", accept);
		rep.getPropertyList(rep.getPropertyHandle(PROP_PARTIEREPONSE)).put("corps", nom);
		assertSeul(accept, rep.getProp(PROP_ENTETEHTTP));
		assertSeul(nom, rep.getProp(PROP_PARTIEREPONSE));

		// Setting a class value fills the entity's members by name: sNom, named nom, puts Dupont
		// into nom, and x, whose name is empty, raises no error.
		e.setValeur(new WDClasse() {
			{
				ajouterMembre("sNom", "nom", new WDChaine("Dupont"));
				ajouterMembre("x", "", new WDChaine("?"));
			}
		});
		assertEquals("Dupont", nom.getString());
	}
}
