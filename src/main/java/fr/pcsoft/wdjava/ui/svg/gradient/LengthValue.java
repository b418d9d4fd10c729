/*
 * Holds one float length, which release resets to 0f.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

/** An SVG length. */
final class LengthValue
{
	private float value;

	LengthValue(float value)
	{
		this.value=value;
	}

	float getValue()
	{
		return value;
	}

	void release()
	{
		value=0f;
	}
}
