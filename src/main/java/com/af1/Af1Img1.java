/*
 * Static bitmap helpers that decode an image file, resize it, and write a bitmap as a JPEG file.
 */
package com.af1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Af1Img1 {
	
	void test1()
	{
	}
	
	
	/**
	 * Stretches the image to exactly w×h and ignores the aspect ratio.
	 */
	public static Bitmap bitmapFromFile(String fn,int w,int h)
	{
		Bitmap bm =
				BitmapFactory.decodeFile(fn);
		Bitmap bmsized=
				Bitmap.createScaledBitmap(bm, w, h, true);
		return bmsized;		
	}
	
	// scales to fit within limitw x limith, keeping the aspect ratio
	public static Bitmap bitmapFromFileScaleautorate(String fn,int limitw,int limith)
	{
		Bitmap srcbit =
				BitmapFactory.decodeFile(fn);		
		// These are the ratios of source to limit; the larger one drives the scale. For an 800×600
		// source with a 400×400 limit, fsw=2 and fsh=1.5, so w stays 400 and h=600/2=300.
		float fsw=(float)srcbit.getWidth()/limitw;
		float fsh=(float)srcbit.getHeight()/limith;
		int w=limitw;
		int h=limith;
		if(fsw>=fsh)
		{
			h=(int)(srcbit.getHeight()/fsw);
		}	
		else
			w=(int)(srcbit.getWidth()/fsh);

		Bitmap dstbit=
				Bitmap.createScaledBitmap(srcbit, w, h, true);
		return dstbit;		
	}
	
	/**
	 * Quality is JPEG quality, from 0 to 100. The result is false only when opening or closing the
	 * file throws.
	 */
	public static boolean bitmapToJpegfile(Bitmap bm,String fn,int quality)
	{		
		boolean bOk=true;
		try 			
		{
	        FileOutputStream out = new FileOutputStream(fn);
	        bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
	        out.close();
		}
		catch (FileNotFoundException e) {bOk=false;}
		catch (IOException e) {bOk=false;}
		
		return bOk;
	}
}
