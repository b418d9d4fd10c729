/*
 * Wraps a Java string; the constructors turn null into "", and assigned values go through
 * toJavaString.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A string. */
public class WDChaine extends WDObjet {
	protected String valeur = "";

	public WDChaine() {
	}

	/** The type code of a string. */
	public static int getTypeCode() {
		return 16;
	}

	public WDChaine(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public Object getValeur() {
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v) {
		valeur = toJavaString(v);
	}
}
