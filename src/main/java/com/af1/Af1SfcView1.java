/*
 * A SurfaceView that registers itself as its holder's callback and sends surface creation, change
 * and destruction, plus window focus changes, to the app main object in mGv.mAm. It remembers the
 * last holder and the last format and size. Touch events go to the default handling, and the
 * sensor callbacks do nothing.
 */
package com.af1;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class Af1SfcView1 extends SurfaceView implements SurfaceHolder.Callback,SensorEventListener{
	Af1Gv1 mGv=null;
	Context mContext=null;
	SurfaceHolder mHolder=null;
	
	/**
	 * The value -1 means surfaceChanged has not been called yet.
	 */
	int mPxFormat=(-1);
	int mPxWidth=(-1);
	int mPxHeight=(-1);
	
	public Af1SfcView1(Context context,AttributeSet attrs)
	{
		super(context,attrs);
		mContext=context;
		SurfaceHolder holder=getHolder();
		holder.addCallback(this);
		setFocusable(true);
	}
	/**
	 * Must run before any surface or focus callback, since each of those reads mGv.mAm.
	 */
	public void init1(Af1Gv1 gv){
		mGv=gv;
	}
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		Log.i("af1dbg","view.winFocusChg b:"+hasWindowFocus);		
		mGv.mAm.onSysFocusChange(hasWindowFocus);  
	}
	@Override public boolean onTouchEvent(final MotionEvent event) {
		return super.onTouchEvent(event);
	}
		
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
	}		
	// Gameview
	@Override
	public void surfaceChanged(SurfaceHolder holder,int format, int width, int height) {
		mHolder=holder;
		mPxFormat=format;
		mPxWidth=width;
		mPxHeight=height;
		// The cached size is stored before forwarding, so it is current by the time the main
		// object reacts.
		mGv.mAm.onSysViewChanged(holder,format,width,height);
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHolder=holder;
		mGv.mAm.onSysViewCreate(holder);
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mHolder=holder;
		mGv.mAm.onSysViewRelease(holder);
	}
	// -- Gameview

}
