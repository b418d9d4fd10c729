package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "FEN_InventaireArticles_1SRequete" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRFEN_InventaireArticles_1SRequete extends WDRequeteWDR {
}
