package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de la fenêtre "FEN_Medias_Visu1" : déclarée par le projet, jamais ouverte.
 */
public class GWDFFEN_Medias_Visu1 extends WDFenetre {
}
