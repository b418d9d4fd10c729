package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_SYSLIST_TempsEquipe" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRREQ_SYSLIST_TempsEquipe extends WDRequeteWDR {
}
