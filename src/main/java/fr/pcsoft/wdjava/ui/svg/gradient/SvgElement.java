/*
 * Keeps child nodes in the order they are added. Every attribute setter throws SvgException
 * carrying the attribute's name, so a subclass overrides only the setters for the attributes it
 * takes.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

import java.util.ArrayList;
import java.util.List;

/** An SVG element: its children; an attribute it does not take is refused. */
abstract class SvgElement implements SvgNode
{
	private List<SvgNode> children=new ArrayList<SvgNode>();

	public void release()
	{
		// Only empties the list; the children themselves are not released here.
		children.clear();
	}

	public void setStop(AttributeType type, LengthValue stop) throws SvgException
	{
		throw new SvgException(type.name());
	}

	public void setFloatValue(AttributeType attrType, float value) throws SvgException
	{
		throw new SvgException(attrType.name());
	}

	public void setStringAttribute(AttributeType attrType, String value) throws SvgException
	{
		throw new SvgException(attrType.name());
	}

	public void addChild(SvgNode child) throws SvgException
	{
		children.add(child);
	}

	/**
	 * The live list, so changes made through it change this element's children.
	 */
	public List<SvgNode> getChildren()
	{
		return children;
	}
}
