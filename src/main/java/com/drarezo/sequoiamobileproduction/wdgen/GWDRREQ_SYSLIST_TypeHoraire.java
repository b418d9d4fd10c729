/*
 * Lists the SYSLIST/TypeHoraire entries of sysliste, code then valeuralpha1, in code order; the
 * filter is fixed, so it takes no parameter.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_SYSLIST_TypeHoraire" : les types horaires, SYSLIST/TypeHoraire.
 */
public class GWDRREQ_SYSLIST_TypeHoraire extends WDRequeteWDR {
	@Override
	protected String getSQL() {
		return "SELECT code, valeuralpha1 FROM sysliste WHERE famille = 'SYSLIST' AND sousfamille = 'TypeHoraire' ORDER BY code";
	}
}
