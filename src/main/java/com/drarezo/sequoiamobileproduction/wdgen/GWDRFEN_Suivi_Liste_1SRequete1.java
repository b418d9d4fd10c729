package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "FEN_Suivi_Liste_1SRequete1" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRFEN_Suivi_Liste_1SRequete1 extends WDRequeteWDR {
}
