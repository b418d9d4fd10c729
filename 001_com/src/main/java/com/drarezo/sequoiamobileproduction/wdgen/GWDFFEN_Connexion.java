package com.drarezo.sequoiamobileproduction.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Connexion extends WDFenetre {
}
