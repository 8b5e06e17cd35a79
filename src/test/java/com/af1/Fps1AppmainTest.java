/*
 * Boots Fps1Appmain, or its TimedApp subclass, through Robolectric's activity controller and
 * checks what its Af1Samain1 base sets up: the View1 surface view, the shared mGv and the game
 * thread mGt. Surface tests hand the view a ScreenHolder1 bitmap screen and call its surface
 * callbacks directly. The game thread runs apart from the test, so its effects are polled with
 * waitFor. The frame timer runs on the main looper and is stepped with idleFor. endThread releases
 * the thread after each case.
 */
package com.af1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;

import com.alvetor.Fps1Appmain;
import com.alvetor.R;
import com.alvetor.ScreenHolder1;
import com.telmetec.View1;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The app's jobs, through Fps1Appmain as Robolectric hosts it: launch, surface, focus, frame
 * timer and close.
 */
@RunWith(RobolectricTestRunner.class)
public class Fps1AppmainTest {
	/** Counts the frame timer's framemove calls; the second one throws. */
	public static class TimedApp extends Fps1Appmain {
		/**
		 * Records the fEt of every framemove call, in order.
		 */
		List<Float> mMoves = new ArrayList<Float>();
		String mErr = null;
		@Override public void framemove(float fEt) {
			mMoves.add(fEt);
			// Throwing on the second call checks that the timer catches the error, passes its
			// message to errrpt and keeps firing, since three moves are still expected.
			if (mMoves.size() == 2) { throw new IllegalStateException("move2"); }
		}
		@Override public void errrpt(String msg1) { mErr = msg1; }
	}

	/**
	 * Set by launch and read by endThread and the lifecycle calls, so every test must launch
	 * before it ends.
	 */
	ActivityController<? extends Fps1Appmain> mController;

	Fps1Appmain launch(Class<? extends Fps1Appmain> c) {
		mController = Robolectric.buildActivity(c).setup();
		return mController.get();
	}
	static void waitFor(BooleanSupplier b) throws InterruptedException {
		// Polls up to 300 times at 10 ms each, about three seconds, then asserts once more, so a
		// timeout fails on the latest value.
		for (int i = 0; i < 300 && !b.getAsBoolean(); i++) { Thread.sleep(10); }
		assertTrue(b.getAsBoolean());
	}
	/**
	 * Releases the game thread after every case so no thread outlives its test.
	 */
	@After
	public void endThread() {
		((Af1Samain1) mController.get()).mGt.onSysRelease();
	}

	@Test
	public void launchShowsViewAndStartsThread() {
		Af1Samain1 a = launch(Fps1Appmain.class);
		assertTrue(a.findViewById(R.id.gamesfcview) instanceof View1);
		assertSame(a.findViewById(R.id.gamesfcview), a.mSfcview);
		// The activity and its view must hold the same mGv object.
		assertSame(a.mGv, a.mSfcview.mGv);
		assertTrue(a.mGt.isAlive());
	}

	@Test
	public void surfaceDrawsFpsScreenUntilDestroyed() throws Exception {
		Fps1Appmain app = launch(Fps1Appmain.class);
		Af1Samain1 a = app;
		View1 view = a.findViewById(R.id.gamesfcview);
		ScreenHolder1 screen = new ScreenHolder1(200, 300);
		view.surfaceCreated(screen);
		view.surfaceChanged(screen, PixelFormat.RGBA_8888, 200, 300);
		assertNotNull(app.mT1.mPaints.get(1));
		// At least two posts show the thread draws repeatedly, not just once.
		waitFor(() -> screen.mPosts >= 2);
		view.surfaceDestroyed(screen);
		int posts = screen.mPosts;
		// After surfaceDestroyed the thread's view width is 0, and 300 ms later the post count has
		// not moved, so drawing stopped.
		assertEquals(0, a.mGt.getViewWidth());
		Thread.sleep(300);
		assertEquals(posts, screen.mPosts);
		ShadowCanvas canvas = shadowOf(screen.mCanvas);
		String texts = "";
		// The last seven texts drawn are one frame's figures in this order; the \d+ and .* parts
		// allow for values that depend on timing.
		for (int i = canvas.getTextHistoryCount() - 7; i < canvas.getTextHistoryCount(); i++) {
			texts += canvas.getDrawnTextEvent(i).text + "|";
		}
		assertTrue(texts, texts.matches("FPS: \\d+\\| - high: .*\\| - low: .*\\|FPS AVR: \\d+\\|"
				+ "TIME: .*\\|fps:.*\\|dis \\d+x\\d+ dst:.* sd:.* rr:.*\\|"));
	}

	@Test
	public void focusSetsThreadSleep() throws Exception {
		Af1Samain1 a = launch(Fps1Appmain.class);
		mController.windowFocusChanged(true);
		assertTrue(a.isViewFocus());
		// Gaining focus must bring mThreadSleep to 0 and losing it to 100; the value is polled
		// rather than read at once.
		waitFor(() -> a.mGt.mThreadSleep == 0);
		mController.windowFocusChanged(false);
		assertFalse(a.isViewFocus());
		waitFor(() -> a.mGt.mThreadSleep == 100);
	}

	@Test
	public void frameTimerMovesEvery100msAndReportsErrors() {
		TimedApp a = (TimedApp) launch(TimedApp.class);
		int moves = a.mMoves.size();
		// Advancing the looper clock by 300 ms fires the 100 ms timer three times, and the first
		// of those moves is passed 0.1, the period in seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(moves + 3, a.mMoves.size());
		assertEquals(0.1f, a.mMoves.get(moves), 0f);
		assertTrue(a.mErr, a.mErr.contains("move2"));
	}

	@Test
	public void destroyEndsThreadAndTimer() {
		TimedApp a = (TimedApp) launch(TimedApp.class);
		// After destroy the thread has ended, and another 300 ms of looper time adds no framemove,
		// so the timer was cancelled too.
		mController.pause().stop().destroy();
		assertFalse(((Af1Samain1) a).mGt.isAlive());
		int moves = a.mMoves.size();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(moves, a.mMoves.size());
	}
}
