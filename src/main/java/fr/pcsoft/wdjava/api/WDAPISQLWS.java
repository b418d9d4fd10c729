/*
 * Runs SQL through an HTTP web service and keeps each query's rows in memory under its name, with
 * one cursor per name. sqlConnecteWS stores the URL and probes it with a test query. sqlExec posts
 * a statement and caches the rows without their header line; sqlAvance then moves the cursor and
 * sqlLitCol reads from the current row. The URL, rows and cursors are static and shared, and
 * errors go to WDAPIHF's last-error text.
 */
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * SQL through the server's SQL web service, over HTTP: a statement is POSTed as text; the server
 * answers 200 with its rows (one a line, columns separated by tabs, the first line the column
 * names) or an error status with the database's message.
 */
public final class WDAPISQLWS {
	/**
	 * Null means not connected, and sqlExec then fails without contacting the server.
	 */
	private static String url;
	private static final Map<String, List<String[]>> RESULTATS = new HashMap<>();
	private static final Map<String, Integer> POSITIONS = new HashMap<>();

	private WDAPISQLWS() {
	}

	/** Connects to the service at that URL: true when it answers. */
	public static WDBooleen sqlConnecteWS(String adresse) {
		url = adresse;
		// The probe's rows are stored under SQLWS_TEST. When the probe fails, the URL is dropped
		// so that later calls fail at once.
		if (!sqlExec("SELECT 1", "SQLWS_TEST").getBoolean()) url = null;
		return new WDBooleen(url != null);
	}

	/** Runs a statement on the server; its rows are kept under the query's name. */
	public static WDBooleen sqlExec(String sql, String nomRequete) {
		WDAPIHF.setDerniereErreur("");
		if (url == null) {
			WDAPIHF.setDerniereErreur("Aucune connexion au serveur SQL.");
			return new WDBooleen(false);
		}
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setDoOutput(true);
			c.setRequestMethod("POST");
			c.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
			try (OutputStream out = c.getOutputStream()) {
				out.write(sql.getBytes(StandardCharsets.UTF_8));
			}
			boolean ok = c.getResponseCode() == HttpURLConnection.HTTP_OK;
			String reponse = lire(ok ? c.getInputStream() : c.getErrorStream());
			if (!ok) {
				WDAPIHF.setDerniereErreur(reponse);
				return new WDBooleen(false);
			}
			List<String[]> lignes = new ArrayList<>();
			// The -1 limit keeps trailing empty strings, and empty lines, such as the one after a
			// final newline, are skipped. Tabs are split with -1 too, so a row "a\t" gives two
			// columns.
			for (String ligne : reponse.split("\n", -1)) {
				if (!ligne.isEmpty()) lignes.add(ligne.split("\t", -1));
			}
			// The first line is the header and is dropped. For example, the reply
			// "id\tnom\n1\tx\n" keeps one row, {"1","x"}.
			RESULTATS.put(nomRequete, lignes.isEmpty() ? lignes : lignes.subList(1, lignes.size()));
			// -1 puts the cursor before the first row, so the first sqlAvance reaches row 0.
			POSITIONS.put(nomRequete, -1);
			return new WDBooleen(true);
		} catch (IOException e) {
			WDAPIHF.setDerniereErreur(e.toString());
			return new WDBooleen(false);
		}
	}

	private static String lire(InputStream in) throws IOException {
		// getErrorStream can give null when there is no body, and the error text is then empty.
		if (in == null) return "";
		try (InputStream i = in; ByteArrayOutputStream b = new ByteArrayOutputStream()) {
			i.transferTo(b);
			return b.toString(StandardCharsets.UTF_8.name());
		}
	}

	/** Moves to the next row of a query's result: false after the last one. */
	public static WDBooleen sqlAvance(String nomRequete) {
		// An unknown name also starts from -1, and the new position is stored even when it is past
		// the end.
		int p = POSITIONS.getOrDefault(nomRequete, -1) + 1;
		POSITIONS.put(nomRequete, p);
		return new WDBooleen(p < RESULTATS.getOrDefault(nomRequete, Arrays.asList()).size());
	}

	/** A column (from 1) of the current row of a query's result. */
	public static WDChaineU sqlLitCol(String nomRequete, int colonne) {
		String[] ligne = RESULTATS.get(nomRequete).get(POSITIONS.get(nomRequete));
		// Column 1 maps to index 0, and a column beyond the row gives "". The name must be one
		// that sqlExec stored, and the cursor must have been placed by a sqlAvance that returned
		// true.
		return new WDChaineU(colonne <= ligne.length ? ligne[colonne - 1] : "");
	}
}
