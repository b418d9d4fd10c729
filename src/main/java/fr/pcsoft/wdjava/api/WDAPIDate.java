/*
 * Reads the device clock as fixed-width digit strings and formats such strings through masks.
 * dateValide checks an AAAAMMJJ prefix, and dureeVersChaine turns milliseconds into hours and
 * minutes.
 */
package fr.pcsoft.wdjava.api;

import java.text.SimpleDateFormat;
import java.util.Date;

import android.text.format.DateUtils;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Date and time functions: dates "AAAAMMJJ", times "HHMMSSCC", date-times "AAAAMMJJHHMMSSCC". */
public final class WDAPIDate {
	private WDAPIDate() {
	}

	private static String maintenant() {
		// The 17-character stamp ends in milliseconds; keeping 16 characters drops the last digit,
		// so 345 ms becomes centiseconds 34.
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()).substring(0, 16);
	}

	public static WDChaineU dateSys() {
		return new WDChaineU(maintenant().substring(0, 8));
	}

	public static WDChaineU dateDuJour() {
		return dateSys();
	}

	public static WDChaineU heureSys() {
		// From position 8 come the eight digits HHMMSSCC.
		return new WDChaineU(maintenant().substring(8));
	}

	public static WDDateHeure dateHeureSys() {
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(maintenant());
		return dh;
	}

	public static WDBooleen dateValide(WDObjet date) {
		String s = date.getString();
		if (s.length() < 8) return new WDBooleen(false);
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		f.setLenient(false);
		try {
			f.parse(s.substring(0, 8));
			// Non-lenient parsing rejects a month 13 or a day 32, and the digit check rejects
			// signs or spaces the parser could accept. Characters after the eighth are ignored.
			return new WDBooleen(s.substring(0, 8).matches("\\d{8}"));
		} catch (java.text.ParseException e) {
			return new WDBooleen(false);
		}
	}

	public static WDChaineU dureeVersChaine(WDObjet duree, WDObjet masque) {
		// The duration is read in milliseconds and cut to whole minutes: 5,400,000 gives 90
		// minutes, so "HH:MM" becomes "01:30". Hours are not capped at 24.
		long minutes = duree.getLong() / DateUtils.MINUTE_IN_MILLIS;
		return new WDChaineU(masque.getString().replace("HH", String.format("%02d", minutes / 60)).replace("MM", String.format("%02d", minutes % 60)));
	}

	public static WDChaineU dateVersChaine(WDObjet dateHeure, String masque) {
		return new WDChaineU(formater(dateHeure.getString(), masque));
	}

	/**
	 * Formats a date or date-time string "AAAAMMJJHHMMSSCC" through a mask: AAAA, JJ, HH, SS, mm,
	 * and MM (the month, or the minutes after HH); an empty value gives "".
	 */
	public static String formater(String valeur, String masque) {
		if (valeur.isEmpty()) return "";
		// Zero padding makes a date-only value read as midnight: an AAAAMMJJ input yields 00 for
		// HH, mm and SS.
		String v = (valeur + "0000000000000000").substring(0, 16);
		StringBuilder sb = new StringBuilder();
		// Once HH has appeared, a later MM means minutes, so "JJ/MM/AAAA HH:MM" takes the month
		// first and the minutes last. Lowercase mm is always minutes, and any other character is
		// copied as is.
		boolean heureVue = false;
		for (int i = 0; i < masque.length(); ) {
			String reste = masque.substring(i);
			if (reste.startsWith("AAAA")) { sb.append(v, 0, 4); i += 4; }
			else if (reste.startsWith("JJ")) { sb.append(v, 6, 8); i += 2; }
			else if (reste.startsWith("HH")) { sb.append(v, 8, 10); i += 2; heureVue = true; }
			else if (reste.startsWith("mm") || (heureVue && reste.startsWith("MM"))) { sb.append(v, 10, 12); i += 2; }
			else if (reste.startsWith("MM")) { sb.append(v, 4, 6); i += 2; }
			else if (reste.startsWith("SS")) { sb.append(v, 12, 14); i += 2; }
			else { sb.append(masque.charAt(i)); i++; }
		}
		return sb.toString();
	}
}
