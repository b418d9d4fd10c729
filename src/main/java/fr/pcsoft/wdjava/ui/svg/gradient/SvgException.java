/*
 * A checked exception whose message names the refused attribute or content.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

/** An SVG content refused. */
public class SvgException extends Exception
{
	public SvgException(String message)
	{
		super(message);
	}
}
