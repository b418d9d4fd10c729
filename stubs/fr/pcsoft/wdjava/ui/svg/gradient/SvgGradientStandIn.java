/*
 * STAND-IN, not the runtime's SVG renderer (which is not rebuilt): reads a made SVG document through the xml part
 * and builds, for each *Gradient element, a GradientStopElement (attributes startValue, midValue, endValue,
 * offsetValue, href, gradientTransform="matrix(a b c d e f)") with an OffsetStopElement per child (attribute offset).
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.xml.DomUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class SvgGradientStandIn
{
	private static final AttributeType[] STOPS={AttributeType.startValue, AttributeType.midValue, AttributeType.endValue, AttributeType.offsetValue};

	static List<GradientStopElement> load(String svg) throws Exception
	{
		List<GradientStopElement> gradients=new ArrayList<GradientStopElement>();
		NodeList nl=DomUtils.parseMemo(DomUtils.getThreadBuilder(), new WDChaineU(svg), null).getElementsByTagNameNS("*", "*");
		for(int i=0;i<nl.getLength();i++)
		{
			Element e=(Element)nl.item(i);
			if(!e.getLocalName().endsWith("Gradient"))
				continue;
			GradientStopElement g=new GradientStopElement();
			for(AttributeType t : STOPS)
			{
				String v=DomUtils.getAttributeValue(t.name(), null, e);
				if(v!=null)
					g.setStop(t, new LengthValue(Float.parseFloat(v)));
			}
			String v=DomUtils.getAttributeValue("href", null, e);
			if(v!=null)
				g.setStringAttribute(AttributeType.href, v);
			v=DomUtils.getAttributeValue("gradientTransform", null, e);
			if(v!=null)
				g.setTransform(matrix(v));
			for(Element s=DomUtils.findFirstChildOfType(e, Element.class);s!=null;s=DomUtils.findNextSiblingOfType(s, Element.class))
			{
				OffsetStopElement o=new OffsetStopElement();
				o.setFloatValue(AttributeType.offset, Float.parseFloat(DomUtils.getAttributeValue("offset", null, s)));
				g.addChild(o);
			}
			gradients.add(g);
		}
		return gradients;
	}

	private static Matrix matrix(String s) throws SvgException
	{
		String[] n=s.replaceAll("^\\s*matrix\\(|\\)\\s*$", "").trim().split("[\\s,]+");
		if(n.length!=6)
			throw new SvgException(s);
		float[] f=new float[9];
		for(int i=0;i<6;i++)
			f[i%2*3+i/2]=Float.parseFloat(n[i]);
		f[8]=1f;
		Matrix m=new Matrix();
		m.setValues(f);
		return m;
	}
}
