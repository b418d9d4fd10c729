/*
 * Checks CollectionBinding with a list control defined here. lier starts a project whose global
 * gListe holds the value, builds the binding on a path, and calls reload, which fills the control
 * through addBindingItem. Each added item is the element the binding resolves from the control's
 * path, so items mirrors the collection. The tests cover a bound WDSerie, the refresh of one
 * index, clear, a global that is not a collection, and an unknown name.
 */
package fr.pcsoft.wdjava.ui.collection.binding;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.ProjetDeTest;
import fr.pcsoft.wdjava.core.binding.PathSegment;
import fr.pcsoft.wdjava.core.binding.SegmentedPath;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.champs.BindableField;

@RunWith(RobolectricTestRunner.class)
public class CollectionBindingTest {
	/** The control that binds: one item per element, resolved by the binding. */
	static class Liste implements BindableField {
		final List<Object> items = new ArrayList<>();
		CollectionBinding binding;
		SegmentedPath path;

		public String getName() { return "LISTE"; }
		public int getModelItemCount() { return items.size(); }
		public Object getItemAt(int index) { return items.get(index); }
		/**
		 * The binding calls this for each element, and it asks that same binding to resolve the
		 * current element, so binding and path must be set before reload.
		 */
		public void addBindingItem(int index) { items.add(index, binding.resolveElement(path)); }
		public void removeAllBindingItem() { items.clear(); }
		public void initLiaisonsBinding() {}
	}

	private static Liste lier(String chemin, WDObjet globale) {
		new ProjetDeTest(RuntimeEnvironment.getApplication(), "gListe", globale);
		Liste l = new Liste();
		l.binding = new CollectionBinding(l, chemin);
		// The path starts at the global object itself; both fields are assigned before reload
		// calls back into addBindingItem.
		l.path = new SegmentedPath(new PathSegment(globale));
		l.binding.reload();
		return l;
	}

	@Test
	public void bindsCollection() {
		WDObjet a = new WDChaineU("a"), b = new WDChaineU("b"), c = new WDChaineU("c");
		WDSerie serie = new WDSerie(new WDObjet[] { a, b, c });
		Liste l = lier(":gListe", serie);
		assertTrue(l.binding.hasCollection());
		assertEquals(3, l.binding.getCount());
		assertEquals(List.of(a, b, c), l.items);
		assertSame(b, l.binding.getItem(1));
		// Index 3 is one past the last of the three elements, so getItem raises WDException.
		assertThrows(WDException.class, () -> l.binding.getItem(3));
		// A change made straight in the series array shows in items only after refresh(0), which
		// replaces item 0 with c.
		serie.getElements()[0] = c;
		l.binding.refresh(0);
		assertEquals(List.of(c, b, c), l.items);
		l.binding.clear();
		assertFalse(l.binding.hasCollection());
	}

	@Test
	public void pathWithoutCollection() {
		// A global that is not a collection makes reload throw, while an unknown name gives an
		// empty binding with no collection.
		assertThrows(WDException.class, () -> lier(":gListe", new WDChaineU("x")));
		Liste l = lier(":inconnu", new WDSerie(new WDObjet[0]));
		assertFalse(l.binding.hasCollection());
		assertEquals(0, l.binding.getCount());
	}
}
