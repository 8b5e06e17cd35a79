/*
 * Exercises Agf1Obj directly, without Android. One case covers position, condition with its
 * per-condition counters, type and rotation. The other tests each collision check on both sides of
 * its edge, plus the two distance helpers.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Game objects: position, size, condition and its timing, rotation apart from type, collisions and
 * distances.
 */
public class Agf1ObjTest {
	@Test
	public void stateAndTiming() {
		Agf1Obj o = new Agf1Obj();
		o.setPos(1, 2);
		o.xyPlus(2, 3);
		assertEquals(3f, o.getX(), 0f);
		assertEquals(5f, o.getY(), 0f);
		assertFalse(o.isExist());
		// setSubreserv alone does not make the object exist; setting C_Allocated does.
		o.setSubreserv();
		assertFalse(o.isExist());
		o.setCdt(Agf1Obj.C_Allocated);
		o.mCdtCnt = 4;
		o.framemove(0.5f);
		o.framemove(0.25f);
		assertTrue(o.isExist());
		assertEquals(0.75f, o.mCdtEt, 0f);
		// Changing the condition resets mCdtCnt from 4 and mCdtEt from 0.75 to 0, while the object
		// still exists.
		o.cdtChg(Agf1Obj.C_Allocated + 1);
		assertTrue(o.isExist());
		assertEquals(0, o.mCdtCnt);
		assertEquals(0f, o.mCdtEt, 0f);
		assertEquals(Agf1Cmn.RotNull, o.rotGet());
		o.setType(2);
		o.rotSet(1);
		assertEquals(2, o.getType());
		assertEquals(1, o.rotGet());
	}

	@Test
	public void collisionsAndDistances() {
		Agf1Obj o = new Agf1Obj();
		o.setPos(10, 10);
		o.setRad(2, 1);
		// The point (8,9) hits, but (12,10) and (10,11) miss: of the points 2 and 1 away from the
		// centre, only those on the low side count as inside.
		assertTrue(o.isCollidePoint(8, 9));
		assertFalse(o.isCollidePoint(12, 10));
		assertFalse(o.isCollidePoint(10, 11));
		assertTrue(o.isCollideRectangle(13.5f, 10, 2, 1));
		assertFalse(o.isCollideRectangle(14, 10, 2, 1));
		Agf1Obj p = new Agf1Obj();
		// The boundary lies between 1.4 and 1.5 of vertical separation, with p at its default
		// size.
		p.setPos(10, 11.4f);
		assertTrue(o.isCollideObj(p));
		p.setPos(10, 11.5f);
		assertFalse(o.isCollideObj(p));
		assertTrue(o.isCollideCircle(13.9f, 11.9f, 2));
		assertFalse(o.isCollideCircle(14, 10, 2));
		// (13,14) is 3 across and 4 down from (10,10), so the distance is 5.
		assertEquals(5f, o.getDisitancePoint(13, 14), 1e-6f);
		p.setPos(10, 15);
		assertEquals(2.5f, o.getCircleDisitanceFromObj(p), 1e-6f);
	}
}
