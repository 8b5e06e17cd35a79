/*
 * Checks NsMath's static geometry against hand-worked values. points turns a list of double pairs
 * into text, so a whole intersection result compares as one string, in order.
 */
package com.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * Geometry: modf, clamps, hypot, turns, quarter snapping, line-circle intersection, collisions,
 * points along a line, dropping colliding points and gaps.
 */
public class NsMathTest {
	static String points(Vector<double[]> ps) {
		String s = "";
		for (double[] p : ps) { s += "(" + p[0] + "," + p[1] + ")"; }
		return s;
	}

	@Test
	public void modfClampsAndHypot() {
		// Both parts keep the sign of -1.75, as in C's modf.
		assertArrayEquals(new float[] { -1, -0.75f }, NsMath.modf(-1.75f), 0f);
		assertEquals(0.5f, NsMath.GetDecimal(2.5f), 0f);
		assertEquals(2f, NsMath.minmaxf(5, 0, 2), 0f);
		assertEquals(0f, NsMath.minmaxf(-1, 0, 2), 0f);
		assertEquals(1L, NsMath.minmaxl(1, 0, 2));
		assertEquals(5f, NsMath.GetHypotf(3, 4), 1e-6f);
		// 2² + 3² + 6² = 49, whose root is 7.
		assertEquals(7f, NsMath.GetHypotf(2, 3, 6), 1e-6f);
	}

	@Test
	public void turnsRoundTripUpAndDown() {
		// Steps of an eighth of a turn, from -3/8 to 3/8, go to a point and back unchanged; the Dn
		// pair is checked on 5/8 to 11/8.
		for (float t = -0.375f; t < 0.5f; t += 0.125f) {
			float[] xy = NsMath.CnvTurnToXy2(t);
			assertEquals(t, NsMath.CnvXyToTurn2(xy[0], xy[1]), 1e-6f);
		}
		for (float t = 0.625f; t < 1.5f; t += 0.125f) {
			float[] xy = NsMath.CnvTurnToXyDn(t);
			assertEquals(t, NsMath.CnvXyToTurnDn(xy[0], xy[1]), 1e-6f);
		}
		// Xy2 puts a quarter turn on +x, scaled by 3; Dn puts 1.25, a full turn past 0.25, there
		// too, and half a turn on +y.
		assertArrayEquals(new float[] { 3, 0 }, NsMath.CnvTurnToXy2(0.25f, 3), 0f);
		assertArrayEquals(new float[] { 1, 0 }, NsMath.CnvTurnToXyDn(1.25f), 0f);
		assertArrayEquals(new float[] { 0, 1 }, NsMath.CnvTurnToXyDn(0.5f), 0f);
		// Exact multiples of a quarter give the quarter's index, wrapping -0.25 to 3 and 1 to 0;
		// anything in between gives -1.
		assertEquals(1, NsMath.TurnToUnsafe4Section(0.25f));
		assertEquals(3, NsMath.TurnToUnsafe4Section(-0.25f));
		assertEquals(0, NsMath.TurnToUnsafe4Section(1f));
		assertEquals(-1, NsMath.TurnToUnsafe4Section(0.3f));
	}

	@Test
	public void intersectLineCircle() {
		// Radius-5 circle at the origin: a crossing segment gives both points in segment order,
		// one ending at the centre gives one, the tangent y=5 gives the touch point once, and y=6
		// gives none. Vertical x=3 gives (3, ±4) by 3-4-5, x=5 touches, and x=6 misses.
		assertEquals("(-5.0,0.0)(5.0,0.0)", points(NsMath.IntersectLineCircle(-10, 0, 10, 0, 0, 0, 5)));
		assertEquals("(-5.0,0.0)", points(NsMath.IntersectLineCircle(-10, 0, 0, 0, 0, 0, 5)));
		assertEquals("(0.0,5.0)", points(NsMath.IntersectLineCircle(-10, 5, 10, 5, 0, 0, 5)));
		assertEquals("", points(NsMath.IntersectLineCircle(-10, 6, 10, 6, 0, 0, 5)));
		assertEquals("(3.0,4.0)(3.0,-4.0)", points(NsMath.IntersectLineCircle(3, 10, 3, -10, 0, 0, 5)));
		assertEquals("(5.0,0.0)", points(NsMath.IntersectLineCircle(5, -1, 5, 1, 0, 0, 5)));
		assertEquals("", points(NsMath.IntersectLineCircle(6, -1, 6, 1, 0, 0, 5)));
	}

	@Test
	public void pointsCollisionsAndGaps() {
		// From (0,0) to (0,3) at step 1 gives three points ending at (0,2), so the end point
		// itself is left out.
		Vector<float[]> ps = NsMath.buildLintToPoints(0, 0, 0, 3, 1);
		assertEquals(3, ps.size());
		assertArrayEquals(new float[] { 0, 2 }, ps.get(2), 0f);
		ps = NsMath.buildLintToPoints(0, 0, 0.5f, 0, 0.25f);
		ps.add(new float[] { 3, 0 });
		NsMath.removeCollidePoints(ps, 0.2f);
		// Of the points (0,0), (0.25,0) and (3,0), the close pair becomes one point and (3,0)
		// stays second.
		assertEquals(2, ps.size());
		assertArrayEquals(new float[] { 3, 0 }, ps.get(1), 0f);
		// A point on the low corner counts as a hit; one on the high edge does not.
		assertTrue(NsMath.isCollidePoint(0, 0, 1, 1, -1, -1));
		assertFalse(NsMath.isCollidePoint(0, 0, 1, 1, 1, 0));
		assertFalse(NsMath.isCollideRectangle(0, 0, 1, 1, 2, 0, 1, 1));
		assertTrue(NsMath.isCollideCircle(0, 0, 1, 1, 1.9f, 1.9f, 1));
		// Read as pairs of centre and half-size, 5 - 0 - 1 - 2 = 2 and 1 - 0 - 1 - 1 = -1, where a
		// negative gap is an overlap.
		assertEquals(2f, NsMath.distanceVertical(0, 1, 5, 2), 0f);
		assertEquals(-1f, NsMath.distanceHorizon(0, 1, 1, 1), 0f);
	}
}
