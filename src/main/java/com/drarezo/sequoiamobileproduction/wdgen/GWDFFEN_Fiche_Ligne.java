package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de la fenêtre "FEN_Fiche_Ligne" : déclarée par le projet, jamais ouverte.
 */
public class GWDFFEN_Fiche_Ligne extends WDFenetre {
}
