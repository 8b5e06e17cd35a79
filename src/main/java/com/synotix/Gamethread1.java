/*
 * Render thread that loops, advancing and drawing frames on a SurfaceHolder. Each pass measures
 * the seconds since the last pass and calls onThreadFramemove. Then, only if a surface is attached
 * and view resources are marked ready, it locks the canvas and calls onThreadFramedraw. The
 * UI-side callbacks set mbLoopWait before they change shared state under the syncobjGet monitor,
 * so the loop backs off and gives up the lock. Subclasses override the onThread hooks, and
 * onSysRelease stops the loop.
 */
package com.synotix;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;

import java.util.LinkedList;

public class Gamethread1 extends Thread {
    protected long mEtNano = 0;
    /**
     * Cleared by onSysRelease; the loop exits after the pass it is in.
     */
    public volatile boolean mbLoopContinue = true;
    public volatile boolean mbLoopWait = false;
    
    Context mContext = null;
    SurfaceHolder mSurfaceHolder = null;
    public LinkedList<Bundle> mTms = new LinkedList<Bundle>();
	boolean mbViewResourcesReady = false;
    /**
     * Fixed pause in milliseconds before every frame; zero or negative skips it.
     */
    public long mThreadSleep = 0;
	int mViewHeight;
	int mViewWidth;
    
    public Gamethread1() {
    	mEtNano = System.nanoTime();
		mViewWidth = mViewHeight = 0;
    }
    public Context getContext() {
		return mContext;
	}
    
    public int getViewWidth() { return mViewWidth; }
    public int getViewHeight() { return mViewHeight; }
    
	public void	setViewResourceReady(boolean b) {
		// Raising mbLoopWait before taking the lock makes run sleep instead of re-entering the
		// monitor, so this caller gets the lock soon; every onSysView method uses the same
		// pattern.
		mbLoopWait = true;
		synchronized (syncobjGet()) {
			mbViewResourcesReady = b;
		}
		mbLoopWait = false;
	}
	public boolean onSysCreate(Context ctt) {
		Log.i("sfclog", "Gamethread1.onSysCreate");
		mContext = ctt;
		return true;
	}
    public void onSysRelease() {
		Log.i("sfclog", "Gamethread1.onSysRelease");
    	mbLoopContinue = false;
    	// Polls every 1 ms until run has returned, so the context is cleared only after the last
    	// frame.
    	while(isAlive()) {
    		try { Thread.sleep(1); } catch (InterruptedException e) {
    			e.printStackTrace();
    		}
    	}
    	mContext = null;
    }
    public boolean  onSysViewCreate(SurfaceHolder hd) {
		Log.i("sfclog", "Gamethread1.onSysViewCreate");
		mbLoopWait = true;
		synchronized (syncobjGet()) {
			mSurfaceHolder = hd;
			onThreadViewCreate(mContext, hd);
		}
		mbLoopWait = false;
		return true;
	}
	public boolean onSysViewChanged(SurfaceHolder hd, int PixelFormat, int width, int height) {
		Log.i("sfclog", "Gamethread1.onSysViewChanged");
		mbLoopWait = true;
		synchronized (syncobjGet()) {
			mViewWidth = width;
			mViewHeight = height;
			mSurfaceHolder = hd;
			onThreadViewChanged(mContext, hd, PixelFormat, width, height);
		}
		mbLoopWait = false;
		return true;
	}
    public void  onSysViewRelease() {
		Log.i("sfclog", "Gamethread1.onSysViewRelease");
		mbLoopWait = true;
		synchronized (syncobjGet()) {
			onThreadViewRelease();
			// After this, drawing stays off even on a new surface until setViewResourceReady(true)
			// is called again.
			mbViewResourcesReady = false;
			mViewWidth = mViewHeight = 0;
			mSurfaceHolder = null;
		}
		mbLoopWait = false;
    }
	public boolean onThreadViewCreate(Context ctt, SurfaceHolder hd) {
		Log.i("sfclog", "Gamethread1.onThreadViewCreate");
		return true;
	}
	public boolean onThreadViewChanged(Context ctt, SurfaceHolder hd, int PixelFormat, int width, int height) {
		Log.i("sfclog", "Gamethread1.onThreadViewCreate");
		return true;
	}
	public void  onThreadViewRelease() {
		Log.i("sfclog", "Gamethread1.onThreadViewRelease");
	}
	public void  onThreadFramemove(float fEt) {
	}
	public void  onThreadFramedraw(float fEt, Canvas c) {
	}
	public void  onThreadMsg(Bundle bd) {
	}
	/**
	 * Subclasses may return a different lock; run and each onSys method synchronize on whatever
	 * this returns.
	 */
	public Object syncobjGet() { return this; }	// 자식 객체가 사용할 동기화 객체
	
    @Override
	public void run() {
		while(mbLoopContinue) {
			try {
				// Sleep 10 ms and yield while a UI callback waits for the lock.
				if (mbLoopWait) {
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Thread.yield();
					continue;
				}

				// 고정된 표준시간으로 쉬어야 할 때 처리한다
				if (mThreadSleep > 0) {
					try {
						Thread.sleep(mThreadSleep);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				synchronized (syncobjGet()) {
					long told = mEtNano; mEtNano = System.nanoTime();
					long trm = mEtNano - told;
					// Nanoseconds to seconds: a 16,666,667 ns gap gives fEt of about 0.0167. The
					// first pass also counts the time since construction.
					float fEt = trm * 0.000000001f;
					
					// framemove 작업을 한다
					onThreadFramemove(fEt);
					
					// 표면이 아직 없다면 아무것도 하지 않는다
					if (mSurfaceHolder == null) {
						// The continue leaves the synchronized block and releases the lock;
						// framemove has already run, so the logic still advances with no surface.
						continue;
					}
					if (!mbViewResourcesReady) {
						continue;
					}
					
					// 스레드가 종료될 수 있음을 상기한다.
					// 이 시점에서 view 와 관련 객체를 파괴할 수 있다.
					// mSurfaceHolder 의 사용시마다 조건 검증과 Exception 처리가 필요하다.
					// 위 조건검증에서 이미 mSurfaceHolder 는 검증된 상태이다.
					try {
						synchronized (mSurfaceHolder) {
							Canvas c = null;
							try {
								c = mSurfaceHolder.lockCanvas(null);
								if (c != null) {
									onThreadFramedraw(fEt, c);
								}
							} catch (Exception e) {
								svlogrpt("run Exception1:" + e);
								Log.e("sfclog", "run() e:" + e);
							} finally {
								// do this in a finally so that if an exception is thrown
								// during the above, we don't leave the Surface in an
								// inconsistent state
								if (c != null) {
									mSurfaceHolder.unlockCanvasAndPost(c);
								}
							}							
						}
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
				svlogrpt("run Exception2:" + e);
			}
		}
	}
	public void svlogrpt(String s) {
	}
}
