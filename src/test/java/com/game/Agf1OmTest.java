/*
 * Fills an Agf1Om's mOs list by hand with a waiting object, a null and a live object, then checks
 * the slot queries and that framemove reaches both non-null objects.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Object manager: slot checks and one framemove for every object held.
 */
public class Agf1OmTest {
	@Test
	public void slotChecksAndFramemove() {
		Agf1Om om = new Agf1Om(new Agf1Rgv());
		Agf1Obj waiting = new Agf1Obj();
		Agf1Obj live = new Agf1Obj();
		live.setCdt(Agf1Obj.C_Allocated);
		om.mOs.add(waiting);
		om.mOs.add(null);
		om.mOs.add(live);
		// A non-null slot counts as allocated; existing also needs the object's condition. Index
		// 3, past the end, and RoiNull both give false.
		assertTrue(om.objAllocated(0));
		assertFalse(om.objExist(0));
		assertFalse(om.objAllocated(1));
		assertFalse(om.objExist(1));
		assertTrue(om.objExist(2));
		assertFalse(om.objAllocated(3));
		assertFalse(om.objExist(Agf1Cmn.RoiNull));
		om.framemove(0.5f);
		assertEquals(0.5f, waiting.mCdtEt, 0f);
		assertEquals(0.5f, live.mCdtEt, 0f);
	}
}
