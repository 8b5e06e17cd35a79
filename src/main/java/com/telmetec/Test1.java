/*
 * Draws an FPS diagnostic screen. viewcreate sets a black background paint and a yellow text
 * paint. threadmove asks for no view-thread sleep while focused and 100 ms otherwise. threaddraw
 * adds up frame times into per-second counts, a running average and min/max instantaneous rates,
 * then prints them with display metrics.
 */
package com.telmetec;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;

import com.af1.Af1Gv1;
import com.af1.Af1Samain1;

import java.util.Vector;

public class Test1 {
	boolean mbFocus = false;
	Af1Gv1 mGv = null;
	public Vector<Drawable> mImgs = new Vector<Drawable>();
	public Vector<Paint> 	mPaints = new Vector<Paint>();
	public Test1(Af1Gv1 gv) { mGv = gv; }
	Af1Samain1 	getAm() { return (Af1Samain1)mGv.mAm; }
	/**
	 * Vector.set needs tt below the size set in viewcreate; a failed lookup leaves null in the
	 * slot.
	 */
	public void innImg(int tt, int rid) {
		try {
			mImgs.set(tt, mGv.mAm.getResources().getDrawable(rid));
		} catch (Exception e) {
			mImgs.set(tt, null);
		}
	}
	public Paint innPt1(int pt, int color) {
		Paint p;
		try {
			p = new Paint();
			p.setColor(color);
			mPaints.set(pt, p);
		} catch (Exception e) {
			mPaints.set(pt, null);
			p = null;
		}
		return p;
	}
	public Paint innPt2(int pt, int color, int textsize) {
		Paint p;
		try {
			p = new Paint();
			p.setColor(color);
			p.setTextSize(textsize);
			mPaints.set(pt, p);
		} catch (Exception e) {
			mPaints.set(pt, null);
			p = null;
		}
		return p;
	}
	public void viewcreate() {
		mImgs.clear();
		mPaints.clear();
		mImgs.setSize(10);
		mPaints.setSize(10);
		innPt1(0, Color.BLACK);
		innPt2(1, Color.YELLOW, 18);
	}
	public void viewrelease() {
	}
	public void viewfocus(boolean bFocus) {
		mbFocus = bFocus;
	}
	public void threadmove(float fEt) {
		if (mbFocus) {
			getAm().setViewThreadSleep(0);
		} else {
			getAm().setViewThreadSleep(100);
		}
	}
	
	float mEt = 0.f;
	float mFpsEt = 0;
	/**
	 * Index 0 holds the current second's extreme and index 1 the completed previous second's,
	 * which is the one drawn.
	 */
	float []mFpsMin = new float [] {99999, 0};
	float []mFpsMax = new float [2];
	int mFpsFc = 0;
	int mFps = 0;
	long mFpsSum = 0;
	long mFpsNum = 0;
	public void threaddraw(float fEt, Canvas c) {
		// Keeps 1/fEt finite; a zero step is counted as 1,000,000 fps.
		if (fEt == 0) { fEt = 0.000001f; }
		mEt += fEt;
		mFpsEt += fEt;
		mFpsFc++;
		if (mFpsEt > 1.f) {
			mFps = mFpsFc;
			mFpsFc = 0;
			// Subtracting rather than zeroing keeps the overshoot: 1.02 s becomes 0.02 s carried
			// into the next second.
			mFpsEt -= 1.f;
			mFpsMin[1] = mFpsMin[0];
			mFpsMax[1] = mFpsMax[0];
			mFpsMin[0] = 99999;
			mFpsMax[0] = 0;
			mFpsSum += mFps;
			mFpsNum++;
		}
		final float dx = 100;
		float dy = 100;
		final float di = 25;
		float f = 1/fEt;
		int fpsavr = 0;
		// Integer mean over completed seconds, e.g. 60 and 58 give 59.
		if (mFpsNum > 0) { fpsavr = (int)(mFpsSum / mFpsNum); }
		mFpsMin[0] = Math.min(mFpsMin[0], f);
		mFpsMax[0] = Math.max(mFpsMax[0], f);
		
		// Relies on slots 0 and 1 filled by viewcreate.
		c.drawRect(0, 0, c.getWidth(), c.getHeight(), mPaints.get(0));
		c.drawText("FPS: "+mFps, dx, dy, mPaints.get(1));	dy += di;
		c.drawText(" - high: "+mFpsMax[1], dx, dy, mPaints.get(1));	dy += di;
		c.drawText(" - low: "+mFpsMin[1], dx, dy, mPaints.get(1));	dy += di;
		c.drawText("FPS AVR: "+fpsavr, dx, dy, mPaints.get(1));	dy += di+di;
		c.drawText("TIME: "+mEt, dx, dy, mPaints.get(1));	dy += di;
		// Instantaneous rate of this frame, e.g. fEt 0.02 shows 50.0.
		c.drawText("fps:" + (1/fEt), dx, dy, mPaints.get(1)); dy += di;
		{
			Display display = mGv.mAm.getWindowManager().getDefaultDisplay();
			int height = display.getHeight();
			final DisplayMetrics dm = mGv.mAm.getResources().getDisplayMetrics();
			float density = dm.density;
			float sd = dm.scaledDensity;
			int widthPixels = dm.widthPixels;
			
			c.drawText("dis "+widthPixels +"x"+height+" dst:"+density+" sd:"+sd+" rr:"+display.getRefreshRate(), 10, dy, mPaints.get(1)); dy += di;
		}
	}
}
