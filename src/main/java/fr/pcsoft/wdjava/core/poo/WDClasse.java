/*
 * Holds an object's members in a list, in the order ajouterMembre is called, and passes each one
 * to a visitor in that same order. Subclasses register the members and callers walk them through
 * visiterMembres. Duplicate names are kept.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.Visitor;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

/** An instance of a WLangage class: its members in declaration order. */
public class WDClasse extends WDObjet {
	/** A member: its WLangage name, its mapping name (may be empty) and its value. */
	public static class Membre {
		public final String m_strNomMembreWL;
		public final String m_strMapping;
		public final WDObjet m_refMembre;

		Membre(String nomWL, String mapping, WDObjet ref) {
			m_strNomMembreWL = nomWL;
			m_strMapping = mapping;
			m_refMembre = ref;
		}
	}

	private final List<Membre> membres = new ArrayList<>();

	protected final void ajouterMembre(String nomWL, String mapping, WDObjet ref) {
		membres.add(new Membre(nomWL, mapping, ref));
	}

	public void visiterMembres(Visitor<Membre> visitor) {
		for (Membre m : membres) visitor.visit(m);
	}
}
