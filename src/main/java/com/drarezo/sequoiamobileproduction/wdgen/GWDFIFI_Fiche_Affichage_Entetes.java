package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Classe de la fenêtre interne "IFI_Fiche_Affichage_Entetes" : déclarée par le projet, jamais ouverte.
 */
public class GWDFIFI_Fiche_Affichage_Entetes extends WDFenetreInterne {
}
