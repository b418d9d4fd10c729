/*
 * Shows an Android AlertDialog on the current activity and blocks the caller in a modal loop until
 * the box is dismissed. It then returns the button pressed: 1, 0 or -1. The public methods differ
 * only in their buttons and default answer.
 */
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.utils.WDBoucleModale;

/** Dialog boxes: modal, each returns its answer to the calling code once it is answered and dismissed. */
public final class WDAPIDialogue {
	private WDAPIDialogue() {
	}

	private static int afficher(String message, String oui, String non, String annuler, int reponseDefaut) {
		// One-element arrays let the lambdas write the answer and the closed flag; reponseDefaut
		// stays only if no button callback runs before dismissal.
		int[] reponse = {reponseDefaut};
		boolean[] ferme = {false};
		AlertDialog.Builder b = new AlertDialog.Builder(ActivityTracker.getCurrentActivity()).setMessage(message);
		// The title set through WDAPIFenetre.titreSuivant is taken and cleared, so it applies to
		// this box only.
		String titre = WDAPIFenetre.prendreTitreSuivant();
		if (titre != null) b.setTitle(titre);
		DialogInterface.OnClickListener clic = (d, bouton) -> reponse[0] =
				bouton == DialogInterface.BUTTON_POSITIVE ? 1 : bouton == DialogInterface.BUTTON_NEGATIVE ? 0 : -1;
		b.setPositiveButton(oui, clic);
		if (non != null) b.setNegativeButton(non, clic);
		if (annuler != null) b.setNeutralButton(annuler, clic);
		AlertDialog dialogue = b.create();
		// The box is not cancelable, so back or an outside tap cannot close it; the answer always
		// comes from a button.
		dialogue.setCancelable(false);
		dialogue.setOnDismissListener(d -> ferme[0] = true);
		dialogue.show();
		WDBoucleModale.attendre(() -> ferme[0], -1);
		return reponse[0];
	}

	/** 1 for Oui, 0 for Non. */
	public static WDEntier4 ouiNon(String message) {
		return new WDEntier4(afficher(message, "Oui", "Non", null, 0));
	}

	/** 1 for Oui, 0 for Non, -1 for Annuler. */
	public static WDEntier4 confirmer(String message) {
		return new WDEntier4(afficher(message, "Oui", "Non", "Annuler", -1));
	}

	public static void erreur(String message) {
		afficher(message, "OK", null, null, 1);
	}

	public static void avertissement(String message) {
		afficher(message, "OK", null, null, 1);
	}
}
