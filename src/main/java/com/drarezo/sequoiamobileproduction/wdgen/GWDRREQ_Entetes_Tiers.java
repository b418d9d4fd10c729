package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_Entetes_Tiers" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRREQ_Entetes_Tiers extends WDRequeteWDR {
}
