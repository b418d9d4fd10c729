package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A decimal number. */
public class WDNumerique extends WDObjet {
	private double valeur;

	/**
	 * Keeps neither size argument, so the value starts at 0.0.
	 */
	public WDNumerique(int chiffresEntiers, int decimales) {
	}

	public WDNumerique(double valeur) {
		this.valeur = valeur;
	}

	@Override
	public Object getValeur() {
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v) {
		valeur = toDouble(v);
	}
}
