package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de la fenêtre "FEN_Point_de_Localistion_Liste" : déclarée par le projet, jamais ouverte.
 */
public class GWDFFEN_Point_de_Localistion_Liste extends WDFenetre {
}
