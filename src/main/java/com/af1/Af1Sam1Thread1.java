/*
 * A game thread that forwards its view, frame-update and draw callbacks to the Af1Samain1 stored
 * in mGv.mAm. It must be built with an Af1Gv1 whose mAm is an Af1Samain1, or getSam fails its
 * cast.
 */
package com.af1;

import android.content.Context;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.synotix.Gamethread1;

public class Af1Sam1Thread1 extends Gamethread1
{	
	public Af1Gv1 mGv=null;
	
	public Af1Sam1Thread1(Af1Gv1 gv)
	{
		super();
		mGv=gv; 
	}	
	
	public Af1Samain1 getSam()
	{
		return (Af1Samain1)mGv.mAm;
	}

	// for game thread extends
	@Override public boolean onThreadViewChanged(Context ctt,SurfaceHolder hd,int PixelFormat,int width,int height)
	{
		// Calls the base handler first, then lets the subclass build view resources. Only after
		// that is the view marked ready.
		super.onThreadViewChanged(ctt, hd, PixelFormat, width, height);
		Af1Samain1 sam=getSam();
		sam.onViewCreate(hd, PixelFormat, width, height);
		super.setViewResourceReady(true);
			
		return true;
	}
	
	@Override public void onThreadViewRelease()
	{
		// Releases in the reverse order of setup: the subclass frees its resources before the base
		// release runs.
		Af1Samain1 sam=getSam();
		sam.onViewRelease();
		
		super.onThreadViewRelease();
	}
	
	@Override public void onThreadFramemove(float fEt)
	{		
		getSam().onViewThreadmove(fEt);
	}
	
	@Override public void onThreadFramedraw(float fEt,Canvas mCanvas)
	{
		getSam().onViewThreaddraw(fEt,mCanvas);
	}
}
