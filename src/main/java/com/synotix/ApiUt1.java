/*
 * Static Android helpers: a sleep that reports whether it was cut short, a short toast, a
 * package-archive view intent for a file path, and mapping a media content Uri to a filesystem
 * path.
 */
package com.synotix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

public class ApiUt1 {
	/**
	 * Returns false when the sleep ends in an exception, such as an interrupt, and true when the
	 * full delay passed.
	 */
	public static boolean sleep(long ms) {
		boolean br = true;
		try {
			Thread.sleep(ms);
		} catch (Exception e) {
			br = false;
		}
		return br;
	}

	public static void showmsg1(Context ctt, String msg1) {
		Toast.makeText(ctt, msg1, Toast.LENGTH_SHORT).show();
	}

	public static void apkexec(Context ctt, String fn) {
		File f = new File(fn);
		Uri uri = Uri.fromFile(f);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(uri, "application/vnd.android.package-archive");
		ctt.startActivity(i);
	}

	@SuppressWarnings("deprecation")
	public static String uriToPath(Activity atv, Uri uriPath) {
		String path = "";
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = atv.managedQuery(uriPath, projection, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		// Only the first row's value is read; the projection has just the DATA column.
		cursor.moveToFirst();
		path = cursor.getString(column_index);
		return path;
	}
}
