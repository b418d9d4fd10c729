/*
 * Base of every control: the generated code stores name, caption, position, size, visibility, font
 * and background in fields, then creerVuePlacee builds the subclass's view and places it in a
 * FrameLayout. Subclasses set vue in creerVue and call appliquerEtat, so state set before the view
 * existed is applied at that point. Later visibility changes made through setProp reach the view
 * directly.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A control: a plain Android view at its initial position and size. The generated code sets many
 * style settings that this runtime does not draw: those setters take their values and keep nothing.
 */
public abstract class WDChamp extends WDObjet {
	protected String nom = "";
	protected String libelle = "";
	/**
	 * Position and size are in density-independent units; creerVuePlacee scales them to pixels.
	 */
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	/**
	 * Null means no background colour was set, and appliquerEtat then leaves the view's background
	 * alone.
	 */
	protected Integer couleurFond;
	protected Typeface police;
	protected WDFenetre fenetre;
	/**
	 * Stays null until a subclass's creerVue assigns it; a later creerVue call replaces it with
	 * the newer view.
	 */
	protected View vue;

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	/** The control's initialisation code, run when its window opens. */
	public void init() {
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getName() {
		return nom;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	/** Style settings: only a font among them is kept. */
	protected void style(Object... valeurs) {
		// A later Typeface replaces an earlier one; every other value is dropped.
		for (Object v : valeurs) {
			if (v instanceof Typeface) police = (Typeface) v;
		}
	}

	public void setStyleLibelle(Object... v) { style(v); }
	public void setStyleLibelleRepos(Object... v) { style(v); }
	public void setStyleLibelleSurvol(Object... v) { style(v); }
	public void setStyleLibelleEnfonce(Object... v) { style(v); }
	public void setQuid(Object... v) {}
	public void setChecksum(Object... v) {}
	public void setType(Object... v) {}
	public void setBulle(Object... v) {}
	public void setNote(Object... v) {}
	public void setCurseurSouris(Object... v) {}
	public void setTailleMin(Object... v) {}
	public void setTailleMax(Object... v) {}
	public void setTauxParallaxe(Object... v) {}
	public void setPresenceLibelle(Object... v) {}
	public void setPlan(Object... v) {}
	public void setEtatInitial(Object... v) {}
	public void setAncrageInitial(Object... v) {}
	public void setAltitude(Object... v) {}
	public void setParamAnimationChamp(Object... v) {}
	public void setMiseABlancSiZero(Object... v) {}
	public void setEllipse(Object... v) {}
	public void setCadrageVertical(Object... v) {}
	public void setCadrageHorizontal(Object... v) {}
	public void setCadreExterieur(Object... v) {}
	public void setMenuContextuelSysteme(Object... v) {}
	public void setNumTab(Object... v) {}
	public void setNavigable(Object... v) {}
	public void setLettreAppel(Object... v) {}
	public void setPersistant(Object... v) {}
	public void setValeurInitiale(Object... v) {}
	public void setCouleur(Object... v) {}

	/** Creates the control's view. */
	protected abstract View creerVue(Context contexte);

	/** Creates the control's view and places it in its parent at its initial position and size. */
	public View creerVuePlacee(Context contexte, FrameLayout parent) {
		View v = creerVue(contexte);
		float d = contexte.getResources().getDisplayMetrics().density;
		// Example: a width of 100 at density 2.0 gives 200 pixels; the margins are scaled the same
		// way from x and y.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.round(largeur * d), Math.round(hauteur * d));
		lp.leftMargin = Math.round(x * d);
		lp.topMargin = Math.round(y * d);
		parent.addView(v, lp);
		// Only TextView views take the font; Button, CheckBox and EditText are TextView
		// subclasses, so they get it too.
		if (police != null && v instanceof TextView) ((TextView) v).setTypeface(police);
		return v;
	}

	public View getVue() {
		return vue;
	}

	/** A WLangage colour (0xBBGGRR) as an Android colour. */
	public static int versCouleurAndroid(int c) {
		// Red sits in the low byte: 0x123456 gives red 0x56, green 0x34 and blue 0x12.
		return Color.rgb(c & 0xff, (c >> 8) & 0xff, (c >> 16) & 0xff);
	}

	protected void appliquerEtat() {
		// Before a view exists the state stays in the fields until creerVue calls this.
		if (vue == null) return;
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (couleurFond != null) vue.setBackgroundColor(versCouleurAndroid(couleurFond));
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur) {
		if (prop != EWDPropriete.PROP_VISIBLE) {
			super.setProp(prop, valeur);
			return;
		}
		// Kept in the field even without a view, so a view created later starts in this state.
		visible = valeur.getBoolean();
		appliquerEtat();
	}
}
