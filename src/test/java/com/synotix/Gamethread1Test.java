/*
 * Runs a real Gamethread1 with counting overrides and observes it across 100 ms sleeps. The thread
 * moves with no screen. It draws only once it has both a holder from onSysViewChanged and
 * setViewResourceReady(true), and it stops drawing once the view is released.
 */
package com.synotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;

import com.alvetor.ScreenHolder1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Gamethread1's loop: framemove runs without a holder; nothing is drawn without a holder or
 * before the view resources are ready.
 */
@RunWith(RobolectricTestRunner.class)
public class Gamethread1Test {
	static class CountingThread extends Gamethread1 {
		/**
		 * volatile because the game thread writes these counts and the test thread reads them.
		 */
		volatile int mMoves = 0;
		volatile int mDraws = 0;
		@Override public void onThreadFramemove(float fEt) { mMoves++; }
		@Override public void onThreadFramedraw(float fEt, Canvas c) { mDraws++; }
	}

	@Test
	public void drawsOnlyWithHolderAndReadyResources() throws Exception {
		CountingThread t = new CountingThread();
		t.mThreadSleep = 5;
		t.start();
		Thread.sleep(100);
		assertTrue(t.mMoves > 0);
		ScreenHolder1 screen = new ScreenHolder1(10, 10);
		t.onSysViewChanged(screen, 0, 10, 10);
		Thread.sleep(100);
		assertEquals(0, t.mDraws);
		t.setViewResourceReady(true);
		Thread.sleep(100);
		assertTrue(t.mDraws > 0);
		t.onSysViewRelease();
		int draws = t.mDraws;
		Thread.sleep(100);
		assertEquals(draws, t.mDraws);
		t.onSysRelease();
		// isAlive being false right after onSysRelease shows the thread had already ended by the
		// time the call returned.
		assertFalse(t.isAlive());
	}
}
