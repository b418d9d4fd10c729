/*
 * Lists the SYSLIST/Utilisateur entries sorted by code; the user selection window reads code then
 * valeuralpha1 from each row into its zone.
 */
package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_SYSLIST_Utilisateur" : les utilisateurs (code le nom, valeuralpha1 le code du tiers).
 */
public class GWDRREQ_SYSLIST_Utilisateur extends WDRequeteWDR {
	@Override
	protected String getSQL() {
		return "SELECT code, valeuralpha1 FROM sysliste WHERE famille = 'SYSLIST' AND sousfamille = 'Utilisateur' ORDER BY code";
	}
}
