/*
 * Runs Fps1Appmain end to end and saves a picture instead of asserting. It gives the view a
 * ScreenHolder1 the size of the laid-out view, calls the surface callbacks itself, gives the
 * window focus, then runs for about three seconds before tearing down.
 */
package com.alvetor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Looper;

import com.telmetec.View1;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric hosts Fps1Appmain as a device would, gives its view a screen and the
 * window focus, lets it run about three seconds and writes the last frame to target/fps1.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Fps1AppmainRun {
	@Test
	public void run() throws Exception {
		ActivityController<Fps1Appmain> controller = Robolectric.buildActivity(Fps1Appmain.class).setup();
		View1 view = controller.get().findViewById(R.id.gamesfcview);
		ScreenHolder1 screen = new ScreenHolder1(view.getWidth(), view.getHeight());
		view.surfaceCreated(screen);
		view.surfaceChanged(screen, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		controller.windowFocusChanged(true);
		// Each of 30 rounds moves the looper clock 100 ms for the frame timer and sleeps 100 ms of
		// real time for the game thread, which the looper does not drive.
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
		// The surface is released before the activity is destroyed. The bitmap outlives both and
		// is written afterwards to target/fps1.png, a path relative to the working directory.
		view.surfaceDestroyed(screen);
		controller.pause().stop().destroy();
		try (FileOutputStream out = new FileOutputStream("target/fps1.png")) {
			screen.mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Fps1Appmain drew " + screen.mPosts + " frames on a "
				+ view.getWidth() + "x" + view.getHeight() + " screen; the last is in target/fps1.png");
	}
}
