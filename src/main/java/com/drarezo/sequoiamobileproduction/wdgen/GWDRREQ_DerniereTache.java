/*
 * Selects one tiers' rows of temps_fichesaisie, newest start date and time first, so the first
 * record read is the latest sheet; paramcodetiers feeds the ? placeholder.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_DerniereTache" : la fiche la plus récente d'un tiers.
 */
public class GWDRREQ_DerniereTache extends WDRequeteWDR {
	@Override
	protected String getSQL() {
		return "SELECT * FROM temps_fichesaisie WHERE codetiers = ? ORDER BY datedebut DESC, heuredebut DESC";
	}

	@Override
	protected String[] getParametres() {
		return new String[]{"paramcodetiers"};
	}
}
