/*
 * Drives the list's Pause, Reprise and Sortie buttons against a two-person team linked by one
 * GUID, and checks the stored fiches through fiches, champ and rubrique. repondre is always called
 * before the click whose confirmation it answers. The Geocoder shadow and Robolectric's
 * LocationManager shadow supply addresses and a GPS fix. glTempsGeolocalisation switches on the
 * position reading: the position at a pause, the distance to the job's address, geocoding an
 * address and saving the result back, and a pause with no fix.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.ajouter;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.repondre;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.rubrique;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.trouve;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.date;
import static com.drarezo.sequoiamobileproduction.wdgen.ListeTempsTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Pause, resume and stop from the list's buttons, the dialogs answered as a person would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PauseRepriseSortieTest.GeocodeurDeTest.class)
public class PauseRepriseSortieTest {

	/** The host's geocoder in these tests: it finds the addresses the test gives. */
	@Implements(Geocoder.class)
	public static class GeocodeurDeTest {
		/**
		 * Empty unless a test sets it, so geocoding finds nothing by default.
		 */
		static List<Address> adresses = new ArrayList<>();

		@Implementation
		protected List<Address> getFromLocationName(String nom, int max) {
			// Returns the same list whatever the name and max.
			return adresses;
		}
	}

	/** The tiers T1 (team mate T2) with a running fiche each, sharing the GUID "G", refinterne C100. */
	static GWDFFEN_Temps_Fiche_Liste equipeEnCours() {
		AppTestSupport.lancer();
		for (String[] f : new String[][]{{"F1", "T1"}, {"F2", "T2"}}) {
			// Both fiches are open (E, empty codesortie), started today at midnight with entry
			// code D and sharing GUID G.
			ajouter("temps_fichesaisie", "idtemps_fichesaisie", f[0], "codetiers", f[1], "datedebut", date(0), "heuredebut", "00000000",
					"codetraitement", "E", "codesortie", "", "codeentree", "D", "refinterne", "C100", "guidliaisonequipe", "G");
		}
		return ListeTempsTest.ouvrirListe("T1", "AB", "T1", "CD", "T2");
	}

	/** "id:codetraitement:codesortie:codeentree" of each fiche, by GUID, sorted. */
	static List<String> fiches(String guid) {
		List<String> l = new ArrayList<>();
		// Walks temps_fichesaisie on the guidliaisonequipe key for the exact value. Each pass
		// makes the match the current record read by champ.
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"), WDAPIHF.getRubriqueSansCasseNiAccent("guidliaisonequipe"), rubriqueValeur(guid), 1, true);
		while (p.testParcours()) {
			l.add(champ("idtemps_fichesaisie") + ":" + champ("codetraitement") + ":" + champ("codesortie") + ":" + champ("codeentree"));
		}
		// Sorted so the order of storage does not matter. An empty field leaves nothing between
		// its colons, as in "F1:E::D".
		Collections.sort(l);
		return l;
	}

	static WDObjet rubriqueValeur(String v) {
		return new WDChaineU(v);
	}

	static String champ(String rubrique) {
		return rubrique("temps_fichesaisie", rubrique).getString();
	}

	static void fiche(String id) {
		// Besides asserting, trouve leaves that fiche as the current record for the champ and
		// rubrique reads that follow.
		assertTrue(trouve("temps_fichesaisie", "idtemps_fichesaisie", id));
	}

	static LocationManager gps() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	static void positionGps(double lat, double lon) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(System.currentTimeMillis());
		// The provider is enabled before the location is simulated.
		shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(gps()).simulateLocation(l);
	}

	@Test
	public void pauseFermeLEquipe() {
		GWDFFEN_Temps_Fiche_Liste f = equipeEnCours();
		repondre(DialogInterface.BUTTON_NEGATIVE);
		f.mWD_BTN_Pause.getVue().performClick();
		// Answering No to the confirmation leaves both fiches open.
		assertEquals("Non changes nothing", List.of("F1:E::D", "F2:E::D"), fiches("G"));

		repondre(DialogInterface.BUTTON_POSITIVE);
		f.mWD_BTN_Pause.getVue().performClick();
		// Both team fiches end, with codetraitement T and codesortie P.
		assertEquals(List.of("F1:T:P:D", "F2:T:P:D"), fiches("G"));
		fiche("F2");
		// Reads F2, the team mate's fiche, positioned by the line above: its end date is today and
		// both end clock fields are filled.
		assertEquals(date(0), champ("datefin"));
		assertFalse(champ("heurefin").isEmpty() || champ("heurepointagefin").isEmpty());
		// The tiers's paused fiche, F1, is kept in the global.
		assertEquals("F1", GWDPSequoiaProduction.vWD_glFicheSaisiePause.getString());
		assertTrue(visible(f.mWD_BTN_Reprise) && visible(f.mWD_BTN_SORTIE));
		assertFalse(visible(f.mWD_BTN_Pause));
	}

	@Test
	public void repriseRelanceLEquipeSansPositionHorsGeolocalisation() {
		GWDFFEN_Temps_Fiche_Liste f = equipeEnCours();
		repondre(DialogInterface.BUTTON_POSITIVE);
		f.mWD_BTN_Pause.getVue().performClick();
		// A GPS fix exists, but glTempsGeolocalisation is not set in this test.
		positionGps(48.0, 2.0);
		f.mWD_BTN_Reprise.getVue().performClick();

		assertEquals("the paused fiches stay", List.of("F1:T:P:D", "F2:T:P:D"), fiches("G"));
		// Positions on T2's new open fiche; its GUID is read next.
		assertTrue(trouve("temps_fichesaisie", "codetierscodetraitement", "T2", "E"));
		String guid = champ("guidliaisonequipe");
		assertNotEquals("G", guid);
		List<String> nouvelles = fiches(guid);
		assertEquals(2, nouvelles.size());
		// Each new id is 32 characters long, and each new fiche is open with entry code R.
		for (String n : nouvelles) assertTrue(n, n.endsWith(":E::R") && n.indexOf(":") == 32);
		assertEquals(date(0), champ("datedebut"));
		assertEquals("", champ("datefin"));
		// Expects 0 because glTempsGeolocalisation is off here, so no position is read.
		assertEquals("no position read with geolocation off", 0.0, rubrique("temps_fichesaisie", "positionpointagelatitude").getDouble(), 0);
		assertTrue(visible(f.mWD_BTN_Pause) && visible(f.mWD_BTN_SORTIE));
		assertFalse(visible(f.mWD_BTN_Reprise));
	}

	@Test
	public void repriseMesureDepuisLAdresseDeLaFicheEnPause() {
		AppTestSupport.lancer();
		for (String t : new String[]{"T1", "T2"}) {
			// Paused fiches of the team G carrying the address position 48.01, 2.0.
			ajouter("temps_fichesaisie", "idtemps_fichesaisie", "P" + t, "codetiers", t, "datedebut", date(0), "heuredebut", "00000000", "codetraitement", "T",
					"codesortie", "P", "guidliaisonequipe", "G", "positionadresselatitude", "48.01", "positionadresselongitude", "2.0");
		}
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1", "AB", "T1", "CD", "T2");
		// A paused fiche of another tiers and GUID with a distant address, added after the list
		// opened.
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "X9", "codetiers", "T9", "datedebut", date(0), "heuredebut", "00000000", "codetraitement", "T",
				"codesortie", "P", "guidliaisonequipe", "H", "positionadresselatitude", "43.3", "positionadresselongitude", "5.4");
		GWDPSequoiaProduction.vWD_glTempsGeolocalisation.setValeur(true);
		positionGps(48.0, 2.0);
		f.mWD_BTN_Reprise.getVue().performClick();
		assertTrue(trouve("temps_fichesaisie", "codetierscodetraitement", "T1", "E"));
		// 48.0 against 48.01 is 0.01 degree of latitude, about 1112 m, checked within 2.
		assertEquals("from the paused fiche's address", 1112, rubrique("temps_fichesaisie", "positionpointagedistance").getDouble(), 2);
	}

	@Test
	public void sortieArreteLaTacheOuLaPause() {
		GWDFFEN_Temps_Fiche_Liste f = equipeEnCours();
		repondre(DialogInterface.BUTTON_POSITIVE);
		f.mWD_BTN_SORTIE.getVue().performClick();
		// Sortie ends both fiches with T and S.
		assertEquals(List.of("F1:T:S:D", "F2:T:S:D"), fiches("G"));
		assertFalse(visible(f.mWD_BTN_SORTIE) || visible(f.mWD_BTN_Pause) || visible(f.mWD_BTN_Reprise));

		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F3", "codetiers", "T1", "datedebut", date(0), "heuredebut", "00001000",
				"codetraitement", "T", "codesortie", "P", "guidliaisonequipe", "H");
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F4", "codetiers", "T2", "datedebut", date(0), "heuredebut", "00001000",
				"codetraitement", "T", "codesortie", "P", "guidliaisonequipe", "H");
		// Reloads the list so the buttons follow the paused fiches F3 and F4.
		f.fWD_initZR_Temps_Fiche();
		assertTrue(visible(f.mWD_BTN_Reprise) && visible(f.mWD_BTN_SORTIE));
		repondre(DialogInterface.BUTTON_POSITIVE);
		f.mWD_BTN_SORTIE.getVue().performClick();
		// F3 and F4 were seeded with no codeentree, so that last field is empty.
		assertEquals("a stop with only a paused task marks its team", List.of("F3:T:S:", "F4:T:S:"), fiches("H"));
		assertFalse(visible(f.mWD_BTN_Reprise));
	}

	@Test
	public void geolocalisationALaPause() {
		GWDFFEN_Temps_Fiche_Liste f = equipeEnCours();
		GWDPSequoiaProduction.vWD_glTempsGeolocalisation.setValeur(true);
		// A delivery address for C100. Its position is set and saved in the next three lines.
		ajouter("adresse", "typelien", "Adresse de Livraison", "refinterne", "C100", "adresse", "1 rue A", "cp", "75001", "ville", "Paris");
		WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlatitude").setValeur(48.01);
		WDAPIHF.getFichierSansCasseNiAccent("adresse").getRubriqueSansCasseNiAccent("positionlongitude").setValeur(2.0);
		// Saves the positions set after the row was added.
		WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("adresse"));
		positionGps(48.0, 2.0);
		repondre(DialogInterface.BUTTON_POSITIVE);
		f.mWD_BTN_Pause.getVue().performClick();
		fiche("F2");
		// The end-of-pause position comes from the GPS fix, and the distance to the address at
		// 48.01 is about 1112 m.
		assertEquals(48.0, rubrique("temps_fichesaisie", "positionpointagefinlatitude").getDouble(), 1e-9);
		assertEquals("the address's stored position", 48.01, rubrique("temps_fichesaisie", "positionadresselatitude").getDouble(), 1e-9);
		assertEquals(1112, rubrique("temps_fichesaisie", "positionpointagefindistance").getDouble(), 2);

		// a geocoded address, saved back on the address
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F5", "codetiers", "T1", "datedebut", date(0), "heuredebut", "00002000", "codetraitement", "E", "refinterne", "C200", "guidliaisonequipe", "K");
		// An address for C200 with no stored position, so the geocoder supplies one.
		ajouter("adresse", "typelien", "Adresse de Livraison", "refinterne", "C200", "adresse", "2 rue B", "cp", "69001", "ville", "Lyon");
		Address a = new Address(Locale.FRANCE);
		a.setLatitude(48.02);
		a.setLongitude(2.0);
		GeocodeurDeTest.adresses = List.of(a);
		// Stops as a pause directly, without the button and its dialog; the assertions below read
		// T1's fiche F5.
		f.fWD_sTOP_FICHE(new WDChaineU("P"));
		fiche("F5");
		assertEquals(48.02, rubrique("temps_fichesaisie", "positionadresselatitude").getDouble(), 1e-9);
		// The geocoded position is also written back to the address row.
		assertTrue(trouve("adresse", "typelien", "Adresse de Livraison", "C200"));
		assertEquals(48.02, rubrique("adresse", "positionlatitude").getDouble(), 1e-9);

		// no address: no address position, no distance
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F6", "codetiers", "T1", "datedebut", date(0), "heuredebut", "00003000", "codetraitement", "E", "refinterne", "C300", "guidliaisonequipe", "L");
		// C300 has no address row.
		f.fWD_sTOP_FICHE(new WDChaineU("P"));
		fiche("F6");
		assertEquals(48.0, rubrique("temps_fichesaisie", "positionpointagefinlatitude").getDouble(), 1e-9);
		assertEquals("", champ("positionadresselatitude"));
		assertEquals(0, rubrique("temps_fichesaisie", "positionpointagefindistance").getDouble(), 0);

		// no GPS fix: ErreurDetectee, no position
		shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		// With both providers off there is no fix.
		shadowOf(gps()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		ajouter("temps_fichesaisie", "idtemps_fichesaisie", "F7", "codetiers", "T1", "datedebut", date(0), "heuredebut", "00004000", "codetraitement", "E", "refinterne", "C100", "guidliaisonequipe", "M");
		f.fWD_sTOP_FICHE(new WDChaineU("P"));
		// The error flag is set, yet F7 is still ended, with no position stored.
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		fiche("F7");
		assertEquals("T", champ("codetraitement"));
		assertEquals(0, rubrique("temps_fichesaisie", "positionpointagefinlatitude").getDouble(), 0);
		assertEquals("", champ("positionadresselatitude"));
	}
}
