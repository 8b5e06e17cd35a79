/*
 * Checks Af1Img1's load and save helpers on real pixels: NATIVE graphics mode makes Robolectric
 * actually encode and decode images, so sizes and the saved MIME type can be read back. png writes
 * a blank PNG of the given size into the app files directory and returns its path for the helpers
 * to load.
 */
package com.af1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Bitmap helpers: load scaled to a size, load scaled to fit keeping the ratio, save as JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Af1Img1Test {
	static String png(int w, int h) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), w + "x" + h + ".png");
		try (FileOutputStream out = new FileOutputStream(f)) {
			Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f.getPath();
	}

	@Test
	public void scaleAndSaveJpeg() throws Exception {
		String wide = png(400, 200);
		// bitmapFromFile takes both target sides as given, so 400x200 becomes 30x40 and the ratio
		// is lost.
		Bitmap b = Af1Img1.bitmapFromFile(wide, 30, 40);
		assertEquals("30x40", b.getWidth() + "x" + b.getHeight());
		// Fitting into 100x100 keeps the ratio: the longer side goes to 100, so 400x200 gives
		// 100x50 and 200x400 gives 50x100.
		b = Af1Img1.bitmapFromFileScaleautorate(wide, 100, 100);
		assertEquals("100x50", b.getWidth() + "x" + b.getHeight());
		Bitmap tall = Af1Img1.bitmapFromFileScaleautorate(png(200, 400), 100, 100);
		assertEquals("50x100", tall.getWidth() + "x" + tall.getHeight());
		String jpg = wide + ".jpg";
		assertTrue(Af1Img1.bitmapToJpegfile(b, jpg, 90));
		BitmapFactory.Options o = new BitmapFactory.Options();
		Bitmap back = BitmapFactory.decodeFile(jpg, o);
		assertEquals("image/jpeg 100x50", o.outMimeType + " " + back.getWidth() + "x" + back.getHeight());
	}
}
