/*
 * Stores rows as value arrays indexed like its attributes and builds one FrameLayout per row
 * inside a vertical LinearLayout held in a ScrollView. Rows added before the view exists get their
 * views when creerVue runs, and rows added afterwards get them at once. The 1-based current row
 * number, 0 for none, is shared by getLigneCourante, the attributes and the row click handlers.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * A looper: a vertical list with one row view per row; each row holds its own copies of the row's
 * controls. affichageLigne runs for each row as it is added, with that row as the current row; a
 * click on a row makes it current and runs selectionLigne.
 */
public class WDZoneRepetee extends WDChamp {
	private final List<WDAttributZR> attributs = new ArrayList<>();
	/**
	 * Template controls: each row builds new views from them, so each template's own vue ends up
	 * as the last row's view.
	 */
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private final List<Ligne> lignes = new ArrayList<>();
	/**
	 * 1-based number of the current row; it is 0 when there is none.
	 */
	private int courante;
	private boolean ecouteSelection, ecouteAffichage;
	/**
	 * Null until creerVue runs; rows added before then wait for it.
	 */
	private LinearLayout liste;

	/** A row: its values, in the attributes' order, and its view. */
	public class Ligne extends WDObjet {
		final Object[] valeurs;
		final Map<String, View> vues = new HashMap<>();
		FrameLayout vue;
		Integer couleurFond;

		Ligne(Object[] valeurs) {
			this.valeurs = valeurs;
		}

		/** An attribute's value, or a control of the row. */
		public WDObjet get(String nom) {
			for (WDAttributZR a : attributs) {
				// Attribute names are matched first; the result wraps the slot's value as it
				// stands now, so later changes to the slot are not seen.
				if (a.nom.equals(nom)) return new WDValeurLigne(valeurs[a.index]);
			}
			// Any other name is taken as a control of this row, even a name that matches none.
			return new CelluleLigne(this, nom);
		}

		public View getVue() {
			return vue;
		}

		@Override
		public void setProp(EWDPropriete prop, WDObjet valeur) {
			if (prop != EWDPropriete.PROP_COULEURFOND) {
				super.setProp(prop, valeur);
				return;
			}
			// Kept on the row and applied at once when the row's view exists.
			couleurFond = valeur.getInt();
			if (vue != null) vue.setBackgroundColor(versCouleurAndroid(couleurFond));
		}
	}

	/** A value read from a row. */
	static class WDValeurLigne extends WDObjet {
		private final Object valeur;

		WDValeurLigne(Object valeur) {
			this.valeur = valeur;
		}

		@Override
		public Object getValeur() {
			return valeur;
		}
	}

	/** A control of one row: its visibility is the row's own. */
	static class CelluleLigne extends WDObjet {
		private final Ligne ligne;
		private final String nom;

		CelluleLigne(Ligne ligne, String nom) {
			this.ligne = ligne;
			this.nom = nom;
		}

		/** A check box's ticked state in this row. */
		@Override
		public Object getValeur() {
			View v = ligne.vues.get(nom);
			// Views other than check boxes fall back to WDObjet's value.
			return v instanceof CompoundButton ? ((CompoundButton) v).isChecked() : super.getValeur();
		}

		@Override
		public void setProp(EWDPropriete prop, WDObjet valeur) {
			View v = ligne.vues.get(nom);
			// Only the visibility of an existing view is handled here; everything else goes to
			// WDObjet.
			if (prop != EWDPropriete.PROP_VISIBLE || v == null) {
				super.setProp(prop, valeur);
				return;
			}
			v.setVisibility(valeur.getBoolean() ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public void initialiserSousObjets() {
	}

	protected void ajouterAttributZR(WDAttributZR attribut) {
		attribut.zone = this;
		// The index is the attribute's order of addition and its slot in each row's values.
		attribut.index = attributs.size();
		attributs.add(attribut);
	}

	protected void ajouterChamp(String nom, WDChamp champ) {
		champs.put(nom, champ);
	}

	protected void creerAttributAuto() {
	}

	protected void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	protected void activerEcouteurAffichageLigne() {
		ecouteAffichage = true;
	}

	/** The code run for each row displayed. */
	public void affichageLigne() {
	}

	/** The code run when a row is selected. */
	public void selectionLigne() {
	}

	public void setRectCompPrincipal(Object... v) {}
	public void setModeAscenseur(Object... v) {}
	public void setModeSelection(Object... v) {}
	public void setSaisieEnCascade(Object... v) {}
	public void setEnregistrementSortieLigne(Object... v) {}
	public void setParamAffichage(Object... v) {}
	public void setBtnEnrouleDeroule(Object... v) {}
	public void setScrollRapide(Object... v) {}
	public void setDeplacementParDnd(Object... v) {}
	public void setSwipe(Object... v) {}
	public void setRecyclageChamp(Object... v) {}
	public void setStyleSeparateurVerticaux(Object... v) {}
	public void setStyleSeparateurHorizontaux(Object... v) {}
	public void setDessinerLigneVide(Object... v) {}
	public void setCouleurCellule(Object... v) {}
	public void setCadreFondLigne(Object... v) {}
	public void setImagePlusMoins(Object... v) {}

	public Ligne getLigneCourante() {
		// Throws IndexOutOfBoundsException when there is no current row (courante 0) or the number
		// is past the rows.
		return lignes.get(courante - 1);
	}

	public int getNombreLignes() {
		return lignes.size();
	}

	/** A row, by its 1-based index. */
	public Ligne get(WDObjet indice) {
		// Index 1 is the first row; 0 or a number past the rows throws.
		return lignes.get(indice.getInt() - 1);
	}

	@Override
	public Object getValeur() {
		return (long) courante;
	}

	@Override
	protected void setValeurJava(Object v) {
		// Fractional numbers are truncated, so 2.7 selects row 2.
		courante = (int) toDouble(v);
	}

	/** Adds a row of values, in the attributes' order, and runs affichageLigne on it. */
	public void ajouterLigne(WDObjet[] valeurs) {
		// The copy has one slot per attribute: extra values are dropped and missing ones stay
		// null, so with 3 attributes and 2 values the third slot is null.
		Object[] copie = new Object[attributs.size()];
		for (int i = 0; i < copie.length && i < valeurs.length; i++) {
			copie[i] = valeurs[i].getValeur();
		}
		Ligne ligne = new Ligne(copie);
		lignes.add(ligne);
		// The new row becomes current before affichageLigne, so that code reads this row.
		courante = lignes.size();
		// If there is no list view yet, creerVue builds this row's view later.
		if (liste != null) creerVueLigne(ligne, courante);
		if (ecouteAffichage) affichageLigne();
	}

	public void supprimerTout() {
		lignes.clear();
		courante = 0;
		if (liste != null) liste.removeAllViews();
	}

	private void creerVueLigne(Ligne ligne, int numero) {
		Context contexte = liste.getContext();
		ligne.vue = new FrameLayout(contexte);
		int hauteurLigne = 0;
		for (Map.Entry<String, WDChamp> e : champs.entrySet()) {
			WDChamp champ = e.getValue();
			// Places a new view at the template's scaled position inside the row.
			View v = champ.creerVuePlacee(contexte, ligne.vue);
			ligne.vues.put(e.getKey(), v);
			for (WDAttributZR a : attributs) {
				// A label bound to an attribute shows this row's value through its own format and
				// mask.
				if (a.champ == champ && champ instanceof WDLibelle) {
					((TextView) v).setText(((WDLibelle) champ).formater(toJavaString(ligne.valeurs[a.index])));
				}
			}
			// The row must be tall enough for its lowest control: at density 2, a control at y 10
			// with height 30 needs 20 + 60 = 80 pixels.
			hauteurLigne = Math.max(hauteurLigne, v.getLayoutParams().height + ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin);
		}
		ligne.vue.setMinimumHeight(hauteurLigne);
		ligne.vue.setOnClickListener(v -> {
			// numero is fixed when the view is built, so a click makes that row current.
			courante = numero;
			if (ecouteSelection) selectionLigne();
		});
		liste.addView(ligne.vue);
	}

	@Override
	protected View creerVue(Context contexte) {
		ScrollView defilement = new ScrollView(contexte);
		liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(liste);
		// Builds views for the rows added before the view existed, numbered from 1.
		for (int i = 0; i < lignes.size(); i++) {
			creerVueLigne(lignes.get(i), i + 1);
		}
		vue = defilement;
		appliquerEtat();
		return defilement;
	}
}
