package com.alvetor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * Stand-in for a device's screen: a SurfaceHolder whose canvas draws on a Bitmap. Robolectric's
 * own holder gives no canvas, so the game thread would draw nothing. mPosts counts the frames
 * posted.
 */
public class ScreenHolder1 implements SurfaceHolder {
	public final Bitmap mBitmap;
	public final Canvas mCanvas;
	public volatile int mPosts = 0;

	public ScreenHolder1(int width, int height) {
		mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(mBitmap);
	}
	@Override public Canvas lockCanvas() { return mCanvas; }
	@Override public Canvas lockCanvas(Rect dirty) { return mCanvas; }
	@Override public void unlockCanvasAndPost(Canvas c) { mPosts++; }
	@Override public Rect getSurfaceFrame() { return new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()); }
	@Override public Surface getSurface() { return null; }
	/**
	 * Callbacks are dropped here, so no surface event arrives on its own, unlike a SurfaceView's
	 * holder; the tests call the view's callbacks directly.
	 */
	@Override public void addCallback(Callback callback) {}
	@Override public void removeCallback(Callback callback) {}
	@Override public boolean isCreating() { return false; }
	@Override public void setType(int type) {}
	@Override public void setFixedSize(int width, int height) {}
	@Override public void setSizeFromLayout() {}
	@Override public void setFormat(int format) {}
	@Override public void setKeepScreenOn(boolean screenOn) {}
}
