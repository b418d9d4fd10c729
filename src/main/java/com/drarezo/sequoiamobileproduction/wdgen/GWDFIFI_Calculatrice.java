package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Classe de la fenêtre interne "IFI_Calculatrice" : déclarée par le projet, jamais ouverte.
 */
public class GWDFIFI_Calculatrice extends WDFenetreInterne {
}
