package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The execution context: the child window that just closed, and the open internal windows. */
public final class WDContexte {
	private static WDFenetre maFenetreFille;

	private WDContexte() {
	}

	public static WDFenetre getMaFenetreFille() {
		return maFenetreFille;
	}

	public static void setMaFenetreFille(WDFenetre fenetre) {
		maFenetreFille = fenetre;
	}

	/** An open internal window by name: this program opens none, so there is never one. */
	public static WDFenetre getFenetreInterne(String nom) {
		return null;
	}

	/** The elements whose runtime call is running, innermost last. */
	private static final java.util.ArrayDeque<fr.pcsoft.wdjava.ui.UIElement> appels = new java.util.ArrayDeque<>();

	public static void enterCall(int appel, fr.pcsoft.wdjava.ui.UIElement element) {
		appels.push(element);
	}

	public static void exitCall() {
		appels.pop();
	}
}
