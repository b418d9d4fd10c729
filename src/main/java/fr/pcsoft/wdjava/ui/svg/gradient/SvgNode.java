package fr.pcsoft.wdjava.ui.svg.gradient;

/** A node of an SVG tree. */
interface SvgNode
{
}
