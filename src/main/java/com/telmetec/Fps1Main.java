/*
 * Activity that loads the main layout, initializes the Af1Samain1 base with its Af1Gv1 and the
 * game surface view id, and forwards view lifecycle, per-frame move and draw, and focus callbacks
 * to a Test1 instance.
 */
package com.telmetec;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.widget.ProgressBar;

import com.af1.Af1Gv1;
import com.af1.Af1Sam1Thread1;
import com.af1.Af1Samain1;
import com.alvetor.R;

public class Fps1Main extends Af1Samain1 {
	public Af1Gv1 mGv = new Af1Gv1(this);
	public View1 mSfcview = null;
	public Af1Sam1Thread1 mGt = null;
	public Test1 mT1 = null;
	
	AttributeSet attributes = null;
	ProgressBar mProgress = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		samaininit1(mGv, 100, R.id.gamesfcview);
		// mT1 must exist before any forwarded view callback runs, since each one dereferences it.
		mT1 = new Test1(mGv);
		onSysCreate();
	}
	@Override
	public void onDestroy() {
		// Release runs before super.onDestroy, while the activity is still intact.
		onSysRelease();
		super.onDestroy();
	}
    @Override
	public void onPause() {
        super.onPause();
    }

    @Override
	public void onResume() {
        super.onResume();
    }
    
	@Override
	public  void	framemove(float fEt) {
	}
	
	@Override
	public  void	onViewCreate(SurfaceHolder holder, int format, int width, int height) {
		mT1.viewcreate();
	}
	@Override
	public  void	onViewRelease() {
		mT1.viewrelease();
	}
	@Override
	public  void	onViewThreadmove(float fEt) {
		mT1.threadmove(fEt);
	}
	@Override
	public  void	onViewThreaddraw(float fEt, Canvas c) {
		mT1.threaddraw(fEt, c);
	}
	@Override
	public  void	onViewFocusChange(boolean bFocus) {
		mT1.viewfocus(bFocus);
	}
}
