/*
 * Draws Af1Loading1 twice onto a 200x100 bitmap canvas and inspects Robolectric's ShadowCanvas
 * history. The first rectangle must cover the whole canvas in black, and the first text must sit
 * at the centre, (100, 50), in white and centre-aligned.
 */
package com.telmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/**
 * Loading screen: create, load counting, "NOW LOADING..." centred on black, frames counted.
 */
@RunWith(RobolectricTestRunner.class)
public class Af1Loading1Test {
	@Test
	public void createCountAndDraw() {
		Af1Loading1 l = new Af1Loading1();
		assertTrue(l.create());
		assertTrue(l.isLoading());
		l.plusLoadcnt();
		l.plusLoadcnt();
		// getLoadcnt starts at zero and counts plusLoadcnt calls.
		assertEquals(2, l.getLoadcnt());
		Canvas c = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		l.threaddraw(0.1f, c);
		l.threaddraw(0.1f, c);
		assertEquals(2, l.getDrawcnt());
		ShadowCanvas sc = shadowOf(c);
		ShadowCanvas.RectPaintHistoryEvent r = sc.getDrawnRect(0);
		assertEquals("0.0,0.0,200.0,100.0", r.left + "," + r.top + "," + r.right + "," + r.bottom);
		assertEquals(Color.BLACK, r.paint.getColor());
		ShadowCanvas.TextHistoryEvent t = sc.getDrawnTextEvent(0);
		assertEquals("NOW LOADING... 100.0,50.0", t.text + " " + t.x + "," + t.y);
		assertEquals(Color.WHITE, t.paint.getColor());
		assertEquals(Paint.Align.CENTER, t.paint.getTextAlign());
		// Only loadingend clears isLoading; create is what turned it on.
		l.loadingend();
		assertFalse(l.isLoading());
	}
}
