/*
 * Lists the SYSLIST/Temps_RefInterne entries of sysliste as code and valeuralpha1 pairs sorted by
 * code, with no parameter to bind.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_SYSLIST_Temps_RefInterne" : les références internes (commandes), SYSLIST/Temps_RefInterne.
 */
public class GWDRREQ_SYSLIST_Temps_RefInterne extends WDRequeteWDR {
	@Override
	protected String getSQL() {
		return "SELECT code, valeuralpha1 FROM sysliste WHERE famille = 'SYSLIST' AND sousfamille = 'Temps_RefInterne' ORDER BY code";
	}
}
