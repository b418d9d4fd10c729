package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de la fenêtre "FEN_Stock_Mouvement_Fiche" : déclarée par le projet, jamais ouverte.
 */
public class GWDFFEN_Stock_Mouvement_Fiche extends WDFenetre {
}
