/*
 * Keeps a date-time as a 16-digit string, turns it into milliseconds, and subtracts date-times or
 * replaces the date or the time half.
 */
package fr.pcsoft.wdjava.core.types;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A date-time, kept as "AAAAMMJJHHMMSSCC" (null for NULL). It reads a date followed by a time;
 * a missing part counts as zeros. A date-time less a date-time is a WDDuree.
 */
public class WDDateHeure extends WDObjet {
	private String valeur;

	@Override
	public Object getValeur() {
		return valeur;
	}

	@Override
	protected void setValeurJava(Object v) {
		// Short input is padded with zeros and long input cut: an 8-character date gains eight
		// zeros, while a 20-character value keeps its first 16.
		valeur = v == null ? null : (toJavaString(v) + "0000000000000000").substring(0, 16);
	}

	/** Milliseconds since the epoch in the device's time zone. */
	public long getMillis() {
		try {
			// The first 14 digits are parsed in the device's time zone and the last two are
			// hundredths, so "50" adds 500 ms. A NULL or unparsable value gives 0.
			return new SimpleDateFormat("yyyyMMddHHmmss").parse(valeur.substring(0, 14)).getTime()
					+ Long.parseLong(valeur.substring(14)) * 10L;
		} catch (ParseException | RuntimeException e) {
			return 0;
		}
	}

	@Override
	public WDObjet opMoins(WDObjet o) {
		WDDateHeure autre = new WDDateHeure();
		// The operand goes through setValeur, so a string or any other object converts as this
		// type does.
		autre.setValeur(o);
		return new WDDuree(getMillis() - autre.getMillis());
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet v) {
		String s = valeur == null ? "0000000000000000" : valeur;
		if (prop == EWDPropriete.PROP_PARTIEDATE) {
			setValeurJava((v.getString() + "00000000").substring(0, 8) + s.substring(8));
		} else if (prop == EWDPropriete.PROP_PARTIEHEURE) {
			// The time is appended unpadded; setValeurJava then pads or cuts the whole to 16
			// digits.
			setValeurJava(s.substring(0, 8) + v.getString());
		} else {
			super.setProp(prop, v);
		}
	}
}
