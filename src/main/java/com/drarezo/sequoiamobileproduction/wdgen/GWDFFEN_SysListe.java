package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe de la fenêtre "FEN_SysListe" : déclarée par le projet, jamais ouverte.
 */
public class GWDFFEN_SysListe extends WDFenetre {
}
