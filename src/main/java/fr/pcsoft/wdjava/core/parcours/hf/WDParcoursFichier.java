/*
 * Runs FOR ALL on an HF file. At construction it takes the record ids that fichier.selectionner
 * returns for a key, and for a value when one is given. Each testParcours then reads the next id
 * into the file's buffer, so the loop body sees the current record through the file itself.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRubrique;

/**
 * FOR ALL on an HF file: walks a snapshot of the matching records in key order, so that writes
 * inside the loop are safe; the file's buffer holds the current record.
 */
public final class WDParcoursFichier implements IWDParcours {
	private final WDFichierHF fichier;
	private final Iterator<Long> ids;

	private WDParcoursFichier(WDFichierHF fichier, WDRubrique cle, WDObjet valeur, boolean depuisDebut) {
		this.fichier = fichier;
		this.ids = fichier.selectionner(cle.getNom(), valeur, depuisDebut).iterator();
	}

	/** Every record, in key order from the start, or from the end. */
	public static IWDParcours pourTout(WDFichierHF fichier, WDRubrique cle, boolean depuisDebut) {
		return new WDParcoursFichier(fichier, cle, null, depuisDebut);
	}

	/** The records whose key components equal the value (a value, or a WDSerie of components). */
	public static IWDParcours pourTout(WDFichierHF fichier, WDRubrique cle, WDObjet valeur, int options, boolean depuisDebut) {
		return new WDParcoursFichier(fichier, cle, valeur, depuisDebut);
	}

	@Override
	public boolean testParcours() {
		while (ids.hasNext()) {
			// An id whose read fails is skipped and the next one is tried. The walk ends only when
			// the ids run out.
			if (fichier.lire(ids.next())) return true;
		}
		return false;
	}

	@Override
	public void finParcours() {
	}
}
