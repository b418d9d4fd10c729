/*
 * Builds a Button from the caption, a background image looked up among the project's associated
 * files and an optional click handler; the settings for states, frames and alignment are dropped.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A button: an Android Button whose background is its image from the project's associated files.
 * A button without a caption shows its name, less the "BTN_" prefix, so that it can be told apart.
 */
public class WDBouton extends WDChamp {
	private String image = "";
	private boolean ecouteClic;

	public void setImage(String image, Object... v) {
		// An empty name leaves the image set earlier in place.
		if (!image.isEmpty()) this.image = image;
	}

	public void setImageFond(String image, Object... v) {
		if (!image.isEmpty()) this.image = image;
	}

	public void setImageEtat(Object... v) {}
	public void setImageFondEtat(Object... v) {}
	public void setImageFond9Images(Object... v) {}
	public void setTypeBouton(Object... v) {}
	public void setTypeActionPredefinie(Object... v) {}
	public void setBoutonOnOff(Object... v) {}
	public void setLibelleVAlign(Object... v) {}
	public void setLibelleHAlign(Object... v) {}
	public void setCadreRepos(Object... v) {}
	public void setCadreSurvol(Object... v) {}
	public void setCadreEnfonce(Object... v) {}

	protected void activerEcouteurClic() {
		ecouteClic = true;
	}

	/** The click's code. */
	public void clicSurBoutonGauche() {
	}

	@Override
	protected View creerVue(Context contexte) {
		Button b = new Button(contexte);
		// Example: a button named BTN_Valider with no caption shows Valider; the prefix is removed
		// only at the start of the name.
		b.setText(libelle.isEmpty() ? nom.replaceFirst("^BTN_", "") : libelle);
		int id = WDProjet.getInstance().getIdFichierAssocie(image);
		// An id of 0 means no associated file, so the default background stays.
		if (id != 0) b.setBackgroundResource(id);
		// activerEcouteurClic must run before the view is built; a button created earlier gets no
		// listener.
		if (ecouteClic) b.setOnClickListener(v -> clicSurBoutonGauche());
		vue = b;
		appliquerEtat();
		return b;
	}
}
