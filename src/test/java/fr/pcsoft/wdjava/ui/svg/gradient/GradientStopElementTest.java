/*
 * Loads SVG text through SvgGradientStandIn and checks the GradientStopElement built from a
 * linearGradient: its four stop values, href, transform and the two stop children from the
 * template. A negative endValue or offsetValue makes the load throw SvgException.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GradientStopElementTest
{
	/**
	 * The %s slot takes the gradient's attributes. Both tests share the same two stops, at offsets
	 * 0.25 and 0.75.
	 */
	private static final String SVG="<svg xmlns='http://www.w3.org/2000/svg'><defs><linearGradient %s>"
			+"<stop offset='0.25'/><stop offset='0.75'/></linearGradient></defs></svg>";

	@Test
	public void readsStopsOffsetHrefTransform() throws Exception
	{
		List<GradientStopElement> l=SvgGradientStandIn.load(String.format(SVG,
				"startValue='0' midValue='0.5' endValue='1' offsetValue='0.1' href='#g0' gradientTransform='matrix(1 0 0 2 3 4)'"));
		assertEquals(1, l.size());
		GradientStopElement g=l.get(0);
		assertEquals(0f, g.startStop.getValue(), 0f);
		assertEquals(0.5f, g.midStop.getValue(), 0f);
		assertEquals(1f, g.endStop.getValue(), 0f);
		assertEquals(0.1f, g.offsetStop.getValue(), 0f);
		assertEquals("#g0", g.getHref());
		float[] m=new float[9];
		g.getTransform().getValues(m);
		// getValues gives the 3x3 matrix row by row, so matrix(a b c d e f) = (1 0 0 2 3 4) reads
		// as rows a c e, b d f, 0 0 1, which here is 1 0 3, 0 2 4, 0 0 1.
		assertArrayEquals(new float[] {1, 0, 3, 0, 2, 4, 0, 0, 1}, m, 0f);
		assertEquals(2, g.getChildren().size());
		assertEquals(0.75f, ((OffsetStopElement)g.getChildren().get(1)).offset, 0f);
		// release clears the stop fields, so endStop becomes null.
		g.release();
		assertNull(g.endStop);
	}

	@Test
	public void negativeEndOrOffsetRefused() throws Exception
	{
		for(String a : new String[] {"endValue='-1'", "offsetValue='-0.5'"})
		{
			try
			{
				SvgGradientStandIn.load(String.format(SVG, a));
				fail(a);
			}
			catch(SvgException e)
			{
				// refused
			}
		}
	}
}
