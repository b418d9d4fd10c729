/*
 * Base value type of the runtime. Every value exposes a Java form through getValeur, and
 * conversions, comparisons and arithmetic all work on that form through static helpers. Subclasses
 * override getValeur and setValeurJava. The base holds no value, so it reads as NULL and raises an
 * error on assignment. The typed setters box their argument before delegating, and an int is
 * widened to long so that integer arithmetic sees a Long.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Base of every WLangage value. A value answers its Java form (String, Long, Double, Boolean or
 * null) through getValeur(); the operators work on that form, so that a string concatenates, a
 * number adds up and compares numerically, and a NULL stays apart.
 */
public class WDObjet {

	/** The NULL value. */
	public static final WDObjet NULL = new WDObjet();

	/** ErreurDetectee: set by the functions that fail without raising an error. */
	public static final WDBooleen ErreurDetectee = new WDBooleen();

	/** The Java form of the value: String, Long, Double, Boolean, or null for NULL. */
	public Object getValeur() {
		return null;
	}

	/** Sets the value from its Java form; each type converts it. */
	protected void setValeurJava(Object valeur) {
		WDErreurManager.raiseError("Affectation impossible sur " + getNomType());
	}

	public void setValeur(WDObjet valeur) {
		// A null WDObjet assigns null, which is the NULL form.
		setValeurJava(valeur == null ? null : valeur.getValeur());
	}

	public void setValeur(String valeur) { setValeurJava(valeur); }

	public void setValeur(int valeur) { setValeurJava((long) valeur); }

	public void setValeur(long valeur) { setValeurJava(valeur); }

	public void setValeur(double valeur) { setValeurJava(valeur); }

	public void setValeur(boolean valeur) { setValeurJava(valeur); }

	public String getNomType() {
		return getClass().getSimpleName();
	}

	public boolean isNull() {
		return getValeur() == null;
	}

	public boolean isNotNull() {
		return !isNull();
	}

	/** This value when it is of the given type, else null. */
	public Object checkType(Class<?> type) {
		return type.isInstance(this) ? this : null;
	}

	/** A binary memo holds bytes (getDonneeBinaire) rather than text. */
	public boolean isMemoBinaire() {
		return false;
	}

	public byte[] getDonneeBinaire() {
		return null;
	}

	/** True when a binary memo's bytes are UTF-16 text. */
	public boolean isUnicode() {
		return false;
	}

	public String getString() {
		return toJavaString(getValeur());
	}

	@Override
	public String toString() {
		return getString();
	}

	public double getDouble() {
		return toDouble(getValeur());
	}

	public int getInt() {
		// The cast keeps only the low 32 bits of the long.
		return (int) getLong();
	}

	public long getLong() {
		Object v = getValeur();
		// Forms that are not Long are rounded: 2.5 gives 3, and "2,4" parses as 2.4 and gives 2.
		return v instanceof Long ? (Long) v : Math.round(toDouble(v));
	}

	public boolean getBoolean() {
		return toBoolean(getValeur());
	}

	// ---- operators ----

	public WDObjet opPlus(WDObjet o) { return plus(getValeur(), o.getValeur()); }

	public WDObjet opPlus(String o) { return plus(getValeur(), o); }

	public WDObjet opPlus(int o) { return plus(getValeur(), (long) o); }

	public WDObjet opMoins(WDObjet o) { return moins(o.getValeur()); }

	public WDObjet opMoins(int o) { return moins((long) o); }

	private WDObjet moins(Object o) {
		Object v = getValeur();
		if (v instanceof Long && o instanceof Long) return new WDEntier4((int) ((Long) v - (Long) o));
		return new WDNumerique(toDouble(v) - toDouble(o));
	}

	protected static WDObjet plus(Object a, Object b) {
		// Numeric addition needs a Number on the left and a Number or Boolean on the right.
		// Otherwise both sides are concatenated as text, so "1" plus 2 and 1 plus "2" both give
		// "12", and true plus 1 gives "11".
		if (a instanceof Number && (b instanceof Number || b instanceof Boolean)) {
			// Long plus Long gives a WDEntier4 from the sum cast to int, while 1 plus 2.5 gives
			// WDNumerique 3.5.
			if (a instanceof Long && b instanceof Long) return new WDEntier4((int) ((Long) a + (Long) b));
			return new WDNumerique(toDouble(a) + toDouble(b));
		}
		return new WDChaineU(toJavaString(a) + toJavaString(b));
	}

	/** Equality with a value of any kind; the second parameter is the comparison option. */
	public boolean opEgal(Object o, int option) {
		Object b = o instanceof WDObjet ? ((WDObjet) o).getValeur() : o;
		// A raw Integer is widened to Long so that it compares like a stored integer.
		if (b instanceof Integer) b = ((Integer) b).longValue();
		return compare(getValeur(), b) == 0;
	}

	public boolean opDiff(Object o) {
		return !opEgal(o, 0);
	}

	public boolean opSup(Object o) {
		return compare(getValeur(), o instanceof WDObjet ? ((WDObjet) o).getValeur() : o) > 0;
	}

	public boolean opInf(Object o) {
		return compare(getValeur(), o instanceof WDObjet ? ((WDObjet) o).getValeur() : o) < 0;
	}

	protected static int compare(Object a, Object b) {
		// Booleans come first: when either side is a Boolean, both are read as truth values, so
		// "0" equals false and "abc" equals true.
		if (a instanceof Boolean || b instanceof Boolean) {
			return Boolean.compare(toBoolean(a), toBoolean(b));
		}
		if (a instanceof Number || b instanceof Number) {
			if (a == null && b == null) return 0;
			return Double.compare(toDouble(a), toDouble(b));
		}
		// Without numbers, NULL sorts before any value and equals only NULL. Other values compare
		// by their text, so the string "10" sorts before the string "9".
		if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
		return a.toString().compareTo(b.toString());
	}

	// ---- properties ----

	public WDObjet getProp(EWDPropriete prop) {
		// Subclasses override this to answer their properties, because the base knows none;
		// raiseError always throws.
		WDErreurManager.raiseError("Propriété " + prop + " inconnue sur " + getNomType());
		return NULL;
	}

	public void setProp(EWDPropriete prop, WDObjet valeur) {
		WDErreurManager.raiseError("Propriété " + prop + " inconnue sur " + getNomType());
	}

	public void setProp(EWDPropriete prop, String valeur) { setProp(prop, new WDChaineU(valeur)); }

	public void setProp(EWDPropriete prop, int valeur) { setProp(prop, new WDEntier4(valeur)); }

	public void setProp(EWDPropriete prop, boolean valeur) { setProp(prop, new WDBooleen(valeur)); }

	// ---- Java forms ----

	public static String toJavaString(Object v) {
		// NULL prints as the empty string, and booleans print as "1" or "0".
		if (v == null) return "";
		if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
		if (v instanceof Double) {
			double d = (Double) v;
			// Whole doubles print without decimals, so 3.0 gives "3". Other doubles use plain
			// notation with trailing zeros dropped, so 1.50 gives "1.5" and 1e-7 gives
			// "0.0000001".
			if (d == Math.rint(d) && !Double.isInfinite(d)) return Long.toString((long) d);
			return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
		}
		return v.toString();
	}

	public static double toDouble(Object v) {
		if (v instanceof Number) return ((Number) v).doubleValue();
		if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
		try {
			// Text is trimmed and a decimal comma is accepted, so " 2,5 " gives 2.5. NULL and text
			// that does not parse give 0.
			return v == null ? 0 : Double.parseDouble(v.toString().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static boolean toBoolean(Object v) {
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		// NULL, the empty string and "0" are false; any other text, even "false", is true.
		return v != null && !v.toString().isEmpty() && !"0".equals(v.toString());
	}
}
