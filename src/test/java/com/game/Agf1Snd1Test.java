/*
 * Drives Agf1Snd1 through its whole life on one SoundPool. Sounds are loaded under a name and
 * under an int type, played and controlled, and the shadows record every call. The stock shadow's
 * playback records show the loop argument of each play. The StreamsSoundPool log shows the stream
 * calls in the order they were made.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Sound on Robolectric's SoundPool: create, load by name and type, play once and looped, stop,
 * pause, resume, disable and release.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Agf1Snd1Test.StreamsSoundPool.class)
public class Agf1Snd1Test {
	/** Robolectric's SoundPool with the stream calls it drops written down. */
	@Implements(SoundPool.class)
	public static class StreamsSoundPool extends ShadowSoundPool {
		/**
		 * Read through Shadow.extract as this class; shadowOf gives the same shadow typed as
		 * ShadowSoundPool.
		 */
		List<String> mCalls = new ArrayList<String>();
		@Implementation protected void stop(int streamID) { mCalls.add("stop" + streamID); }
		@Implementation protected void pause(int streamID) { mCalls.add("pause" + streamID); }
		@Implementation protected void resume(int streamID) { mCalls.add("resume" + streamID); }
	}

	@Test
	public void loadPlayAndControlStreams() {
		Context ctt = RuntimeEnvironment.getApplication();
		Agf1Snd1 snd = new Agf1Snd1();
		snd.create();
		// The resource ids 11 and 12 are the keys the shadow's playback records are looked up by.
		snd.load("hit", ctt, 11);
		snd.load(2, ctt, 12);
		ShadowSoundPool pool = shadowOf(snd.mSp);
		int stream = snd.play("hit");
		assertTrue(pool.wasResourcePlayed(11));
		// play without a count gives loop 0; play(2, 3) passes 3 as the loop.
		assertEquals(0, pool.getResourcePlaybacks(11).get(0).loop);
		snd.play(2);
		snd.play(2, 3);
		assertEquals(0, pool.getResourcePlaybacks(12).get(0).loop);
		assertEquals(3, pool.getResourcePlaybacks(12).get(1).loop);
		snd.pause(stream);
		snd.resume(stream);
		snd.stop(stream);
		StreamsSoundPool streams = Shadow.extract(snd.mSp);
		assertEquals("[pause" + stream + ", resume" + stream + ", stop" + stream + "]", streams.mCalls.toString());
		// Clearing the records makes the next check see only plays made after disabling.
		pool.clearPlayed();
		snd.setEnable(false);
		// While disabled, play returns -1 in both forms and reaches no resource.
		assertEquals(-1, snd.play("hit"));
		assertEquals(-1, snd.play(2, 1));
		assertFalse(pool.wasResourcePlayed(11) || pool.wasResourcePlayed(12));
		snd.release();
		// release on an object whose create was never called must not throw.
		new Agf1Snd1().release();
	}
}
