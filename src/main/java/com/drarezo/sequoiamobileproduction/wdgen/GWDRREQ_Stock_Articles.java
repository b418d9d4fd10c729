package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_Stock_Articles" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRREQ_Stock_Articles extends WDRequeteWDR {
}
