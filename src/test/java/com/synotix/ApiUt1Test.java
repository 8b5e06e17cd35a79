/*
 * Checks ApiUt1's small platform helpers under Robolectric and reads the results back through its
 * shadows: the latest toast, the next started activity, and a content resolver that answers one
 * URI with a prepared cursor.
 */
package com.synotix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

/**
 * Platform helpers: sleep, toast message, open an APK with the installer, content URI to path.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiUt1Test {
	@Test
	public void platformHelpers() {
		assertTrue(ApiUt1.sleep(5));
		Thread.currentThread().interrupt();
		// With the thread's interrupt flag already set, sleep(1000) returns false instead of true.
		assertFalse(ApiUt1.sleep(1000));
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		ApiUt1.showmsg1(a, "saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		ApiUt1.apkexec(a, "/sdcard/game.apk");
		Intent i = shadowOf(a).getNextStartedActivity();
		// An ACTION_VIEW intent carrying the file URI with the package-archive MIME type is how
		// the system's package installer is reached.
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Uri.fromFile(new File("/sdcard/game.apk")), i.getData());
		assertEquals("application/vnd.android.package-archive", i.getType());
		Uri uri = Uri.parse("content://gallery/images/7");
		RoboCursor cursor = new RoboCursor();
		// The cursor has one row and only the DATA column, so uriToPath must take the path from
		// that column.
		cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		cursor.setResults(new Object[][] { { "/sdcard/DCIM/a.jpg" } });
		shadowOf(a.getContentResolver()).setCursor(uri, cursor);
		assertEquals("/sdcard/DCIM/a.jpg", ApiUt1.uriToPath(a, uri));
	}
}
