/*
 * Feeds Test1 frames of chosen lengths on a bitmap canvas and reads the seven texts of the last
 * frame. A running Af1Appmain1 is needed only to build the Af1Gv1 that Test1 takes.
 */
package com.telmetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.af1.Af1Appmain1;
import com.af1.Af1Gv1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/**
 * Test1's figures: the FPS count after a second, the high and low of the last whole second and
 * the average of whole seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Test1Test {
	@Test
	public void figuresFollowWholeSeconds() {
		Af1Appmain1 am = Robolectric.buildActivity(Af1Appmain1.class).setup().get();
		Test1 t = new Test1(new Af1Gv1(am));
		t.viewcreate();
		Canvas c = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		// The first second ends on its fifth frame (1.25 s): FPS 5.
		for (int i = 0; i < 5; i++) { t.threaddraw(0.25f, c); }
		// The next ends on its third frame (0.25 + 0.5 + 0.125 + 0.25 > 1): FPS 3, rates 2 to 8.
		t.threaddraw(0.5f, c);
		t.threaddraw(0.125f, c);
		t.threaddraw(0.25f, c);
		ShadowCanvas sc = shadowOf(c);
		int last = sc.getTextHistoryCount() - 7;
		// Rates are 1/fEt, so the high is 1/0.125 = 8 and the low 1/0.5 = 2. The average 4 is (5 +
		// 3) / 2, TIME is 5 × 0.25 + 0.5 + 0.125 + 0.25 = 2.125, and fps:4.0 matches 1/0.25 for
		// the last frame.
		assertEquals("FPS: 3", sc.getDrawnTextEvent(last).text);
		assertEquals(" - high: 8.0", sc.getDrawnTextEvent(last + 1).text);
		assertEquals(" - low: 2.0", sc.getDrawnTextEvent(last + 2).text);
		assertEquals("FPS AVR: 4", sc.getDrawnTextEvent(last + 3).text);
		assertEquals("TIME: 2.125", sc.getDrawnTextEvent(last + 4).text);
		assertEquals("fps:4.0", sc.getDrawnTextEvent(last + 5).text);
	}
}
