package com.game;

import android.app.Activity;

/**
 * Activity whose lifecycle hooks here are all empty; initFirst only stores the Agf1Gv1.
 */
public class Agf1Appmain1 extends Activity {
	public Agf1Gv1 mGv;
	
	public Agf1Appmain1() {
	}
	
	public void initFirst( Agf1Gv1 gv ) {
		mGv = gv;
	}
	
	public void onSysCreate() {
	}
	
	public void onSysViewCreate() {
	}

	public void onSysViewRelease() {
	}

	public void onSysRelease() {
	}

	public void onSysFocusBegin() {
	}

	public void onSysFocusEnd() {
	}
}
