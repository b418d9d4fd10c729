/*
 * STAND-IN for the company's SQL server behind the app's SQL web service (not part of the app): an
 * HTTP server on the port given, backed by an in-memory H2 database with SYS_PARAMETRE, SYSLISTE
 * (rows from a data file: famille;sousfamille;code;valeuralpha1 a line) and MOBILEPRODUCTION_RECU,
 * where the procedure MobileProduction_Recup(type, payload) stores each field of each line it
 * receives (lines split on "##", fields on ";"). Each POST body is one statement, run as it is
 * ("EXEC name 'a','b'" as CALL name('a','b')); the answer is 200 with the rows (tab-separated,
 * first line the column names) or 500 with the database's message.
 */
package com.drarezo.sqlserveur;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class ServeurSQL {
	private static final AtomicInteger BASES = new AtomicInteger();
	private final Connection base;
	private final HttpServer http;

	public ServeurSQL(int port, Path donnees) throws IOException, SQLException {
		base = DriverManager.getConnection("jdbc:h2:mem:sqmx" + BASES.incrementAndGet());
		try (Statement s = base.createStatement()) {
			s.execute("CREATE TABLE SYS_PARAMETRE (SYS_PARAMETRE VARCHAR(50) PRIMARY KEY, VALEUR VARCHAR)");
			s.execute("INSERT INTO SYS_PARAMETRE VALUES ('SQMX_SQLEXEC', '')");
			s.execute("CREATE TABLE SYSLISTE (FAMILLE VARCHAR(50), SOUSFAMILLE VARCHAR(50), CODE VARCHAR(50), VALEURALPHA1 VARCHAR(255))");
			s.execute("CREATE TABLE MOBILEPRODUCTION_RECU (ID INT AUTO_INCREMENT PRIMARY KEY, TYPE VARCHAR(50), LIGNE INT, CHAMP INT, VALEUR VARCHAR)");
			s.execute("CREATE ALIAS MobileProduction_Recup FOR '" + ServeurSQL.class.getName() + ".recup'");
		}
		try (PreparedStatement p = base.prepareStatement("INSERT INTO SYSLISTE VALUES (?, ?, ?, ?)")) {
			for (String ligne : Files.readAllLines(donnees, StandardCharsets.UTF_8)) {
				if (ligne.isBlank()) continue;
				String[] c = ligne.split(";", -1);
				for (int i = 0; i < 4; i++) p.setString(i + 1, i < c.length ? c[i] : "");
				p.executeUpdate();
			}
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::traiter);
		http.start();
	}

	/** The procedure MobileProduction_Recup: one row per field of each line of the payload. */
	public static void recup(Connection c, String type, String payload) throws SQLException {
		int ligne;
		try (ResultSet r = c.createStatement().executeQuery("SELECT COALESCE(MAX(LIGNE), 0) FROM MOBILEPRODUCTION_RECU")) {
			r.next();
			ligne = r.getInt(1);
		}
		try (PreparedStatement p = c.prepareStatement("INSERT INTO MOBILEPRODUCTION_RECU (TYPE, LIGNE, CHAMP, VALEUR) VALUES (?, ?, ?, ?)")) {
			for (String l : payload.split("##")) {
				if (l.isEmpty()) continue;
				ligne++;
				String[] champs = l.split(";", -1);
				for (int i = 0; i < champs.length; i++) {
					p.setString(1, type);
					p.setInt(2, ligne);
					p.setInt(3, i + 1);
					p.setString(4, champs[i]);
					p.executeUpdate();
				}
			}
		}
	}

	private void traiter(HttpExchange e) throws IOException {
		String sql = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim()
				.replaceFirst("(?is)^EXEC\\s+(\\w+)\\s+(.*)$", "CALL $1($2)");
		StringBuilder rep = new StringBuilder();
		int statut = HttpURLConnection.HTTP_OK;
		synchronized (base) {
			try (Statement s = base.createStatement()) {
				if (s.execute(sql)) {
					ResultSet r = s.getResultSet();
					int n = r.getMetaData().getColumnCount();
					for (int i = 1; i <= n; i++) rep.append(i > 1 ? "\t" : "").append(r.getMetaData().getColumnLabel(i));
					while (r.next()) {
						rep.append('\n');
						for (int i = 1; i <= n; i++) rep.append(i > 1 ? "\t" : "").append(r.getString(i) == null ? "" : r.getString(i));
					}
				}
			} catch (SQLException x) {
				statut = HttpURLConnection.HTTP_INTERNAL_ERROR;
				rep.append(x.getMessage());
			}
		}
		byte[] b = rep.toString().getBytes(StandardCharsets.UTF_8);
		e.sendResponseHeaders(statut, b.length == 0 ? -1 : b.length);
		try (OutputStream o = e.getResponseBody()) {
			o.write(b);
		}
	}

	/** The service's URL. */
	public String getUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void arreter() throws SQLException {
		http.stop(0);
		base.close();
	}

	/** Starts the server: port, SYSLISTE data file. */
	public static void main(String[] args) throws Exception {
		System.out.println(new ServeurSQL(Integer.parseInt(args[0]), Path.of(args[1])).getUrl());
	}
}
