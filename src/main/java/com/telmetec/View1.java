/*
 * Surface view that only hands its constructor arguments to Af1SfcView1.
 */
package com.telmetec;

import android.content.Context;
import android.util.AttributeSet;

import com.af1.Af1SfcView1;

public class View1 extends Af1SfcView1 {
	public View1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
