/*
 * Holds a duration in milliseconds, read from a digit string or a number, and adds durations.
 */
package fr.pcsoft.wdjava.core.types;

import android.text.format.DateUtils;

import fr.pcsoft.wdjava.core.WDObjet;

/** A duration, kept in milliseconds; its string form is "HHMMSSCC", with more hour digits as needed. */
public class WDDuree extends WDObjet {
	private long ms;

	public WDDuree() {
	}

	public WDDuree(String duree) {
		setValeurJava(duree);
	}

	public WDDuree(long ms) {
		this.ms = ms;
	}

	public long getMillis() {
		return ms;
	}

	@Override
	public Object getValeur() {
		return ms;
	}

	@Override
	protected void setValeurJava(Object v) {
		if (v instanceof String) {
			String s = ((String) v).trim();
			int n = s.length();
			// Digits are read from the right: "01302015" is 1 h, 30 min, 20 s and 15 hundredths,
			// so 5,420,150 ms. Fewer than 8 characters gives 0.
			ms = n < 8 ? 0 : Long.parseLong(s.substring(0, n - 6)) * DateUtils.HOUR_IN_MILLIS
					+ Long.parseLong(s.substring(n - 6, n - 4)) * DateUtils.MINUTE_IN_MILLIS
					+ Long.parseLong(s.substring(n - 4, n - 2)) * DateUtils.SECOND_IN_MILLIS
					+ Long.parseLong(s.substring(n - 2)) * 10L;
		} else {
			// A value that is not a string is taken as milliseconds and rounded.
			ms = Math.round(toDouble(v));
		}
	}

	@Override
	public WDObjet opPlus(WDObjet o) {
		return new WDDuree(ms + o.getLong());
	}
}
