/*
 * Lists the SYSLIST/Temps_Poste entries of sysliste as code and label, sorted by code; it takes no
 * parameter.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_SYSLIST_Temps_Poste" : les postes, SYSLIST/Temps_Poste.
 */
public class GWDRREQ_SYSLIST_Temps_Poste extends WDRequeteWDR {
	@Override
	protected String getSQL() {
		return "SELECT code, valeuralpha1 FROM sysliste WHERE famille = 'SYSLIST' AND sousfamille = 'Temps_Poste' ORDER BY code";
	}
}
