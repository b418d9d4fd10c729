/*
 * Drives the time-sheet list window's menu against a ServeurSQL rebuilt for each test, then checks
 * both the local HF files and what the server received. Each test seeds sysliste through
 * AppTestSupport, opens the list through ListeTempsTest, and calls menu, which queues the answers
 * to the dialogs an option raises before it clicks that option. surServeur reads the server's
 * tables back through the WDAPISQLWS calls and connects anew on every call. The server is stopped
 * in arreter after every test, so a test that stops it itself must set the field to null.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.ajouter;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.dernierMessage;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.repondre;
import static com.drarezo.sequoiamobileproduction.wdgen.AppTestSupport.trouve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.drarezo.sqlserveur.ServeurSQL;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISQLWS;

/** Configuration, Import Base and Envoyer, against the SQL server stand-in on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class ServeurTest {
	/**
	 * Item ids given to clickMenuItem for the list window's options menu.
	 */
	private static final int IMPORT = 0, CONFIGURATION = 1, ENVOYER = 2;
	private ServeurSQL serveur;

	@Before
	public void demarrer() throws Exception {
		// The file given to ServeurSQL holds the rows an Import returns: three SYSLIST entries,
		// which is the count the import test expects in its "3 ligne(s)" message.
		File f = File.createTempFile("sysliste", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), Arrays.asList("SYSLIST;Utilisateur;AB;T1", "SYSLIST;Utilisateur;CD;T2", "SYSLIST;Temps_Poste;P2;Scie"));
		// The server is built with 0 rather than a fixed address, so every test stores and
		// compares getUrl() instead of a literal.
		serveur = new ServeurSQL(0, f.toPath());
	}

	@After
	public void arreter() throws Exception {
		// The field is null when a test has already stopped the server itself, so arreter is not
		// called twice.
		if (serveur != null) serveur.arreter();
	}

	/** Clicks an option of the list's menu, answering the dialogs that follow in turn. */
	static void menu(GWDFFEN_Temps_Fiche_Liste f, int option, int... reponses) {
		// The answers are queued before the click: the first is set at once, and each later one
		// only after the main looper has run once more.
		repondreEnChaine(reponses, 0);
		shadowOf(f.getActivite()).clickMenuItem(option);
	}

	/**
	 * Sets answer i, then posts the setting of answer i+1 to the main looper, so each answer waits
	 * until the work queued before it has run. With {BUTTON_NEGATIVE, BUTTON_POSITIVE}, NEGATIVE
	 * is set before the click and POSITIVE only when the looper runs the posted task.
	 */
	private static void repondreEnChaine(int[] reponses, int i) {
		if (i >= reponses.length) return;
		repondre(reponses[i]);
		new Handler(Looper.getMainLooper()).post(() -> repondreEnChaine(reponses, i + 1));
	}

	/** Runs a statement on the server: the first column of its rows. */
	List<String> surServeur(String sql) {
		// Each call connects again and runs under the query name T, which replaces the previous
		// result. A failed connection or statement fails the test here.
		assertTrue(WDAPISQLWS.sqlConnecteWS(serveur.getUrl()).getBoolean());
		assertTrue(WDAPISQLWS.sqlExec(sql, "T").getBoolean());
		List<String> l = new ArrayList<>();
		while (WDAPISQLWS.sqlAvance("T").getBoolean()) l.add(WDAPISQLWS.sqlLitCol("T", 1).getString());
		return l;
	}

	List<String> lignesRecues() {
		// Returns one string per received line: the VALEUR of each field of that line, joined with
		// ';' in CHAMP order, with the lines in LIGNE order.
		return surServeur("SELECT LISTAGG(VALEUR, ';') WITHIN GROUP (ORDER BY CHAMP) FROM MOBILEPRODUCTION_RECU GROUP BY LIGNE ORDER BY LIGNE");
	}

	void regler() {
		// Stores the server address in the sysliste row SQMX/SERVEUR/URL, the row that valeur
		// reads back.
		ajouter("sysliste", "famille", "SQMX", "sousfamille", "SERVEUR", "code", "URL", "valeuralpha1", serveur.getUrl());
	}

	static String valeur(String sousFamille, String code) {
		// Returns null when the SQMX row is absent. Otherwise trouve has positioned on the row,
		// and rubrique reads its valeuralpha1.
		return trouve("sysliste", "famillesousfamillecode", "SQMX", sousFamille, code) ? AppTestSupport.rubrique("sysliste", "valeuralpha1").getString() : null;
	}

	@Test
	public void configurationEnregistreePuisLueAuDemarrage() {
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1");
		menu(f, CONFIGURATION);
		AppTestSupport.suivre();
		// The connection window opened from the list, reached through the project instance once
		// suivre has started it.
		GWDFFEN_Connexion c = GWDPSequoiaProduction.getInstance().mWD_FEN_Connexion;
		((EditText) c.mWD_SAI_Serveur.getVue()).setText(serveur.getUrl());
		((CheckBox) c.mWD_INT_TempsGeolocalisation.getVue()).setChecked(true);
		((CheckBox) c.mWD_INT_TempsCommandeObligatoire.getVue()).setChecked(true);
		// Validating closes the window and stores each setting in sysliste; the TempsTypeHoraire
		// box, left unchecked, is stored as "0".
		c.mWD_BTN_Valider.getVue().performClick();
		assertTrue(c.getActivite().isFinishing());
		assertEquals(serveur.getUrl(), valeur("SERVEUR", "URL"));
		assertEquals("1", valeur("OPTION", "TempsGeolocalisation"));
		assertEquals("0", valeur("OPTION", "TempsTypeHoraire"));

		// The globals are cleared by hand, so the reopen below shows they are reloaded from
		// sysliste and not left over from the first pass.
		GWDPSequoiaProduction.vWD_glTempsGeolocalisation.setValeur(false);
		GWDPSequoiaProduction.vWD_glTempsCommandeObligatoire.setValeur(false);
		f = ListeTempsTest.rouvrir();
		assertTrue(GWDPSequoiaProduction.vWD_glTempsGeolocalisation.getBoolean() && GWDPSequoiaProduction.vWD_glTempsCommandeObligatoire.getBoolean());
		assertFalse(GWDPSequoiaProduction.vWD_glTempsTypeHoraire.getBoolean());
		menu(f, CONFIGURATION);
		AppTestSupport.suivre();
		// Reopening the configuration shows the stored values in the same window fields, read
		// through c.
		assertEquals(serveur.getUrl(), ((EditText) c.mWD_SAI_Serveur.getVue()).getText().toString());
		assertTrue(((CheckBox) c.mWD_INT_TempsGeolocalisation.getVue()).isChecked());
		assertFalse(((CheckBox) c.mWD_INT_TempsTypeHoraire.getVue()).isChecked());
	}

	@Test
	public void importRemplaceSyslistGardeSqmx() {
		AppTestSupport.lancer();
		regler();
		// A SYSLIST row that is not in the server file shows that the import drops old SYSLIST
		// rows rather than merging with them.
		ajouter("sysliste", "famille", "SYSLIST", "sousfamille", "Temps_Poste", "code", "P1", "valeuralpha1", "Atelier");
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1");
		menu(f, IMPORT);
		// Confirms the dialog that the Import option raises.
		repondre(BUTTON_POSITIVE);
		Activity a = AppTestSupport.suivre();
		assertEquals("3 ligne(s) importée(s) dans SYSLISTE", dernierMessage());
		assertTrue(a.isFinishing());
		// P1 is gone and P2 is present with the server's value, so the SYSLIST rows were replaced.
		// The SQMX rows, the URL and USER/TEMPS, survive the import.
		assertFalse(trouve("sysliste", "famillesousfamillecode", "SYSLIST", "Temps_Poste", "P1"));
		assertTrue(trouve("sysliste", "famillesousfamillecode", "SYSLIST", "Temps_Poste", "P2"));
		assertEquals("Scie", AppTestSupport.rubrique("sysliste", "valeuralpha1").getString());
		assertTrue(trouve("sysliste", "famillesousfamillecode", "SYSLIST", "Utilisateur", "CD"));
		assertEquals(serveur.getUrl(), valeur("SERVEUR", "URL"));
		assertEquals("T1", valeur("USER", "TEMPS"));
	}

	/** F1, F2 closed fiches of T1 (F1 commented "l'atelier"), F3 of T2, F4 running for T1. */
	void fiches() {
		// Builds four fiches with the same date: F1 to F3 have both an end and state T, and F4 has
		// no end and state E.
		String auj = ListeTempsTest.date(0);
		ListeTempsTest.fiche("F1", "T1", auj, "08000000", auj, "09300000", "T", "S", "C100", "P1", "N");
		// The comment is set after fiche has positioned on F1, and hEnregistre writes it. Its
		// quote must reach the server unchanged.
		AppTestSupport.rubrique("temps_fichesaisie", "commentaire").setValeur("l'atelier");
		WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("temps_fichesaisie"));
		ListeTempsTest.fiche("F2", "T1", auj, "10000000", auj, "11000000", "T", "P", "C100", "P1", "");
		ListeTempsTest.fiche("F3", "T2", auj, "10000000", auj, "12000000", "T", "S", "C200", "P2", "");
		ListeTempsTest.fiche("F4", "T1", auj, "13000000", "", "", "E", "", "C100", "P1", "");
	}

	static boolean fiche(String id) {
		return trouve("temps_fichesaisie", "idtemps_fichesaisie", id);
	}

	@Test
	public void envoyerNonPuisOui() {
		AppTestSupport.lancer();
		regler();
		fiches();
		// jour rearranges auj's characters as 6 to the end, then 4 to 6, then 0 to 4, joined with
		// dashes: the date form the server lines carry.
		String auj = ListeTempsTest.date(0), jour = auj.substring(6) + "-" + auj.substring(4, 6) + "-" + auj.substring(0, 4);
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1", "AB", "T1", "CD", "T2");
		// Answered NEGATIVE then POSITIVE, the send covers only T1's closed fiches F1 and F2. The
		// second run below answers POSITIVE twice and also sends T2's F3.
		menu(f, ENVOYER, BUTTON_NEGATIVE, BUTTON_POSITIVE);
		assertEquals("Vos saisies ont été transmises avec succès", dernierMessage());
		List<String> l = lignesRecues();
		assertEquals(2, l.size());
		// F1's whole record: its times appear both formatted with jour and raw, and its comment
		// keeps the quote as is.
		assertEquals("T1;" + jour + " 08:00;" + jour + " 09:30;08000000;09300000;C100;P1;;S;l'atelier;N;0;0;0;0;0;0;0;0;;", l.get(0));
		assertTrue(l.get(1), l.get(1).startsWith("T1;" + jour + " 10:00;"));
		// SYS_PARAMETRE holds the EXEC statement the app sent to MobileProduction_Recup, starting
		// with T1's record.
		assertTrue(surServeur("SELECT VALEUR FROM SYS_PARAMETRE").get(0).startsWith("EXEC MobileProduction_Recup 'Temps','T1;"));
		// Sent fiches are deleted locally, while F3, which belongs to another user, and the
		// running F4 stay.
		assertFalse(fiche("F1") || fiche("F2"));
		assertTrue(fiche("F3") && fiche("F4"));
		// This answer is for the dialog shown after the send; suivre then yields the connection
		// window's activity.
		repondre(BUTTON_POSITIVE);
		assertTrue(AppTestSupport.suivre() instanceof GWDFFEN_Connexion.WDActiviteFenetre);

		f = ListeTempsTest.rouvrir();
		menu(f, ENVOYER, BUTTON_POSITIVE, BUTTON_POSITIVE);
		l = lignesRecues();
		// The two lines from the first send stay on the server, and F3 is added as the third.
		assertEquals(3, l.size());
		assertTrue(l.get(2), l.get(2).startsWith("T2;" + jour + " 10:00;" + jour + " 12:00;"));
		assertFalse(fiche("F3"));
		assertTrue("a running fiche stays", fiche("F4"));
	}

	@Test
	public void serveurArretePuisSansReglageErreurDeConnexion() throws Exception {
		AppTestSupport.lancer();
		fiches();
		regler();
		// The URL stays stored but can no longer be reached. Clearing the field keeps the @After
		// method from stopping the server twice.
		serveur.arreter();
		serveur = null;
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1");
		menu(f, ENVOYER, BUTTON_POSITIVE, BUTTON_POSITIVE);
		// The message carries the ConnectException text after a CRLF, and no fiche is deleted.
		assertTrue(dernierMessage(), dernierMessage().startsWith("Connexion au serveur impossible.\r\njava.net.ConnectException"));
		assertTrue(fiche("F1") && fiche("F3"));

		assertTrue(trouve("sysliste", "famillesousfamillecode", "SQMX", "SERVEUR", "URL"));
		// With an empty URL, Envoyer and Import both stop before connecting and show their own
		// message, not the connection error from the previous step.
		AppTestSupport.rubrique("sysliste", "valeuralpha1").setValeur("");
		WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("sysliste"));
		menu(f, ENVOYER, BUTTON_POSITIVE, BUTTON_POSITIVE);
		assertEquals("the older error is not shown", "Aucun serveur configuré.\r\n", dernierMessage());
		menu(f, IMPORT);
		repondre(BUTTON_POSITIVE);
		AppTestSupport.suivre();
		assertEquals("Aucun serveur configuré.\r\n", dernierMessage());
	}

	@Test
	public void instructionRefuseeGardeLesFiches() {
		AppTestSupport.lancer();
		regler();
		fiches();
		// Dropping the procedure makes the EXEC fail. The message names the statement, and the
		// fiches stay.
		surServeur("DROP ALIAS MobileProduction_Recup");
		GWDFFEN_Temps_Fiche_Liste f = ListeTempsTest.ouvrirListe("T1");
		menu(f, ENVOYER, BUTTON_POSITIVE, BUTTON_POSITIVE);
		assertTrue(dernierMessage(), dernierMessage().startsWith("Echec de la récupération des Temps, Requête : EXEC MobileProduction_Recup 'Temps','T1;"));

		// A second failure, on the table the EXEC is written to; the fiches must survive this one
		// as well.
		surServeur("DROP TABLE SYS_PARAMETRE");
		menu(f, ENVOYER, BUTTON_POSITIVE, BUTTON_POSITIVE);
		assertTrue("a refused UPDATE sends nothing", fiche("F1") && fiche("F2") && fiche("F3"));
	}
}
