/*
 * Wraps an AlertDialog built from a layout that holds an EditText. Callers learn the outcome by
 * polling the state, not through callbacks. show sets S_Show. OK or a released Enter key stores
 * the text in mResult and sets S_Ok. The Cancel button or a cancel such as Back sets S_Cancel.
 * mResult keeps the default string unless OK or Enter is used.
 */
package com.af1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public class DlgIptMsg1 {
	public static final int S_None=0;
	public static final int S_Show=1;
	public static final int S_Ok=2;
	public static final int S_Cancel=3;
	
	public String mResult="";
	public int mState=S_None;
	Context mCtt;
	LayoutInflater mFactory;
	View mView;
	AlertDialog.Builder mBd;
	AlertDialog mDlg;
	boolean mbEnd;

	public EditText mEt;
	/**
	 * The layout given by dlgResId must contain an EditText with the id editResId, because setText
	 * is called on it right away.
	 */
	public DlgIptMsg1(Context ctt, int dlgResId, int editResId,String title,String defstr)
	{
		mResult=defstr;
		mCtt=ctt;
		mFactory=LayoutInflater.from(mCtt);
		mView=mFactory.inflate(dlgResId, null);
		mBd=new AlertDialog.Builder(mCtt).setTitle(title).setView(mView);
		mBd.setPositiveButton("OK", new DialogInterface.OnClickListener(){
	        public void onClick(DialogInterface dialog, int whichButton){
	            // mEt is assigned later in the constructor. That is fine because a click can only
	            // happen after construction has finished.
	            String value=mEt.getText().toString();
	            
	            mResult=value;
	            mState=S_Ok;
	        }
	 
	    });
	 
	    mBd.setNegativeButton("CANCEL", new DialogInterface.OnClickListener(){
	        public void onClick(DialogInterface dialog, int whichButton){
	        	mState=S_Cancel;
	        }
	    });
	    mBd.setOnCancelListener(new DialogInterface.OnCancelListener(){
	        public void onCancel(DialogInterface dialog){
	        	mState=S_Cancel;
	        }
	    });
	    mDlg=mBd.create();
	    mEt=mView.findViewById(editResId);
	    mEt.setText(defstr);
	    mEt.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // releasing Enter accepts the input and closes the dialog
                switch (keyCode)
                {
                case KeyEvent.KEYCODE_ENTER:
                	// Acting only on ACTION_UP keeps one press from being handled twice, once on
                	// key down and again on key up.
                	if(event.getAction()==KeyEvent.ACTION_UP)
                	{
	                	mResult=mEt.getText().toString();
	    	            mState=S_Ok;
	    	            mDlg.dismiss();
                	}
                	
                	break;
                }
                // Returning false leaves the key event unconsumed, so normal key handling still
                // runs.
                return false;
            }
        });	   
	}
		
	/**
	 * Lets a caller reset the state, for example to S_None after reading mResult.
	 */
	public void stateChg(int s) {	mState=s; }	
	public int stateGet() { return mState; }
	public void show() {
		mState=S_Show;
		mDlg.show(); 
	}
	/**
	 * Reports whether the dialog is actually on screen. mState stays S_Ok or S_Cancel after the
	 * dialog has closed.
	 */
	public boolean isShow() { return mDlg.isShowing(); }
}
