package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.types.WDChaine;

/** An attribute of an XSD entity: its value. */
class WDXSDAttributJNI extends WDChaine {
}
