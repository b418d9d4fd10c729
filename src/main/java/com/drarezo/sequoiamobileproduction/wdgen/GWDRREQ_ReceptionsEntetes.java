package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "REQ_ReceptionsEntetes" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRREQ_ReceptionsEntetes extends WDRequeteWDR {
}
