/*
 * Loading-screen state and drawing. create prepares a black fill paint and a white, centered,
 * size-32 text paint, then starts loading. threaddraw fills the canvas black, draws "NOW
 * LOADING..." in its middle and counts draws. Callers advance mLoadcnt with plusLoadcnt until
 * loadingend clears the flag.
 */
package com.telmetec;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.drawable.Drawable;

import java.util.Vector;

public class Af1Loading1 {
	public boolean mbLoading;
	public int mLoadcnt;
	public int mDrawcnt;
	public Vector<Drawable> mImgs = new Vector<Drawable>();
	public Vector<Paint> 	mPaints = new Vector<Paint>();

	public boolean isLoading() { return mbLoading; }
	
	public void loadingend() { mbLoading = false; }
	public int getDrawcnt() { return mDrawcnt; }
	public int getLoadcnt() { return mLoadcnt; }
	public void setLoadcnt(int c) { mLoadcnt = c; }
	public void plusLoadcnt() { setLoadcnt(getLoadcnt()+1); }
	public void loadingstart() {
		mbLoading = true;
		mDrawcnt = 0;
		mLoadcnt = 0;
	}
	/**
	 * Vector.set needs pt below the current size, so create's setSize(10) must come first; on
	 * failure the slot is set to null and null is returned.
	 */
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
	public boolean create() {
		mImgs.clear();
		mPaints.clear();
		mImgs.setSize(10);
		mPaints.setSize(10);
		innPt1(0, Color.BLACK);
		Paint p = innPt2(1, Color.WHITE, 32);
		p.setTextAlign(Align.CENTER);
		
		loadingstart();
		return true;
	}
	public void release() {
	}
	public void threadmove(float fEt) {
	}
	public void threaddraw(float fEt, Canvas c) {
		int w = c.getWidth();
		int h = c.getHeight();
		// Slot 0 is the background paint and slot 1 the text paint, both set in create.
		c.drawRect(0.f, 0.f, w, h, mPaints.get(0));
		c.drawText("NOW LOADING...", w/2, h/2, mPaints.get(1));
		mDrawcnt++;
	}
}
