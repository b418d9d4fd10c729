/*
 * Lets an element hold an android.graphics.Matrix transform and read it back.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

import android.graphics.Matrix;

/** An SVG element that carries a transform. */
interface Transformable
{
	void setTransform(Matrix transform);

	Matrix getTransform();
}
