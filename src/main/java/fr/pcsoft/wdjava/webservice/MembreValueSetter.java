package fr.pcsoft.wdjava.webservice;

import fr.pcsoft.wdjava.core.Visitor;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.utils.StringUtils;

class MembreValueSetter
		implements Visitor<WDClasse.Membre>
{
	final private WDXSDEntiteJNI entite;

	@Override
	public void visit(WDClasse.Membre m)
	{
		String mapping=!StringUtils.isEmpty(m.m_strMapping)?m.m_strMapping:m.m_strNomMembreWL;
		// Transfert de la valeur des membres de classe vers les valeurs des membres de la collection.
		WDXSDEntiteJNI xsd=entite.getMember(mapping);
		if (xsd!=null)
			xsd.setValeur(m.m_refMembre);
	}

	/*package*/ MembreValueSetter(WDXSDEntiteJNI xsd)
	{
		super();
		entite=xsd;
	}
}
