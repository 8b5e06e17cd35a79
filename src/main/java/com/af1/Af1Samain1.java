/*
 * Ties an activity to a repeating timer, a game thread and a surface view, and routes system
 * events to overridable user hooks. samaininit1 wires them together. After that, each timer tick
 * calls framemove, while the thread calls onViewThreadmove and onViewThreaddraw. The onSys*
 * overrides pass lifecycle and surface events to the thread after the base hooks, and onSysRelease
 * stops both the timer and the thread.
 */
package com.af1;

import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;

public class Af1Samain1 extends Af1Appmain1 
{
	Af1Sam1Thread1 mGt=null;
	Af1SfcView1 mSfcview=null;
	CountDownTimer mTimer1=null;
	
	int mGamesfcviewRid=0;
	boolean mbFocus=false;
	
	//UserDefine ////////////////////////////////////////////////////////
	// framemove
	public void framemove(float fEt)
	{
	}
	
	public void onViewCreate(SurfaceHolder holder,int format, int width, int height)
	{		
	}	
	public void onViewRelease()
	{
		
	}
	public void onViewThreadmove(float fEt)
	{
		
	}
	public void onViewThreaddraw(float fEt,Canvas mCanvas)
	{
		
	}
	public void onViewFocusChange(boolean bFocus)
	{
	}
	//end of Userdefine //////////////////////////////////////////////////
	
	public void setViewThreadSleep(long sleepms)
	{
		// mGt exists only after samaininit1, so this method and getViewThreadSyncobj must not be
		// called before it.
		this.mGt.mThreadSleep=sleepms;
	}
	public boolean isViewFocus()
	{
		return mbFocus;
	}
	
	public Object getViewThreadSyncobj()
	{
		return mGt.syncobjGet();		
	}
	
	// system function ///////////////////////////////////////////////////
	public void samaininit1(Af1Gv1 gv,long timerms,int ridGamesfcview) 
	{
		// This must come first, because the thread and view below both take mGv.
		super.af1aminit(gv);	
		mGamesfcviewRid=ridGamesfcview;	
		
		// single timer loop1
		mTimer1=innTimer1(timerms);
		mGt=new Af1Sam1Thread1(mGv);
		// The activity's content view must already contain a view with this id, since init1 is
		// called on the result.
		mSfcview=findViewById(mGamesfcviewRid);
		mSfcview.init1(mGv);
		mTimer1.start();			
		mGt.start();		
	}
	
	public CountDownTimer innTimer1(final long cdtms)
	{
		// The total is over two years in milliseconds, so the countdown in practice never finishes
		// and onTick keeps firing every cdtms until onSysRelease cancels it.
		CountDownTimer t1=new CountDownTimer(68719476735L,cdtms)
		{
		     @Override
		     public void onTick(long millisUntilFinished)
	     	{
		    	 try 
		    	 {
		    		 // The elapsed time is the fixed tick period, not measured time. For example,
		    		 // a 16 ms period gives fEt=0.016.
		    		 float fEt=cdtms/1000.0f;
		    		 framemove(fEt);
		    	 }
		    	 catch(Exception e)
		    	 {
		    		 // An exception from framemove is reported through errrpt instead of ending
		    		 // the timer callback.
		    		 errrpt("timer exception1 :"+e);
		    	 }
		     }
		    @Override 
		    public void onFinish() 
		    {
		    }
		};
		
		return t1;
	}
	
	
	@Override public void onSysCreate()
	{
		super.onSysCreate();
		
		mGt.onSysCreate(this);
	}
	
	@Override public void onSysRelease()
	{	
		super.onSysRelease();
		
		// Cancelling stops further onTick calls, so framemove does not run after release.
		mTimer1.cancel();
		mGt.onSysRelease();
	}
	
	// view changed
	@Override public void onSysViewCreate(SurfaceHolder holder)
	{
		super.onSysViewCreate(holder);
		
		mGt.onSysViewCreate(holder);
	}
	
	@Override public void onSysViewChanged(SurfaceHolder holder,int format, int width, int height)
	{
		super.onSysViewChanged(holder, format, width, height);		
		
		mGt.onSysViewChanged(holder, format, width, height);
	}
	
	@Override public void onSysViewRelease(SurfaceHolder holder)
	{
		super.onSysViewRelease(holder);
		
		mGt.onSysViewRelease();
	}
	
	@Override public void onSysFocusChange(boolean bFocus)
	{
		// mbFocus is set before the hook runs, so isViewFocus already returns the new value inside
		// onViewFocusChange.
		mbFocus=bFocus;
		super.onSysFocusChange(bFocus);
		
		onViewFocusChange(bFocus);
	}
}
