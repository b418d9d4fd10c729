/*
 * Helpers for Robolectric tests of the app. lancer builds the launcher activity and hands off to
 * suivre, which builds the activity the application last asked to start, from its intent. repondre
 * clicks a dialog button from a background thread, so a test can run code that waits for the
 * answer, and dernierMessage reads the latest dialog's message. The remaining helpers go through
 * WDAPIHF to add, search and read records, with file and item names matched without regard to case
 * or accents.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Test support: starts the app as Android would, follows the windows it opens, makes records. */
public final class AppTestSupport {
	private AppTestSupport() {
	}

	/** Launches the launcher activity and opens the window it starts (FEN_MenuGénéral). */
	public static Activity lancer() {
		Robolectric.buildActivity(GWDPSequoiaProduction.WDLanceur.class).setup();
		return suivre();
	}

	/** Opens the activity that the app started last, as Android would. */
	public static Activity suivre() {
		// Each call consumes one pending start, so calls follow starts in order; with no pending
		// start the intent is null and the next line throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(c, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Answers the next dialog from a helper thread, as a person would: waits for it to show, then
	 * clicks the button (DialogInterface.BUTTON_POSITIVE, ...) on the main thread.
	 */
	public static void repondre(int bouton) {
		// The dialog showing now is remembered, so that only a newer one is answered.
		Dialog precedent = ShadowDialog.getLatestDialog();
		Thread t = new Thread(() -> {
			// Polls every 10 ms up to 500 times, so it gives up after about 5 seconds without
			// clicking anything.
			for (int i = 0; i < 500; i++) {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != precedent && d instanceof AlertDialog) {
					// The click is posted to the main looper, so it runs only when the main thread
					// next processes its queue.
					new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) d).getButton(bouton).performClick());
					return;
				}
				try { Thread.sleep(10); } catch (InterruptedException e) { return; }
			}
		});
		// A daemon thread, so a thread that is still polling does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	/** The message of the dialog shown last. */
	public static String dernierMessage() {
		// The latest dialog must be an AlertDialog, or the cast fails.
		return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
	}

	/** Adds a record to a file: name/value pairs, the other items blank (0 for numbers). */
	public static void ajouter(String fichier, String... rubriquesValeurs) {
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		// Clearing the record first is what leaves unnamed items blank instead of holding earlier
		// values.
		WDAPIHF.hRAZ(f);
		// Arguments come in name and value pairs: ("F", "a", "1", "b", "2") sets items a and b; an
		// odd count throws ArrayIndexOutOfBoundsException at the last name.
		for (int i = 0; i < rubriquesValeurs.length; i += 2) {
			f.getRubriqueSansCasseNiAccent(rubriquesValeurs[i]).setValeur(new WDChaineU(rubriquesValeurs[i + 1]));
		}
		WDAPIHF.hAjoute(f);
	}

	/** Whether a record of the file has these key components; it becomes the file's current record. */
	public static boolean trouve(String fichier, String cle, String... composantes) {
		WDObjet[] valeurs = new WDObjet[composantes.length];
		for (int i = 0; i < valeurs.length; i++) valeurs[i] = new WDChaineU(composantes[i]);
		// Each component becomes a WDChaineU, and together they form the WDSerie key searched on
		// item cle.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(cle), new WDSerie(valeurs));
		return WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getBoolean();
	}

	public static WDObjet rubrique(String fichier, String rubrique) {
		// Names are matched without regard to case or accents, as in the other helpers.
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}
}
