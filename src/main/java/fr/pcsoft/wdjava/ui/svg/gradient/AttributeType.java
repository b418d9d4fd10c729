/*
 * Names the attributes; SvgElement's setters report a refused one by its name().
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

/** The SVG attributes that an element takes. */
enum AttributeType
{
	startValue, midValue, endValue, offsetValue, offset, href
}
