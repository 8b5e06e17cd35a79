/*
 * Drives DlgIptMsg1 under Robolectric on a plain Activity and reads its mDlg, mEt and mResult
 * fields directly. showTyped opens the dialog, checks the S_Show state, the title and the default
 * text, then types over that text. click presses one of the dialog's buttons and idles the main
 * looper, so that work queued by the press has run before the state is read.
 */
package com.af1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.alvetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Text input dialog: title and default text; OK gives the typed text, Cancel and Back keep the
 * default, Enter's key-up accepts and dismisses.
 */
@RunWith(RobolectricTestRunner.class)
public class DlgIptMsg1Test {
	static DlgIptMsg1 showTyped(String typed) {
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		DlgIptMsg1 d = new DlgIptMsg1(a, R.layout.dlgiptmsg1, R.id.dlgiptmsg1edit, "Nick", "guest");
		d.show();
		assertEquals(DlgIptMsg1.S_Show, d.stateGet());
		assertTrue(d.isShow());
		assertEquals("Nick", shadowOf(d.mDlg).getTitle());
		assertEquals("guest", d.mEt.getText().toString());
		d.mEt.setText(typed);
		return d;
	}
	static void click(DlgIptMsg1 d, int button) {
		d.mDlg.getButton(button).performClick();
		// Without idling the looper, queued dismiss work would not have run when the test reads
		// the state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void okAndCancel() {
		DlgIptMsg1 d = showTyped("hero");
		click(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals(DlgIptMsg1.S_Ok, d.stateGet());
		assertEquals("hero", d.mResult);
		assertFalse(d.isShow());
		d = showTyped("hero");
		click(d, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(DlgIptMsg1.S_Cancel, d.stateGet());
		// Cancel leaves mResult at the default "guest", even though "hero" was typed.
		assertEquals("guest", d.mResult);
		d = showTyped("hero");
		// Back goes through the dialog's own onBackPressed and ends in the same S_Cancel state as
		// the Cancel button.
		d.mDlg.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShow());
		assertEquals(DlgIptMsg1.S_Cancel, d.stateGet());
	}

	@Test
	public void enterKeyUpAccepts() {
		DlgIptMsg1 d = showTyped("hero");
		d.mEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Key-down of Enter changes nothing; only the key-up accepts.
		assertEquals(DlgIptMsg1.S_Show, d.stateGet());
		d.mEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertEquals(DlgIptMsg1.S_Ok, d.stateGet());
		assertEquals("hero", d.mResult);
		assertFalse(d.isShow());
	}
}
