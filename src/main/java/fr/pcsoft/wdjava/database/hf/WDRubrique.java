/*
 * Reads and writes one item through its file's buffer, so every access sees the latest lire.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** An item of a file or query: it reads and writes the record buffer. Without a file, it names a key. */
public class WDRubrique extends WDObjet {
	private final WDFichierHF fichier;
	private final String nom;

	public WDRubrique(WDFichierHF fichier, String nom) {
		this.fichier = fichier;
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	@Override
	public Object getValeur() {
		return fichier.lireRubrique(nom);
	}

	@Override
	protected void setValeurJava(Object valeur) {
		// On a query, a parameter name stores the value as a parameter.
		fichier.ecrireRubrique(nom, valeur);
	}
}
