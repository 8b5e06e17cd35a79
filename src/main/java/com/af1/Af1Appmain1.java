/*
 * An Activity base class that keeps the shared Af1Gv1 object and a scene reference. It declares
 * empty hooks for surface creation, change and release, for app create and release, and for focus
 * changes, all for subclasses to override. It also has state constants for scenechg and an
 * error-report hook.
 */
package com.af1;

import android.app.Activity;
import android.view.SurfaceHolder;

public class Af1Appmain1 extends Activity {
	//----------------------------------------------------------------------------
	// system function ///////////////////////////////////////////////////
	public void af1aminit(Af1Gv1 gv)
	{
		// af1aminit must run before anything reads mGv. Af1Samain1.samaininit1 calls it first and
		// then passes mGv on to its thread and view.
		mGv=gv;	
	}
	
	// user function ///////////////////////////////////////////////////
	public final int AmstNone=0;
	public final int AmstStartup=1;
	public final int AmstCleanup=2;
	/**
	 * Marks the last state value.
	 */
	public final int Amst_End_=AmstCleanup;
	public Af1Gv1 mGv=null;
	public Af1Scenebase1 mScene=null;
	public void scenechg(int amst)
	{
	}

	public void errrpt(String msg1)
	{
	}

	//----------------------------------------------------------------------------
	// view changed
	public void onSysViewCreate(SurfaceHolder holder)
	{
		
	}
	public void onSysViewChanged(SurfaceHolder holder,int format, int width, int height)
	{
		
	}
	public void onSysViewRelease(SurfaceHolder holder)
	{
		
	}
	public void onSysCreate()
	{
	}
	public void onSysRelease()
	{	
		
	}
	public void onSysFocusChange(boolean bFocus)
	{
	}
}
