package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.database.hf.WDRequeteWDR;

/**
 * Classe de la requête "FI_Fiche_Affichage_Entetes_1SRequete" : déclarée par le projet, exécutée par aucun traitement.
 */
public class GWDRFI_Fiche_Affichage_Entetes_1SRequete extends WDRequeteWDR {
}
