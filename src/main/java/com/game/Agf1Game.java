/*
 * Supplies default game hooks: loadresource reports success, per-frame move and render do nothing,
 * touch and key events report unhandled.
 */
package com.game;

import android.view.MotionEvent;
import android.view.View;

public class Agf1Game {
	public boolean loadresource() {
		return true;
	}
	
	public void framemove(float fEt, boolean bPause) {
	}

	public void framerender(float fEt, boolean bPause) {
	}

	public boolean evtTouch( View v, MotionEvent e ) {
		return false;
	}
	public boolean evtKey( View v, MotionEvent e ) {
		return false;
	}
}
