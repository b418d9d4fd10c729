/*
 * Launcher activity that makes sure a project exists for this application context, then opens the
 * project's first window and finishes itself.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;

/**
 * The launcher activity: creates the project once, runs its start, opens its first window and
 * finishes.
 */
public abstract class WDAbstractLanceur extends Activity {

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDProjet projet = WDProjet.getInstance();
		// A new project is built and started when none exists, when the existing one is of another
		// class, or when it was started in another application context. isInstance is false on
		// null, so the first launch always takes this branch.
		if (!getClasseProjet().isInstance(projet) || projet.getContexteAndroid() != getApplicationContext()) {
			try {
				projet = getClasseProjet().getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			projet.demarrer(getApplicationContext());
		}
		WDAPIFenetre.ouvre(this, projet.getFenetre(projet.getNomPremiereFenetre()), null);
		// The launcher finishes only after the first window has been opened.
		finish();
	}
}
