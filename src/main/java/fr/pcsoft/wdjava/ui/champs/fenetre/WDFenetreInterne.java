package fr.pcsoft.wdjava.ui.champs.fenetre;

/** An internal window: a window shown inside a control of another window. */
public class WDFenetreInterne extends WDFenetre {
}
