package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "FEN_Fiche_Ligne_2SRequete" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRFEN_Fiche_Ligne_2SRequete extends WDRequeteWDR {
}
